// Stand-in for the game's pose stack: keeps only the scale in force.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    public float scale = 1.0f;
    private final Deque<Float> saved = new ArrayDeque<>();

    public void m_85836_() { saved.push(scale); }
    public void m_85841_(float x, float y, float z) { scale *= x; }
    public void m_85849_() { scale = saved.pop(); }
}
