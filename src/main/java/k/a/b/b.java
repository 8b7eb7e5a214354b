/*
 * Contract for holders that hand out their component through e().
 */
package k.a.b;

public interface b<T> {
    T e();
}
