// Replacement for the particle library (no registry serves it): fades alpha between two ages.
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {
    private final int from;
    private final int to;
    private final long start;
    private final long end;

    public AlphaModifier(int from, int to, long start, long end) {
        this.from = from;
        this.to = to;
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(float[] state, long age) {
        float t = age <= start ? 0f : age >= end ? 1f : (age - start) / (float) (end - start);
        state[0] = from + (to - from) * t;
    }
}
