// Stand-in for Play Core's task completion entry: calls its listener through its executor.
package c.b.b.e.a.h;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final Executor executor;
    private final a_2<T> listener;

    public g_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
