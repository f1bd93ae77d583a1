// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLConstructModEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** Queues work that the host runs after the event's listeners. */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Runs the queued work; the host calls it. */
    public void runWork() {
        work.forEach(Runnable::run);
    }
}
