package androidx.databinding;

/**
 * The data binding compiler generates this interface in every app that uses data binding; this app's
 * binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
