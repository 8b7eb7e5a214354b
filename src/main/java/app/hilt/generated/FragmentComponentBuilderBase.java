/*
 * Base for ViewModelComponentImpl, declaring the interfaces it must implement.
 */
package app.hilt.generated;

public abstract class FragmentComponentBuilderBase implements k.a.a.c.b.c.b, k.a.b.a {
}
