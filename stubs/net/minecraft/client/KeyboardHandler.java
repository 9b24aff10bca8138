// Stand-in for Minecraft's keyboard handler, the class that KeyboardMixin targets. The stand-in game
// runs the mixin's injection and then the rest of keyPress itself.
package net.minecraft.client;

public class KeyboardHandler {
}
