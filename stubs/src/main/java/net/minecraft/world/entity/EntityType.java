// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityType {
    /** The player type. */
    public static final EntityType f_20532_ = new EntityType();

    /** The attributes that each new entity of this type gets. */
    public final Set<Attribute> attributes = new LinkedHashSet<>();
}
