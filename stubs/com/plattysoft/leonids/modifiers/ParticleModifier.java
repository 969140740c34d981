// Replacement for the particle library (no registry serves it): a modifier changes a particle as
// it ages.
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
    /** Sets alpha (state[0], 0..255) and scale (state[1]) for a particle of the given age in ms. */
    void apply(float[] state, long age);
}
