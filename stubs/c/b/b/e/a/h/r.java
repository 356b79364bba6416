// Stand-in for Play Core's Task: complete and unsuccessful from the start, as nothing can serve it here.
package c.b.b.e.a.h;

import java.util.ArrayDeque;
import java.util.Queue;

public class r<T> {
    // Completion listeners not yet called.
    public final Listeners<T> b = new Listeners<>();

    // isSuccessful
    public boolean e() {
        return false;
    }

    // getResult: there is none.
    public T d() {
        return null;
    }

    // Calls the added listeners, as the task is complete.
    public void c() {
        for (g_2<T> listener; (listener = b.queue.poll()) != null; ) {
            listener.a(this);
        }
    }

    public static class Listeners<T> {
        final Queue<g_2<T>> queue = new ArrayDeque<>();

        public void a(g_2<T> listener) {
            queue.add(listener);
        }
    }
}
