/*
 * Checks the rules under the features one group per test: argument limits and colour fallback, the
 * exempt player, config.json reading and writing, the sync messages, background path checks and
 * the one-line missing list.
 */
package net.mcreator.waitingscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.List;
import javax.imageio.ImageIO;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.mcreator.waitingscreen.network.ConfigSyncMessage;
import net.mcreator.waitingscreen.network.NetworkHandler;
import net.mcreator.waitingscreen.network.WhitelistSyncMessage;
import net.mcreator.waitingscreen.util.WaitingScreenImageUtil;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, a group a part. */
class RulesTest extends GameTest {
    @Test
    void commandsRefuseACountBelowOneAndFallBackOnUnknownColours() {
        // Count 0 is refused as an error, and maxPlayers keeps its default 100.
        assertTrue(run("/waitingscreen count 0").startsWith("error: "));
        assertEquals(100, WaitingScreenConfig.maxPlayers);
        run("/waitingscreen color title red", "/waitingscreen color count red", "/waitingscreen color title pink", "/waitingscreen color count pink");
        // After red, the unknown pink puts each colour back to its default rather than keeping
        // red.
        assertEquals(0xFFFFFF, WaitingScreenConfig.titleColor);
        assertEquals(0xAAAAAA, WaitingScreenConfig.countColor);
    }

    @Test
    void exemptPlayerIsLeftAlone() {
        run("join Alex staff", "/waitingscreen on");
        // Alex is in staff, the default exempt team, so the HUD draws, the inventory opens,
        // movement keeps its values and both keys pass.
        assertEquals("minecraft:hotbar drawn\nminecraft:player_health drawn\nminecraft:chat_panel drawn\n"
                + "opened\nforward 1.0 left 1.0 up true down false left true right false jump true\npassed, hud hidden: true\npassed, hud hidden: true",
                run("render", "open inventory", "move", "key 290", "key 256"));
    }

    @Test
    void configFileIsWrittenWhenAbsentAndReadKeyByKey() throws Exception {
        WaitingScreenConfig.maxPlayers = 42;
        Files.delete(DIR.resolve("config.json"));
        WaitingScreenConfig.load();
        // With the file gone, load writes the values in memory, so 42 is saved rather than a
        // default.
        assertTrue(Files.readString(DIR.resolve("config.json")).contains("\"maxPlayers\": 42"));

        WaitingScreenConfig.titleColor = 1; WaitingScreenConfig.showMissingPlayers = true;
        Files.writeString(DIR.resolve("config.json"), "{\"enabled\":true,\"maxPlayers\":9,\"exemptTeam\":\"x\"}");
        WaitingScreenConfig.load();
        // This file lacks background: enabled and maxPlayers are read, but exemptTeam stays staff
        // instead of the file's x, and titleColor keeps 1.
        assertEquals(List.of(true, 9, "", "staff", 1), List.of(WaitingScreenConfig.enabled, WaitingScreenConfig.maxPlayers,
                WaitingScreenConfig.background, WaitingScreenConfig.exemptTeam, WaitingScreenConfig.titleColor));

        Files.writeString(DIR.resolve("config.json"), "{\"enabled\":true,\"maxPlayers\":9,\"background\":\"b\",\"exemptTeam\":\"x\"}");
        WaitingScreenConfig.load();
        // With the four base keys present they are all read, and the absent titleColor and
        // showMissingPlayers fall back to FFFFFF and false, dropping the 1 and true set earlier.
        assertEquals(List.of("b", "x", 0xFFFFFF, false), List.of(WaitingScreenConfig.background, WaitingScreenConfig.exemptTeam,
                WaitingScreenConfig.titleColor, WaitingScreenConfig.showMissingPlayers));
    }

    @Test
    void messagesDecodeToWhatWasEncodedWithNullStringsReplaced() {
        run("join Alex");
        WaitingScreenConfig.exemptTeam = "x";
        NetworkHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new ConfigSyncMessage(true, 5, null, 1, 2, null, true));
        // A null exempt team decodes to staff rather than the x set before, and a null background
        // decodes to the empty string.
        assertEquals(List.of(true, 5, "staff", 1, 2, "", true), List.of(WaitingScreenConfig.enabled, WaitingScreenConfig.maxPlayers,
                WaitingScreenConfig.exemptTeam, WaitingScreenConfig.titleColor, WaitingScreenConfig.countColor,
                WaitingScreenConfig.background, WaitingScreenConfig.showMissingPlayers));
        NetworkHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new WhitelistSyncMessage(List.of("Zoë", "Ana")));
        assertTrue(run("render").contains("centered \"Zoë, Ana\""));
    }

    @Test
    void backgroundOutsideTheFolderMissingOrNoImageGivesNoTexture() throws Exception {
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", DIR.resolveSibling("x.png").toFile());
        Files.writeString(DIR.resolve("notes.png"), "no image");
        // A path leading out of the folder is refused even though x.png exists beside it.
        assertNull(WaitingScreenImageUtil.loadTexture("../x.png"));
        assertNull(WaitingScreenImageUtil.loadTexture("absent"));
        assertNull(WaitingScreenImageUtil.loadTexture("notes"));
    }

    @Test
    void missingListIsCaseSensitiveAndFitsOneLine() {
        String out = run("whitelist Alex bob", "join Alex", "join Bob", "/waitingscreen forplayers true", "/waitingscreen on", "render");
        // Matching is case-sensitive: Bob being online does not clear bob from the list.
        assertTrue(out.contains("centered \"bob\""), out);
        run("whitelist Alex", "leave Bob");
        // The whitelist is now only Alex, who is online, so the list reads Nadie....
        assertTrue(run("render").contains("centered \"Nadie...\""));
        run("whitelist " + "n".repeat(60));
        assertTrue(run("join Bob", "render").contains("centered \"" + "n".repeat(60) + "\""));
        run("whitelist " + "n".repeat(61), "leave Bob");
        // At 6 pixels a character, 60 characters take 360 pixels and fit, while 61 take 366 and
        // are cut to 57 plus three dots, again 60 characters.
        assertTrue(run("render").contains("centered \"" + "n".repeat(57) + "...\""));
    }
}
