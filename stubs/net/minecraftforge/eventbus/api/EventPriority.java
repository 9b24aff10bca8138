// Stand-in for Forge's event handler priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, NORMAL }
