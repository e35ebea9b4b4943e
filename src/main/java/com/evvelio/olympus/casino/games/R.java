package com.evvelio.olympus.casino.games;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int black = 2131034145;
        public static int purple_200 = 2131034188;
        public static int purple_500 = 2131034189;
        public static int purple_700 = 2131034190;
        public static int teal_200 = 2131034203;
        public static int teal_700 = 2131034204;
        public static int white = 2131034209;
    }
    public static final class drawable {
        private drawable() {}
        public static int bkg_lobby = 2131165263;
        public static int bkg_preloader = 2131165264;
        public static int button_common_1 = 2131165273;
        public static int dialog = 2131165274;
        public static int ic_launcher_background = 2131165281;
        public static int icon_loading = 2131165282;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;
    }
    public static final class string {
        private string() {}
        public static int app_name = 2131558428;
    }
    public static final class style {
        private style() {}
        public static int Theme_OlympicApp = 2131624205;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131755008;
        public static int data_extraction_rules = 2131755009;
    }
}
