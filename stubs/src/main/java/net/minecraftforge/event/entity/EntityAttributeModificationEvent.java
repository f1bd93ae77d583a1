// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

/** Fires on the mod bus after the registries are filled, to add attributes to entity types. */
public class EntityAttributeModificationEvent extends Event {
    public void add(EntityType entityType, Attribute attribute) {
        entityType.attributes.add(attribute);
    }
}
