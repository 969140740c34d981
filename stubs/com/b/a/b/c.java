// Replacement for the particle library (no registry serves it): scales between two ages.
package com.b.a.b;

public class c implements b {
    private final float from;
    private final float to;
    private final long start;
    private final long end;

    public c(float from, float to, long start, long end) {
        this.from = from;
        this.to = to;
        this.start = start;
        this.end = end;
    }

    @Override
    public void a(float[] state, long age) {
        float t = age <= start ? 0f : age >= end ? 1f : (age - start) / (float) (end - start);
        state[1] = from + (to - from) * t;
    }
}
