/*
 * Holds the waiting-screen settings as shared static fields and stores them as pretty-printed JSON
 * in a waiting_screen folder under the Forge config directory. load fills the fields from
 * config.json, or writes the current values out when that file is absent. save writes every field
 * back. Other code reads and overwrites these fields directly, so whatever was assigned last is
 * what gets saved.
 */
package net.mcreator.waitingscreen.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class WaitingScreenConfig {
    public static boolean enabled = false;
    public static int maxPlayers = 100;
    public static String background = "";
    public static String exemptTeam = "staff";

    public static String blockedTeam = "staff";
    public static int titleColor = 0xFFFFFF;
    public static int countColor = 0xAAAAAA;
    public static boolean showMissingPlayers = false;

    private static final Path DIR = FMLPaths.CONFIGDIR.get().resolve("waiting_screen");
    private static final Path FILE = DIR.resolve("config.json");

    public static void load() {
        try {
            if (!Files.exists(DIR)) Files.createDirectories(DIR);
            if (!Files.exists(FILE)) {
                // This writes the defaults, and the folder must already exist, which the line
                // above ensures.
                save();
                return;
            }
            // The first four keys are required: if one is absent, get returns null and the call on
            // it throws. That is caught below, leaving earlier fields updated and later ones
            // unchanged.
            JsonObject json = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
            enabled = json.get("enabled").getAsBoolean();
            maxPlayers = json.get("maxPlayers").getAsInt();
            background = json.get("background").getAsString();
            exemptTeam = json.get("exemptTeam").getAsString();
            // The remaining keys are optional and fall back to the same values as the field
            // initializers. showMissingPlayers stays false when absent because && stops before
            // reading it.
            blockedTeam = json.has("blockedTeam") ? json.get("blockedTeam").getAsString() : "staff";
            titleColor = json.has("titleColor") ? json.get("titleColor").getAsInt() : 0xFFFFFF;
            countColor = json.has("countColor") ? json.get("countColor").getAsInt() : 0xAAAAAA;
            showMissingPlayers = json.has("showMissingPlayers") && json.get("showMissingPlayers").getAsBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("enabled", enabled);
            json.addProperty("maxPlayers", maxPlayers);
            json.addProperty("background", background);
            json.addProperty("exemptTeam", exemptTeam);
            json.addProperty("blockedTeam", blockedTeam);
            json.addProperty("titleColor", titleColor);
            json.addProperty("countColor", countColor);
            json.addProperty("showMissingPlayers", showMissingPlayers);
            // An I/O failure is printed; the caller still carries on.
            Files.writeString(FILE, new GsonBuilder().setPrettyPrinting().create().toJson(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
