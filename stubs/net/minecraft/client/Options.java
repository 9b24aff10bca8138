// Stand-in for Minecraft's client options: the inventory and drop keys and the hidden-HUD flag.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69);
    public final KeyMapping f_92094_ = new KeyMapping("key.drop", 81);
    public boolean f_92062_;
}
