package androidx.databinding;

/**
 * The component that bindings receive. This app's layouts use no binding adapters that need one, so
 * it declares nothing (data binding's runtime 9.0.0 leaves this interface to the app).
 */
public interface DataBindingComponent {
}
