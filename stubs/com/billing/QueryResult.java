// Stand-in for the Play in-app billing v3 helper (billing is a service that is not rebuilt): the
// result of a billing call, a response code and its message.
package com.billing;

public class QueryResult {
    protected final int response;
    protected final String message;

    public QueryResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    /** True when the response code is 0 (OK). */
    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
