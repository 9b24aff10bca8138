// Stand-in for Minecraft's key binding: the GLFW key code it is bound to.
package net.minecraft.client;

public class KeyMapping {
    private final int key;

    public KeyMapping(String name, int key) { this.key = key; }

    public boolean m_90832_(int key, int scancode) { return this.key == key; }
}
