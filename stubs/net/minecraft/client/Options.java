// Stand-in for Minecraft's client options: the inventory key and the hidden-HUD flag.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69);
    public boolean f_92062_;
}
