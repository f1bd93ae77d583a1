/*
 * Copies the parry settings from JustparryserverConfiguration onto a living entity's ten
 * just_parry attributes, each looked up by name in ForgeRegistries.ATTRIBUTES and reached through
 * m_21051_. It runs when a player logs in and whenever other code calls the public execute. With
 * CONFIGOVERRIDESATTRIBUTES on, all ten are written every time. With it off, each attribute is
 * written only while m_22135_ returns -1 for it. Four boolean settings are written as 1 or 0, and
 * six numeric settings are passed through unchanged.
 */
package zenberex.procedures;

import javax.annotation.Nullable;

import zenberex.configuration.JustparryserverConfiguration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AttributeshandlerjustparryProcedure {
	/**
	 * The handler fires once per login, so the override branch below reapplies the configuration
	 * on every join, not only a player's first.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in player from event.getEntity() is the entity whose attributes are written.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures apply the same logic with no event, passing null in its place.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves the method before any cast or registry lookup.
		if (entity == null)
			return;
		// In override mode the configuration wins over whatever the entity already holds. For
		// example, an earlier parry window of 5 is replaced by PARRYWINDOW on every call. Each
		// write casts the entity to LivingEntity, so a non-living entity would raise
		// ClassCastException at the first write.
		if ((JustparryserverConfiguration.CONFIGOVERRIDESATTRIBUTES.get())) {
			// Boolean settings become numbers: true writes 1 and false writes 0 through m_22100_.
			if ((JustparryserverConfiguration.ENABLEPARRYCONF.get())) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enableparry")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enableparry")))).m_22100_(0);
			}
			// This is the same 1-or-0 mapping for projectile parry, driven by
			// ENABLEPROJECTILEPARRYBYDEF.
			if ((JustparryserverConfiguration.ENABLEPROJECTILEPARRYBYDEF.get())) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_parry")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_parry")))).m_22100_(0);
			}
			// This is the same mapping for projectile boost, from ENABLEPROJECTILEBOOSTBYDEF.
			if ((JustparryserverConfiguration.ENABLEPROJECTILEBOOSTBYDEF.get())) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_boost")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_boost")))).m_22100_(0);
			}
			// After this gravity flag, the six numeric settings are passed to m_22100_ as-is, with
			// no check of their range. They cover cooldown, knockback, window, hit damage, health
			// back and rescue ticks.
			if ((JustparryserverConfiguration.ENABLEPARRYGRAVITY.get())) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_gravity_parry")))).m_22100_(1);
			} else {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_gravity_parry")))).m_22100_(0);
			}
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:maxparrycooldoown")))).m_22100_((JustparryserverConfiguration.PARRYCOOLDOWN.get()));
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_knockback")))).m_22100_((JustparryserverConfiguration.PARRYKNOCKBACK.get()));
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parrywindow")))).m_22100_((JustparryserverConfiguration.PARRYWINDOW.get()));
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhitdamage")))).m_22100_((JustparryserverConfiguration.PARRYDAMAGE.get()));
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhealthback")))).m_22100_((JustparryserverConfiguration.HEALTHBACK.get()));
			((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_cooldownrescueticks")))).m_22100_((JustparryserverConfiguration.RESCUEPARRYTICKS.get()));
		} else {
			// Without override, -1 from m_22135_ marks an attribute still waiting for a value.
			// Only then is the configuration copied in, and any other value is kept. Each of the
			// ten attributes is tested on its own, so an entity can end up with some values from
			// the configuration and some it already had.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enableparry")))).m_22135_() == -1)) {
				// Here the -1 is replaced by 1 or 0 from ENABLEPARRYCONF. After that the attribute
				// is no longer -1, so later calls leave it alone.
				if ((JustparryserverConfiguration.ENABLEPARRYCONF.get())) {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enableparry")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enableparry")))).m_22100_(0);
				}
			}
			// Projectile parry is filled only while it reads -1, using ENABLEPROJECTILEPARRYBYDEF.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_parry")))).m_22135_() == -1)) {
				if ((JustparryserverConfiguration.ENABLEPROJECTILEPARRYBYDEF.get())) {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_parry")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_parry")))).m_22100_(0);
				}
			}
			// Projectile boost is filled only while it reads -1, using ENABLEPROJECTILEBOOSTBYDEF.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_boost")))).m_22135_() == -1)) {
				if ((JustparryserverConfiguration.ENABLEPROJECTILEBOOSTBYDEF.get())) {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_boost")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_projectile_boost")))).m_22100_(0);
				}
			}
			// Gravity parry is filled only while it reads -1, using ENABLEPARRYGRAVITY.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_gravity_parry")))).m_22135_() == -1)) {
				if ((JustparryserverConfiguration.ENABLEPARRYGRAVITY.get())) {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_gravity_parry")))).m_22100_(1);
				} else {
					((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:enable_gravity_parry")))).m_22100_(0);
				}
			}
			// The cooldown gets PARRYCOOLDOWN only when it reads -1. A value of 20 that is already
			// there stays 20 even if the setting later changes.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:maxparrycooldoown")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:maxparrycooldoown")))).m_22100_((JustparryserverConfiguration.PARRYCOOLDOWN.get()));
			}
			// Knockback is filled from PARRYKNOCKBACK only while it reads -1.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_knockback")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_knockback")))).m_22100_((JustparryserverConfiguration.PARRYKNOCKBACK.get()));
			}
			// The parry window is filled from PARRYWINDOW only while it reads -1.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parrywindow")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parrywindow")))).m_22100_((JustparryserverConfiguration.PARRYWINDOW.get()));
			}
			// Hit damage is filled from PARRYDAMAGE only while it reads -1.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhitdamage")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhitdamage")))).m_22100_((JustparryserverConfiguration.PARRYDAMAGE.get()));
			}
			// Health back is filled from HEALTHBACK only while it reads -1.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhealthback")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parryhealthback")))).m_22100_((JustparryserverConfiguration.HEALTHBACK.get()));
			}
			// Rescue ticks are filled from RESCUEPARRYTICKS only while they read -1. This is the
			// last of the ten attributes handled here.
			if ((((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_cooldownrescueticks")))).m_22135_() == -1)) {
				((LivingEntity) entity).m_21051_(((Attribute) ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("just_parry:parry_cooldownrescueticks")))).m_22100_((JustparryserverConfiguration.RESCUEPARRYTICKS.get()));
			}
		}
	}
}
