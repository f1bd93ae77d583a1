/*
 * Creates eleven numeric parry attributes under the just_parry namespace, attaches them to one
 * entity type, and carries their values over when a player entity is cloned. Registration goes
 * through a DeferredRegister that is hooked onto the mod event bus during mod construction, so the
 * RegistryObject handles only resolve after the registry events have run. addAttributes on the mod
 * bus and persistAttributes on the game bus both call get() on these handles, so both depend on
 * that earlier hookup. The same eleven handles appear in the same order in all three places, so a
 * new attribute has to be added to each.
 */
package zenberex.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenbeRexModAttributes {
   /**
    * Deferred register for the just_parry namespace; each entry below is created by its supplier
    * when Forge fires the attribute registry event, not when this field is initialised.
    */
   public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "just_parry");

    /**
     * RangedAttribute takes a translation key, a default, a minimum and a maximum. Here the
     * default is -1 and values are kept within -1..1, so -1 is both the starting value and the
     * lowest legal one. The chained m_22084_(true) call is repeated on every attribute in this
     * class.
     */
    public static final RegistryObject<Attribute> ENABLEPARRY = ATTRIBUTES.register("enableparry",
            () -> new RangedAttribute("attribute.just_parry.enableparry", -1, -1, 1).m_22084_(true));

    public static final RegistryObject<Attribute> ENABLEGRAVITYPARRY = ATTRIBUTES.register("enable_gravity_parry",
            () -> new RangedAttribute("attribute.just_parry.enable_gravity_parry", -1, -1, 1).m_22084_(true));

    public static final RegistryObject<Attribute> ENABLEPROJECTILEPARRY = ATTRIBUTES.register("enable_projectile_parry",
            () -> new RangedAttribute("attribute.just_parry.enable_projectile_parry", -1, -1, 1).m_22084_(true));

    public static final RegistryObject<Attribute> ENABLEPROJECTILEBOOST = ATTRIBUTES.register("enable_projectile_boost",
            () -> new RangedAttribute("attribute.just_parry.enable_projectile_boost", -1, -1, 1).m_22084_(true));

    /**
     * Same default and minimum of -1, but the ceiling is 9.99999999E8, so large cooldown values
     * are not held down to 1; the current-cooldown attribute below uses the same range.
     */
    public static final RegistryObject<Attribute> MAXPARRYCOOLDOOWN = ATTRIBUTES.register("maxparrycooldoown",
            () -> new RangedAttribute("attribute.just_parry.maxparrycooldoown", -1, -1, 9.99999999E8).m_22084_(true));

    public static final RegistryObject<Attribute> CURRENTPARRYCOOLDOOWN = ATTRIBUTES.register("current_parry_cooldoown",
            () -> new RangedAttribute("attribute.just_parry.current_parry_cooldoown", -1, -1, 9.99999999E8).m_22084_(true));

    /**
     * This attribute and the rest below share a ceiling of 6969 instead of 1, with the same -1
     * default and minimum.
     */
    public static final RegistryObject<Attribute> PARRYKNOCKBACK = ATTRIBUTES.register("parry_knockback",
            () -> new RangedAttribute("attribute.just_parry.parry_knockback", -1, -1, 6969).m_22084_(true));

    public static final RegistryObject<Attribute> PARRYWINDOW = ATTRIBUTES.register("parrywindow",
            () -> new RangedAttribute("attribute.just_parry.parrywindow", -1, -1, 6969).m_22084_(true));

    public static final RegistryObject<Attribute> PARRYHITDAMAGE = ATTRIBUTES.register("parryhitdamage",
            () -> new RangedAttribute("attribute.just_parry.parryhitdamage", -1, -1, 6969).m_22084_(true));

    public static final RegistryObject<Attribute> PARRYHEALTHBACK = ATTRIBUTES.register("parryhealthback",
            () -> new RangedAttribute("attribute.just_parry.parryhealthback", -1, -1, 6969).m_22084_(true));

    public static final RegistryObject<Attribute> PARRYCOOLDOWNRESCUETICKS = ATTRIBUTES.register("parry_cooldownrescueticks",
            () -> new RangedAttribute("attribute.just_parry.parry_cooldownrescueticks", -1, -1, 6969).m_22084_(true));


    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // Hooking the register onto the mod bus is what makes the suppliers above run. Without
        // this step the entries are never created and every get() in this class would have no
        // value to return.
        event.enqueueWork(() -> {
            ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
        });
    }

    // adds the parry attributes to the player entity type
    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // Each add call attaches an attribute with its registered default of -1. This event fires
        // after registration, so get() already resolves here.
        event.add(EntityType.f_20532_,ENABLEPARRY.get());
        event.add(EntityType.f_20532_,ENABLEGRAVITYPARRY.get());
        event.add(EntityType.f_20532_,ENABLEPROJECTILEPARRY.get());

        event.add(EntityType.f_20532_,ENABLEPROJECTILEBOOST.get());
        event.add(EntityType.f_20532_,MAXPARRYCOOLDOOWN.get());

        event.add(EntityType.f_20532_,CURRENTPARRYCOOLDOOWN.get());
        event.add(EntityType.f_20532_,PARRYKNOCKBACK.get());
        event.add(EntityType.f_20532_,PARRYWINDOW.get());
        event.add(EntityType.f_20532_,PARRYHITDAMAGE.get());
        event.add(EntityType.f_20532_,PARRYHEALTHBACK.get());
        event.add(EntityType.f_20532_,PARRYCOOLDOWNRESCUETICKS.get());





    }
    /**
     * With no bus given, this annotation subscribes to the game bus, which is where
     * PlayerEvent.Clone is posted, unlike the mod-bus handlers above.
     */
    @Mod.EventBusSubscriber
     private class GameBusEvents{


    // copies the parry attribute base values onto the cloned player
    @SubscribeEvent
    public static void persistAttributes(PlayerEvent.Clone event) {
        // The original is the player entity being replaced, for example after death or after
        // returning from the End, while getEntity is the new one receiving the values.
        final Player oldP = event.getOriginal();
        final Player newP = event.getEntity();

        // Each line looks up the same attribute on both players through m_21051_, reads the old
        // value with m_22115_ and passes it to m_22100_ on the new player's instance. There is one
        // line per registered attribute, in registration order, so any attribute left out here is
        // not carried over to the clone.
        newP.m_21051_(ENABLEPARRY.get()).m_22100_(oldP.m_21051_(ENABLEPARRY.get()).m_22115_());
        newP.m_21051_(ENABLEGRAVITYPARRY.get()).m_22100_(oldP.m_21051_(ENABLEGRAVITYPARRY.get()).m_22115_());
        newP.m_21051_(ENABLEPROJECTILEPARRY.get()).m_22100_(oldP.m_21051_(ENABLEPROJECTILEPARRY.get()).m_22115_());
        newP.m_21051_(ENABLEPROJECTILEBOOST.get()).m_22100_(oldP.m_21051_(ENABLEPROJECTILEBOOST.get()).m_22115_());
        newP.m_21051_(MAXPARRYCOOLDOOWN.get()).m_22100_(oldP.m_21051_(MAXPARRYCOOLDOOWN.get()).m_22115_());
        newP.m_21051_(CURRENTPARRYCOOLDOOWN.get()).m_22100_(oldP.m_21051_(CURRENTPARRYCOOLDOOWN.get()).m_22115_());
        newP.m_21051_(PARRYKNOCKBACK.get()).m_22100_(oldP.m_21051_(PARRYKNOCKBACK.get()).m_22115_());
        newP.m_21051_(PARRYWINDOW.get()).m_22100_(oldP.m_21051_(PARRYWINDOW.get()).m_22115_());
        newP.m_21051_(PARRYHITDAMAGE.get()).m_22100_(oldP.m_21051_(PARRYHITDAMAGE.get()).m_22115_());
        newP.m_21051_(PARRYHEALTHBACK.get()).m_22100_(oldP.m_21051_(PARRYHEALTHBACK.get()).m_22115_());
        newP.m_21051_(PARRYCOOLDOWNRESCUETICKS.get()).m_22100_(oldP.m_21051_(PARRYCOOLDOWNRESCUETICKS.get()).m_22115_());

    }
    }
}
