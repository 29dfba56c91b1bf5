// Stand-in for Forge's event bus, not the loader: listeners run in order each time registration is posted.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void addListener(Runnable listener);

    void post();
}
