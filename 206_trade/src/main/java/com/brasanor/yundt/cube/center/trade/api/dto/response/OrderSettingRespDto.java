/*
 * Carries the order settings sent back to a caller, grouped into four sections: automatic
 * splitting of delivery orders, automatic merging of delivery orders, the wait before a pending
 * delivery order is routed, and automatic review of after-sale orders. The outer object holds only
 * references to the four section objects. Each section is a plain bean of switch strings,
 * thresholds and code lists, filled and read through setters and getters with no checks, defaults
 * or copying. A section that was never set stays null, so readers must test each one before use.
 * Four nested Serializable classes below reuse the section names.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Extends BaseReqDto, so it inherits whatever that base declares even though it sits in the
 * response package. Its four fields use the nested types of OrderSettingReqDto, not the like-named
 * classes in this file. The two sets are distinct types, so an instance of an inner class here
 * cannot be passed to these setters. Switching the fields to the local classes would break any
 * caller that passes OrderSettingReqDto values.
 */
@ApiModel(value = "OrderSettingRespDto", description = "订单设置响应dto")
public class OrderSettingRespDto extends BaseReqDto {

    /**
     * 发货单自动拆分设置
     */
    @ApiModelProperty(name = "deliveryAutoSplitSettingDto", value = "发货单自动拆分设置")
    private OrderSettingReqDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSettingDto;

    /**
     * 发货单自动合并设置
     */
    @ApiModelProperty(name = "deliveryAutoMergeSettingDto", value = "发货单自动合并设置")
    private OrderSettingReqDto.DeliveryAutoMergeSettingDto deliveryAutoMergeSettingDto;

    /**
     * 发货单设置
     */
    @ApiModelProperty(name = "deliverySettingDto", value = "发货单设置")
    private OrderSettingReqDto.DeliverySettingDto deliverySettingDto;

    /**
     * 售后单自动审核设置
     */
    @ApiModelProperty(name = "afterSaleSettingDto", value = "售后单自动审核设置")
    private OrderSettingReqDto.AfterSaleSettingDto afterSaleSettingDto;

    /**
     * Returns the stored reference as is, or null if no split section was set; changes made
     * through it show up in this object.
     */
    public OrderSettingReqDto.DeliveryAutoSplitSettingDto getDeliveryAutoSplitSettingDto() {
        return deliveryAutoSplitSettingDto;
    }

    /**
     * Takes OrderSettingReqDto.DeliveryAutoSplitSettingDto, not the DeliveryAutoSplitSettingDto
     * declared further down in this class.
     */
    public void setDeliveryAutoSplitSettingDto(OrderSettingReqDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSettingDto) {
        this.deliveryAutoSplitSettingDto = deliveryAutoSplitSettingDto;
    }

    /**
     * Null when the merge section was never set; there is no empty default object.
     */
    public OrderSettingReqDto.DeliveryAutoMergeSettingDto getDeliveryAutoMergeSettingDto() {
        return deliveryAutoMergeSettingDto;
    }

    public void setDeliveryAutoMergeSettingDto(OrderSettingReqDto.DeliveryAutoMergeSettingDto deliveryAutoMergeSettingDto) {
        this.deliveryAutoMergeSettingDto = deliveryAutoMergeSettingDto;
    }

    /**
     * Holds only the routing delay section; null if unset.
     */
    public OrderSettingReqDto.DeliverySettingDto getDeliverySettingDto() {
        return deliverySettingDto;
    }

    public void setDeliverySettingDto(OrderSettingReqDto.DeliverySettingDto deliverySettingDto) {
        this.deliverySettingDto = deliverySettingDto;
    }

    /**
     * Returns the after-sale review section by reference, or null.
     */
    public OrderSettingReqDto.AfterSaleSettingDto getAfterSaleSettingDto() {
        return afterSaleSettingDto;
    }

    public void setAfterSaleSettingDto(OrderSettingReqDto.AfterSaleSettingDto afterSaleSettingDto) {
        this.afterSaleSettingDto = afterSaleSettingDto;
    }

    /**
     * 发货单自动拆分设置
     */
    @ApiModel(value = "DeliveryAutoSplitSettingDto", description = "发货单自动拆分设置")
    public static class DeliveryAutoSplitSettingDto implements Serializable {

        /**
         * 发货单自动拆分开关
         */
        @ApiModelProperty(name = "autoSplitSwitch", value = "发货单自动拆分开关（ON-开，OFF-关）")
        private String autoSplitSwitch;

