// Stand-in for the host (Minecraft), made for this mod's calls.
package net.minecraft.resources;

/** An id "namespace:path"; two are equal when both parts are. */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        this(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }
}
