// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity.ai.attributes;

/** One entity's value of an attribute: a base, which starts at the attribute's default. */
public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.defaultValue;
    }

    /** Sets the base value, kept as it is given. */
    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /** The base value. */
    public double m_22115_() {
        return baseValue;
    }

    /** The value: the base as the attribute reads it, clamped for a ranged one. */
    public double m_22135_() {
        return attribute.sanitize(baseValue);
    }
}
