// Stand-in for Minecraft's client options: the inventory key and the hidden-HUD flag.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", GLFW.GLFW_KEY_E);
    public boolean f_92062_;
}
