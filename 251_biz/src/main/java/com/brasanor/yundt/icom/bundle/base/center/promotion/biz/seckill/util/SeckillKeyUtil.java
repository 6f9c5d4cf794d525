/*
 * Builds cache keys: getKey joins ids with a separator, turning null ids into empty text, and
 * getCacheKey appends the activity id after a colon.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util;

import org.apache.commons.lang3.StringUtils;

public class SeckillKeyUtil {

    public static String getKey(final String separator, Long... ids){
       return StringUtils.join(ids, separator);
    }

    public static String getCacheKey(String prefix, Long activityId) {
        return prefix + ":" + activityId;
    }
}
