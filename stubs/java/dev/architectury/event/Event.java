// Stand-in for Architectury API's Event, written for this project: keeps listeners; the invoker calls each in turn.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    /**
     * Architectury's Event can also unregister and clear listeners; this stub can only add them.
     */
    void register(T listener);
}
