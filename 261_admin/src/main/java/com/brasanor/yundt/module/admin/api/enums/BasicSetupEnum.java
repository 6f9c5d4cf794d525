/*
 * Groups the basic-settings keys into nested enums, one enum per settings area. Each constant
 * pairs a type string, used as a data-dictionary group code or item code, with a Chinese
 * description. Enums nested in an interface are implicitly public and static, so callers reach
 * them as BasicSetupEnum.XxxEnum. In every constant shown, the type string equals the constant's
 * own name, so valueOf(getType()) returns the same constant. Keeping that true keeps lookups by
 * name and by code in step. The file holds only data and accessors, with no lookup logic.
 */
package com.brasanor.yundt.module.admin.api.enums;

/**
 * 基础设置的分组与设置项，type为数据字典的分组编码或编码，desc为说明
 */
public interface BasicSetupEnum {

    /**
     * These are three top-level groups: system, store and order settings.
     */
    enum BasicSetupTypeEnum {
        SYSTEM_SETTING("SYSTEM_SETTING", "系统设置"),
        STORE_SETTING("STORE_SETTING", "门店设置"),
        ORDER_SETTING("ORDER_SETTING", "订单设置");

        /**
         * Both fields are final and set once in the constructor, and the getters return them
         * unchanged, so each constant is immutable; the same pattern repeats in every enum below.
         */
        private final String type;
        private final String desc;

        BasicSetupTypeEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Settings for direct-sales institution performance: the revenue-share configuration,
     * exceptions for scattered orders, and handling of goods not shipped.
     */
    enum DirectSalesPerformanceEnum {
        PERFORMANCE_DIVIDED_SETTING("PERFORMANCE_DIVIDED_SETTING", "直营机构业绩分成业务配置"),
        DELIVERY_PERFORMANCE_SETTING("DELIVERY_PERFORMANCE_SETTING", "机构业绩散单异常设置"),
        UN_DELIVERY_PERFORMANCE_SETTING("UN_DELIVERY_PERFORMANCE_SETTING", "机构业绩未出货设置");

        private final String type;
        private final String desc;

        DirectSalesPerformanceEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Shareable-inventory settings: the sharing strategy, a per-store shareable percentage and a
     * per-store safety-stock count.
     */
    enum InventorySharingEnum {
        INVENTORY_SHARE_STRATEGY_SETTING("INVENTORY_SHARE_STRATEGY_SETTING", "可共享库存策略设置"),
        STORE_INVENTORY_SHARING_SETTING("STORE_INVENTORY_SHARING_SETTING", "门店可共享库存百分比"),
        STORE_SAFETY_INVENTORY_NUM_SETTING("STORE_SAFETY_INVENTORY_NUM_SETTING", "门店安全库存数");

        private final String type;
        private final String desc;

        InventorySharingEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Operator finance settings: the revenue-share formula and abnormal settlement.
     */
    enum FranchiseeFinanceEnum {
        FINANCIAL_DIVIDED_SETTING("FINANCIAL_DIVIDED_SETTING", "运营商财务分成公式设置"),
        DELIVERY_FINANCIAL_SETTING("DELIVERY_FINANCIAL_SETTING", "财务异常结算设置");

        private final String type;
        private final String desc;

        FranchiseeFinanceEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key for the SMS log configuration.
     */
    enum SmsReminderEnum {
        SMS_REMINDER_DURATION_SETTING("SMS_REMINDER_DURATION_SETTING", "短信日志配置");

        private final String type;
        private final String desc;

        SmsReminderEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key for the base inventory settings.
     */
    enum InventoryBaseEnum {
        INVENTORY_BASE("INVENTORY_BASE", "库存基础设置");

        private final String type;
        private final String desc;

        InventoryBaseEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * The constant name and its type string share the same spelling. A rename must change both,
     * together with the dictionary code they match, or lookups by code stop finding it.
     */
    enum StoreSafetyInventoryStrategyEnum {
        STORE_SAFETY_INVENTORY_STRATEGYE("STORE_SAFETY_INVENTORY_STRATEGYE", "门店安全库存策略设置");

        private final String type;
        private final String desc;

        StoreSafetyInventoryStrategyEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key covering the parameters for inventory pre-occupation, locking and outbound
     * shipment.
     */
    enum InventoryCalculateEnum {
        INVENTORY_CALCULATE("INVENTORY_CALCULATE", "库存预占、锁定、出库参数设置");

        private final String type;
        private final String desc;

        InventoryCalculateEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Store-credit rules keyed by trigger: rejected orders with audit-failure time, non-shipment
     * counts, shipping-timeout counts, and restoring the credit limit.
     */
    enum StoreCreditEnum {
        REJECT_ORDER_SETTING("REJECT_ORDER_SETTING", "拒单与审核失败时间"),
        UNABLE_DELIVER_SETTING("UNABLE_DELIVER_SETTING", "不出货与审核失败次数"),
        NOT_DELIVER_TIMEOUT_SETTING("NOT_DELIVER_TIMEOUT_SETTING", "未出货超时与审核失败次数"),
        RESTORE_CREDIT_SETTING("RESTORE_CREDIT_SETTING", "恢复信用额度设置");

        private final String type;
        private final String desc;

        StoreCreditEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key for the maximum-distance setting.
     */
    enum StoreDistanceEnum {
        DISTANCE_SETTING("DISTANCE_SETTING", "设置最大距离");

        private final String type;
        private final String desc;

        StoreDistanceEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key whose description asks whether the finished-goods stockout ratio is masked.
     */
    enum StoreDeliveryThresholdEnum {
        STORE_DELIVERY_THRESHOLD_SETTING("STORE_DELIVERY_THRESHOLD_SETTING", "是否屏蔽成品库缺货比例");

        private final String type;
        private final String desc;

        StoreDeliveryThresholdEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Single key for shipping timeliness.
     */
    enum StoreDeliveryEfficiencyEnum {
        STORE_DELIVERY_EFFICIENCY_SETTING("STORE_DELIVERY_EFFICIENCY_SETTING", "出货时效");

        private final String type;
        private final String desc;

        StoreDeliveryEfficiencyEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Order-routing settings: automatic order splitting, automatic merging and the warehouse
     * allocation rules.
     */
    enum OrderSettingEnum {
        DELIVERY_AUTO_SPLIT_SETTING("DELIVERY_AUTO_SPLIT_SETTING", "自动拆单设置"),
        DELIVERY_AUTO_MERGE_SETTING("DELIVERY_AUTO_MERGE_SETTING", "自动合单设置"),
        DELIVERY_SETTING("DELIVERY_SETTING", "分仓分配规则设置");

        private final String type;
        private final String desc;

        OrderSettingEnum(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }
}
