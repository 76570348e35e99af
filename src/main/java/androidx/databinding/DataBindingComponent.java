package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler generates; the app's bindings use no
 * adapter instances, so it declares none.
 */
public interface DataBindingComponent {
}
