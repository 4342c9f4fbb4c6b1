package com.app.twoway.object;

/** Answer of the board and staff call. */
public class BoardStaffJsonModel {

    public static class BoardStaffResponse {
        public boolean status;
        public BoardStaffData data;
    }

    public static class BoardStaffData {
        public JsonModels.ListData<BoardStaff> board_staff;
    }

    /** type is AppConstant's SELECTION_TYPE_BOARD or SELECTION_TYPE_STAFF. */
    public static class BoardStaff {
        public int id;
        public String name;
        public String designation;
        public int type;
        public long timestamp;
    }
}
