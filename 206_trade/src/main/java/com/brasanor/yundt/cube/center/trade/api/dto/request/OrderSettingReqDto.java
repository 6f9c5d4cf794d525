/*
 * Carries one request's order settings as five independent groups (audit interception, delivery
 * auto-split, delivery auto-merge, delivery timing and after-sale auto-check), each held in its
 * own static nested class and reached through the outer class's getters and setters. Every group
 * is a plain mutable bean, filled field by field either by hand or by fastjson binding JSON keys
 * through the setters. Nothing here validates values or links one group to another, so a group
 * that is never set stays null. On/off options travel as strings and limits as BigDecimal or
 * Integer, leaving their meaning to whatever reads the request. Only the audit-interception group
 * defines value equality, hashing and a field-by-field toString, and two static entry points build
 * sample settings and print their JSON form.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 订单设置 请求dto
 * </p>
 *
 */
@ApiModel(value = "OrderSettingReqDto", description = "订单设置请求Dto")
public class OrderSettingReqDto extends BaseReqDto {

    /**
     * Each of the five group fields starts null and is replaced as a whole by its setter, so a
     * JSON body without this object leaves it null and readers have to null-check the group before
     * touching any of its switches.
     */
    @ApiModelProperty(name = "orderAuditInterceptSettingDto", value = "订单审核拦截设置")
    private OrderAuditInterceptSettingDto orderAuditInterceptSettingDto;

    /**
     * Holds the split rules as one object; replacing it through the setter drops every split rule
     * set earlier, since no field-level merge happens here.
     */
    @ApiModelProperty(name = "deliveryAutoSplitSettingDto", value = "发货单自动拆分设置")
    private DeliveryAutoSplitSettingDto deliveryAutoSplitSettingDto;

    /**
     * Merge rules live apart from the split rules above; the two groups share no state in this
     * class, so setting one never affects the other.
     */
    @ApiModelProperty(name = "deliveryAutoMergeSettingDto", value = "发货单自动合并设置")
    private DeliveryAutoMergeSettingDto deliveryAutoMergeSettingDto;

    /**
     * A one-field group whose only member is a waiting time in minutes, described on the nested
     * class below.
     */
    @ApiModelProperty(name = "deliverySettingDto", value = "发货单设置")
    private DeliverySettingDto deliverySettingDto;

    /**
     * After-sale review rules; like the other groups it is stored by reference and stays null when
     * not supplied.
     */
    @ApiModelProperty(name = "afterSaleSettingDto", value = "售后单自动审核设置")
    private AfterSaleSettingDto afterSaleSettingDto;

    /**
     * Returns the live nested object, not a copy, so changing its fields through this reference
     * changes this request as well.
     */
    public DeliveryAutoSplitSettingDto getDeliveryAutoSplitSettingDto() {
        return deliveryAutoSplitSettingDto;
    }

    /**
     * Stores the caller's object itself; any later change the caller makes to that object shows up
     * in this request.
     */
    public void setDeliveryAutoSplitSettingDto(DeliveryAutoSplitSettingDto deliveryAutoSplitSettingDto) {
        this.deliveryAutoSplitSettingDto = deliveryAutoSplitSettingDto;
    }

    public DeliveryAutoMergeSettingDto getDeliveryAutoMergeSettingDto() {
        return deliveryAutoMergeSettingDto;
    }

    public void setDeliveryAutoMergeSettingDto(DeliveryAutoMergeSettingDto deliveryAutoMergeSettingDto) {
        this.deliveryAutoMergeSettingDto = deliveryAutoMergeSettingDto;
    }

    public DeliverySettingDto getDeliverySettingDto() {
        return deliverySettingDto;
    }

    public void setDeliverySettingDto(DeliverySettingDto deliverySettingDto) {
        this.deliverySettingDto = deliverySettingDto;
    }

    public AfterSaleSettingDto getAfterSaleSettingDto() {
        return afterSaleSettingDto;
    }

    public void setAfterSaleSettingDto(AfterSaleSettingDto afterSaleSettingDto) {
        this.afterSaleSettingDto = afterSaleSettingDto;
    }

    /**
     * Declared first among the fields but with its accessors placed last; position has no effect
     * on JSON binding, which goes through the getter and setter names.
     */
    public OrderAuditInterceptSettingDto getOrderAuditInterceptSettingDto() {
        return orderAuditInterceptSettingDto;
    }

    public void setOrderAuditInterceptSettingDto(OrderAuditInterceptSettingDto orderAuditInterceptSettingDto) {
        this.orderAuditInterceptSettingDto = orderAuditInterceptSettingDto;
    }

    /**
     * Groups the rules that, per its labels, send an order to manual audit instead of automatic
     * audit. Most rules are a pair of an on/off string and a limit, and this class does not tie a
     * limit to its switch: a limit can be present while its switch is off, or missing while it is
     * on, and the two are read separately.
     */
    @ApiModel(value = "OrderAuditInterceptSettingDto", description = "订单审核拦截设置")
    public static class OrderAuditInterceptSettingDto implements Serializable {

        /**
         * Stored exactly as received with no case folding; the labels name ON and OFF, while the
         * sample JSON in main writes lowercase "on", so any comparison made by readers decides
         * whether case matters.
         */
        @ApiModelProperty(name = "autoAuditSwitch", value = "订单自动审核开关（ON-开，OFF-关）")
        private String autoAuditSwitch;

        /**
         * Seller-remark rules come as a switch for "remark present" plus a switch and keyword text
         * for "remark contains", and each of the three fields can be set independently.
         */
        @ApiModelProperty(name = "salerRemarkNotBlankSwitch", value = "卖家留言不为空开关，打开则进入人工审核（ON-开，OFF-关）")
        private String salerRemarkNotBlankSwitch;

        @ApiModelProperty(name = "salerRemarkContainsKeywordsSwitch", value = "卖家留言包含关键字开关（ON-开，OFF-关）")
        private String salerRemarkContainsKeywordsSwitch;

