// Stand-in for Minecraft's GUI drawing: records each draw call of the frame instead of rendering it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> frame = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        frame.add(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        frame.add(String.format("blit %s at %d,%d size %dx%d", texture, x, y, width, height));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        frame.add(String.format("string \"%s\" at %d,%d color %06X scale %s", text, x, y, color, pose.scale));
        return x + font.m_92895_(text);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        // Records the centre x as given, whereas the real call draws from x minus half the text
        // width.
        frame.add(String.format("centered \"%s\" at %d,%d color %06X scale %s", text, x, y, color, pose.scale));
    }
}
