package com.brasanor.yundt.cube.center.payment.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The payment center's constants.
 */
public class Constant {

    /** st_app.is_close_order: unfinished orders of the app are closed (and may be made again). */
    public static final Integer IS_CLOSE_ORDER = 1;

    /** The center's settings, set when the {@link PayAppVo} bean starts. */
    public static PayAppVo APPVO = new PayAppVo();

    /** Apps whose sub-orders are not made twice for the same store order (yundt.cube.center.payment.specifiedAppIds). */
    private static final Set<String> SPECIFIED_APP_IDS = new HashSet<>(Arrays.asList(
            System.getProperty("yundt.cube.center.payment.specifiedAppIds", "").split(",")));

    public static boolean isSpecifiedAppId(String appId) {
        return appId != null && !appId.isEmpty() && SPECIFIED_APP_IDS.contains(appId);
    }
}
