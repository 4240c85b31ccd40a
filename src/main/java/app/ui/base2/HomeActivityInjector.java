package app.ui.base2;

/**
 * Implemented by the activity component (AppComponentImpl); InjectingActivity casts its component
 * to it on injection. HomeActivity has no injected members, so it declares none.
 */
public interface HomeActivityInjector {
}
