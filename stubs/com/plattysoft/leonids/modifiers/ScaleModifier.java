// Replacement for the particle library (no registry serves it): scales between two ages.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {
    private final float from;
    private final float to;
    private final long start;
    private final long end;

    public ScaleModifier(float from, float to, long start, long end) {
        this.from = from;
        this.to = to;
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(float[] state, long age) {
        float t = age <= start ? 0f : age >= end ? 1f : (age - start) / (float) (end - start);
        state[1] = from + (to - from) * t;
    }
}
