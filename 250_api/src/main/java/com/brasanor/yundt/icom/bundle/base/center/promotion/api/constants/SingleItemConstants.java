package com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * <code>SingleItemConstants</code>常量
 *
 *
 */
public class SingleItemConstants {

    /**支持应用单品的活动类型*/
    public static final List<Long> SUPPORT_ACTIVITY_TYPE = Lists.newArrayList(
        Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()),
        Long.valueOf(ActivityType.COMBINATION_ACTIVITY.getId())
    );

    /**应用单品-支持应用的活动类型*/
    public static final List<Long> SUPPORT_APPLY_ITEM_ACTIVITY = Lists.newArrayList(
        Long.valueOf(ActivityType.COMBINATION_ACTIVITY.getId())
    );
}
