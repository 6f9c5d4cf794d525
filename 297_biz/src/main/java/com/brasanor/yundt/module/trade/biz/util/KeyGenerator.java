/*
 * Builds cache key strings for activity-related data from a fixed prefix plus ids. Most keys go
 * through getKey, which joins the parts with colons. itemRule, joinNumRule and item instead build
 * underscore-separated keys by plain concatenation.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;

import org.apache.commons.lang.StringUtils;

/**
 * redis等缓存key生成类
 */
public class KeyGenerator {

    public static String getOrderPathKey(Long activityId, Long skuId, Long userId) {
        return getKey("order_path", activityId, skuId, userId);
    }

    public static String getUserJoinActivityNumKey(Long activityId) {
        return getKey("user_join_activity_num", activityId);
    }

    public static String getCustomerJoinActivityNumKey(Long activityId) {
        return getKey("customer_join_activity_num", activityId);
    }

    public static String getActivityLimitKey(Long activityId){
        return getKey("activity_limit", activityId);
    }

    public static String getTargetCustomerKey(Long activityId){
        return getKey("activity_target_customer", activityId);
    }

    public static String getOvertimePayKey(Long activityId){
        return getKey("activity_overtime_pay", activityId);
    }

    public static String getItemLimitKey(Long activityId){
        return getKey("activity_purchase_num_limit", activityId);
    }

    public static String getItemPriceKey(Long activityId){
        return getKey("activity_item_price", activityId);
    }

    /**
     * Joins the prefix and keys with ':', e.g. ("order_path", 5, 7, 9) gives order_path:5:7:9; a
     * null key throws NullPointerException from toString.
     */
    private static String getKey(String prefix, Object... keys){
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        for (Object key : keys) {
            sb.append(":").append(key.toString());
        }
        return sb.toString();
    }

    public static String getPopulationLevelKey(Long activityId){
        return getKey("activity_population_level", activityId);
    }
    
    /**
     * 商品规则缓存键
     */
    public static String itemRule(long activityId){
        return "item_rule_"+activityId;
    }

    /**
     * 参与人数规则缓存键
     */
    public static String joinNumRule(long activityId){
        return "join_num_rule_"+activityId;
    }

    /**
     * GIFT gives gift_<id>, and ITEM gives item_<shopId>_<id> with a null shopId written as 0,
     * e.g. id 8 with no shop gives item_0_8. Any other type yields an empty string, and a null
     * type throws.
     */
    public static String item(long id, Long shopId, ActivityItemTypeEnum type){
        if(type.equals(ActivityItemTypeEnum.GIFT)){
            return "gift_"+id;
        }else if(type.equals(ActivityItemTypeEnum.ITEM)){
            shopId = shopId == null ? 0L : shopId;
            return "item_"+shopId+"_"+id;
        }
        return "";
    }

    /**
     * Commons Lang join: ids 1 and 2 with "-" give 1-2, and null elements become empty text.
     */
    public static String getBySeparator(String separator, Long ... ids) {
        return StringUtils.join(ids, separator);
    }

}
