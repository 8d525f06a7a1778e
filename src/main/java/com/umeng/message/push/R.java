package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131427859;
        public static final int upush_notification_shade_layout = 2131427860;

        private layout() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131232508;
        public static final int upush_notification_banner = 2131232509;
        public static final int upush_notification_content = 2131232510;
        public static final int upush_notification_content_layout = 2131232511;
        public static final int upush_notification_date = 2131232512;
        public static final int upush_notification_large_iv = 2131232513;
        public static final int upush_notification_shade_iv = 2131232514;
        public static final int upush_notification_small_icon = 2131232515;
        public static final int upush_notification_title = 2131232516;
        public static final int upush_notification_top_layout = 2131232517;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689757;

        private string() {
        }
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034974;
        public static final int upush_notification_title_color = 2131034975;

        private color() {
        }
    }
}
