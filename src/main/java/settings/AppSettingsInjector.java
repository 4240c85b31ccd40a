package settings;

/**
 * A marker type that the AppSettings fragment casts its component to; it declares no members.
 */
public interface AppSettingsInjector {}
