package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130903268;
        public static final int fontProviderAuthority = 2130903270;
        public static final int fontProviderCerts = 2130903271;
        public static final int fontProviderFetchStrategy = 2130903272;
        public static final int fontProviderFetchTimeout = 2130903273;
        public static final int fontProviderPackage = 2130903274;
        public static final int fontProviderQuery = 2130903275;
        public static final int fontStyle = 2130903276;
        public static final int fontWeight = 2130903278;
    }
    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }
    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131034246;
        public static final int notification_icon_bg_color = 2131034247;
        public static final int ripple_material_light = 2131034259;
        public static final int secondary_text_default_material_light = 2131034261;
    }
    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131100373;
        public static final int compat_button_inset_vertical_material = 2131100374;
        public static final int compat_button_padding_horizontal_material = 2131100375;
        public static final int compat_button_padding_vertical_material = 2131100376;
        public static final int compat_control_corner_material = 2131100377;
        public static final int notification_action_icon_size = 2131100489;
        public static final int notification_action_text_size = 2131100490;
        public static final int notification_big_circle_margin = 2131100491;
        public static final int notification_content_margin_start = 2131100492;
        public static final int notification_large_icon_height = 2131100493;
        public static final int notification_large_icon_width = 2131100494;
        public static final int notification_main_column_padding_top = 2131100495;
        public static final int notification_media_narrow_margin = 2131100496;
        public static final int notification_right_icon_size = 2131100497;
        public static final int notification_right_side_padding_top = 2131100498;
        public static final int notification_small_icon_background_padding = 2131100499;
        public static final int notification_small_icon_size_as_large = 2131100500;
        public static final int notification_subtext_size = 2131100501;
        public static final int notification_top_pad = 2131100502;
        public static final int notification_top_pad_large_text = 2131100503;
    }
    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131165510;
        public static final int notification_bg = 2131165511;
        public static final int notification_bg_low = 2131165512;
        public static final int notification_bg_low_normal = 2131165513;
        public static final int notification_bg_low_pressed = 2131165514;
        public static final int notification_bg_normal = 2131165515;
        public static final int notification_bg_normal_pressed = 2131165516;
        public static final int notification_icon_background = 2131165518;
        public static final int notification_template_icon_bg = 2131165519;
        public static final int notification_template_icon_low_bg = 2131165520;
        public static final int notification_tile_bg = 2131165521;
        public static final int notify_panel_notification_icon_bg = 2131165522;
    }
    public static final class id {
        private id() {
        }

        public static final int action_container = 2131230774;
        public static final int action_divider = 2131230776;
        public static final int action_image = 2131230777;
        public static final int action_text = 2131230783;
        public static final int actions = 2131230784;
        public static final int async = 2131230792;
        public static final int blocking = 2131230796;
        public static final int chronometer = 2131230865;
        public static final int dataBinding = 2131230895;
        public static final int forever = 2131230993;
        public static final int icon = 2131231011;
        public static final int icon_group = 2131231012;
        public static final int info = 2131231044;
        public static final int italic = 2131231046;
        public static final int line1 = 2131231063;
        public static final int line3 = 2131231064;
        public static final int normal = 2131231096;
        public static final int notification_background = 2131231098;
        public static final int notification_main_column = 2131231099;
        public static final int notification_main_column_container = 2131231100;
        public static final int right_icon = 2131231146;
        public static final int right_side = 2131231147;
        public static final int text = 2131231210;
        public static final int text2 = 2131231211;
        public static final int time = 2131231323;
        public static final int title = 2131231324;
    }
    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131296271;
    }
    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131427435;
        public static final int notification_action_tombstone = 2131427436;
        public static final int notification_template_custom_big = 2131427443;
        public static final int notification_template_icon_group = 2131427444;
        public static final int notification_template_part_chronometer = 2131427448;
        public static final int notification_template_part_time = 2131427449;
    }
    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131624223;
    }
    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689771;
        public static final int TextAppearance_Compat_Notification_Info = 2131689772;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689774;
        public static final int TextAppearance_Compat_Notification_Time = 2131689777;
        public static final int TextAppearance_Compat_Notification_Title = 2131689779;
        public static final int Widget_Compat_NotificationActionContainer = 2131689949;
        public static final int Widget_Compat_NotificationActionText = 2131689950;
    }
    public static final class styleable {
        private styleable() {
        }

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamily = { 2130903270, 2130903271, 2130903272, 2130903273, 2130903274,
                2130903275 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903268,
                2130903276, 2130903277, 2130903278, 2130903635 };
    }
}
