// Stand-in for Minecraft's player on this machine's client.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class LocalPlayer extends Player {
    public LocalPlayer(GameProfile profile, PlayerTeam team) { super(profile, team, null); }
}
