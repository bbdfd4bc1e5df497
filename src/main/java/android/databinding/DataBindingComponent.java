package android.databinding;

/**
 * The binding adapters' component. The app's layouts use only static binding adapters, so it has
 * no members (the data binding compiler generates it empty in that case).
 */
public interface DataBindingComponent {
}
