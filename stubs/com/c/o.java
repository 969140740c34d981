// Stand-in for the Play in-app billing v3 helper: o, told when an inventory query has finished.
package com.c;

public interface o {
    void a(p result, com.billing.Inventory inventory);
}
