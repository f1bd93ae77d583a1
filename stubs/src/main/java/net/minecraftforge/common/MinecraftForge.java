// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    /** The game bus, where player events fire. */
    public static final EventBus EVENT_BUS = new EventBus();
}