        /**
         * Kept as one raw string; nothing here splits it into separate keywords, so the separator
         * format is whatever the reader of this field expects.
         */
        @ApiModelProperty(name = "salerRemarkContainsKeywords", value = "卖家留言包含关键字，包含则进入人工审核")
        private String salerRemarkContainsKeywords;

        @ApiModelProperty(name = "buyerRemarkNotBlankSwitch", value = "买家留言不为空开关，打开则进入人工审核（ON-开，OFF-关）")
        private String buyerRemarkNotBlankSwitch;

        /**
         * Same shape as the seller-remark pair above, applied to the buyer's remark.
         */
        @ApiModelProperty(name = "buyerRemarkContainsKeywordsSwitch", value = "买家留言包含关键字开关（ON-开，OFF-关）")
        private String buyerRemarkContainsKeywordsSwitch;

        @ApiModelProperty(name = "buyerRemarkContainsKeywords", value = "买家留言包含关键字，包含则进入人工审核")
        private String buyerRemarkContainsKeywords;

        /**
         * One switch governs both amount bounds below, so switching it on with only one bound set
         * leaves the other bound null.
         */
        @ApiModelProperty(name = "orderPayAmountSwitch", value = "订单实付金额开关（ON-开，OFF-关）")
        private String orderPayAmountSwitch;

        /**
         * Inclusive lower bound by its name. No check ties it to the upper bound, so a lower bound
         * above the upper bound is stored without complaint.
         */
        @ApiModelProperty(name = "orderPayAmountGreatThanOrEqualTo", value = "订单实付金额大于等于，满足则进入人工审核")
        private BigDecimal orderPayAmountGreatThanOrEqualTo;

        /**
         * Inclusive upper bound; BigDecimal keeps the exact decimal received, so a value such as
         * 99.90 keeps its scale of two.
         */
        @ApiModelProperty(name = "orderPayAmountLessThanOrEqualTo", value = "订单实付金额小于等于，满足则进入人工审核")
        private BigDecimal orderPayAmountLessThanOrEqualTo;

        /**
         * A switch with no accompanying limit; the zero amount is implied by the rule itself.
         */
        @ApiModelProperty(name = "orderPayAmountIsZeroSwitch", value = "0元订单开关（ON-开，OFF-关）")
        private String orderPayAmountIsZeroSwitch;

        @ApiModelProperty(name = "orderTypeOfCashOnDeliverySwitch", value = "货到付款类型开关（ON-开，OFF-关）")
        private String orderTypeOfCashOnDeliverySwitch;

        @ApiModelProperty(name = "addressWordsLessThanOrEqualToSwitch", value = "收货地址字数少于等于开关（ON-开，OFF-关）")
        private String addressWordsLessThanOrEqualToSwitch;

        /**
         * Boxed Integer, so null (no limit given) stays distinct from 0; unboxing a null into an
         * int would throw NullPointerException.
         */
        @ApiModelProperty(name = "addressWordsLessThanOrEqualTo", value = "收货地址字数少于等于，满足则进入人工审核")
        private Integer addressWordsLessThanOrEqualTo;

        @ApiModelProperty(name = "orderItemTotalWeightSwitch", value = "订单商品总重量，大于等于开关（ON-开，OFF-关）")
        private String orderItemTotalWeightSwitch;

        /**
         * Per its label the limit is in kilograms and inclusive; stored as BigDecimal so
         * fractional weights such as 2.5 keep their exact value.
         */
        @ApiModelProperty(name = "orderItemTotalWeightGreatThanOrEqualTo", value = "订单商品总重量(KG)，大于等于，满足则进入人工审核")
        private BigDecimal orderItemTotalWeightGreatThanOrEqualTo;

        @ApiModelProperty(name = "orderItemTotalVolumeSwitch", value = "订单商品总重量，大于等于开关（ON-开，OFF-关）")
        private String orderItemTotalVolumeSwitch;

        /**
         * Inclusive lower threshold held as BigDecimal and paired with the volume switch just
         * above.
         */
        @ApiModelProperty(name = "orderItemTotalVolumeGreatThanOrEqualTo", value = "订单商品总重量(KG)，大于等于，满足则进入人工审核")
        private BigDecimal orderItemTotalVolumeGreatThanOrEqualTo;

        /**
         * The accessors below are plain field reads and writes with no trimming or validation;
         * equals, hashCode and toString reach every field through them.
         */
        public String getAutoAuditSwitch() {
            return autoAuditSwitch;
        }

        public void setAutoAuditSwitch(String autoAuditSwitch) {
            this.autoAuditSwitch = autoAuditSwitch;
        }

        public String getBuyerRemarkNotBlankSwitch() {
            return buyerRemarkNotBlankSwitch;
        }

        public void setBuyerRemarkNotBlankSwitch(String buyerRemarkNotBlankSwitch) {
            this.buyerRemarkNotBlankSwitch = buyerRemarkNotBlankSwitch;
        }

        public String getBuyerRemarkContainsKeywordsSwitch() {
            return buyerRemarkContainsKeywordsSwitch;
        }

        public void setBuyerRemarkContainsKeywordsSwitch(String buyerRemarkContainsKeywordsSwitch) {
            this.buyerRemarkContainsKeywordsSwitch = buyerRemarkContainsKeywordsSwitch;
        }

        public String getBuyerRemarkContainsKeywords() {
            return buyerRemarkContainsKeywords;
        }

        public void setBuyerRemarkContainsKeywords(String buyerRemarkContainsKeywords) {
            this.buyerRemarkContainsKeywords = buyerRemarkContainsKeywords;
        }

        public String getOrderPayAmountSwitch() {
            return orderPayAmountSwitch;
        }

        public void setOrderPayAmountSwitch(String orderPayAmountSwitch) {
            this.orderPayAmountSwitch = orderPayAmountSwitch;
        }

        public BigDecimal getOrderPayAmountGreatThanOrEqualTo() {
            return orderPayAmountGreatThanOrEqualTo;
        }

