/*
 * Holds the integer ids of the data-binding variables, one public constant per variable name.
 * Bindings use these numbers to say which variable changed. InnerBrLookup in DataBinderMapperImpl
 * turns the same numbers back into these names, so both lists must keep identical pairs.
 */
package com.gardenor.app;

/**
 * The data-binding variable ids of the app's layouts (the class that the data-binding compiler
 * generates). The numbers are the ones that the bindings' setters pass to notifyPropertyChanged;
 * each name is the variable that its setters set.
 */
public class BR {
    /**
     * BaseObservable.notifyChange reports id 0, meaning every property at once, so no variable may
     * take this number.
     */
    public static final int _all = 0;
    public static final int stationInfo = 1;
    public static final int ratio = 2;
    public static final int attendee = 3;
    public static final int audioFile = 4;
    public static final int carousel = 5;
    public static final int comment = 6;
    public static final int profile = 7;
    /**
     * No constant has 8; 15 and 39 are skipped as well. The highest id is therefore 40, even
     * though there are only 38 constants, _all included.
     */
    public static final int itemData = 9;
    public static final int details = 10;
    public static final int editType = 11;
    public static final int image = 12;
    public static final int status = 13;
    public static final int live = 14;
    public static final int item = 16;
    public static final int viewModel = 17;
    public static final int notification = 18;
    public static final int playlist = 19;
    public static final int post = 20;
    public static final int firstPost = 21;
    public static final int thirdPost = 22;
    public static final int secondPost = 23;
    public static final int reaction = 24;
    public static final int loaded = 25;
    public static final int speaker = 26;
    public static final int setting = 27;
    public static final int longPressed = 28;
    public static final int expanded = 29;
    public static final int station = 30;
    public static final int stationDetails = 31;
    public static final int stationItem = 32;
    public static final int stationSummary = 33;
    public static final int artist = 34;
    public static final int text = 35;
    public static final int caption = 36;
    public static final int user = 37;
    public static final int userDetails = 38;
    public static final int editValue = 40;
}
