// Stand-in for the Play in-app billing v3 helper: n, told when setup has finished.
package com.c;

public interface n {
    void a(p result);
}
