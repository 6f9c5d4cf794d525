/*
 * Builds string keys from activity and item identifiers by plain concatenation; both item
 * overloads return an empty string for item types other than GIFT and ITEM.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;

public class KeyGenerated {

    public static String itemRule(long activityId){
        return "item_rule_" + activityId;
    }

    /**
     * 领取条件前缀
     */
    public static String joinNumRule(long activityId){
        return "join_num_rule_" + activityId;
    }

    public static String item(long id, Long shopId, ActivityItemTypeEnum type){
        if(type.equals(ActivityItemTypeEnum.GIFT)){
            return "gift_" + id;
        }

        if (type.equals(ActivityItemTypeEnum.ITEM)){
            // A missing shop id becomes 0, e.g. id 7 with no shop gives item_0_7.
            shopId = null == shopId ? 0L : shopId;
            return "item_" + shopId + "_" + id;
        }

        return "";
    }

    public static String item(ActivityItemEo itemsEo){
        ActivityItemTypeEnum type = ActivityItemTypeEnum.valueOf(itemsEo.getItemType());

        if(type.equals(ActivityItemTypeEnum.GIFT)){
            return item(itemsEo.getId(),null,type);
        }

        if (type.equals(ActivityItemTypeEnum.ITEM)){
            // The SKU id is preferred, and the record's own id is used only when no SKU id is set.
            long id = null == itemsEo.getSkuId() ? itemsEo.getId() : itemsEo.getSkuId();
            return item(id,itemsEo.getShopId(),type);
        }

        return "";
    }

    public static String purchaseLimit(Long activityId){
        // No separator precedes the id, e.g. activity 12 gives activity_limit12.
        return "activity_limit" + activityId;
    }

    public static String activityItem(Long activityId){
        return "activity_item" + activityId;
    }
}
