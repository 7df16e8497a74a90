package androidx.databinding;

/**
 * The app's binding component: it has no binding adapters of its own, so the interface is empty.
 */
public interface DataBindingComponent {
}