        /**
         * 独立成单设置开关
         */
        @ApiModelProperty(name = "aloneOrderSwitch", value = "独立成单设置开关（ON-开，OFF-关）")
        private String aloneOrderSwitch;

        /**
         * 独立成单商品/Sku
         */
        @ApiModelProperty(name = "aloneOrderSkuCodes", value = "设置独立成单商品/SKU，多个用英文逗号隔开")
        private String aloneOrderSkuCodes;

        /**
         * 按商品重量 拆分开关
         */
        @ApiModelProperty(name = "splitByWeightSwitch", value = "按商品重量拆分开关（ON-开，OFF-关）")
        private String splitByWeightSwitch;

        /**
         * 按商品重量 拆分重量
         */
        @ApiModelProperty(name = "splitWeight", value = "商品估重大于等于 splitWeight kg时，自动拆单")
        private BigDecimal splitWeight;

        /**
         * 按照商品属性拆分
         */
        @ApiModelProperty(name = "splitByItemPropertys", value = "按照商品属性拆分")
        private List<OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys;

        /**
         * Every switch in this class is a plain String described as ON or OFF. Nothing here checks
         * the value, so null, lower case or any other text passes through unchanged to whoever
         * reads it.
         */
        public String getAutoSplitSwitch() {
            return autoSplitSwitch;
        }

        public void setAutoSplitSwitch(String autoSplitSwitch) {
            this.autoSplitSwitch = autoSplitSwitch;
        }

        public String getAloneOrderSwitch() {
            return aloneOrderSwitch;
        }

        public void setAloneOrderSwitch(String aloneOrderSwitch) {
            this.aloneOrderSwitch = aloneOrderSwitch;
        }

        /**
         * SKU codes are kept as one string that the description says is separated by ASCII commas,
         * for example "A1,B2". This class never splits or trims it, and an empty string is stored
         * as is.
         */
        public String getAloneOrderSkuCodes() {
            return aloneOrderSkuCodes;
        }

        public void setAloneOrderSkuCodes(String aloneOrderSkuCodes) {
            this.aloneOrderSkuCodes = aloneOrderSkuCodes;
        }

        public String getSplitByWeightSwitch() {
            return splitByWeightSwitch;
        }

        public void setSplitByWeightSwitch(String splitByWeightSwitch) {
            this.splitByWeightSwitch = splitByWeightSwitch;
        }

        /**
         * Kept as a BigDecimal so the weight has no rounding. Its description makes the bound
         * inclusive: with splitWeight 20 kg, an order estimated at exactly 20 kg already qualifies
         * for a split, and 19.99 kg does not. Nothing here links it to splitByWeightSwitch or
         * rejects negative values.
         */
        public BigDecimal getSplitWeight() {
            return splitWeight;
        }

        public void setSplitWeight(BigDecimal splitWeight) {
            this.splitWeight = splitWeight;
        }

        /**
         * Returns the list object that was set, not a copy, so adding to it changes this setting.
         * It is null unless a setter supplied a list.
         */
        public List<OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto> getSplitByItemPropertys() {
            return splitByItemPropertys;
        }

        public void setSplitByItemPropertys(List<OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys) {
            this.splitByItemPropertys = splitByItemPropertys;
        }
    }

    /**
     * 发货单自动合并设置
     */
    @ApiModel(value = "DeliveryAutoMergeSettingDto", description = "发货单自动合并设置")
    public static class DeliveryAutoMergeSettingDto implements Serializable {

        /**
         * 发货单自动合并开关
         */
        @ApiModelProperty(name = "autoMergeSwitch", value = "发货单自动合并开关（ON-开，OFF-关）")
        private String autoMergeSwitch;

        /**
         * 不合并SKU设置开关
         */
        @ApiModelProperty(name = "notMergeSkuSwitch", value = "不合并SKU设置开关（ON-开，OFF-关）")
        private String notMergeSkuSwitch;

        /**
         * 设置不合并商品/SKU
         */
        @ApiModelProperty(name = "notMergeSkuCodes", value = "设置不合并商品/SKU，多个用英文逗号隔开")
        private String notMergeSkuCodes;

        /**
         * 合并发货单重量上限开关
         */
        @ApiModelProperty(name = "mergeWeightLimitSwitch", value = "合并发货单重量上限开关（ON-开，OFF-关）")
        private String mergeWeightLimitSwitch;

