// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final String descriptionId;
    final double defaultValue;
    boolean syncable;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    /** Marks the attribute as synced to clients; returns itself. */
    public Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    /** What a base value reads as. */
    double sanitize(double value) {
        return value;
    }
}
