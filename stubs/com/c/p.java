// Stand-in for the Play in-app billing v3 helper (billing is a service that is not rebuilt).
// p: the result of a billing call, a response code and its message.
package com.c;

public class p {
    protected final int response;
    protected final String message;

    public p(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    /** True when the response code is 0 (OK). */
    public boolean b() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
