/*
 * Tests the mod end to end. The host runner loads the mod once into a temporary game folder. Each
 * test then builds players, posts the login or clone events the game would post, and reads the
 * attribute values back. Registries, buses and config values are static and shared by every test.
 * So a test that changes a config value restores it before it ends, whatever order the tests run
 * in. Values are checked through the clamped reading, except in the respawn test, which compares
 * base values.
 */
package zenberex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import host.HostRunner;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import zenberex.configuration.JustparryclientConfiguration;
import zenberex.configuration.JustparryserverConfiguration;
import zenberex.init.ZenbeRexModAttributes;
import zenberex.procedures.AttributeshandlerjustparryProcedure;

/** Loads the mod once with the host runner's own load phase, then plays logins and respawns through the game bus. */
class JustParryTest {
    /**
     * The order matters: FROM_CONFIG, the expected arrays and the field list in the registry test
     * all index by position in this list.
     */
    static final List<String> IDS = List.of("enableparry", "enable_gravity_parry", "enable_projectile_parry", "enable_projectile_boost", "maxparrycooldoown",
            "current_parry_cooldoown", "parry_knockback", "parrywindow", "parryhitdamage", "parryhealthback", "parry_cooldownrescueticks");
    /** What a login gives each of IDS with the server config's defaults; the current cooldown is never filled. */
    static final double[] FROM_CONFIG = {1, 0, 1, 1, 20, -1, 1, 5, 4, 2, 10};

    @TempDir
    static Path game;

    /**
     * Runs once per class. Loading again would construct the mod and subscribe its classes a
     * second time, so each config would be registered twice and each event would reach its
     * handlers twice.
     */
    @BeforeAll
    static void load() throws Exception {
        HostRunner.load(game);
    }

    static AttributeInstance attribute(Player player, String id) {
        // Looks up the registered attribute, then this player's instance of it. The player has an
        // instance only because the mod added the attribute to the player type during load.
        return player.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:" + id)));
    }

    static void join(Player player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    static void setAll(Player player, double value) {
        IDS.forEach(id -> attribute(player, id).m_22100_(value));
    }

    /**
     * A single expected value is checked against every id; otherwise there is one value per id, in
     * IDS order. The clamped value is read, not the base.
     */
    static void assertValues(Player player, double... values) {
        for (int i = 0; i < IDS.size(); i++)
            assertEquals(values.length == 1 ? values[0] : values[i], attribute(player, IDS.get(i)).m_22135_(), IDS.get(i));
    }

    @Test
    void registersEachAttributeUnderItsId() {
        List<RegistryObject<Attribute>> fields = List.of(ZenbeRexModAttributes.ENABLEPARRY, ZenbeRexModAttributes.ENABLEGRAVITYPARRY, ZenbeRexModAttributes.ENABLEPROJECTILEPARRY,
                ZenbeRexModAttributes.ENABLEPROJECTILEBOOST, ZenbeRexModAttributes.MAXPARRYCOOLDOOWN, ZenbeRexModAttributes.CURRENTPARRYCOOLDOOWN,
                ZenbeRexModAttributes.PARRYKNOCKBACK, ZenbeRexModAttributes.PARRYWINDOW, ZenbeRexModAttributes.PARRYHITDAMAGE,
                ZenbeRexModAttributes.PARRYHEALTHBACK, ZenbeRexModAttributes.PARRYCOOLDOWNRESCUETICKS);
        for (int i = 0; i < IDS.size(); i++)
            assertSame(fields.get(i).get(), ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:" + IDS.get(i))), IDS.get(i));
    }

    @Test
    void newPlayerHasEveryAttributeAtDefault() {
        // -1 is each attribute's starting value and also the unset mark that a login fills.
        assertValues(new Player(), -1);
    }

    @Test
    void loginFillsUnsetValuesFromServerConfigAndKeepsSetOnes() {
        Player player = new Player();
        join(player);
        assertValues(player, FROM_CONFIG);
        // 0 lies inside every range and is not -1, so the second login, with the override off by
        // default, keeps it.
        setAll(player, 0);
        join(player);
        assertValues(player, 0);
    }

    @Test
    void respawnKeepsEveryBaseValue() {
        Player old = new Player();
        for (int i = 0; i < IDS.size(); i++)
            attribute(old, IDS.get(i)).m_22100_(i);
        Player respawned = new Player();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old));
        for (int i = 0; i < IDS.size(); i++)
            assertEquals(i, attribute(respawned, IDS.get(i)).m_22115_(), IDS.get(i));
    }

    @Test
    void configFilesAreWrittenWithDefaultsAndEditsReadBack(@TempDir Path fresh) throws Exception {
        Map<String, ForgeConfigSpec> specs = Map.of("just_parry-server.toml", JustparryserverConfiguration.SPEC, "just_parry-client.toml", JustparryclientConfiguration.SPEC);
        specs.forEach((name, spec) -> {
            // These are the files that load() wrote into the shared game folder.
            try (CommentedFileConfig file = CommentedFileConfig.of(game.resolve("config").resolve(name))) {
                file.load();
                // Each value in a file must equal its default; for example, Parry/Parry Window
                // must read 5.0.
                spec.values.forEach(value -> assertEquals(value.defaultValue, file.get(value.path), name + " " + value.path));
                file.set(spec == JustparryserverConfiguration.SPEC ? List.of("Parry", "Parry Window") : List.of("GUI", "ParryShield XZ Size"), 7.5);
                file.save();
            }
        });
        // Reloading reads the edited 7.5 back into both specs.
        HostRunner.loadConfigs(game);
        assertEquals(7.5, JustparryserverConfiguration.PARRYWINDOW.get());
        assertEquals(7.5, JustparryclientConfiguration.PARRYSHIELDXSIZE.get());
        // Loading from an empty folder writes fresh files and sets every value back to its
        // default. Later tests then see Parry Window 5 again.
        HostRunner.loadConfigs(fresh);
    }

    @Test
    void overrideRewritesSetValuesAtLogin() {
        Player player = new Player();
        setAll(player, 0.5);
        JustparryserverConfiguration.CONFIGOVERRIDESATTRIBUTES.set(true);
        try {
            join(player);
        } finally {
            JustparryserverConfiguration.CONFIGOVERRIDESATTRIBUTES.set(false);
        }
        // Every value is rewritten except current_parry_cooldoown, which keeps 0.5. On the
        // toggles, 0.5 becomes 1 or 0.
        assertValues(player, 1, 0, 1, 1, 20, 0.5, 1, 5, 4, 2, 10);
    }

    @Test
    void valuesAreClampedToTheirRangeSoBelowItIsFilledAgain() {
        Player player = new Player();
        setAll(player, -7);
        // -7 stays as the base but reads clamped to the minimum, -1, so it looks unset and the
        // next login fills it.
        assertValues(player, -1);
        join(player);
        assertValues(player, FROM_CONFIG);
        setAll(player, 1e9);
        // 1e9 reads clamped to each maximum: 1 for the four toggles, 999999999 for both cooldowns
        // and 6969 for the rest.
        assertValues(player, 1, 1, 1, 1, 9.99999999E8, 9.99999999E8, 6969, 6969, 6969, 6969, 6969);
    }

    @Test
    void executeDoesWhatALoginDoes() {
        Player player = new Player();
        // Called directly, with no event posted, it must give the same values as a first login.
        AttributeshandlerjustparryProcedure.execute(player);
        assertValues(player, FROM_CONFIG);
    }
}
