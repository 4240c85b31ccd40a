package app.ui.entry;

/**
 * Implemented by the activity component (AppComponentImpl); OnboardingBaseActivity casts its
 * component to it on injection. The onboarding activities have no injected members.
 */
public interface OnboardingActivityInjector {
}
