// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min;
    private final double max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min;
        this.max = max;
    }

    /** A value reads clamped into [min, max]. */
    @Override
    double sanitize(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
