// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** The registry phase: the host posts it on the mod bus, and each hooked DeferredRegister fills its registry. */
public class RegisterEvent extends Event {
}
