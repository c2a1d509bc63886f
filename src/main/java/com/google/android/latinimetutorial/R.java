package com.google.android.latinimetutorial;

public final class R {
    public static final class anim {
        public static final int hand=0x7f040000;
        public static final int scroll_anim=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int agreement_background=0x7f050001;
        public static final int error_message_foreground=0x7f050000;
        public static final int highlight_color=0x7f050003;
        public static final int link_color=0x7f050002;
        public static final int title_color=0x7f050004;
    }
    public static final class drawable {
        public static final int green_divider=0x7f020000;
        public static final int hand_anim=0x7f020001;
        public static final int ic_btn_back=0x7f020002;
        public static final int ic_btn_next=0x7f020003;
        public static final int img_finger_close=0x7f020004;
        public static final int img_finger_open=0x7f020005;
        public static final int kb_tutorial_close=0x7f020006;
        public static final int kb_tutorial_open=0x7f020007;
        public static final int kb_tutorial_roman_longpress=0x7f020008;
        public static final int kb_tutorial_roman_settings=0x7f020009;
        public static final int kb_tutorial_roman_symbols=0x7f02000a;
        public static final int kb_tutorial_roman_vowels=0x7f02000b;
    }
    public static final class id {
        public static final int back_button=0x7f080002;
        public static final int hand_image_view=0x7f080001;
        public static final int help_view=0x7f080000;
        public static final int move_over=0x7f080004;
        public static final int move_up=0x7f080005;
        public static final int next_button=0x7f080003;
    }
    public static final class layout {
        public static final int ime_tutorial_activity=0x7f030000;
    }
    public static final class string {
        public static final int back_button_label=0x7f060002;
        public static final int close_the_keyboard=0x7f060007;
        public static final int default_device_name=0x7f060000;
        public static final int done_button_label=0x7f060004;
        public static final int keyboard_settings=0x7f060009;
        public static final int keyboard_tutorial_title=0x7f060005;
        public static final int next_button_label=0x7f060001;
        public static final int open_the_keyboard=0x7f060006;
        public static final int skip_button_label=0x7f060003;
        public static final int touch_and_hold=0x7f060008;
    }
    public static final class style {
        public static final int setupWizardBodyTextPrimary=0x7f070000;
        public static final int setupWizardBodyTextSecondary=0x7f070001;
        public static final int setupWizardTextPrimarySmall=0x7f070002;
        public static final int setupWizardTextSecondarySmall=0x7f070003;
        public static final int setupWizardTextPrimaryGreen=0x7f070005;
        public static final int setupWizardTitle=0x7f070004;
    }
}