        public void setOrderPayAmountGreatThanOrEqualTo(BigDecimal orderPayAmountGreatThanOrEqualTo) {
            this.orderPayAmountGreatThanOrEqualTo = orderPayAmountGreatThanOrEqualTo;
        }

        public BigDecimal getOrderPayAmountLessThanOrEqualTo() {
            return orderPayAmountLessThanOrEqualTo;
        }

        public void setOrderPayAmountLessThanOrEqualTo(BigDecimal orderPayAmountLessThanOrEqualTo) {
            this.orderPayAmountLessThanOrEqualTo = orderPayAmountLessThanOrEqualTo;
        }

        public String getOrderPayAmountIsZeroSwitch() {
            return orderPayAmountIsZeroSwitch;
        }

        public void setOrderPayAmountIsZeroSwitch(String orderPayAmountIsZeroSwitch) {
            this.orderPayAmountIsZeroSwitch = orderPayAmountIsZeroSwitch;
        }

        public String getOrderTypeOfCashOnDeliverySwitch() {
            return orderTypeOfCashOnDeliverySwitch;
        }

        public void setOrderTypeOfCashOnDeliverySwitch(String orderTypeOfCashOnDeliverySwitch) {
            this.orderTypeOfCashOnDeliverySwitch = orderTypeOfCashOnDeliverySwitch;
        }

        public String getAddressWordsLessThanOrEqualToSwitch() {
            return addressWordsLessThanOrEqualToSwitch;
        }

        public void setAddressWordsLessThanOrEqualToSwitch(String addressWordsLessThanOrEqualToSwitch) {
            this.addressWordsLessThanOrEqualToSwitch = addressWordsLessThanOrEqualToSwitch;
        }

        public Integer getAddressWordsLessThanOrEqualTo() {
            return addressWordsLessThanOrEqualTo;
        }

        public void setAddressWordsLessThanOrEqualTo(Integer addressWordsLessThanOrEqualTo) {
            this.addressWordsLessThanOrEqualTo = addressWordsLessThanOrEqualTo;
        }

        public String getOrderItemTotalWeightSwitch() {
            return orderItemTotalWeightSwitch;
        }

        public void setOrderItemTotalWeightSwitch(String orderItemTotalWeightSwitch) {
            this.orderItemTotalWeightSwitch = orderItemTotalWeightSwitch;
        }

        public BigDecimal getOrderItemTotalWeightGreatThanOrEqualTo() {
            return orderItemTotalWeightGreatThanOrEqualTo;
        }

        public void setOrderItemTotalWeightGreatThanOrEqualTo(BigDecimal orderItemTotalWeightGreatThanOrEqualTo) {
            this.orderItemTotalWeightGreatThanOrEqualTo = orderItemTotalWeightGreatThanOrEqualTo;
        }

        public String getOrderItemTotalVolumeSwitch() {
            return orderItemTotalVolumeSwitch;
        }

        public void setOrderItemTotalVolumeSwitch(String orderItemTotalVolumeSwitch) {
            this.orderItemTotalVolumeSwitch = orderItemTotalVolumeSwitch;
        }

        public BigDecimal getOrderItemTotalVolumeGreatThanOrEqualTo() {
            return orderItemTotalVolumeGreatThanOrEqualTo;
        }

        public void setOrderItemTotalVolumeGreatThanOrEqualTo(BigDecimal orderItemTotalVolumeGreatThanOrEqualTo) {
            this.orderItemTotalVolumeGreatThanOrEqualTo = orderItemTotalVolumeGreatThanOrEqualTo;
        }

        /**
         * The seller-remark accessors come after the others and take final parameters, which only
         * stops reassignment inside the setter and changes nothing for callers.
         */
        public String getSalerRemarkNotBlankSwitch() {
            return salerRemarkNotBlankSwitch;
        }

        public String getSalerRemarkContainsKeywordsSwitch() {
            return salerRemarkContainsKeywordsSwitch;
        }

        public String getSalerRemarkContainsKeywords() {
            return salerRemarkContainsKeywords;
        }

        public void setSalerRemarkNotBlankSwitch(final String salerRemarkNotBlankSwitch) {
            this.salerRemarkNotBlankSwitch = salerRemarkNotBlankSwitch;
        }

        public void setSalerRemarkContainsKeywordsSwitch(final String salerRemarkContainsKeywordsSwitch) {
            this.salerRemarkContainsKeywordsSwitch = salerRemarkContainsKeywordsSwitch;
        }

        public void setSalerRemarkContainsKeywords(final String salerRemarkContainsKeywords) {
            this.salerRemarkContainsKeywords = salerRemarkContainsKeywords;
        }

