// Stand-in for Play Core's OnCompleteListener.
package c.b.b.e.a.h;

public interface a_2<T> {
    void a(r<T> task);
}
