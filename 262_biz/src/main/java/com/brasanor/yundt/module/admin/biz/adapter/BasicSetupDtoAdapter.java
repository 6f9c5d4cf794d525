/*
 * Holds three static lookup tables that turn a setting type string, taken from a BasicSetupEnum
 * constant's getType(), into the name of the DTO that carries that setting: one for system
 * settings, one for supplying-store settings and one for order settings. Static initializers fill
 * the tables once when the class loads, and callers read them directly through the public static
 * fields, not through a Spring-managed instance.
 */
package com.brasanor.yundt.module.admin.biz.adapter;

import com.brasanor.yundt.module.admin.api.enums.BasicSetupEnum;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The Spring annotation only makes an instance available; every member is static, so the maps
 * exist and are filled even when the class is used outside the container.
 */
@Component
public class BasicSetupDtoAdapter {

    /**
     * 系统设置各个switch对应的dto，key为开关对应的枚举，value为对应的Dto
     */
    public static Map<String, String> systemSettingDtoMap = new HashMap<>();

    static {
        // Java runs static initializers in textual order, so each block runs after the field
        // initializer above it and the map already exists. A type with no entry here makes a later
        // get return null, and if two enum types returned the same string, the later put would
        // overwrite the earlier one.
        systemSettingDtoMap.put(BasicSetupEnum.DirectSalesPerformanceEnum.PERFORMANCE_DIVIDED_SETTING.getType(), "performanceDividedDto");
        systemSettingDtoMap.put(BasicSetupEnum.DirectSalesPerformanceEnum.DELIVERY_PERFORMANCE_SETTING.getType(), "deliveryPerformanceDto");
        systemSettingDtoMap.put(BasicSetupEnum.DirectSalesPerformanceEnum.UN_DELIVERY_PERFORMANCE_SETTING.getType(), "unDeliveryPerformanceDto");

        systemSettingDtoMap.put(BasicSetupEnum.InventorySharingEnum.INVENTORY_SHARE_STRATEGY_SETTING.getType(), "inventoryShareStrategyDto");
        systemSettingDtoMap.put(BasicSetupEnum.InventorySharingEnum.STORE_INVENTORY_SHARING_SETTING.getType(), "storeInventorySharingDto");
        systemSettingDtoMap.put(BasicSetupEnum.InventorySharingEnum.STORE_SAFETY_INVENTORY_NUM_SETTING.getType(), "storeSafetyInventoryNumDto");

        systemSettingDtoMap.put(BasicSetupEnum.FranchiseeFinanceEnum.FINANCIAL_DIVIDED_SETTING.getType(), "financialDividedDto");
        systemSettingDtoMap.put(BasicSetupEnum.FranchiseeFinanceEnum.DELIVERY_FINANCIAL_SETTING.getType(), "financialDeliveryDto");

        systemSettingDtoMap.put(BasicSetupEnum.SmsReminderEnum.SMS_REMINDER_DURATION_SETTING.getType(), "smsReminderDto");

        systemSettingDtoMap.put(BasicSetupEnum.InventoryBaseEnum.INVENTORY_BASE.getType(), "inventoryBaseDto");

        systemSettingDtoMap.put(BasicSetupEnum.StoreSafetyInventoryStrategyEnum.STORE_SAFETY_INVENTORY_STRATEGYE.getType(), "storeSafetyInventoryStrategyDto");

        systemSettingDtoMap.put(BasicSetupEnum.InventoryCalculateEnum.INVENTORY_CALCULATE.getType(), "inventoryCalculateDto");

    }

    /**
     * 供货门店设置各个switch对应的dto，key为开关对应的枚举，value为对应的Dto
     */
    public static Map<String, String> storeSettingDtoMap = new HashMap<>();

    static {
        // Keys from four different enum groups share this one map, so they must be unique across
        // all those groups, not just within each enum.
        storeSettingDtoMap.put(BasicSetupEnum.StoreCreditEnum.REJECT_ORDER_SETTING.getType(), "storeRejectDto");
        storeSettingDtoMap.put(BasicSetupEnum.StoreCreditEnum.UNABLE_DELIVER_SETTING.getType(), "storeUnDeliverDto");
        storeSettingDtoMap.put(BasicSetupEnum.StoreCreditEnum.NOT_DELIVER_TIMEOUT_SETTING.getType(), "storeNotDeliverTimeoutDto");
        storeSettingDtoMap.put(BasicSetupEnum.StoreCreditEnum.RESTORE_CREDIT_SETTING.getType(), "storeRestoreCreditDto");

        storeSettingDtoMap.put(BasicSetupEnum.StoreDistanceEnum.DISTANCE_SETTING.getType(), "storeDistanceDto");

        storeSettingDtoMap.put(BasicSetupEnum.StoreDeliveryThresholdEnum.STORE_DELIVERY_THRESHOLD_SETTING.getType(), "storeDeliveryThresholdDto");

        storeSettingDtoMap.put(BasicSetupEnum.StoreDeliveryEfficiencyEnum.STORE_DELIVERY_EFFICIENCY_SETTING.getType(), "storeDeliveryEfficiencyDto");
    }

    /**
     * 订单设置各个switch对应的dto，key为开关对应的枚举，value为对应的Dto
     */
    public static Map<String, String> orderSettingDtoMap = new HashMap<>();

    static {
        // The values are plain name strings, not types, so nothing here checks that a DTO of that
        // name exists.
        orderSettingDtoMap.put(BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getType(), "deliveryAutoSplitSettingDto");
        orderSettingDtoMap.put(BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getType(), "deliveryAutoMergeSettingDto");
        orderSettingDtoMap.put(BasicSetupEnum.OrderSettingEnum.DELIVERY_SETTING.getType(), "deliverySettingDto");
    }

}
