// Stand-in game: plays the host's part for this mod, and no more. It does what Forge does at start
// (constructs the mod, runs the client setup, starts the server), then calls the mod's handlers
// directly for each action read from standard input, one a line (see the README).
package standin;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.mcreator.waitingscreen.WaitingScreenMod;
import net.mcreator.waitingscreen.client.ClientTickHandler;
import net.mcreator.waitingscreen.client.WaitingScreenClientSetup;
import net.mcreator.waitingscreen.client.WaitingScreenOverlay;
import net.mcreator.waitingscreen.command.WaitingScreenCommand;
import net.mcreator.waitingscreen.event.ServerEvents;
import net.mcreator.waitingscreen.mixins.KeyboardMixin;
import net.mcreator.waitingscreen.network.NetworkHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StandInGame {
    // KeyboardMixin's code as the mixin host weaves it into KeyboardHandler; this only gives it a receiver.
    private static final KeyboardMixin KEYBOARD = new KeyboardMixin() {};

    private final Minecraft mc = Minecraft.m_91087_();
    private final MinecraftServer server = new MinecraftServer();
    private CommandDispatcher<CommandSourceStack> dispatcher;

    public StandInGame() {
        mc.f_91074_ = null;
        mc.connection = null;
        new WaitingScreenMod();
        WaitingScreenClientSetup.onClientSetup(new FMLClientSetupEvent());
        startServer();
    }

    public void startServer() {
        ServerEvents.onServerStarting(new ServerStartingEvent());
        dispatcher = new CommandDispatcher<>();
        WaitingScreenCommand.register(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws Exception {
        StandInGame game = new StandInGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            System.out.println(game.run(line));
        }
    }

    /** Runs one action; gives each packet the mod sent, then what the action printed. */
    public String run(String line) {
        List<String> out = new ArrayList<>();
        try {
            act(line.trim().split(" +"), line.substring(line.indexOf('/') + 1), out);
        } catch (Exception e) {
            out.add("error: " + e.getMessage());
        }
        List<String> printed = new ArrayList<>();
        NetworkHandler.INSTANCE.sent.forEach(packet -> printed.add("packet " + packet));
        NetworkHandler.INSTANCE.sent.clear();
        printed.addAll(out.isEmpty() ? List.of("ok") : out);
        return String.join("\n", printed);
    }

    private void act(String[] words, String command, List<String> out) throws Exception {
        List<ServerPlayer> online = server.m_6846_().m_11314_();
        switch (words[0]) {
            case "whitelist" -> server.m_6846_().whitelist = Arrays.copyOfRange(words, 1, words.length);
            case "join" -> {
                PlayerTeam team = words.length > 2 ? new PlayerTeam(words[2]) : null;
                if (team != null) server.scoreboard.teams.add(words[2]);
                GameProfile profile = new GameProfile(words[1]);
                if (mc.f_91074_ == null) {
                    mc.f_91074_ = new LocalPlayer(profile, team);
                    mc.connection = new ClientPacketListener();
                }
                ServerPlayer player = new ServerPlayer(profile, team, server);
                online.add(player);
                mc.connection.onlinePlayers.add(profile);
                ServerEvents.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(player));
            }
            case "leave" -> {
                ServerPlayer player = find(words[1]);
                ServerEvents.onPlayerLogout(new PlayerEvent.PlayerLoggedOutEvent(player));
                online.remove(player);
                mc.connection.onlinePlayers.remove(player.m_36316_());
            }
            case "as" -> {
                find(words[1]);
                // The source has level 0 and no player entity, unlike Minecraft's, where a
                // player's command source carries that player and the level the server grants it.
                out.add(execute(command, new CommandSourceStack(0, server.scoreboard)));
            }
            case "suggest" -> out.add("suggestions: " + dispatcher.getCompletionSuggestions(command, console()).join().getList());
            case "render" -> {
                GuiGraphics graphics = new GuiGraphics();
                // Only the three overlays the enum stub lists get a Pre event, and none gets a
                // Post event; Forge fires both for every overlay it draws.
                for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
                    RenderGuiOverlayEvent.Pre event = new RenderGuiOverlayEvent.Pre(graphics, overlay);
                    WaitingScreenOverlay.onRender(event);
                    out.add(overlay.id() + (event.isCanceled() ? " cancelled" : " drawn"));
                }
                out.addAll(graphics.frame);
            }
            case "key" -> out.add(keyPress(Integer.parseInt(words[1])));
            case "open" -> {
                ScreenEvent.Opening event = new ScreenEvent.Opening(words[1].equals("inventory") ? new InventoryScreen() : new Screen());
                ClientTickHandler.onGuiOpen(event);
                out.add(event.isCanceled() ? "blocked" : "opened");
            }
            case "move" -> {
                // Forward, left and jump held.
                Input input = new Input();
                input.f_108567_ = 1; input.f_108568_ = true;
                input.f_108566_ = 1; input.f_108570_ = true;
                input.f_108572_ = true;
                ClientTickHandler.onMovement(new MovementInputUpdateEvent(input));
                out.add(String.format("forward %s left %s up %s down %s left %s right %s jump %s", input.f_108567_, input.f_108566_,
                        input.f_108568_, input.f_108569_, input.f_108570_, input.f_108571_, input.f_108572_));
            }
            default -> {
                if (!words[0].startsWith("/")) throw new IllegalArgumentException("unknown action " + words[0]);
                out.add(execute(command, console()));
            }
        }
    }

    /** KeyboardHandler.keyPress: the mixin's injections at its head, then the game's F1 toggle and the key event. */
    private String keyPress(int key) throws Exception {
        CallbackInfo callback = new CallbackInfo("keyPress", true);
        for (Method method : KeyboardMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Only injections at the head of keyPress are called, in the order reflection lists
            // them; the mixin host also runs those at other points and applies its own order.
            if (inject == null || !List.of(inject.method()).contains("keyPress") || !inject.at()[0].value().equals("HEAD")) continue;
            method.setAccessible(true);
            // Each head injection gets window 0, scancode 0, modifiers 0 and action 1, GLFW's
            // press; the game passes its real window and each key's scancode, modifiers and
            // action, releases included.
            method.invoke(KEYBOARD, 0L, key, 0, 1, 0, callback);
        }
        if (callback.isCancelled()) return "swallowed";
        if (key == GLFW.GLFW_KEY_F1) mc.f_91066_.f_92062_ = !mc.f_91066_.f_92062_;
        ClientTickHandler.onKeyInput(new InputEvent.Key(key));
        return "passed, hud hidden: " + mc.f_91066_.f_92062_;
    }

    private String execute(String command, CommandSourceStack source) throws Exception {
        dispatcher.execute(command, source);
        return source.feedback != null ? source.feedback : "done, no feedback";
    }

    private CommandSourceStack console() { return new CommandSourceStack(4, server.scoreboard); }

    private ServerPlayer find(String name) {
        return server.m_6846_().m_11314_().stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(name + " is not online"));
    }
}