        /**
         * Two instances are equal only when all 18 fields match, each one compared with null-safe
         * equals, after the type checks below pass.
         */
        @Override
        public boolean equals(final Object o) {
            // The identity shortcut returns at once for the same object, skipping all 18 field
            // comparisons.
            if (o == this) return true;
            if (!(o instanceof OrderAuditInterceptSettingDto)) return false;
            final OrderAuditInterceptSettingDto other = (OrderAuditInterceptSettingDto) o;
            // Asks the other object whether it accepts this type. A subclass that overrides
            // canEqual can refuse equality with a plain instance, keeping a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual((Object) this)) return false;
            final Object this$addressWordsLessThanOrEqualTo = this.getAddressWordsLessThanOrEqualTo();
            final Object other$addressWordsLessThanOrEqualTo = other.getAddressWordsLessThanOrEqualTo();
            // Null-safe comparison: both null counts as equal, exactly one null returns false,
            // otherwise the value's own equals decides.
            if (this$addressWordsLessThanOrEqualTo == null ? other$addressWordsLessThanOrEqualTo != null : !this$addressWordsLessThanOrEqualTo.equals(other$addressWordsLessThanOrEqualTo))
                return false;
            final Object this$autoAuditSwitch = this.getAutoAuditSwitch();
            final Object other$autoAuditSwitch = other.getAutoAuditSwitch();
            if (this$autoAuditSwitch == null ? other$autoAuditSwitch != null : !this$autoAuditSwitch.equals(other$autoAuditSwitch))
                return false;
            final Object this$salerRemarkNotBlankSwitch = this.getSalerRemarkNotBlankSwitch();
            final Object other$salerRemarkNotBlankSwitch = other.getSalerRemarkNotBlankSwitch();
            if (this$salerRemarkNotBlankSwitch == null ? other$salerRemarkNotBlankSwitch != null : !this$salerRemarkNotBlankSwitch.equals(other$salerRemarkNotBlankSwitch))
                return false;
            final Object this$salerRemarkContainsKeywordsSwitch = this.getSalerRemarkContainsKeywordsSwitch();
            final Object other$salerRemarkContainsKeywordsSwitch = other.getSalerRemarkContainsKeywordsSwitch();
            if (this$salerRemarkContainsKeywordsSwitch == null ? other$salerRemarkContainsKeywordsSwitch != null : !this$salerRemarkContainsKeywordsSwitch.equals(other$salerRemarkContainsKeywordsSwitch))
                return false;
            final Object this$salerRemarkContainsKeywords = this.getSalerRemarkContainsKeywords();
            final Object other$salerRemarkContainsKeywords = other.getSalerRemarkContainsKeywords();
            if (this$salerRemarkContainsKeywords == null ? other$salerRemarkContainsKeywords != null : !this$salerRemarkContainsKeywords.equals(other$salerRemarkContainsKeywords))
                return false;
            final Object this$buyerRemarkNotBlankSwitch = this.getBuyerRemarkNotBlankSwitch();
            final Object other$buyerRemarkNotBlankSwitch = other.getBuyerRemarkNotBlankSwitch();
            if (this$buyerRemarkNotBlankSwitch == null ? other$buyerRemarkNotBlankSwitch != null : !this$buyerRemarkNotBlankSwitch.equals(other$buyerRemarkNotBlankSwitch))
                return false;
            final Object this$buyerRemarkContainsKeywordsSwitch = this.getBuyerRemarkContainsKeywordsSwitch();
            final Object other$buyerRemarkContainsKeywordsSwitch = other.getBuyerRemarkContainsKeywordsSwitch();
            if (this$buyerRemarkContainsKeywordsSwitch == null ? other$buyerRemarkContainsKeywordsSwitch != null : !this$buyerRemarkContainsKeywordsSwitch.equals(other$buyerRemarkContainsKeywordsSwitch))
                return false;
            final Object this$buyerRemarkContainsKeywords = this.getBuyerRemarkContainsKeywords();
            final Object other$buyerRemarkContainsKeywords = other.getBuyerRemarkContainsKeywords();
            if (this$buyerRemarkContainsKeywords == null ? other$buyerRemarkContainsKeywords != null : !this$buyerRemarkContainsKeywords.equals(other$buyerRemarkContainsKeywords))
                return false;
            final Object this$orderPayAmountSwitch = this.getOrderPayAmountSwitch();
            final Object other$orderPayAmountSwitch = other.getOrderPayAmountSwitch();
            if (this$orderPayAmountSwitch == null ? other$orderPayAmountSwitch != null : !this$orderPayAmountSwitch.equals(other$orderPayAmountSwitch))
                return false;
            // BigDecimal.equals takes scale into account, so a lower bound of 100 and one of
            // 100.00 make two instances unequal even though the amounts compare as the same
            // number.
            final Object this$orderPayAmountGreatThanOrEqualTo = this.getOrderPayAmountGreatThanOrEqualTo();
            final Object other$orderPayAmountGreatThanOrEqualTo = other.getOrderPayAmountGreatThanOrEqualTo();
            if (this$orderPayAmountGreatThanOrEqualTo == null ? other$orderPayAmountGreatThanOrEqualTo != null : !this$orderPayAmountGreatThanOrEqualTo.equals(other$orderPayAmountGreatThanOrEqualTo))
                return false;
            final Object this$orderPayAmountLessThanOrEqualTo = this.getOrderPayAmountLessThanOrEqualTo();
            final Object other$orderPayAmountLessThanOrEqualTo = other.getOrderPayAmountLessThanOrEqualTo();
            if (this$orderPayAmountLessThanOrEqualTo == null ? other$orderPayAmountLessThanOrEqualTo != null : !this$orderPayAmountLessThanOrEqualTo.equals(other$orderPayAmountLessThanOrEqualTo))
                return false;
            final Object this$orderPayAmountIsZeroSwitch = this.getOrderPayAmountIsZeroSwitch();
            final Object other$orderPayAmountIsZeroSwitch = other.getOrderPayAmountIsZeroSwitch();
            if (this$orderPayAmountIsZeroSwitch == null ? other$orderPayAmountIsZeroSwitch != null : !this$orderPayAmountIsZeroSwitch.equals(other$orderPayAmountIsZeroSwitch))
                return false;
            final Object this$orderTypeOfCashOnDeliverySwitch = this.getOrderTypeOfCashOnDeliverySwitch();
            final Object other$orderTypeOfCashOnDeliverySwitch = other.getOrderTypeOfCashOnDeliverySwitch();
            if (this$orderTypeOfCashOnDeliverySwitch == null ? other$orderTypeOfCashOnDeliverySwitch != null : !this$orderTypeOfCashOnDeliverySwitch.equals(other$orderTypeOfCashOnDeliverySwitch))
                return false;
            final Object this$addressWordsLessThanOrEqualToSwitch = this.getAddressWordsLessThanOrEqualToSwitch();
            final Object other$addressWordsLessThanOrEqualToSwitch = other.getAddressWordsLessThanOrEqualToSwitch();
            if (this$addressWordsLessThanOrEqualToSwitch == null ? other$addressWordsLessThanOrEqualToSwitch != null : !this$addressWordsLessThanOrEqualToSwitch.equals(other$addressWordsLessThanOrEqualToSwitch))
                return false;
            final Object this$orderItemTotalWeightSwitch = this.getOrderItemTotalWeightSwitch();
            final Object other$orderItemTotalWeightSwitch = other.getOrderItemTotalWeightSwitch();
            if (this$orderItemTotalWeightSwitch == null ? other$orderItemTotalWeightSwitch != null : !this$orderItemTotalWeightSwitch.equals(other$orderItemTotalWeightSwitch))
                return false;
            final Object this$orderItemTotalWeightGreatThanOrEqualTo = this.getOrderItemTotalWeightGreatThanOrEqualTo();
            final Object other$orderItemTotalWeightGreatThanOrEqualTo = other.getOrderItemTotalWeightGreatThanOrEqualTo();
            if (this$orderItemTotalWeightGreatThanOrEqualTo == null ? other$orderItemTotalWeightGreatThanOrEqualTo != null : !this$orderItemTotalWeightGreatThanOrEqualTo.equals(other$orderItemTotalWeightGreatThanOrEqualTo))
                return false;
            final Object this$orderItemTotalVolumeSwitch = this.getOrderItemTotalVolumeSwitch();
            final Object other$orderItemTotalVolumeSwitch = other.getOrderItemTotalVolumeSwitch();
            if (this$orderItemTotalVolumeSwitch == null ? other$orderItemTotalVolumeSwitch != null : !this$orderItemTotalVolumeSwitch.equals(other$orderItemTotalVolumeSwitch))
                return false;
            final Object this$orderItemTotalVolumeGreatThanOrEqualTo = this.getOrderItemTotalVolumeGreatThanOrEqualTo();
            final Object other$orderItemTotalVolumeGreatThanOrEqualTo = other.getOrderItemTotalVolumeGreatThanOrEqualTo();
            if (this$orderItemTotalVolumeGreatThanOrEqualTo == null ? other$orderItemTotalVolumeGreatThanOrEqualTo != null : !this$orderItemTotalVolumeGreatThanOrEqualTo.equals(other$orderItemTotalVolumeGreatThanOrEqualTo))
                return false;
            // Reached only when every field matched; comparison order affects only how early a
            // mismatch returns, never the result.
            return true;
        }

