/*
 * Declares the mod's server-side settings in three sections: Attributes, Parry and Projectiles.
 * The static block builds them into SPEC, which ZenbeRexMod registers as the server config. The
 * block runs once, on first use of the class. After that, each ConfigValue keeps its section path,
 * its default and, for the override switch, a comment. The login handling fills the player's parry
 * attributes from these values.
 */
package zenberex.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class JustparryserverConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CONFIGOVERRIDESATTRIBUTES;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPARRYCONF;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPROJECTILEPARRYBYDEF;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPROJECTILEBOOSTBYDEF;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEPARRYGRAVITY;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYCOOLDOWN;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYKNOCKBACK;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYWINDOW;
    public static final ForgeConfigSpec.ConfigValue<Double> PARRYDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> HEALTHBACK;
    public static final ForgeConfigSpec.ConfigValue<Double> RESCUEPARRYTICKS;

    static {
        // The player attributes read -1 until set, and the login procedure fills those from here,
        // so no default may be -1. Each number must lie inside its attribute's range.
        BUILDER.push("Attributes");
        // This is the only value with a comment, because comment() applies only to the next
        // define.
        CONFIGOVERRIDESATTRIBUTES = BUILDER
                .comment("true: every login rewrites each player's parry attributes from this file; false: only attributes not set yet are filled")
                .define("Config overrides attributes", false);
        BUILDER.pop();
        // A define's path is the open sections plus its key, so the next line's path is
        // Parry/Enable Parry. The pop before this push keeps the three sections side by side
        // rather than nested.
        BUILDER.push("Parry");
        ENABLEPARRYCONF = BUILDER.define("Enable Parry", true);
        ENABLEPARRYGRAVITY = BUILDER.define("Enable Parry Gravity", false);
        // The d suffix is needed: with 20 the type would be Integer and would not fit
        // ConfigValue<Double>. In the tests this value fills maxparrycooldoown with 20, and
        // nothing here feeds the current cooldown.
        PARRYCOOLDOWN = BUILDER.define("Parry Cooldown", 20d);
        PARRYWINDOW = BUILDER.define("Parry Window", 5d);
        PARRYKNOCKBACK = BUILDER.define("Parry Knockback", 1d);
        PARRYDAMAGE = BUILDER.define("Parry Damage", 4d);
        HEALTHBACK = BUILDER.define("Health Back", 2d);
        RESCUEPARRYTICKS = BUILDER.define("Rescue Parry Ticks", 10d);
        BUILDER.pop();
        BUILDER.push("Projectiles");
        ENABLEPROJECTILEPARRYBYDEF = BUILDER.define("Enable Projectile Parry by default", true);
        ENABLEPROJECTILEBOOSTBYDEF = BUILDER.define("Enable Projectile Boost by default", true);
        BUILDER.pop();

        // Built last, because a value defined after build() would not be in SPEC and would never
        // be loaded.
        SPEC = BUILDER.build();
    }
}
