// Stand-in for the project's build here: a small replacement of the chart library (no registry serves it).
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** A point in pixels, handed out from a small pool. */
public class MPPointF {
    private static final List<MPPointF> POOL = new ArrayList<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF p;
        synchronized (POOL) {
            p = POOL.isEmpty() ? new MPPointF() : POOL.remove(POOL.size() - 1);
        }
        p.x = x;
        p.y = y;
        return p;
    }

    public static void recycleInstance(MPPointF instance) {
        if (instance == null) return;
        synchronized (POOL) {
            if (POOL.size() < 32 && !POOL.contains(instance)) POOL.add(instance);
        }
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
