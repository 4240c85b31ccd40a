package app.ui.launch;

/**
 * Implemented by the activity component (AppComponentImpl), the injector of the launcher
 * (SplashActivity), which has no injected members.
 */
public interface LaunchActivityInjector {
}