        /**
         * Returns true for this class and any subclass; equals calls it on the other object so
         * that a subclass overriding it can refuse equality with a plain instance.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof OrderAuditInterceptSettingDto;
        }

        /**
         * Mixes the same 18 fields that equals compares, so equal instances always get equal
         * hashes, which hash-based collections require.
         */
        @Override
        public int hashCode() {
            // Each step multiplies the running result by 59 and adds the field's hash, or 43 for
            // null. Example: with the address limit null the first step gives 1*59+43 = 102, and a
            // null autoAuditSwitch then gives 102*59+43 = 6061; with the address limit set to 5
            // the steps give 59+5 = 64 and 64*59+43 = 3819.
            final int PRIME = 59;
            int result = 1;
            final Object $addressWordsLessThanOrEqualTo = this.getAddressWordsLessThanOrEqualTo();
            // Integer's hash is its own value, so an address limit of 5 adds exactly 5 at this
            // step.
            result = result * PRIME + ($addressWordsLessThanOrEqualTo == null ? 43 : $addressWordsLessThanOrEqualTo.hashCode());
            final Object $autoAuditSwitch = this.getAutoAuditSwitch();
            result = result * PRIME + ($autoAuditSwitch == null ? 43 : $autoAuditSwitch.hashCode());
            final Object $salerRemarkNotBlankSwitch = this.getSalerRemarkNotBlankSwitch();
            result = result * PRIME + ($salerRemarkNotBlankSwitch == null ? 43 : $salerRemarkNotBlankSwitch.hashCode());
            final Object $salerRemarkContainsKeywordsSwitch = this.getSalerRemarkContainsKeywordsSwitch();
            result = result * PRIME + ($salerRemarkContainsKeywordsSwitch == null ? 43 : $salerRemarkContainsKeywordsSwitch.hashCode());
            final Object $salerRemarkContainsKeywords = this.getSalerRemarkContainsKeywords();
            result = result * PRIME + ($salerRemarkContainsKeywords == null ? 43 : $salerRemarkContainsKeywords.hashCode());
            final Object $buyerRemarkNotBlankSwitch = this.getBuyerRemarkNotBlankSwitch();
            result = result * PRIME + ($buyerRemarkNotBlankSwitch == null ? 43 : $buyerRemarkNotBlankSwitch.hashCode());
            final Object $buyerRemarkContainsKeywordsSwitch = this.getBuyerRemarkContainsKeywordsSwitch();
            result = result * PRIME + ($buyerRemarkContainsKeywordsSwitch == null ? 43 : $buyerRemarkContainsKeywordsSwitch.hashCode());
            final Object $buyerRemarkContainsKeywords = this.getBuyerRemarkContainsKeywords();
            result = result * PRIME + ($buyerRemarkContainsKeywords == null ? 43 : $buyerRemarkContainsKeywords.hashCode());
            final Object $orderPayAmountSwitch = this.getOrderPayAmountSwitch();
            result = result * PRIME + ($orderPayAmountSwitch == null ? 43 : $orderPayAmountSwitch.hashCode());
            final Object $orderPayAmountGreatThanOrEqualTo = this.getOrderPayAmountGreatThanOrEqualTo();
            // BigDecimal hashes depend on scale as well as value, matching equals, so 100 and
            // 100.00 usually hash differently.
            result = result * PRIME + ($orderPayAmountGreatThanOrEqualTo == null ? 43 : $orderPayAmountGreatThanOrEqualTo.hashCode());
            final Object $orderPayAmountLessThanOrEqualTo = this.getOrderPayAmountLessThanOrEqualTo();
            result = result * PRIME + ($orderPayAmountLessThanOrEqualTo == null ? 43 : $orderPayAmountLessThanOrEqualTo.hashCode());
            final Object $orderPayAmountIsZeroSwitch = this.getOrderPayAmountIsZeroSwitch();
            result = result * PRIME + ($orderPayAmountIsZeroSwitch == null ? 43 : $orderPayAmountIsZeroSwitch.hashCode());
            final Object $orderTypeOfCashOnDeliverySwitch = this.getOrderTypeOfCashOnDeliverySwitch();
            result = result * PRIME + ($orderTypeOfCashOnDeliverySwitch == null ? 43 : $orderTypeOfCashOnDeliverySwitch.hashCode());
            final Object $addressWordsLessThanOrEqualToSwitch = this.getAddressWordsLessThanOrEqualToSwitch();
            result = result * PRIME + ($addressWordsLessThanOrEqualToSwitch == null ? 43 : $addressWordsLessThanOrEqualToSwitch.hashCode());
            final Object $orderItemTotalWeightSwitch = this.getOrderItemTotalWeightSwitch();
            result = result * PRIME + ($orderItemTotalWeightSwitch == null ? 43 : $orderItemTotalWeightSwitch.hashCode());
            final Object $orderItemTotalWeightGreatThanOrEqualTo = this.getOrderItemTotalWeightGreatThanOrEqualTo();
            result = result * PRIME + ($orderItemTotalWeightGreatThanOrEqualTo == null ? 43 : $orderItemTotalWeightGreatThanOrEqualTo.hashCode());
            final Object $orderItemTotalVolumeSwitch = this.getOrderItemTotalVolumeSwitch();
            result = result * PRIME + ($orderItemTotalVolumeSwitch == null ? 43 : $orderItemTotalVolumeSwitch.hashCode());
            final Object $orderItemTotalVolumeGreatThanOrEqualTo = this.getOrderItemTotalVolumeGreatThanOrEqualTo();
            result = result * PRIME + ($orderItemTotalVolumeGreatThanOrEqualTo == null ? 43 : $orderItemTotalVolumeGreatThanOrEqualTo.hashCode());
            // int arithmetic wraps around on overflow without error; wrapping is harmless here
            // because the hash only has to be repeatable and consistent with equals.
            return result;
        }

