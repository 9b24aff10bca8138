package net.mcreator.waitingscreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.waitingscreen.config.WaitingScreenConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import standin.StandInGame;

/**
 * Starts the stand-in game in a temporary game folder, with the config at its defaults and no
 * config.json. Each test class runs in a JVM of its own.
 */
abstract class GameTest {
    static {
        try {
            FMLPaths.gameDir = Files.createTempDirectory("waiting_screen");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static final Path DIR = FMLPaths.CONFIGDIR.get().resolve("waiting_screen");
    StandInGame game;

    @BeforeEach
    void start() throws IOException {
        Files.deleteIfExists(DIR.resolve("config.json"));
        WaitingScreenConfig.enabled = false; WaitingScreenConfig.maxPlayers = 100;
        WaitingScreenConfig.background = ""; WaitingScreenConfig.exemptTeam = "staff";
        WaitingScreenConfig.titleColor = 0xFFFFFF; WaitingScreenConfig.countColor = 0xAAAAAA;
        WaitingScreenConfig.showMissingPlayers = false;
        game = new StandInGame();
    }

    /** Runs the actions in order and gives all they printed. */
    String run(String... actions) {
        return Arrays.stream(actions).map(game::run).collect(Collectors.joining("\n"));
    }
}
