// Stand-in for Minecraft's server player list: the whitelisted names and the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public String[] whitelist = {};
    public final List<ServerPlayer> players = new ArrayList<>();

    public String[] m_11306_() { return whitelist; }
    public List<ServerPlayer> m_11314_() { return players; }
}
