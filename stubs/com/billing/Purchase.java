// Stand-in for the Play in-app billing v3 helper: a purchase read from the store's purchase data.
package com.billing;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends com.c.r {
    private final String sku;
    private final String orderId;

    public Purchase(String purchaseData, String signature) throws JSONException {
        super(purchaseData, signature);
        JSONObject o = new JSONObject(purchaseData);
        sku = o.getString("productId");
        orderId = o.optString("orderId");
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }
}