        @Override
        public String toString() {
            // Lists all 18 fields in declaration order, an order that differs from the one used in
            // equals and hashCode; a null field prints as "null" and keyword strings appear
            // verbatim.
            return "OrderSettingReqDto.OrderAuditInterceptSettingDto(autoAuditSwitch=" + this.getAutoAuditSwitch() + ", salerRemarkNotBlankSwitch=" + this.getSalerRemarkNotBlankSwitch() + ", salerRemarkContainsKeywordsSwitch=" + this.getSalerRemarkContainsKeywordsSwitch() + ", salerRemarkContainsKeywords=" + this.getSalerRemarkContainsKeywords() + ", buyerRemarkNotBlankSwitch=" + this.getBuyerRemarkNotBlankSwitch() + ", buyerRemarkContainsKeywordsSwitch=" + this.getBuyerRemarkContainsKeywordsSwitch() + ", buyerRemarkContainsKeywords=" + this.getBuyerRemarkContainsKeywords() + ", orderPayAmountSwitch=" + this.getOrderPayAmountSwitch() + ", orderPayAmountGreatThanOrEqualTo=" + this.getOrderPayAmountGreatThanOrEqualTo() + ", orderPayAmountLessThanOrEqualTo=" + this.getOrderPayAmountLessThanOrEqualTo() + ", orderPayAmountIsZeroSwitch=" + this.getOrderPayAmountIsZeroSwitch() + ", orderTypeOfCashOnDeliverySwitch=" + this.getOrderTypeOfCashOnDeliverySwitch() + ", addressWordsLessThanOrEqualToSwitch=" + this.getAddressWordsLessThanOrEqualToSwitch() + ", addressWordsLessThanOrEqualTo=" + this.getAddressWordsLessThanOrEqualTo() + ", orderItemTotalWeightSwitch=" + this.getOrderItemTotalWeightSwitch() + ", orderItemTotalWeightGreatThanOrEqualTo=" + this.getOrderItemTotalWeightGreatThanOrEqualTo() + ", orderItemTotalVolumeSwitch=" + this.getOrderItemTotalVolumeSwitch() + ", orderItemTotalVolumeGreatThanOrEqualTo=" + this.getOrderItemTotalVolumeGreatThanOrEqualTo() + ")";
        }
    }

    /**
     * Split rules for delivery orders, made up of a master switch, a standalone-SKU rule, a weight
     * rule and a list of item-property rules; no equals or hashCode is defined, so two instances
     * with identical values are still unequal.
     */
    @ApiModel(value = "DeliveryAutoSplitSettingDto", description = "发货单自动拆分设置")
    public static class DeliveryAutoSplitSettingDto implements Serializable {

        @ApiModelProperty(name = "autoSplitSwitch", value = "发货单自动拆分开关（ON-开，OFF-关）")
        private String autoSplitSwitch;

        /**
         * Switch for the standalone-order rule; the SKU codes below are read together with it.
         */
        @ApiModelProperty(name = "aloneOrderSwitch", value = "独立成单设置开关（ON-开，OFF-关）")
        private String aloneOrderSwitch;

        /**
         * A single comma-separated string per its label, kept unsplit, so spaces around commas
         * survive as part of the codes.
         */
        @ApiModelProperty(name = "aloneOrderSkuCodes", value = "设置独立成单商品/SKU，多个用英文逗号隔开")
        private String aloneOrderSkuCodes;

        @ApiModelProperty(name = "splitByWeightSwitch", value = "按商品重量拆分开关（ON-开，OFF-关）")
        private String splitByWeightSwitch;

        /**
         * Inclusive weight threshold in kilograms per its label; a JSON number such as 8 binds to
         * this BigDecimal with scale zero.
         */
        @ApiModelProperty(name = "splitWeight", value = "商品估重大于等于 splitWeight kg时，自动拆单")
        private BigDecimal splitWeight;

