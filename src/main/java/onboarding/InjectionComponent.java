/*
 * Marker interface with no members. HiltInterestsFragment casts its generated component to it on
 * first attach.
 */
package onboarding;

public interface InjectionComponent {}
