// Replacement for the particle library (no registry serves it): a one-shot burst of particles
// drawn over the activity, flying from a view with the given speeds, acceleration and rotation,
// changed by the modifiers as they age, and removed when their time to live is over.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.plattysoft.leonids.modifiers.ParticleModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Imitates only the one-shot burst of the Leonids library, with none of its continuous emitting,
 * stopping or cancelling, so a burst stays on screen until its animator ends and removes it.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap image;
    private final long timeToLive;
    private final float dp;
    private final Random random = new Random();
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private float minSpeedX, maxSpeedX, minSpeedY, maxSpeedY;
    private float accelX, accelY;
    private int minRotation, maxRotation;
    private float rotationSpeed;
    private long fadeOut;

    public ParticleSystem(Activity activity, int maxParticles, int drawableId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.image = BitmapFactory.decodeResource(activity.getResources(), drawableId);
        this.timeToLive = timeToLive;
        this.dp = activity.getResources().getDisplayMetrics().density;
    }

    /** Speed range in dp per ms, horizontal and vertical. */
    public ParticleSystem setSpeedByComponentsRange(float minX, float maxX, float minY, float maxY) {
        minSpeedX = minX * dp;
        maxSpeedX = maxX * dp;
        minSpeedY = minY * dp;
        maxSpeedY = maxY * dp;
        return this;
    }

    /** Acceleration in dp per ms squared, in the direction of angle degrees. */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelX = (float) (acceleration * dp * Math.cos(Math.toRadians(angle)));
        accelY = (float) (acceleration * dp * Math.sin(Math.toRadians(angle)));
        return this;
    }

    /** Starting rotation range in degrees. */
    public ParticleSystem setInitialRotationRange(int min, int max) {
        minRotation = min;
        maxRotation = max;
        return this;
    }

    /** Rotation speed in degrees per second. */
    public ParticleSystem setRotationSpeed(float degreesPerSecond) {
        rotationSpeed = degreesPerSecond;
        return this;
    }

    /** Fades every particle out over the last given ms of its life. */
    public ParticleSystem setFadeOut(long fadeOutMillis) {
        fadeOut = fadeOutMillis;
        return this;
    }

    public ParticleSystem addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /** Emits the given number of particles (at most the maximum) from the centre of the view. */
    public void oneShot(View emitter, int count) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        int[] from = new int[2], origin = new int[2];
        emitter.getLocationInWindow(from);
        content.getLocationInWindow(origin);
        final Burst burst = new Burst(activity, Math.min(count, maxParticles),
                from[0] - origin[0] + emitter.getWidth() / 2f, from[1] - origin[1] + emitter.getHeight() / 2f);
        content.addView(burst, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // No interpolator is set, so this clock keeps ValueAnimator's default
        // accelerate-decelerate easing and age advances unevenly over the lifetime. The library's
        // oneShot without an interpolator argument drives particles linearly instead.
        ValueAnimator clock = ValueAnimator.ofInt(0, (int) timeToLive);
        clock.setDuration(timeToLive);
        clock.addUpdateListener(animation -> {
            burst.age = (Integer) animation.getAnimatedValue();
            burst.invalidate();
        });
        clock.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(burst);
            }
        });
        clock.start();
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private class Burst extends View {
        final float[][] particles;
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        long age;

        Burst(Context context, int count, float x, float y) {
            super(context);
            particles = new float[count][];
            for (int i = 0; i < count; i++) {
                particles[i] = new float[]{x, y, between(minSpeedX, maxSpeedX), between(minSpeedY, maxSpeedY),
                        between(minRotation, maxRotation)};
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float[] state = new float[2];
            for (float[] p : particles) {
                state[0] = 255;
                state[1] = 1;
                for (ParticleModifier m : modifiers) {
                    m.apply(state, age);
                }
                if (fadeOut > 0 && age > timeToLive - fadeOut) {
                    state[0] = state[0] * (timeToLive - age) / fadeOut;
                }
                float px = p[0] + p[2] * age + accelX * age * age / 2;
                float py = p[1] + p[3] * age + accelY * age * age / 2;
                paint.setAlpha((int) Math.max(0, Math.min(255, state[0])));
                canvas.save();
                canvas.translate(px, py);
                canvas.rotate(p[4] + rotationSpeed * age / 1000f);
                canvas.scale(state[1], state[1]);
                canvas.drawBitmap(image, -image.getWidth() / 2f, -image.getHeight() / 2f, paint);
                canvas.restore();
            }
        }
    }
}
