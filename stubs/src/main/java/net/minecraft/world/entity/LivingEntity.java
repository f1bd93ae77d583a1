// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    /** The new entity gets an instance of each attribute of its type. */
    protected LivingEntity(EntityType type) {
        type.attributes.forEach(attribute -> attributes.put(attribute, new AttributeInstance(attribute)));
    }

    /** This entity's instance of the attribute, null when its type lacks it. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }
}