        /**
         * Each element pairs one property name with the values that trigger a split. Null means no
         * list was given, which this class keeps apart from an empty list.
         */
        @ApiModelProperty(name = "splitByItemPropertys", value = "按照商品属性拆分，多个用英文逗号隔开")
        private List<DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys;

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

        public BigDecimal getSplitWeight() {
            return splitWeight;
        }

        public void setSplitWeight(BigDecimal splitWeight) {
            this.splitWeight = splitWeight;
        }

        /**
         * Returns the stored list itself, so adding to it changes this DTO.
         */
        public List<DeliveryAutoSplitSettingItemPropertyDto> getSplitByItemPropertys() {
            return splitByItemPropertys;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list remain
         * visible through this DTO.
         */
        public void setSplitByItemPropertys(List<DeliveryAutoSplitSettingItemPropertyDto> splitByItemPropertys) {
            this.splitByItemPropertys = splitByItemPropertys;
        }
    }

    /**
     * Parses a fixed sample string into an OrderSettingReqDto with fastjson's
     * JSONObject.parseObject, which matches JSON keys to properties through the setters, then
     * serialises the result with JSON.toJSONString and prints it, so the printed form shows which
     * sample keys ended up bound.
     */
    public static void main(String[] args) {
        // The nested deliveryAutoSplitSettingDto object carries splitByItemPropertys, an array of
        // objects each with a name and a values array, which binds into
        // DeliveryAutoSplitSettingItemPropertyDto instances.
        String str = "{\"aloneOrderSkuCodes\":\"1270057047815458838\",\"aloneOrderSwitch\":\"on\",\"autoSplitSwitch\":\"on\",\"splitByWeightSwitch\":\"on\",\"splitWeight\":8,\"deliveryAutoSplitSettingDto\":{\"splitByItemPropertys\":[{\"name\":\"温态\",\"values\":[\"常温\",\"低温\"]},{\"name\":\"克数\",\"values\":[\"100g\",\"500g\"]}]}}";
        // Unlike the other groups, which stay null, the split group is created here because the
        // sample contains its key.
        OrderSettingReqDto orderSettingReqDto = JSONObject.parseObject(str, OrderSettingReqDto.class);
        System.out.println(JSON.toJSONString(orderSettingReqDto));
    }

    /**
     * Builds the same two item-property rules by hand, attaches them to a fresh split group and
     * request, and prints the JSON that fastjson produces for it.
     */
    public static void mainxxx(String[] args) {
        // The list is filled before it is handed to the setter, though filling it afterwards would
        // work too, since the setter keeps this same list reference.
        List<DeliveryAutoSplitSettingItemPropertyDto> list = new ArrayList<>();

        // First rule: one property name with two values, each added in order; the list keeps that
        // order in the JSON output.
        DeliveryAutoSplitSettingItemPropertyDto deliveryAutoSplitSettingItemPropertyDto = new OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto();
        deliveryAutoSplitSettingItemPropertyDto.setName("温态");
        List<String> values = new ArrayList<>();
        values.add("常温");
        values.add("低温");
        deliveryAutoSplitSettingItemPropertyDto.setValues(values);
        list.add(deliveryAutoSplitSettingItemPropertyDto);

        // Second rule built the same way with its own values list, so the two rules share no list.
        DeliveryAutoSplitSettingItemPropertyDto deliveryAutoSplitSettingItemPropertyDto2 = new OrderSettingReqDto.DeliveryAutoSplitSettingItemPropertyDto();
        deliveryAutoSplitSettingItemPropertyDto2.setName("克数");
        List<String> values2 = new ArrayList<>();
        values2.add("100g");
        values2.add("500g");
        deliveryAutoSplitSettingItemPropertyDto2.setValues(values2);
        list.add(deliveryAutoSplitSettingItemPropertyDto2);

        // Only the split group is set; the other four groups stay null, and by fastjson's default
        // null properties are left out of the printed JSON.
        OrderSettingReqDto orderSettingReqDto = new OrderSettingReqDto();
        OrderSettingReqDto.DeliveryAutoSplitSettingDto deliveryAutoSplitSettingDto = new OrderSettingReqDto.DeliveryAutoSplitSettingDto();
        deliveryAutoSplitSettingDto.setSplitByItemPropertys(list);
        orderSettingReqDto.setDeliveryAutoSplitSettingDto(deliveryAutoSplitSettingDto);

        System.out.println(JSON.toJSONString(orderSettingReqDto));

        String str = "{afterSaleSettingDto:{\"autoCheckSwitch\":\"on\",\"refundGoodsSwitch\":\"on\",\"refundMoneyGe\":3,\"refundMoneyLe\":3,\"refundOnlySwitch\":\"off\",\"refundSwitch\":\"on\",\"returnBaseSwitch\":\"off\"},deliverySettingDto:{\"weightConfirmMinute\":30},deliveryAutoMergeSettingDto:{\"autoMergeSwitch\":\"on\",\"buyerRemarkSwitch\":\"on\",\"mergeItemNumLimit\":200,\"mergeItemNumLimitSwitch\":\"on\",\"mergeWeightLimit\":1000,\"mergeWeightLimitSwitch\":\"on\",\"notMergeSkuCodes\":\"cm0002,xianhua002\",\"notMergeSkuSwitch\":\"on\",\"sellerRemarkSwitch\":\"on\"},deliveryAutoSplitSettingDto:{\"aloneOrderSkuCodes\":\"1270057047815458838\",\"aloneOrderSwitch\":\"on\",\"autoSplitSwitch\":\"on\",\"splitByWeightSwitch\":\"on\",\"splitWeight\":8,\"deliveryAutoSplitSettingDto\":{\"splitItemPropertys\":[{\"name\":\"温态\",\"values\":[\"常温\",\"低温\"]},{\"name\":\"克数\",\"values\":[\"100g\",\"500g\"]}]}}}";
    }

    /**
     * One property rule, a name and its list of values. Both fields are stored by reference, and
     * no equals is defined, so duplicate rules are not detected when they sit in one list.
     */
    @ApiModel(value = "DeliveryAutoSplitSettingItemPropertyDto", description = "发货单自动拆分设置按商品属性拆分")
    public static class DeliveryAutoSplitSettingItemPropertyDto implements Serializable {

