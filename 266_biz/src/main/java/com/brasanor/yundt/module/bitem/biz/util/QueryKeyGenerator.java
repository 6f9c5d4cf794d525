/*
 * Builds string keys scoped to an activity or an item. The getXxxKey methods all go through
 * getKey, which joins a prefix and ids with colons, while itemRule, joinNumRule and item
 * concatenate with underscores instead.
 */
package com.brasanor.yundt.module.bitem.biz.util;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;

import org.apache.commons.lang.StringUtils;

public class QueryKeyGenerator {

    public static final String CUSTOMER_JOIN_ACTIVITY_NUM = "customer_join_activity_num";


    public static String getCustomerJoinActivityNumKey(Long activityId) {
        return getKey(CUSTOMER_JOIN_ACTIVITY_NUM, activityId);
    }

    public static String getActivityLimitKey(Long activityId) {
        return getKey("activity_limit", activityId);
    }

    public static String getOvertimePayKey(Long activityId) {
        return getKey("activity_overtime_pay", activityId);
    }

    public static String getItemLimitKey(Long activityId) {
        return getKey("activity_purchase_num_limit", activityId);
    }

    public static String getItemPriceKey(Long activityId) {
        return getKey("activity_item_price", activityId);
    }


    /**
     * Each key is appended after a colon, so prefix activity_limit and id 7 give activity_limit:7;
     * a null key throws NullPointerException from toString.
     */
    private static String getKey(String prefix, Object... keys) {
        StringBuffer sb = new StringBuffer();

        sb.append(prefix);

        for (Object key : keys) {
            sb.append(":").append(key.toString());
        }

        return sb.toString();
    }

    public static String getPopulationLevelKey(Long activityId) {
        return getKey("activity_population_level", activityId);
    }


    public static String itemRule(long activityId) {
        return "item_rule_"+activityId;
    }

    public static String joinNumRule(long activityId) {
        return "join_num_rule_"+activityId;
    }

    public static String item(long id, Long shopId, ActivityItemTypeEnum type) {
        // GIFT keys ignore the shop, so id 5 gives gift_5.
        if (type.equals(ActivityItemTypeEnum.GIFT)) {
            return "gift_"+id;
        }
        if (type.equals(ActivityItemTypeEnum.ITEM)) {
            // a missing shop is keyed as shop 0
            shopId=shopId==null?0:shopId;
            // Item 5 in shop 3 gives item_3_5; with no shop it gives item_0_5.
            return "item_"+shopId+"_"+id;
        }
        // Any other type yields an empty string.
        return "";
    }

    public static String getBySeparator(String separator, Long... ids) {
         // Ids 1 and 2 with separator "," give 1,2.
         return StringUtils.join(ids,separator);
    }
}
