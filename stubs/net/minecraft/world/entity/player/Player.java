// Stand-in for Minecraft's player: its profile, its team (null for none) and its server.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.PlayerTeam;

public class Player {
    private final GameProfile profile;
    private final PlayerTeam team;
    private final MinecraftServer server;

    public Player(GameProfile profile, PlayerTeam team, MinecraftServer server) {
        this.profile = profile; this.team = team; this.server = server;
    }

    public GameProfile m_36316_() { return profile; }
    public PlayerTeam m_5647_() { return team; }
    public MinecraftServer m_20194_() { return server; }
}
