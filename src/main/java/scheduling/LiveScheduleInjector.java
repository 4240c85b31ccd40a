package scheduling;

/**
 * A marker type that the LiveSchedule fragment casts its component to; it declares no members.
 */
public interface LiveScheduleInjector {}
