/*
 * A Runnable that updates the owner's registry in two steps when run: the first entry is added,
 * then the second removed.
 */
package app.util;

// Registers one surface entry with the owner's registry and unregisters another.
public class DualSurfaceTask implements Runnable {

    public final OutputOwner owner;
    public final OutputOwner.SurfaceEntry first;
    public final OutputOwner.SurfaceEntry second;

    public DualSurfaceTask(OutputOwner owner, OutputOwner.SurfaceEntry first, OutputOwner.SurfaceEntry second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Order matters when first and second are the same entry: it ends up unregistered.
        owner.registry.register(this.first);
        owner.registry.unregister(this.second);
    }
}
