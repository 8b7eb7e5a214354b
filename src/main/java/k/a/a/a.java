package k.a.a;

/**
 * The lifecycle of an activity-retained component. Its listeners are told when the retained
 * component's view model is cleared.
 */
public interface a {
    interface a_2 {
        void a();
    }
}
