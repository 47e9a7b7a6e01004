package androidx.databinding;

/**
 * The app's data binding component. The data binding compiler generates it with one getter per
 * class that holds instance (non-static) binding adapters; every adapter of this app is static, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