        /**
         * 合并发货单重量上限
         */
        @ApiModelProperty(name = "mergeWeightLimit", value = "合并发货单重量上限")
        private BigDecimal mergeWeightLimit;

        /**
         * 合并商品数量上限开关
         */
        @ApiModelProperty(name = "mergeItemNumLimitSwitch", value = "合并发货单商品数量上限开关（ON-开，OFF-关）")
        private String mergeItemNumLimitSwitch;

        /**
         * 合并商品数量上限
         */
        @ApiModelProperty(name = "mergeItemNumLimit", value = "合并发货单商品数量上限")
        private BigDecimal mergeItemNumLimit;

        /**
         * 买家备注不自动合并 开关
         */
        @ApiModelProperty(name = "buyerRemarkSwitch", value = "买家备注不自动合并开关（ON-开，OFF-关）")
        private String buyerRemarkSwitch;

        /**
         * 卖家备注不自动合并 开关
         */
        @ApiModelProperty(name = "sellerRemarkSwitch", value = "卖家备注不自动合并开关（ON-开，OFF-关）")
        private String sellerRemarkSwitch;

        /**
         * The merge switches and limits are separate fields. This class does not tie a limit to
         * its switch, so either one can be set without the other.
         */
        public String getAutoMergeSwitch() {
            return autoMergeSwitch;
        }

        public void setAutoMergeSwitch(String autoMergeSwitch) {
            this.autoMergeSwitch = autoMergeSwitch;
        }

        public String getNotMergeSkuSwitch() {
            return notMergeSkuSwitch;
        }

        public void setNotMergeSkuSwitch(String notMergeSkuSwitch) {
            this.notMergeSkuSwitch = notMergeSkuSwitch;
        }

        /**
         * Like aloneOrderSkuCodes, this holds codes in one comma-separated string with no parsing
         * here.
         */
        public String getNotMergeSkuCodes() {
            return notMergeSkuCodes;
        }

        public void setNotMergeSkuCodes(String notMergeSkuCodes) {
            this.notMergeSkuCodes = notMergeSkuCodes;
        }

        public String getMergeWeightLimitSwitch() {
            return mergeWeightLimitSwitch;
        }

        public void setMergeWeightLimitSwitch(String mergeWeightLimitSwitch) {
            this.mergeWeightLimitSwitch = mergeWeightLimitSwitch;
        }

        /**
         * Weight cap for a merged delivery order, stored as BigDecimal, with no unit or range
         * enforced in this class.
         */
        public BigDecimal getMergeWeightLimit() {
            return mergeWeightLimit;
        }

        public void setMergeWeightLimit(BigDecimal mergeWeightLimit) {
            this.mergeWeightLimit = mergeWeightLimit;
        }

        public String getMergeItemNumLimitSwitch() {
            return mergeItemNumLimitSwitch;
        }

        public void setMergeItemNumLimitSwitch(String mergeItemNumLimitSwitch) {
            this.mergeItemNumLimitSwitch = mergeItemNumLimitSwitch;
        }

        /**
         * A count limit kept as a BigDecimal rather than an integer, so a value such as 3.5 can be
         * stored. Callers that need a whole number must convert it themselves.
         */
        public BigDecimal getMergeItemNumLimit() {
            return mergeItemNumLimit;
        }

        public void setMergeItemNumLimit(BigDecimal mergeItemNumLimit) {
            this.mergeItemNumLimit = mergeItemNumLimit;
        }

        /**
         * Two independent switches, one for buyer remarks and one for seller remarks, each
         * described as keeping remarked orders out of automatic merging.
         */
        public String getBuyerRemarkSwitch() {
            return buyerRemarkSwitch;
        }

        public void setBuyerRemarkSwitch(String buyerRemarkSwitch) {
            this.buyerRemarkSwitch = buyerRemarkSwitch;
        }

        public String getSellerRemarkSwitch() {
            return sellerRemarkSwitch;
        }

        public void setSellerRemarkSwitch(String sellerRemarkSwitch) {
            this.sellerRemarkSwitch = sellerRemarkSwitch;
        }
    }

    /**
     * 发货单设置
     */
    @ApiModel(value = "DeliverySettingDto", description = "发货单设置")
    public static class DeliverySettingDto implements Serializable {

        /**
         * 发货单待确认 weightConfirmMinute 分钟后，发货单开始路由
         */
        @ApiModelProperty(name = "weightConfirmMinute", value = "发货单待确认 weightConfirmMinute 分钟后，发货单开始路由")
        private Integer weightConfirmMinute;

