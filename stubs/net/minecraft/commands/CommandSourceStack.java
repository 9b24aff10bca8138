// Stand-in for Minecraft's command source: a permission level, the scoreboard, and the last feedback.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.Scoreboard;

public class CommandSourceStack {
    private final int permissionLevel;
    private final Scoreboard scoreboard;
    public String feedback;

    public CommandSourceStack(int permissionLevel, Scoreboard scoreboard) {
        this.permissionLevel = permissionLevel; this.scoreboard = scoreboard;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    /**
     * Stores the message and ignores broadcast; the game also informs other operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { feedback = message.get().getString(); }
    public Scoreboard getScoreboard() { return scoreboard; }
}
