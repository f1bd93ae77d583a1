// Stand-in for the game (Minecraft) and Forge's mod loader: loads this mod as Forge would, then plays the game's part from typed commands.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class HostRunner {
    /** The players by name, kept as saved player data would keep them. */
    private final Map<String, Player> players = new HashMap<>();

    /** Loads the mod with the game folder given (default run), then runs each line of standard input as a command. */
    public static void main(String[] args) throws Exception {
        load(Path.of(args.length > 0 ? args[0] : "run"));
        HostRunner host = new HostRunner();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            System.out.println(host.run(line));
    }

    /** Forge's part: constructs the mod, subscribes its classes, fires its lifecycle and registry events, and loads its configs. */
    public static void load(Path gameDir) throws Exception {
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes)
            if (type.isAnnotationPresent(Mod.class))
                type.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        FMLConstructModEvent construct = new FMLConstructModEvent();
        modBus.post(construct);
        construct.runWork();
        // Forge posts one RegisterEvent per registry, each carrying its registry key. This stub
        // posts a single bare event for all of them.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeModificationEvent());
        // Forge keeps SERVER configs in each world's serverconfig folder and loads them when a
        // server starts. This stub ignores ModConfig.Type, puts every config in config/ and loads
        // all of them at mod load.
        loadConfigs(gameDir);
    }

    /** Every class in the folder or jar that holds META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = HostRunner.class.getClassLoader();
        URI uri = loader.getResource("META-INF/mods.toml").toURI();
        Path root = (uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri)).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                // Passing false does not initialize the classes, so static blocks first run when
                // the loop in load() constructs or subscribes them.
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }

    /** Reads each registered config from the game folder's config/, adds each missing value with its default and comment, and saves it. */
    public static void loadConfigs(Path gameDir) throws IOException {
        Path dir = Files.createDirectories(gameDir.resolve("config"));
        for (ModConfig config : ModLoadingContext.get().configs) {
            try (CommentedFileConfig file = CommentedFileConfig.builder(dir.resolve(config.fileName()), TomlFormat.instance()).preserveInsertionOrder().build()) {
                file.load();
                config.spec().values.forEach(value -> read(file, value));
                file.save();
            }
        }
    }

    /** A value of the wrong type counts as missing, as in Forge. */
    @SuppressWarnings("unchecked")
    private static <T> void read(CommentedFileConfig file, ForgeConfigSpec.ConfigValue<T> value) {
        if (!value.defaultValue.getClass().isInstance(file.get(value.path))) {
            file.set(value.path, value.defaultValue);
            file.setComment(value.path, value.comment);
        }
        value.set((T) file.get(value.path));
    }

    /** The game's part: runs one typed command and returns the line it prints. */
    public String run(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
            case "join":
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(players.computeIfAbsent(words[1], name -> new Player())));
                return words[1] + " joined";
            case "respawn":
                Player respawned = new Player();
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player(words[1])));
                players.put(words[1], respawned);
                return words[1] + " respawned";
            case "attribute":
                Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(words[2]));
                AttributeInstance instance = attribute == null ? null : player(words[1]).m_21051_(attribute);
                if (instance == null)
                    return "error: unknown attribute " + words[2];
                String action = String.join(" ", List.of(words).subList(3, words.length));
                if (action.equals("get"))
                    return String.valueOf(instance.m_22135_());
                if (action.equals("base get"))
                    return String.valueOf(instance.m_22115_());
                if (action.startsWith("base set ") && words.length == 6) {
                    instance.m_22100_(Double.parseDouble(words[5]));
                    return String.valueOf(instance.m_22115_());
                }
            }
            return "error: unknown command " + line;
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private Player player(String name) {
        Player player = players.get(name);
        if (player == null)
            throw new IllegalArgumentException("unknown player " + name);
        return player;
    }
}
