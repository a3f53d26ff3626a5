package com.solnevo.sdk;

public final class R {
    private R() {}

    public static final class string {
        public static final int double_click_to_edit_the_content = 2131820796;

        private string() {}
    }
}
