package com.example.myapplication;

/**
 * Helper class that provides static access to the resources contained in
 * this library.
 */
public final class R {
    // This class is not supposed to be instantiated.
    private R() {}

    public static final class id {
        public static final int dataBinding = 0x7f0901e9;
        public static final int onAttachStateChangeListener = 0x7f0905f9;
        public static final int onDateChanged = 0x7f0905fa;
        public static final int textWatcher = 0x7f0907e9;
        public static final int view_tree_lifecycle_owner = 0x7f090a5c;

        private id() {}
    }
}
