package androidx.databinding;

/**
 * Emitted by the data binding compiler; empty, since the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
