// Stand-in for the Play in-app billing v3 helper: m, told when a purchase flow has finished.
package com.c;

public interface m {
    void a(p result, r purchase);
}
