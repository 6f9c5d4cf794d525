/*
 * Carries the admin system settings in one request body. The outer class holds twelve setting
 * groups, and each group is a static inner DTO with a few numeric or code fields. Lombok generates
 * getters and setters for every field, and the Swagger annotations only document the API model.
 * Each group field is @NotNull, so a validated request that omits any group is rejected. The
 * fields inside a group carry no constraints and no @Valid cascade, so any of them may arrive null
 * or out of range.
 */
package com.brasanor.yundt.module.admin.dto.request;

import com.brasanor.yundt.module.admin.dto.request.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Extends BaseReqDto, so whatever common request fields it declares travel alongside these
 * settings groups.
 */
@ApiModel(value = "SystemSettingReqDto", description = "系统设置")
@Getter
@Setter
public class SystemSettingReqDto extends BaseReqDto {

    /**
     * Holds the sales-channel and delivery-channel shares. Nothing here makes them sum to a total,
     * so 0.6 and 0.5 pass validation together.
     */
    @ApiModelProperty(name = "performanceDividedDto", value = "业绩分成")
    @NotNull
    private PerformanceDividedDto performanceDividedDto;

    /**
     * Holds the rejection and un-delivery amounts that affect delivery performance. Both are
     * unconstrained BigDecimal values.
     */
    @ApiModelProperty(name = "deliveryPerformanceDto", value = "发货业绩影响")
    @NotNull
    private DeliveryPerformanceDto deliveryPerformanceDto;

    /**
     * Controls how an un-delivered order affects performance. The type code inside selects the
     * split rule.
     */
    @ApiModelProperty(name = "unDeliveryPerformanceDto", value = "无法发货业绩影响")
    @NotNull
    private UnDeliveryPerformanceDto unDeliveryPerformanceDto;

    /**
     * Carries a single strategy code, described in the annotation below.
     */
    @ApiModelProperty(name = "inventoryShareStrategyDto", value = "库存共享策略")
    @NotNull
    private InventoryShareStrategyDto inventoryShareStrategyDto;

    @ApiModelProperty(name = "storeInventorySharingDto", value = "门店共享库存")
    @NotNull
    private StoreInventorySharingDto storeInventorySharingDto;


    /**
     * Has the same Swagger name as the field above but binds to its own Java field,
     * storeSafetyInventoryNumDto.
     */
    @ApiModelProperty(name = "storeInventorySharingDto", value = "门店安全库存数")
    @NotNull
    private StoreSafetyInventoryNumDto storeSafetyInventoryNumDto;

    @ApiModelProperty(name = "financialDividedDto", value = "加盟商财务分成设置")
    @NotNull
    private FinancialDividedDto financialDividedDto;

    @ApiModelProperty(name = "financialDeliveryDto", value = "加盟商财务发货设置")
    @NotNull
    private FinancialDeliveryDto financialDeliveryDto;

    /**
     * Groups the SMS on/off flag with five reminder delays, each in minutes.
     */
    @ApiModelProperty(name = "smsReminderDto", value = "短信提醒设置")
    @NotNull
    private SmsReminderDto smsReminderDto;

    @ApiModelProperty(name = "storeSafetyInventoryStrategyDto", value = "安全库存策略设置")
    @NotNull
    private StoreSafetyInventoryStrategyDto storeSafetyInventoryStrategyDto;

    @ApiModelProperty(name = "inventoryCalculateDto", value = "库存计算设置")
    @NotNull
    private InventoryCalculateDto inventoryCalculateDto;

    @ApiModelProperty(name = "InventoryBaseDto", value = "库存计算设置")
    @NotNull
    private InventoryBaseDto inventoryBaseDto;



    @ApiModel(value = "PerformanceDividedDto", description = "业绩分成")
    @Getter
    @Setter
    public static class PerformanceDividedDto implements Serializable {

        @ApiModelProperty(name = "saleChannelShare", value = "销售渠道占比")
        private BigDecimal saleChannelShare;

        @ApiModelProperty(name = "deliveryChannelShare", value = "发货渠道占比")
        private BigDecimal deliveryChannelShare;
    }

    @ApiModel(value = "DeliveryPerformanceDto", description = "发货业绩影响")
    @Getter
    @Setter
    public static class DeliveryPerformanceDto implements Serializable {

        @ApiModelProperty(name = "rejectionAmount", value = "拒单影响金额")
        private BigDecimal rejectionAmount;

        @ApiModelProperty(name = "unDeliveryAmount", value = "无法发货影响金额")
        private BigDecimal unDeliveryAmount;


    }

    @ApiModel(value = "UnDeliveryPerformanceDto", description = "无法发货业绩影响")
    @Getter
    @Setter
    public static class UnDeliveryPerformanceDto implements Serializable {

        /**
         * Documented codes: 1 splits evenly among store staff, 2 puts it on the store manager, 3
         * uses the store manager's proportion from the next field.
         */
        @ApiModelProperty(name = "type", value = "类型 1.门店人员平分 2.店长承担 3.店长占比")
        private Integer type;

        @ApiModelProperty(name = "proportion", value = "占比")
        private BigDecimal proportion;


    }

    @ApiModel(value = "InventoryShareStrategyDto", description = "库存共享策略")
    @Getter
    @Setter
    public static class InventoryShareStrategyDto implements Serializable {

        /**
         * Documented codes: 1 uses single-organisation inventory, 2 uses global inventory. Any
         * other Integer is accepted here.
         */
        @ApiModelProperty(name = "strategyType", value = "库存共享策略类型 1.单组织库存 2.全局库存")
        private Integer strategyType;
    }

