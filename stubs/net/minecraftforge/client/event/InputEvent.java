// Stand-in for Forge's key input event, fired after the game has handled a key.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key, scanCode;

        public Key(int key, int scanCode) { this.key = key; this.scanCode = scanCode; }

        public int getKey() { return key; }
        public int getScanCode() { return scanCode; }
    }
}
