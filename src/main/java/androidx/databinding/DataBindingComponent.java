package androidx.databinding;

/**
 * Generated per app: a getter for each binding adapter that is an instance method. The app's
 * adapters are all static (ui.BindingAdaptersKt), so it has none.
 */
public interface DataBindingComponent {
}
