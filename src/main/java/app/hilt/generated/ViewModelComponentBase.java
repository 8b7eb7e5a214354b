/*
 * Base for SingletonComponentImpl, adding AppInjector to its required interfaces.
 */
package app.hilt.generated;

public abstract class ViewModelComponentBase implements k.a.a.c.c.b.b_2, k.a.b.a, AppInjector {
}