        @ApiModelProperty(name = "name", value = "属性名称")
        private String name;

        /**
         * Values keep the order and any duplicates of the list passed in, because the setter
         * stores the given list as is.
         */
        @ApiModelProperty(name = "values", value = "属性名称")
        private List<String> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /**
     * Merge rules for delivery orders: a master switch, an SKU exclusion rule, weight and
     * item-count caps each with its own switch, and two remark-based exclusions; like the other
     * groups, fields are independent and unchecked.
     */
    @ApiModel(value = "DeliveryAutoMergeSettingDto", description = "发货单自动合并设置")
    public static class DeliveryAutoMergeSettingDto implements Serializable {

        @ApiModelProperty(name = "autoMergeSwitch", value = "发货单自动合并开关（ON-开，OFF-关）")
        private String autoMergeSwitch;

        @ApiModelProperty(name = "notMergeSkuSwitch", value = "不合并SKU设置开关（ON-开，OFF-关）")
        private String notMergeSkuSwitch;

        /**
         * One comma-separated string per its label, stored unsplit like the standalone SKU codes
         * in the split group.
         */
        @ApiModelProperty(name = "notMergeSkuCodes", value = "设置不合并商品/SKU，多个用英文逗号隔开")
        private String notMergeSkuCodes;

        @ApiModelProperty(name = "mergeWeightLimitSwitch", value = "合并发货单重量上限开关（ON-开，OFF-关）")
        private String mergeWeightLimitSwitch;

        /**
         * Weight cap for a merged delivery order, applied only through its switch above; the shown
         * code fixes no unit for it.
         */
        @ApiModelProperty(name = "mergeWeightLimit", value = "合并发货单重量上限")
        private BigDecimal mergeWeightLimit;

        @ApiModelProperty(name = "mergeItemNumLimitSwitch", value = "合并发货单商品数量上限开关（ON-开，OFF-关）")
        private String mergeItemNumLimitSwitch;

        /**
         * A count held as BigDecimal instead of an integer type, so a JSON value such as 200 binds
         * with scale zero, and integer use needs a conversion such as intValue.
         */
        @ApiModelProperty(name = "mergeItemNumLimit", value = "合并发货单商品数量上限")
        private BigDecimal mergeItemNumLimit;

        /**
         * Two separate remark switches, buyer and seller, each of which keeps an order out of
         * automatic merging when switched on, per its label.
         */
        @ApiModelProperty(name = "buyerRemarkSwitch", value = "买家备注不自动合并开关（ON-开，OFF-关）")
        private String buyerRemarkSwitch;

        @ApiModelProperty(name = "sellerRemarkSwitch", value = "卖家备注不自动合并开关（ON-开，OFF-关）")
        private String sellerRemarkSwitch;

        /**
         * The accessors below only read and write fields; any reading of the switch strings
         * happens outside this class.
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

        public BigDecimal getMergeItemNumLimit() {
            return mergeItemNumLimit;
        }

        public void setMergeItemNumLimit(BigDecimal mergeItemNumLimit) {
            this.mergeItemNumLimit = mergeItemNumLimit;
        }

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
     * Holds one timing value; it is a separate group so that it can be sent or left null on its
     * own.
     */
    @ApiModel(value = "DeliverySettingDto", description = "发货单设置")
    public static class DeliverySettingDto implements Serializable {

        /**
         * Minutes to wait before routing starts, per its label. Being a boxed Integer it can be
         * null, and unboxing that null into an int would throw NullPointerException.
         */
        @ApiModelProperty(name = "weightConfirmMinute", value = "发货单待确认 weightConfirmMinute 分钟后，发货单开始路由")
        private Integer weightConfirmMinute;

        public Integer getWeightConfirmMinute() {
            return weightConfirmMinute;
        }

        public void setWeightConfirmMinute(Integer weightConfirmMinute) {
            this.weightConfirmMinute = weightConfirmMinute;
        }
    }

    /**
     * Rules for automatically reviewing after-sale orders: a master switch, an amount check with
     * inclusive bounds, and one switch for each of the three refund kinds.
     */
    @ApiModel(value = "AfterSaleSettingDto", description = "售后单自动审核设置")
    public static class AfterSaleSettingDto implements Serializable {

        @ApiModelProperty(name = "autoCheckSwitch", value = "售后单审核设置开关（ON-开，OFF-关）")
        private String autoCheckSwitch;

        /**
         * Switch for the amount check; the two bounds below are stored whether or not it is on.
         */
        @ApiModelProperty(name = "refundSwitch", value = "审核售后单，校验售后单金额开关（ON-开，OFF-关）")
        private String refundSwitch;

        /**
         * Inclusive lower bound on the refund amount; nothing checks it against the upper bound,
         * so equal bounds such as 3 and 3 describe a single exact amount.
         */
        @ApiModelProperty(name = "refundMoneyGe", value = "售后单应退金额，大于等于 refundMoneyGe")
        private BigDecimal refundMoneyGe;

        /**
         * Inclusive upper bound; a null here is stored as is and is never replaced with a default.
         */
        @ApiModelProperty(name = "refundMoneyLe", value = "售后单应退金额，小于等于 refundMoneyLe")
        private BigDecimal refundMoneyLe;

        /**
         * The three refund-kind switches are independent strings, so any mix of on and off can be
         * stored, including all off while the master switch is on.
         */
        @ApiModelProperty(name = "refundGoodsSwitch", value = "仅退货单自动审核开关（ON-开，OFF-关）")
        private String refundGoodsSwitch;

        @ApiModelProperty(name = "refundOnlySwitch", value = "仅退款单自动审核开关（ON-开，OFF-关）")
        private String refundOnlySwitch;

        @ApiModelProperty(name = "returnBaseSwitch", value = "退货退款单自动审核开关（ON-开，OFF-关）")
        private String returnBaseSwitch;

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
