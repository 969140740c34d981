// Stand-in for the Play in-app billing v3 helper: a purchase as the store reports it, read from the
// store's purchase data.
package com.billing;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final String sku;
    private final String orderId;

    public Purchase(String purchaseData, String signature) throws JSONException {
        this.originalJson = purchaseData;
        this.signature = signature;
        JSONObject o = new JSONObject(purchaseData);
        sku = o.getString("productId");
        orderId = o.optString("orderId");
    }

    /** The purchase data exactly as the store sent it. */
    public String getOriginalJson() {
        return originalJson;
    }

    /** The store's signature of that data. */
    public String getSignature() {
        return signature;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }
}
