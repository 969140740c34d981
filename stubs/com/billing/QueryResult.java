// Stand-in for the Play in-app billing v3 helper, under the names the game's listeners use.
package com.billing;

public class QueryResult extends com.c.p {
    public QueryResult(int response, String message) {
        super(response, message);
    }

    public boolean isFailure() {
        return !b();
    }
}
