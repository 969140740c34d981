/*
 * On a qy event, if the owner has u, a nonzero v, a shown o and x still false, calls a(true) and
 * unregisters the owner's b and c handlers.
 */
package com.facebook.ads.internal;

class CloseOnCompletionHandler extends qz {
    final mn a;

    CloseOnCompletionHandler(final mn owner) {
        this.a = owner;
    }

    @Override
    public void a( final gp event) {
        this.a((qy) event);
    }

    public void a( final qy event) {
        if (this.a.u != null && this.a.v != 0 && this.a.o.isShown() && !this.a.x) {
            this.a.a(true);
            this.a.u.getEventBus().b(this.a.b, this.a.c);
        }
    }
}
