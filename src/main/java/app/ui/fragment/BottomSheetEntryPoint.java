package app.ui.fragment;

/**
 * A marker type that the BajaStoreSheet fragment casts its component to; it declares no members.
 */
public interface BottomSheetEntryPoint {}