        /**
         * Minutes a pending delivery order waits before routing starts; with 30, routing begins 30
         * minutes after the order enters the pending state. It is an Integer and stays null when
         * unset, so unboxing it into an int without a check throws NullPointerException.
         */
        public Integer getWeightConfirmMinute() {
            return weightConfirmMinute;
        }

        public void setWeightConfirmMinute(Integer weightConfirmMinute) {
            this.weightConfirmMinute = weightConfirmMinute;
        }
    }

    /**
     * 售后单自动审核设置
     */
    @ApiModel(value = "AfterSaleSettingDto", description = "售后单自动审核设置")
    public static class AfterSaleSettingDto implements Serializable {

        /**
         * 售后单审核设置开关
         */
        @ApiModelProperty(name = "autoCheckSwitch", value = "售后单审核设置开关（ON-开，OFF-关）")
        private String autoCheckSwitch;

        /**
         * 审核售后单，校验售后单金额开关
         */
        @ApiModelProperty(name = "refundSwitch", value = "审核售后单，校验售后单金额开关（ON-开，OFF-关）")
        private String refundSwitch;

        /**
         * 校验售后单金额 大于等于
         */
        @ApiModelProperty(name = "refundMoneyGe", value = "售后单应退金额，大于等于 refundMoneyGe")
        private BigDecimal refundMoneyGe;

        /**
         * 校验售后单金额 小于等于
         */
        @ApiModelProperty(name = "refundMoneyLe", value = "售后单应退金额，小于等于 refundMoneyLe")
        private BigDecimal refundMoneyLe;

        /**
         * 仅退货单自动审核开关
         */
        @ApiModelProperty(name = "refundGoodsSwitch", value = "仅退货单自动审核开关（ON-开，OFF-关）")
        private String refundGoodsSwitch;

        /**
         * 仅退款单自动审核开关
         */
        @ApiModelProperty(name = "refundOnlySwitch", value = "仅退款单自动审核开关（ON-开，OFF-关）")
        private String refundOnlySwitch;

        /**
         * 退货退款单自动审核开关
         */
        @ApiModelProperty(name = "returnBaseSwitch", value = "退货退款单自动审核开关（ON-开，OFF-关）")
        private String returnBaseSwitch;

        /**
         * autoCheckSwitch is the overall review switch; refundSwitch separately turns on the
         * amount check that uses the two bounds below.
         */
        public String getAutoCheckSwitch() {
            return autoCheckSwitch;
        }

        public void setAutoCheckSwitch(String autoCheckSwitch) {
            this.autoCheckSwitch = autoCheckSwitch;
        }

        public String getRefundSwitch() {
            return refundSwitch;
        }

        public void setRefundSwitch(String refundSwitch) {
            this.refundSwitch = refundSwitch;
        }

        /**
         * refundMoneyGe and refundMoneyLe form an inclusive range on the refundable amount. With
         * Ge 0 and Le 100, a refund of 100 fits and 100.01 does not. This class does not check
         * that Ge is at most Le, and either bound may be null.
         */
        public BigDecimal getRefundMoneyGe() {
            return refundMoneyGe;
        }

        public void setRefundMoneyGe(BigDecimal refundMoneyGe) {
            this.refundMoneyGe = refundMoneyGe;
        }

        public BigDecimal getRefundMoneyLe() {
            return refundMoneyLe;
        }

        public void setRefundMoneyLe(BigDecimal refundMoneyLe) {
            this.refundMoneyLe = refundMoneyLe;
        }

        /**
         * Three switches, one per after-sale kind: return of goods only, refund only, and return
         * with refund. Each is stored independently of autoCheckSwitch.
         */
        public String getRefundGoodsSwitch() {
            return refundGoodsSwitch;
        }

        public void setRefundGoodsSwitch(String refundGoodsSwitch) {
            this.refundGoodsSwitch = refundGoodsSwitch;
        }

        public String getRefundOnlySwitch() {
            return refundOnlySwitch;
        }

        public void setRefundOnlySwitch(String refundOnlySwitch) {
            this.refundOnlySwitch = refundOnlySwitch;
        }

        public String getReturnBaseSwitch() {
            return returnBaseSwitch;
        }

        public void setReturnBaseSwitch(String returnBaseSwitch) {
            this.returnBaseSwitch = returnBaseSwitch;
        }
    }
}
