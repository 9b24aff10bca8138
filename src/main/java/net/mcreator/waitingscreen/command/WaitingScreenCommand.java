/*
 * Registers the /waitingscreen command tree on Brigadier's dispatcher when Forge fires
 * RegisterCommandsEvent. The root requires m_6761_(2), so that check gates every subcommand. Each
 * leaf writes one static field of WaitingScreenConfig, calls save(), then
 * NetworkHandler.sendToAll(), and returns 1; the client overlay and input handlers read these same
 * fields. Colour arguments go through the COLORS table, while background and team names are single
 * words whose suggestions come from the image list and the scoreboard.
 */
package net.mcreator.waitingscreen.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Map;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.mcreator.waitingscreen.network.NetworkHandler;
import net.mcreator.waitingscreen.util.WaitingScreenImageUtil;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WaitingScreenCommand {
    /**
     * Names users can type for colours, mapped to RGB ints; Map.of makes it immutable and its keys
     * are lowercase, matching the toLowerCase lookups below.
     */
    private static final Map<String, Integer> COLORS = Map.of("white", 0xFFFFFF, "red", 0xFF0000, "blue", 0x0000FF, "black", 0x010101, "green", 0x00FF00, "yellow", 0xFFFF00, "gray", 0xAAAAAA, "orange", 0xFFA500, "purple", 0x800080);

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();
        d.register(Commands.m_82127_("waitingscreen").requires(s -> s.m_6761_(2))
            .then(Commands.m_82127_("on").executes(c -> {
                // The field is set before save() and sendToAll(), so both run after the new value
                // is in place.
                WaitingScreenConfig.enabled = true;
                WaitingScreenConfig.save();
                NetworkHandler.sendToAll();
                c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §aPantalla activada."), true);
                return 1;
            }))
            .then(Commands.m_82127_("off").executes(c -> {
                WaitingScreenConfig.enabled = false;
                WaitingScreenConfig.save();
                NetworkHandler.sendToAll();
                c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §cPantalla desactivada."), true);
                return 1;
            }))
            .then(Commands.m_82127_("count")
                .then(Commands.m_82129_("number", IntegerArgumentType.integer(1))
                    .executes(c -> {
                        // IntegerArgumentType.integer(1) makes Brigadier reject values below 1
                        // before this runs.
                        int newCount = IntegerArgumentType.getInteger(c, "number");
                        WaitingScreenConfig.maxPlayers = newCount;
                        WaitingScreenConfig.save();
                        NetworkHandler.sendToAll();
                        c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §fMax Players establecido a: §b" + newCount), true);
                        return 1;
                    })))
            .then(Commands.m_82127_("forplayers")
                .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                    .executes(c -> {
                        WaitingScreenConfig.showMissingPlayers = BoolArgumentType.getBool(c, "enabled");
                        WaitingScreenConfig.save();
                        NetworkHandler.sendToAll();
                        String status = WaitingScreenConfig.showMissingPlayers ? "§aActivado" : "§cDesactivado";
                        c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §fModo forplayers: " + status), true);
                        return 1;
                    })))
            .then(Commands.m_82127_("color")
                .then(Commands.m_82127_("title").then(Commands.m_82129_("col", StringArgumentType.word()).suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(COLORS.keySet(), builder)).executes(c -> {
                    String colName = StringArgumentType.getString(c, "col");
                    // The lookup is lowercased, so RED matches red; an unknown name falls back to
                    // 0xFFFFFF without any error, and unlike the other leaves no feedback message
                    // is sent.
                    WaitingScreenConfig.titleColor = COLORS.getOrDefault(colName.toLowerCase(), 0xFFFFFF);
                    WaitingScreenConfig.save();
                    NetworkHandler.sendToAll();
                    return 1;
                })))
                .then(Commands.m_82127_("count").then(Commands.m_82129_("col", StringArgumentType.word()).suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(COLORS.keySet(), builder)).executes(c -> {
                    String colName = StringArgumentType.getString(c, "col");
                    // Same lookup, but an unknown name falls back to 0xAAAAAA, the gray entry.
                    WaitingScreenConfig.countColor = COLORS.getOrDefault(colName.toLowerCase(), 0xAAAAAA);
                    WaitingScreenConfig.save();
                    NetworkHandler.sendToAll();
                    return 1;
                }))))
            .then(Commands.m_82127_("background")
                .then(Commands.m_82129_("image", StringArgumentType.word())
                    .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(WaitingScreenImageUtil.listPngImages(), builder))
                    .executes(c -> {
                    // Suggestions list PNG names only, but any single word is accepted and stored;
                    // if loadTexture returns null for it, the overlay draws no background over the
                    // black fill.
                    WaitingScreenConfig.background = StringArgumentType.getString(c, "image");
                    WaitingScreenConfig.save();
                    NetworkHandler.sendToAll();
                    c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §fFondo cambiado a: §b" + WaitingScreenConfig.background), true);
                    return 1;
                })))
            .then(Commands.m_82127_("team")
                .then(Commands.m_82127_("except")
                    .then(Commands.m_82129_("name", StringArgumentType.word())
                        .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(ctx.getSource().getScoreboard().m_83488_(), builder))
                        .executes(c -> {
                        // Suggestions come from the scoreboard's m_83488_(), but any single word
                        // is stored as typed and later matched by exact equals on clients.
                        WaitingScreenConfig.exemptTeam = StringArgumentType.getString(c, "name");
                        WaitingScreenConfig.save();
                        NetworkHandler.sendToAll();
                        c.getSource().m_288197_(() -> Component.m_237113_("§6[WS] §fEquipo exceptuado: §b" + WaitingScreenConfig.exemptTeam), true);
                        return 1;
                    }))))
        );
    }
}
