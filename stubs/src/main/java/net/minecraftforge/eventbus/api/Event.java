// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
