// Stand-in for Minecraft's server: its player list and scoreboard.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    public final Scoreboard scoreboard = new Scoreboard();

    public PlayerList m_6846_() { return playerList; }
}
