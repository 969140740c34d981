/*
 * Passes errors straight to fg. A successful response goes to fg first, then to handlers.h keyed
 * by the type from adSpec.h(), but only when gv.a(g) is true and that type is not VIDEO. Finally
 * it calls e.a() or e.b() depending on adSpec.f().
 */
package com.facebook.ads.internal;

class RequestCallback extends fg {
    final hi handlers;
    final hf adSpec;

    RequestCallback(hi ctx, hf spec) {
        handlers = ctx;
        adSpec = spec;
    }

    @Override
    public void a(int errorCode, String message) {
        super.a(errorCode, message);
    }

    @Override
    public void a(Object response) {
        // A response that is not a String makes this cast throw ClassCastException.
        String jsonResponse = (String) response;
        a(jsonResponse);
    }

    public void a(String response) {
        super.a(response);
        if (gv.a(handlers.g) && adSpec.h() != hl.VIDEO) {
            handlers.h.a(adSpec.h().toString(), response);
        }
        if (adSpec.f()) {
            handlers.e.a();
        } else {
            handlers.e.b();
        }
    }
}
