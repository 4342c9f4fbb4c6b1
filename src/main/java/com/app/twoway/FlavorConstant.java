package com.app.twoway;

import com.app.twoway.data.APP;

/** The flavour this build is made for. */
public class FlavorConstant {
    public static final int CURRENT_APP = APP.DEFAULT;
}
