package com.example.androidtest1;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int touming = 2130837508;
    }

    public static final class drawable {
        public static final int splashbg = 2130903047;
    }

    public static final class id {
        public static final int container = 2130968606;
        public static final int fetchAd = 2130968605;
        public static final int splash_ad_container = 2130968604;
        public static final int your_content = 2130968603;
    }

    public static final class layout {
        public static final int splashad = 2131034116;
        public static final int webview_layout = 2131034117;
    }

    public static final class string {
        public static final int APPID = 2131165189;
        public static final int APP_KEY = 2131165195;
        public static final int APP_TOKEN = 2131165194;
        public static final int BannerID = 2131165190;
        public static final int InsertADID = 2131165191;
        public static final int SPLASH_POS_ID = 2131165192;
        public static final int VIDEO_POS_ID = 2131165193;
    }

    public static final class style {
        public static final int ActivityFullScreenTheme = 2131230725;
        public static final int AppTheme = 2131165184;
    }

    public static final class xml {
        public static final int file_paths = 2131492865;
    }
}
