// Stand-in for Minecraft's player as the server holds it.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class ServerPlayer extends Player {
    public ServerPlayer(GameProfile profile, PlayerTeam team, MinecraftServer server) { super(profile, team, server); }
}
