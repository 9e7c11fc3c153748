package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for each app; the committed binding
 * classes take it as a parameter. This app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