    @ApiModel(value = "StoreInventorySharingDto", description = "门店共享库存")
    @Getter
    @Setter
    public static class StoreInventorySharingDto implements Serializable {

        /**
         * The Swagger name reads strategyType, but the JSON property comes from the Lombok
         * accessor for OMSChannel.
         */
        @ApiModelProperty(name = "strategyType", value = "OMS渠道")
        private BigDecimal OMSChannel;

        @ApiModelProperty(name = "strategyType", value = "小程序渠道")
        private BigDecimal appletChannel;

    }

    @ApiModel(value = "StoreSafetyInventoryNumDto", description = "门店安全库存数")
    @Getter
    @Setter
    public static class StoreSafetyInventoryNumDto implements Serializable {
        /**
         * Boxed Integer, so an omitted count arrives as null rather than 0.
         */
        @ApiModelProperty(name = "num", value = "数量")
        private Integer num;
    }

    @ApiModel(value = "FinancialDividedDto", description = "加盟商财务分成设置")
    @Getter
    @Setter
    public static class FinancialDividedDto implements Serializable {
        /**
         * Holds the franchisee finance split between sale and delivery, as two independent
         * BigDecimal shares.
         */
        @ApiModelProperty(name = "saleShare", value = "销售占比")
        private BigDecimal saleShare;

        @ApiModelProperty(name = "deliveryShare", value = "发货占比")
        private BigDecimal deliveryShare;

    }

    @ApiModel(value = "FinancialDeliveryDto", description = "加盟商财务发货设置")
    @Getter
    @Setter
    public static class FinancialDeliveryDto implements Serializable {

        /**
         * The franchisee finance amounts for rejected and un-deliverable orders. These mirror
         * DeliveryPerformanceDto, but the field names differ.
         */
        @ApiModelProperty(name = "rejectAmount", value = "拒单金额")
        private BigDecimal rejectAmount;

        @ApiModelProperty(name = "unDeliverAmount", value = "无法发货金额")
        private BigDecimal unDeliverAmount;

    }

    @ApiModel(value = "SmsReminderDto", description = "短信提醒设置")
    @Getter
    @Setter
    public static class SmsReminderDto implements Serializable {

        /**
         * Documented as 0 for off and 1 for on. The reminder delays below are still sent whatever
         * this value is.
         */
        @ApiModelProperty(name = "status", value = "是否发送短信状态 0关闭 1开启")
        private Integer status;

        /**
         * Minutes to wait after a delivery order fails routing and operations has not handled it.
         * For example, 30 means a reminder after half an hour.
         */
        @ApiModelProperty(name = "routingFailedTime", value = "发货单路由失败,运营未处理,sms提醒时间(分)")
        private Integer routingFailedTime;

        @ApiModelProperty(name = "routingStoreTime", value = "发货单路由到门店,门店未接单,sms提醒时间(分)")
        private Integer routingStoreTime;

        @ApiModelProperty(name = "storeReceivingTime", value = "门店接单后,门店未发货,sms提醒时间(分)")
        private Integer storeReceivingTime;


        /**
         * Minutes after an offline order reaches a store that has not handled it.
         */
        @ApiModelProperty(name = "offlineToStoreTime", value = "线下订单传到门店,门店未处理,sms提醒时间(分)")
        private Integer offlineToStoreTime;

        /**
         * Minutes after an order is cancelled before operations and the store are notified.
         */
        @ApiModelProperty(name = "cancelOrderTime", value = "订单取消后,通知运营、门店时间(分)")
        private Integer cancelOrderTime;

    }

    @ApiModel(value = "StoreSafetyInventoryStrategyDto", description = "安全库存策略")
    @Getter
    @Setter
    public static class StoreSafetyInventoryStrategyDto implements Serializable {

        /**
         * Safety stock held back to prevent overselling.
         */
        @ApiModelProperty(name = "safetyInventorOverNum", value = "防超卖安全库存数量")
        private Integer safetyInventorOverNum;

        /**
         * Shared safety stock for a single channel, paired with the channel code in the next
         * field.
         */
        @ApiModelProperty(name = "singleChannelInventorOverNum", value = "单渠道安全共享库存")
        private Integer singleChannelInventorOverNum;

        @ApiModelProperty(name = "singleChannelCode", value = "单渠道共享编码")
        private String singleChannelCode;

    }

    @ApiModel(value = "InventoryCalculateDto", description = "库存计算")
    @Getter
    @Setter
    public static class InventoryCalculateDto implements Serializable {
        /**
         * Documented as the inventory calculation frequency. No unit or range is enforced.
         */
        @ApiModelProperty(name = "frequencyNum", value = "库存计算频率")
        private Integer frequencyNum;

    }

    @ApiModel(value = "InventoryBaseDto", description = "库存基础设置")
    @Getter
    @Setter
    public static class InventoryBaseDto implements Serializable {
        /**
         * The batch status and outbound rule are bare Integer codes whose meanings are not listed
         * in the annotations.
         */
        @ApiModelProperty(name = "batchStatus", value = "批次状态 ")
        private Integer batchStatus;

        @ApiModelProperty(name = "outBoundRule", value = "出库规则设置")
        private Integer outBoundRule;

        @ApiModelProperty(name = "inventoryWarnCycle", value = "库存预警周期")
        private Integer inventoryWarnCycle;


        /**
         * The thresholds for tight and adequate stock. Nothing here requires the tight value to be
         * below the adequate one.
         */
        @ApiModelProperty(name = "inventoryTight", value = "库存紧张")
        private BigDecimal inventoryTight;

        @ApiModelProperty(name = "inventoryAdequate", value = "库存充足")
        private BigDecimal inventoryAdequate;
    }
}
