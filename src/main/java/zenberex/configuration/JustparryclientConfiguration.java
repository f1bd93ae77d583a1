/*
 * Declares the client-side settings for parry effects as a Forge config spec, in four sections:
 * shader, flash overlay, stop-frame and the on-screen shield gauge. The static block fills the
 * shared builder in order. Each push opens a section and the matching pop closes it. SPEC is built
 * only after every value is defined, so the ConfigValue handles are meant to be read once the spec
 * is registered and loaded.
 */
package zenberex.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class JustparryclientConfiguration {
    /**
     * Shared builder whose push/pop nesting decides which section each key below is stored under.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> APPLYPARRYSHADER;
    public static final ForgeConfigSpec.ConfigValue<String> PARRYFLASHSHADER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOWPARRYFLASHWHITE;
    public static final ForgeConfigSpec.ConfigValue<String> PARRYFLASHTEXTURELOCATION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPARRYSTOPFRAME;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYTIMESTOPMILLIS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPARRYGUI;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYSHIELDXZPOSITION;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYSHIELDYPOSITION;
    /**
     * Stored as a Double although the comment treats it as 1 or 2; plain define checks only the
     * type, so other numbers are accepted as well.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> COOLDOWNTYPE;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYSHIELDXSIZE;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYSHIELDYSIZE;

    static {
        BUILDER.push("Parry Shaders");
        APPLYPARRYSHADER = BUILDER.define("Apply Parry Shader", false);
        // Kept as a plain string in resource-location form; nothing here checks that the path
        // exists.
        PARRYFLASHSHADER = BUILDER
                .define("Shader to apply on parryflash", "minecraft:shaders/post/Pencil.json");

        BUILDER.pop();
        BUILDER.push("Parry Overlay");
        SHOWPARRYFLASHWHITE = BUILDER
                .define("Enable White Parry Flash", true);

        PARRYFLASHTEXTURELOCATION = BUILDER
                .define("Parry Flash Texture", "just_parry:textures/whiteflash1.png");

        BUILDER.pop();
        BUILDER.push("Parry Stopframe");
        ENABLEPARRYSTOPFRAME = BUILDER
                .comment("you must restart the game to toggle the stopframe variable (time in milliseconds dosent need a restart when changed)")
                .define("Eanble Parry Stopframe", false);
        // Defined without bounds, so zero or negative durations also pass validation; the default
        // is 90 ms.
        PARRYTIMESTOPMILLIS = BUILDER.define("Parry stopframe time in milliseconds", 90d);
        BUILDER.pop();
        BUILDER.push("GUI");


        ENABLEPARRYGUI = BUILDER.define("enable Parry Gui", true);
        // The screen offsets default to -107 and 37; like the size entries below, they have no
        // enforced range.
        PARRYSHIELDXZPOSITION = BUILDER.define("ParryShield XZ ScreenPosition", -107d);
        PARRYSHIELDYPOSITION = BUILDER.define("ParryShield Y ScreenPosition", 37d);
        COOLDOWNTYPE = BUILDER.comment("Cooldown Method: 1 means the shield will not be visible when fully charged and 2 is the opposite").define("cooldown type", 1d);
        PARRYSHIELDXSIZE = BUILDER.define("ParryShield XZ Size", 16d);
        PARRYSHIELDYSIZE = BUILDER.define("ParryShield Y Size", 16d);
        BUILDER.pop();

        // Built last, after every section has been popped, so SPEC holds all twelve values
        // declared above.
        SPEC = BUILDER.build();
    }
}
