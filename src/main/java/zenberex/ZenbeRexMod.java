/*
 * Starts the mod: the loader constructs this @Mod class, and its constructor hands both config
 * specs to Forge, which then loads and saves them as TOML files.
 */
package zenberex;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import zenberex.configuration.JustparryclientConfiguration;
import zenberex.configuration.JustparryserverConfiguration;

/**
 * The mod's entry point; the attributes register themselves through their own subscriber class.
 */
@Mod("just_parry")
public class ZenbeRexMod {
    /**
     * Reading each SPEC here runs that configuration class's static builder first, so both specs
     * are complete before they are registered.
     */
    public ZenbeRexMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, JustparryclientConfiguration.SPEC, "just_parry-client.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, JustparryserverConfiguration.SPEC, "just_parry-server.toml");
    }
}
