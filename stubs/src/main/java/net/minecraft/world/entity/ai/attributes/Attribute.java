// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Marks the attribute as synced to clients, which this stand-in has none of; returns itself. */
    public Attribute m_22084_(boolean syncable) {
        return this;
    }

    /** What a base value reads as. */
    double sanitize(double value) {
        return value;
    }
}
