package com.rd.pageindicatorview;

public final class R {

    public static final class attr {
        public static final int piv_animationDuration = 2130903435;
        public static final int piv_animationType = 2130903436;
        public static final int piv_autoVisibility = 2130903437;
        public static final int piv_count = 2130903438;
        public static final int piv_dynamicCount = 2130903439;
        public static final int piv_interactiveAnimation = 2130903440;
        public static final int piv_orientation = 2130903441;
        public static final int piv_padding = 2130903442;
        public static final int piv_radius = 2130903443;
        public static final int piv_rtl_mode = 2130903444;
        public static final int piv_scaleFactor = 2130903445;
        public static final int piv_select = 2130903446;
        public static final int piv_selectedColor = 2130903447;
        public static final int piv_strokeWidth = 2130903448;
        public static final int piv_unselectedColor = 2130903449;
        public static final int piv_viewPager = 2130903450;

        private attr() {
        }
    }

    public static final class id {
        public static final int auto = 2131230793;
        public static final int color = 2131230871;
        public static final int drop = 2131230908;
        public static final int fill = 2131230979;
        public static final int horizontal = 2131231009;
        public static final int none = 2131231095;
        public static final int off = 2131231101;
        public static final int on = 2131231103;
        public static final int scale = 2131231152;
        public static final int slide = 2131231177;
        public static final int swap = 2131231202;
        public static final int thinWorm = 2131231322;
        public static final int vertical = 2131231370;
        public static final int worm = 2131231379;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] PageIndicatorView = new int[]{2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450};
        public static final int PageIndicatorView_piv_animationDuration = 0;
        public static final int PageIndicatorView_piv_animationType = 1;
        public static final int PageIndicatorView_piv_autoVisibility = 2;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_interactiveAnimation = 5;
        public static final int PageIndicatorView_piv_orientation = 6;
        public static final int PageIndicatorView_piv_padding = 7;
        public static final int PageIndicatorView_piv_radius = 8;
        public static final int PageIndicatorView_piv_rtl_mode = 9;
        public static final int PageIndicatorView_piv_scaleFactor = 10;
        public static final int PageIndicatorView_piv_select = 11;
        public static final int PageIndicatorView_piv_selectedColor = 12;
        public static final int PageIndicatorView_piv_strokeWidth = 13;
        public static final int PageIndicatorView_piv_unselectedColor = 14;
        public static final int PageIndicatorView_piv_viewPager = 15;

        private styleable() {
        }
    }

    private R() {
    }
}
