package com.app.twoway.object;

/** Answer of the admin's forced popup setting. */
public class AdminForcePopupSettingJsonModel {

    public static class AdminForcePopupSettingResponse {
        public boolean status;
        public AdminForcePopupSettingData data;
    }

    /** module_type is one of AppConstant's ADMIN_FORCE_POPUP_* module types. */
    public static class AdminForcePopupSettingData {
        public int is_enabled;
        public int module_type;
        public int interval_days;
        public String message;
    }
}
