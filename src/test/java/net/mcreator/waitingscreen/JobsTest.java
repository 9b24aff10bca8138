package net.mcreator.waitingscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import net.mcreator.waitingscreen.client.ClientTickHandler;
import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import org.junit.jupiter.api.Test;

/** One test a job of ../shared/jobs.md, through the stand-in game. */
class JobsTest extends GameTest {
    @Test
    void startRegistersTheMessagesSoTheClientGetsThem() {
        // The first printed line is the ConfigSyncMessage broadcast, so the messages registered in
        // WaitingScreenMod are sent.
        assertTrue(run("/waitingscreen count 7").startsWith("packet ConfigSyncMessage to ALL\n"));
    }

    @Test
    void serverStartLoadsTheSavedConfig() throws Exception {
        assertTrue(Files.exists(DIR.resolve("config.json")));
        Files.writeString(DIR.resolve("config.json"), "{\"enabled\":true,\"maxPlayers\":7,\"background\":\"\",\"exemptTeam\":\"staff\"}");
        // Starting the server reads the file again, replacing the in-memory false and 100 with
        // true and 7.
        game.startServer();
        assertTrue(WaitingScreenConfig.enabled);
        assertEquals(7, WaitingScreenConfig.maxPlayers);
    }

    @Test
    void onAndOffSaveSendAndAnswer() throws Exception {
        String out = run("/waitingscreen on");
        assertEquals("packet ConfigSyncMessage to ALL\n§6[WS] §aPantalla activada.", out);
        assertTrue(Files.readString(DIR.resolve("config.json")).contains("\"enabled\": true"));
        assertTrue(run("/waitingscreen off").endsWith("Pantalla desactivada."));
        assertFalse(WaitingScreenConfig.enabled);
    }

    @Test
    void countIsShownAsOnlineOverNumber() {
        assertTrue(run("join Alex", "/waitingscreen count 7", "/waitingscreen on", "render").contains("centered \"1 / 7\""));
    }

    @Test
    void forplayersListsTheMissingWhitelistedNames() {
        String out = run("whitelist Alex Bob Carla", "join Alex", "/waitingscreen forplayers true", "/waitingscreen on", "render");
        assertTrue(out.contains("centered \"Esperando a:\""), out);
        // Alex is online, so only Bob and Carla remain, in whitelist order, joined by a comma and
        // space.
        assertTrue(out.contains("centered \"Bob, Carla\""), out);
    }

    @Test
    void colorsAreSuggestedAndMatchInAnyCase() {
        // Typing RE still offers red, so suggestion matching ignores case.
        assertTrue(run("suggest /waitingscreen color title RE").contains("[red]"));
        String out = run("join Alex", "/waitingscreen color title RED", "/waitingscreen color count Blue", "/waitingscreen on", "render");
        assertTrue(out.contains("jugadores...\" at 19,33 color FF0000 scale 2.5"), out);
        assertTrue(out.contains("\"1 / 100\" at 213,135 color 0000FF"), out);
    }

    @Test
    void backgroundIsSuggestedAndDrawnOverTheBlackFill() throws Exception {
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", DIR.resolve("sky.png").toFile());
        assertTrue(run("suggest /waitingscreen background s").contains("[sky.png]"));
        String out = run("join Alex", "/waitingscreen background sky", "/waitingscreen on", "render");
        // The opaque black fill covers the whole 427 by 240 window first, and the 2 by 2 image is
        // then stretched to that same size over it.
        assertTrue(out.contains("fill 0,0 to 427,240 color FF000000\nblit minecraft:dynamic/ws_external_sky.png at 0,0 size 427x240"), out);
    }

    @Test
    void exceptTeamIsSuggestedAndExempt() {
        String out = run("join Alex admins", "suggest /waitingscreen team except a", "/waitingscreen team except admins", "/waitingscreen on", "render");
        assertTrue(out.contains("[admins]"), out);
        // Alex is in the exempt team, so the HUD is drawn and no black fill appears.
        assertTrue(out.contains("minecraft:hotbar drawn"), out);
        assertFalse(out.contains("fill"), out);
    }

    @Test
    void onlyOperatorsCanUseTheCommand() {
        // For a non-operator the command's requirement fails, so it is reported unknown and the
        // config stays off.
        assertTrue(run("join Alex", "as Alex /waitingscreen on").contains("error: Unknown command"));
        assertFalse(WaitingScreenConfig.enabled);
    }

    @Test
    void loginAndLogoutSendTheConfigAndTheMissingList() {
        run("whitelist Alex Bob");
        // Joining sends the config only to the joiner and the whitelist to everyone; the action
        // then prints ok.
        assertEquals("packet ConfigSyncMessage to PLAYER Alex\npacket WhitelistSyncMessage to ALL\nok", run("join Alex"));
        String out = run("join Bob", "leave Bob", "/waitingscreen forplayers true", "/waitingscreen on", "render");
        assertTrue(out.contains("centered \"Bob\""), out);
    }

    @Test
    void waitingScreenHidesTheHudButTheChat() {
        String out = run("join Alex", "key 290", "/waitingscreen on", "render");
        // The hotbar and health bar are cancelled while the chat panel is drawn, followed by the
        // fill, the title at scale 2.5 and the default-coloured count.
        assertTrue(out.endsWith("minecraft:hotbar cancelled\nminecraft:player_health cancelled\nminecraft:chat_panel drawn\n"
                + "fill 0,0 to 427,240 color FF000000\n"
                + "string \"Esperando jugadores...\" at 19,33 color FFFFFF scale 2.5\n"
                + "centered \"1 / 100\" at 213,135 color AAAAAA scale 1.0"), out);
        assertFalse(Minecraft.m_91087_().f_91066_.f_92062_);
    }

    @Test
    void inputIsLocked() {
        run("join Alex", "/waitingscreen on");
        // The inventory is blocked while another screen opens, movement axes and flags are zeroed,
        // three keys are swallowed and the last passes with the HUD still shown.
        assertEquals("blocked\nopened\nforward 0.0 left 0.0 up false down false left false right false jump false\n"
                + "swallowed\nswallowed\nswallowed\npassed, hud hidden: false",
                run("open inventory", "open other", "move", "key 290", "key 256", "key 69", "key 81"));
        Minecraft.m_91087_().f_91066_.f_92062_ = true;
        // The key handler clears a hidden-HUD flag set from outside while the screen is on.
        ClientTickHandler.onKeyInput(new InputEvent.Key(290));
        assertFalse(Minecraft.m_91087_().f_91066_.f_92062_);
    }
}
