package com.app.twoway.data;

/** The app flavours; FlavorConstant.CURRENT_APP names the one built. */
public interface APP {
    int DEFAULT = 0;
    int IS_BALPA = 1;
}
