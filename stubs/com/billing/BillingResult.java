// Stand-in for the Play in-app billing v3 helper, under the names the game's listeners use.
package com.billing;

public class BillingResult extends QueryResult {
    public BillingResult(int response, String message) {
        super(response, message);
    }

    public String getMessage() {
        return message;
    }
}
