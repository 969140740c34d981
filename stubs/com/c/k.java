// Stand-in for the Play in-app billing v3 helper: k, told when a consumption has finished.
package com.c;

public interface k {
    void a(r purchase, p result);
}
