package androidx.activity;

import com.ralrazo.core.MainThread;
import com.ralrazo.core.NonNull;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class b {
    private boolean a;
    /**
     * Copy-on-write, so d() iterates over a snapshot. A cancel call that adds or removes entries
     * does not disturb the loop.
     */
    private CopyOnWriteArrayList<a> b = new CopyOnWriteArrayList<>();

    public b(boolean enabled) {
        this.a = enabled;
    }

    /**
     * Duplicates are kept. e removes only the first matching entry.
     */
    public void a(@NonNull a cancellable) {
        b.add(cancellable);
    }

    @MainThread
    public final boolean c() {
        return a;
    }

    @MainThread
    public final void d() {
        Iterator<a> iterator = b.iterator();

        while (iterator.hasNext()) {
            a cancellable = iterator.next();
            cancellable.cancel();
        }

    }

    @MainThread
    public abstract void b();

    public void e(@NonNull a cancellable) {
        b.remove(cancellable);
    }

    @MainThread
    public final void f(boolean enabled) {
        this.a = enabled;
    }
}
