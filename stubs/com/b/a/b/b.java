// Replacement for the particle library (no registry serves it): a modifier changes a particle as
// it ages.
package com.b.a.b;

public interface b {
    /** Sets alpha (state[0], 0..255) and scale (state[1]) for a particle of the given age in ms. */
    void a(float[] state, long age);
}
