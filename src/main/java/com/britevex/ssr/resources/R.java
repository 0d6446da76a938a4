package com.britevex.ssr.resources;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int android_192x192 = 2131099732;
        public static final int ic_stat_ic_notification = 2131099778;
        public static final int notiicon_one_avaex = 2131099791;
        public static final int notiicon_one_ssr = 2131099792;
        public static final int notiicon_play_avaex = 2131099793;
        public static final int notiicon_play_ssr = 2131099794;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131427367;
        public static final int notification_channel_id = 2131427419;
    }
}
