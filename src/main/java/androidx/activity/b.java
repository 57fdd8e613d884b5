package androidx.activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b {
    private boolean a;
    /**
     * Copy-on-write, so d() iterates over a snapshot. A cancel call that adds or removes entries
     * does not disturb the loop.
     */
    private CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    public b(boolean enabled) {
        this.a = enabled;
    }

    /**
     * Duplicates are kept. e removes only the first matching entry.
     */
    public void a(@NonNull Cancellable cancellable) {
        b.add(cancellable);
    }

    @MainThread
    public final boolean c() {
        return a;
    }

    @MainThread
    public final void d() {
        Iterator<Cancellable> iterator = b.iterator();

        while (iterator.hasNext()) {
            Cancellable cancellable = iterator.next();
            cancellable.cancel();
        }

    }

    @MainThread
    public abstract void b();

    public void e(@NonNull Cancellable cancellable) {
        b.remove(cancellable);
    }

    @MainThread
    public final void f(boolean enabled) {
        this.a = enabled;
    }
}
