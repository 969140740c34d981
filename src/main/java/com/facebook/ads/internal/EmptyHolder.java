/*
 * Declares an empty class with no fields or methods.
 */
package com.facebook.ads.internal;

class EmptyHolder {
}
