/*
 * Holds a customer audit strategy as one response object made of separate configuration items.
 * Each item is a nested static class, and its constructor fixes the item's content type and its
 * strategy type code and name from the strategy enums. getContent turns an item's own settings
 * into a JSON string, and getMD5Content builds a "#"-joined string from the enable flag and those
 * settings. The Apply-based fields hold scope lists under an ALL/SELECT type. The outer class only
 * stores these items and compares, hashes and prints them field by field.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.alibaba.fastjson.JSON;
import com.brasanor.util.DateUtil;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyConfItemTypeEnum;
import com.ralrorix.dg.base.center.trade.constants.strategy.CisStrategyContentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 客户审核策略响应Dto
 * </p>
 */
@ApiModel(value = "CustomerAuditStrategyRuleRespDto", description = "客户审核策略请求Dto")
public class DgCustomerAuditStrategyRuleRespDto extends DgStrategyRuleRespDto {


    /**
     * An Integer rather than a boolean, so an unset value (null) stays distinct from 0. equals and
     * hashCode treat null as a value of its own.
     */
    @ApiModelProperty(name = "needlessPersonAudit", value = "订单均不需要做人工审核, 1-true, 0-false")
    private Integer needlessPersonAudit;

    /**
     * Each nested item type fixes its strategy type code in its own constructor, so the declared
     * type of a field decides which code the stored item reports.
     */
    @ApiModelProperty(name = "delayAudit", value = "延时审核")
    private DelayAudit delayAudit;

    @ApiModelProperty(name = "autoDistribution", value = "自动配货时间")
    private AutoDistribution autoDistribution;

    @ApiModelProperty(name = "specialAmount", value = "指定金额区间")
    private SpecialAmount specialAmount;

    @ApiModelProperty(name = "specialWarehouse", value = "指定实物仓人工审核/指定逻辑仓人工审核")
    private SpecialWarehouse specialWarehouse;

    @ApiModelProperty(name = "specialOrderType", value = "指定订单类型人工审核")
    private SpecialOrderType specialOrderType;

    @ApiModelProperty(name = "specialLabel", value = "指定标签人工审核")
    private SpecialLabel specialLabel;

    @ApiModelProperty(name = "specialSku", value = "指定SKU人工审核/商品审核设置")
    private SpecialSku specialSku;

    @ApiModelProperty(name = "specialArea", value = "指定区域人工审核")
    private SpecialArea specialArea;

    @ApiModelProperty(name = "specialArea", value = "指定区域客户审核")
    private SpecialCustomer specialCustomer;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注做人工审核")
    private BuyerRemark buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注做人工审核/忽略商家备注")
    private SellerRemark sellerRemark;

    @ApiModelProperty(name = "internalRemark", value = "内部备注做人工审核")
    private InternalRemark internalRemark;

    @ApiModelProperty(name = "specialPayTime", value = "内部备注做人工审核")
    private SpecialPayTime specialPayTime;


    /**
     * All seven apply* fields use empty subclasses of Apply. They share the same two fields and
     * the same digest logic, and only the Java type tells them apart.
     */
    @ApiModelProperty(name = "applyShop", value = "适用店铺")
    private ApplyShop applyShop;

    @ApiModelProperty(name = "applyOrderType", value = "适用订单类型")
    private ApplyOrderType applyOrderType;

    @ApiModelProperty(name = "applyChannel", value = "适用渠道")
    private ApplyChannel applyChannel;

    @ApiModelProperty(name = "applyClient", value = "适用客户")
    private ApplyClient applyClient;

    @ApiModelProperty(name = "applyChannelWarehouse", value = "适用渠道仓")
    private ApplyChannelWarehouse applyChannelWarehouse;

    @ApiModelProperty(name = "applyOrg", value = "适用销售组织")
    private ApplyOrg applyOrg;

    @ApiModelProperty(name = "applyOrderLabel", value = "适用订单标签")
    private ApplyOrderLabel applyOrderLabel;


    /**
     * Getters hand back the stored nested objects themselves. No copy is made, so changing a
     * returned item changes the state this DTO holds.
     */
    public Integer getNeedlessPersonAudit() {
        return needlessPersonAudit;
    }

    public DelayAudit getDelayAudit() {
        return delayAudit;
    }

    public AutoDistribution getAutoDistribution() {
        return autoDistribution;
    }

    public SpecialAmount getSpecialAmount() {
        return specialAmount;
    }

    public SpecialWarehouse getSpecialWarehouse() {
        return specialWarehouse;
    }

    public SpecialOrderType getSpecialOrderType() {
        return specialOrderType;
    }

    public SpecialLabel getSpecialLabel() {
        return specialLabel;
    }

    public SpecialSku getSpecialSku() {
        return specialSku;
    }

    public SpecialArea getSpecialArea() {
        return specialArea;
    }

    public SpecialCustomer getSpecialCustomer() {
        return specialCustomer;
    }

    public BuyerRemark getBuyerRemark() {
        return buyerRemark;
    }

    public SellerRemark getSellerRemark() {
        return sellerRemark;
    }

    public InternalRemark getInternalRemark() {
        return internalRemark;
    }

    public SpecialPayTime getSpecialPayTime() {
        return specialPayTime;
    }

    public ApplyShop getApplyShop() {
        return applyShop;
    }

    public ApplyOrderType getApplyOrderType() {
        return applyOrderType;
    }

    public ApplyChannel getApplyChannel() {
        return applyChannel;
    }

    public ApplyClient getApplyClient() {
        return applyClient;
    }

    public ApplyChannelWarehouse getApplyChannelWarehouse() {
        return applyChannelWarehouse;
    }

    public ApplyOrg getApplyOrg() {
        return applyOrg;
    }

    public ApplyOrderLabel getApplyOrderLabel() {
        return applyOrderLabel;
    }

    /**
     * Setters store whatever reference they are given, null included. No check is made here
     * against the item's strategy type or its enable state.
     */
    public void setNeedlessPersonAudit(final Integer needlessPersonAudit) {
        this.needlessPersonAudit = needlessPersonAudit;
    }

    public void setDelayAudit(final DelayAudit delayAudit) {
        this.delayAudit = delayAudit;
    }

    public void setAutoDistribution(final AutoDistribution autoDistribution) {
        this.autoDistribution = autoDistribution;
    }

    public void setSpecialAmount(final SpecialAmount specialAmount) {
        this.specialAmount = specialAmount;
    }

    public void setSpecialWarehouse(final SpecialWarehouse specialWarehouse) {
        this.specialWarehouse = specialWarehouse;
    }

    public void setSpecialOrderType(final SpecialOrderType specialOrderType) {
        this.specialOrderType = specialOrderType;
    }

    public void setSpecialLabel(final SpecialLabel specialLabel) {
        this.specialLabel = specialLabel;
    }

    public void setSpecialSku(final SpecialSku specialSku) {
        this.specialSku = specialSku;
    }

    public void setSpecialArea(final SpecialArea specialArea) {
        this.specialArea = specialArea;
    }

    public void setSpecialCustomer(final SpecialCustomer specialCustomer) {
        this.specialCustomer = specialCustomer;
    }

    public void setBuyerRemark(final BuyerRemark buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setSellerRemark(final SellerRemark sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setInternalRemark(final InternalRemark internalRemark) {
        this.internalRemark = internalRemark;
    }

    public void setSpecialPayTime(final SpecialPayTime specialPayTime) {
        this.specialPayTime = specialPayTime;
    }

    public void setApplyShop(final ApplyShop applyShop) {
        this.applyShop = applyShop;
    }

    public void setApplyOrderType(final ApplyOrderType applyOrderType) {
        this.applyOrderType = applyOrderType;
    }

    public void setApplyChannel(final ApplyChannel applyChannel) {
        this.applyChannel = applyChannel;
    }

    public void setApplyClient(final ApplyClient applyClient) {
        this.applyClient = applyClient;
    }

    public void setApplyChannelWarehouse(final ApplyChannelWarehouse applyChannelWarehouse) {
        this.applyChannelWarehouse = applyChannelWarehouse;
    }

    public void setApplyOrg(final ApplyOrg applyOrg) {
        this.applyOrg = applyOrg;
    }

    public void setApplyOrderLabel(final ApplyOrderLabel applyOrderLabel) {
        this.applyOrderLabel = applyOrderLabel;
    }

    /**
     * Compares the 21 fields declared in this class, in declaration order, and returns false at
     * the first mismatch. No superclass equals is called, so inherited state plays no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false before any getter
        // is read.
        if (!(o instanceof DgCustomerAuditStrategyRuleRespDto)) return false;
        final DgCustomerAuditStrategyRuleRespDto other = (DgCustomerAuditStrategyRuleRespDto) o;
        // Asks the other object whether it accepts this type. Without this, a subclass that
        // narrows canEqual could report a.equals(b) as true while b.equals(a) is false.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows the same null-safe rule: two nulls match, one null against a value
        // does not, and otherwise the value's own equals decides.
        final Object this$needlessPersonAudit = this.getNeedlessPersonAudit();
        final Object other$needlessPersonAudit = other.getNeedlessPersonAudit();
        if (this$needlessPersonAudit == null ? other$needlessPersonAudit != null : !this$needlessPersonAudit.equals(other$needlessPersonAudit))
            return false;
        final Object this$delayAudit = this.getDelayAudit();
        final Object other$delayAudit = other.getDelayAudit();
        if (this$delayAudit == null ? other$delayAudit != null : !this$delayAudit.equals(other$delayAudit))
            return false;
        final Object this$autoDistribution = this.getAutoDistribution();
        final Object other$autoDistribution = other.getAutoDistribution();
        if (this$autoDistribution == null ? other$autoDistribution != null : !this$autoDistribution.equals(other$autoDistribution))
            return false;
        final Object this$specialAmount = this.getSpecialAmount();
        final Object other$specialAmount = other.getSpecialAmount();
        if (this$specialAmount == null ? other$specialAmount != null : !this$specialAmount.equals(other$specialAmount))
            return false;
        final Object this$specialWarehouse = this.getSpecialWarehouse();
        final Object other$specialWarehouse = other.getSpecialWarehouse();
        if (this$specialWarehouse == null ? other$specialWarehouse != null : !this$specialWarehouse.equals(other$specialWarehouse))
            return false;
        final Object this$specialOrderType = this.getSpecialOrderType();
        final Object other$specialOrderType = other.getSpecialOrderType();
        if (this$specialOrderType == null ? other$specialOrderType != null : !this$specialOrderType.equals(other$specialOrderType))
            return false;
        final Object this$specialLabel = this.getSpecialLabel();
        final Object other$specialLabel = other.getSpecialLabel();
        if (this$specialLabel == null ? other$specialLabel != null : !this$specialLabel.equals(other$specialLabel))
            return false;
        final Object this$specialSku = this.getSpecialSku();
        final Object other$specialSku = other.getSpecialSku();
        if (this$specialSku == null ? other$specialSku != null : !this$specialSku.equals(other$specialSku))
            return false;
        final Object this$specialArea = this.getSpecialArea();
        final Object other$specialArea = other.getSpecialArea();
        if (this$specialArea == null ? other$specialArea != null : !this$specialArea.equals(other$specialArea))
            return false;
        final Object this$specialCustomer = this.getSpecialCustomer();
        final Object other$specialCustomer = other.getSpecialCustomer();
        if (this$specialCustomer == null ? other$specialCustomer != null : !this$specialCustomer.equals(other$specialCustomer))
            return false;
        final Object this$buyerRemark = this.getBuyerRemark();
        final Object other$buyerRemark = other.getBuyerRemark();
        if (this$buyerRemark == null ? other$buyerRemark != null : !this$buyerRemark.equals(other$buyerRemark))
            return false;
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark))
            return false;
        final Object this$internalRemark = this.getInternalRemark();
        final Object other$internalRemark = other.getInternalRemark();
        if (this$internalRemark == null ? other$internalRemark != null : !this$internalRemark.equals(other$internalRemark))
            return false;
        final Object this$specialPayTime = this.getSpecialPayTime();
        final Object other$specialPayTime = other.getSpecialPayTime();
        if (this$specialPayTime == null ? other$specialPayTime != null : !this$specialPayTime.equals(other$specialPayTime))
            return false;
        // Apply and its subclasses do not override equals, so each of the seven apply fields
        // matches only when both sides hold the very same instance or both hold null.
        final Object this$applyShop = this.getApplyShop();
        final Object other$applyShop = other.getApplyShop();
        if (this$applyShop == null ? other$applyShop != null : !this$applyShop.equals(other$applyShop))
            return false;
        final Object this$applyOrderType = this.getApplyOrderType();
        final Object other$applyOrderType = other.getApplyOrderType();
        if (this$applyOrderType == null ? other$applyOrderType != null : !this$applyOrderType.equals(other$applyOrderType))
            return false;
        final Object this$applyChannel = this.getApplyChannel();
        final Object other$applyChannel = other.getApplyChannel();
        if (this$applyChannel == null ? other$applyChannel != null : !this$applyChannel.equals(other$applyChannel))
            return false;
        final Object this$applyClient = this.getApplyClient();
        final Object other$applyClient = other.getApplyClient();
        if (this$applyClient == null ? other$applyClient != null : !this$applyClient.equals(other$applyClient))
            return false;
        final Object this$applyChannelWarehouse = this.getApplyChannelWarehouse();
        final Object other$applyChannelWarehouse = other.getApplyChannelWarehouse();
        if (this$applyChannelWarehouse == null ? other$applyChannelWarehouse != null : !this$applyChannelWarehouse.equals(other$applyChannelWarehouse))
            return false;
        final Object this$applyOrg = this.getApplyOrg();
        final Object other$applyOrg = other.getApplyOrg();
        if (this$applyOrg == null ? other$applyOrg != null : !this$applyOrg.equals(other$applyOrg)) return false;
        final Object this$applyOrderLabel = this.getApplyOrderLabel();
        final Object other$applyOrderLabel = other.getApplyOrderLabel();
        if (this$applyOrderLabel == null ? other$applyOrderLabel != null : !this$applyOrderLabel.equals(other$applyOrderLabel))
            return false;
        // Reaching this point means all 21 fields matched under the null-safe rule.
        return true;
    }

    /**
     * Only another DgCustomerAuditStrategyRuleRespDto, or a subclass, is accepted. equals calls
     * this on the other side to keep the comparison symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DgCustomerAuditStrategyRuleRespDto;
    }

    /**
     * Folds the same 21 fields that equals compares, in the same order, so objects that are equal
     * here also get equal hashes.
     */
    @Override
    public int hashCode() {
        // Multiplies by 59 before adding each field's hash, and a null field adds 43. With every
        // field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061.
        // Later steps overflow int and wrap silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $needlessPersonAudit = this.getNeedlessPersonAudit();
        result = result * PRIME + ($needlessPersonAudit == null ? 43 : $needlessPersonAudit.hashCode());
        final Object $delayAudit = this.getDelayAudit();
        result = result * PRIME + ($delayAudit == null ? 43 : $delayAudit.hashCode());
        final Object $autoDistribution = this.getAutoDistribution();
        result = result * PRIME + ($autoDistribution == null ? 43 : $autoDistribution.hashCode());
        final Object $specialAmount = this.getSpecialAmount();
        result = result * PRIME + ($specialAmount == null ? 43 : $specialAmount.hashCode());
        final Object $specialWarehouse = this.getSpecialWarehouse();
        result = result * PRIME + ($specialWarehouse == null ? 43 : $specialWarehouse.hashCode());
        final Object $specialOrderType = this.getSpecialOrderType();
        result = result * PRIME + ($specialOrderType == null ? 43 : $specialOrderType.hashCode());
        final Object $specialLabel = this.getSpecialLabel();
        result = result * PRIME + ($specialLabel == null ? 43 : $specialLabel.hashCode());
        final Object $specialSku = this.getSpecialSku();
        result = result * PRIME + ($specialSku == null ? 43 : $specialSku.hashCode());
        final Object $specialArea = this.getSpecialArea();
        result = result * PRIME + ($specialArea == null ? 43 : $specialArea.hashCode());
        final Object $specialCustomer = this.getSpecialCustomer();
        result = result * PRIME + ($specialCustomer == null ? 43 : $specialCustomer.hashCode());
        final Object $buyerRemark = this.getBuyerRemark();
        result = result * PRIME + ($buyerRemark == null ? 43 : $buyerRemark.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        final Object $internalRemark = this.getInternalRemark();
        result = result * PRIME + ($internalRemark == null ? 43 : $internalRemark.hashCode());
        final Object $specialPayTime = this.getSpecialPayTime();
        result = result * PRIME + ($specialPayTime == null ? 43 : $specialPayTime.hashCode());
        final Object $applyShop = this.getApplyShop();
        result = result * PRIME + ($applyShop == null ? 43 : $applyShop.hashCode());
        final Object $applyOrderType = this.getApplyOrderType();
        result = result * PRIME + ($applyOrderType == null ? 43 : $applyOrderType.hashCode());
        final Object $applyChannel = this.getApplyChannel();
        result = result * PRIME + ($applyChannel == null ? 43 : $applyChannel.hashCode());
        final Object $applyClient = this.getApplyClient();
        result = result * PRIME + ($applyClient == null ? 43 : $applyClient.hashCode());
        final Object $applyChannelWarehouse = this.getApplyChannelWarehouse();
        result = result * PRIME + ($applyChannelWarehouse == null ? 43 : $applyChannelWarehouse.hashCode());
        final Object $applyOrg = this.getApplyOrg();
        result = result * PRIME + ($applyOrg == null ? 43 : $applyOrg.hashCode());
        // The seven apply fields hash by identity, because Apply keeps Object.hashCode. Two DTOs
        // with equal-looking scopes in separate instances therefore usually hash differently.
        final Object $applyOrderLabel = this.getApplyOrderLabel();
        result = result * PRIME + ($applyOrderLabel == null ? 43 : $applyOrderLabel.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters, so each nested item prints through its own toString.
     * Apply items fall back to Object.toString, which prints the class name and an identity hash.
     */
    @Override
    public String toString() {
        return "DgCustomerAuditStrategyRuleRespDto(needlessPersonAudit=" + this.getNeedlessPersonAudit() +
                ", delayAudit=" + this.getDelayAudit() +
                ", autoDistribution=" + this.getAutoDistribution() +
                ", specialAmount=" + this.getSpecialAmount() +
                ", specialWarehouse=" + this.getSpecialWarehouse() +
                ", specialOrderType=" + this.getSpecialOrderType() + ", specialLabel=" + this.getSpecialLabel() + ", specialSku=" + this.getSpecialSku() + ", specialArea=" + this.getSpecialArea() + ", specialCustomer=" + this.getSpecialCustomer() + ", buyerRemark=" + this.getBuyerRemark() + ", sellerRemark=" + this.getSellerRemark() + ", internalRemark=" + this.getInternalRemark() + ", specialPayTime=" + this.getSpecialPayTime() + ", applyShop=" + this.getApplyShop() + ", applyOrderType=" + this.getApplyOrderType() + ", applyChannel=" + this.getApplyChannel() + ", applyClient=" + this.getApplyClient() + ", applyChannelWarehouse=" + this.getApplyChannelWarehouse() + ", applyOrg=" + this.getApplyOrg() + ", applyOrderLabel=" + this.getApplyOrderLabel() + ")";
    }

    /**
     * This subclass and the six after it add no members. They exist only so that each scope field
     * has a distinct type.
     */
    public static class ApplyOrderLabel extends Apply {
    }


    public static class ApplyOrg extends Apply {
    }


    public static class ApplyChannelWarehouse extends Apply {
    }


    public static class ApplyClient extends Apply {
    }


    public static class ApplyChannel extends Apply {
    }


    public static class ApplyOrderType extends Apply {
    }


    public static class ApplyShop extends Apply {
    }

    /**
     * A scope holder: applicableType picks the whole set or a selection, and applicableList
     * carries the selected codes. Unlike the other items, it has no enable flag and no strategy
     * type.
     */
    public static class Apply {
        @ApiModelProperty(name = "applicableType", value = "ALL-全部, SELECT-部分")
        private String applicableType;

        @ApiModelProperty(name = "applicableList", value = "相关编码")
        private List<String> applicableList;

        public String getApplicableType() {
            return applicableType;
        }

        public void setApplicableType(String applicableType) {
            this.applicableType = applicableType;
        }

        public List<String> getApplicableList() {
            return applicableList;
        }

        public void setApplicableList(List<String> applicableList) {
            this.applicableList = applicableList;
        }

        /**
         * Joins the type and the JSON of the list with "#". For example, type SELECT with list S1,
         * S2 gives SELECT#["S1","S2"]. joinWith prints a null type as an empty string, and
         * fastjson prints a null list as the text null.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getApplicableType(), JSON.toJSONString(applicableList));
        }

    }


    /**
     * 指定支付时间
     */
    public static class SpecialPayTime extends DgStrategyConfItemReqDto {

        /**
         * startTime alone decides whether getContent produces anything. See the check in
         * getContent.
         */
        @ApiModelProperty(name = "startTime", value = "支付开始时间")
        private Date startTime;

        @ApiModelProperty(name = "endTime", value = "支付结束时间")
        private Date endTime;

        public Date getStartTime() {
            return startTime;
        }

        public void setStartTime(Date startTime) {
            this.startTime = startTime;
        }

        public Date getEndTime() {
            return endTime;
        }

        public void setEndTime(Date endTime) {
            this.endTime = endTime;
        }

        /**
         * Runs for every instance made through the no-arg constructor, including ones a JSON
         * reader builds that way. The type fields are therefore set before any property is filled
         * in.
         */
        public SpecialPayTime() {
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }


        /**
         * Serialises both times in the pattern yyyy-MM-dd HH:mm:ss, which gives 24-hour,
         * second-precision text in whatever time zone the date formatter uses.
         */
        @Override
        public String getContent() {
            if (Objects.nonNull(startTime)) {
                // Guava's ImmutableMap.of does not accept null values, so both formatted times
                // must come back non-null for this branch to return.
                return JSON.toJSONString(ImmutableMap.of("startTime", DateUtil.format(this.startTime, "yyyy-MM-dd HH:mm:ss"),
                        "endTime", DateUtil.format(this.endTime, "yyyy-MM-dd HH:mm:ss")));
            }
            // With no start time the content is null, even if an end time is set, so an end time
            // on its own is not carried in the content.
            return null;
        }

        /**
         * Uses getContent, so the times enter the digest as formatted text. A null content leaves
         * nothing after the "#", for example E# when the enable value is E.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getContent());
        }
    }


    /**
     * The superclass constructor runs first and sets the STRING content type. This body then adds
     * only the strategy type and name, and the other two remark classes follow the same order.
     */
    public static class InternalRemark extends RemarkStrategy {

        public InternalRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getDesc());
        }
    }


    public static class SellerRemark extends RemarkStrategy {

        public SellerRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.SELLER_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SELLER_REMARK.getDesc());
        }

    }


    public static class BuyerRemark extends RemarkStrategy {

        public BuyerRemark() {
            this.setStrategyType(CisStrategyConfItemTypeEnum.BUYER_REMARK.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.BUYER_REMARK.getDesc());
        }

    }


    /**
     * Shared base for the buyer, seller and internal remark items. Its constructor is
     * package-private, so only classes in this package can extend it or build it directly.
     */
    public static class RemarkStrategy extends DgStrategyConfItemReqDto {

        /**
         * Sets the STRING content type for all three remark items, so the subclasses need not
         * repeat it.
         */
        RemarkStrategy() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }


        /**
         * Chooses between reviewing any order with a remark and reviewing only when keyWords
         * match. keyWords matters only in the second case.
         */
        @ApiModelProperty(name = "忽略商家备注", value = "0-有备注均做人工审核, 1-命中关键词做人工审核")
        private String remarkType;

        @ApiModelProperty(name = "keyWords", value = "关键词")
        private String keyWords;

        public String getRemarkType() {
            return remarkType;
        }

        public void setRemarkType(String remarkType) {
            this.remarkType = remarkType;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        /**
         * Both keys are always put into the map, null values included, and the map is a HashMap.
         * The key order in the JSON therefore follows the map rather than the order of the put
         * calls.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", this.remarkType);
            contentMap.put("keyWords", this.keyWords);
            return JSON.toJSONString(contentMap);
        }

        /**
         * Built from the raw fields, not from getContent. With enable E, remarkType 1 and keyWords
         * urgent, the result is E#1#urgent. A null keyWords leaves a trailing "#".
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getRemarkType(), this.getKeyWords());
        }
    }


    /**
     * 指定客户
     */
    public static class SpecialCustomer extends DgStrategyConfItemReqDto {

        /**
         * Sets the LIST content type with a strategy type and name from
         * CisStrategyConfItemTypeEnum. This class does not override getContent, so
         * customerCodeList reaches the digest below but not any content built here.
         */
        public SpecialCustomer() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

        public List<String> getCustomerCodeList() {
            return customerCodeList;
        }

        public void setCustomerCodeList(List<String> customerCodeList) {
            this.customerCodeList = customerCodeList;
        }

        @ApiModelProperty(name = "customerCodeList", value = "指定客户编码")
        private List<String> customerCodeList;

        /**
         * With enable E and codes C1, C2 the digest is E#["C1","C2"], so list order changes the
         * result.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getCustomerCodeList()));
        }
    }

    /**
     * 指定区域
     */
    public static class SpecialArea extends DgStrategyConfItemReqDto {

        /**
         * A LIST item with no getContent override. The area codes leave this class only through
         * the getter and the digest.
         */
        public SpecialArea() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

        public List<String> getAreaCodeList() {
            return areaCodeList;
        }

        public void setAreaCodeList(List<String> areaCodeList) {
            this.areaCodeList = areaCodeList;
        }

        @ApiModelProperty(name = "areaCodeList", value = "区域编码")
        private List<String> areaCodeList;

        /**
         * Like the customer digest: the list is written as JSON, so the same codes in another
         * order give a different string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getAreaCodeList()));
        }
    }

    /**
     * 指定SKU
     */
    public static class SpecialSku extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "applicableType", value = "0-全部, 1-指定商品")
        private String applicableType;

        public String getApplicableType() {
            return applicableType;
        }

        public void setApplicableType(String applicableType) {
            this.applicableType = applicableType;
        }

        /**
         * The LIST content type is set even though getContent below returns the plain
         * applicableType string.
         */
        public SpecialSku() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

        public List<String> getSkuCodeList() {
            return skuCodeList;
        }

        @ApiModelProperty(name = "skuCodeList", value = "商品编码")
        private List<String> skuCodeList;

        /**
         * Returns only applicableType, so two SKU items with different skuCodeList values produce
         * the same content. Only getMD5Content tells them apart.
         */
        @Override
        public String getContent() {
            return applicableType;
        }

        public void setSkuCodeList(List<String> skuCodeList) {
            this.skuCodeList = skuCodeList;
        }

        /**
         * The digest string covers enable, applicableType and the JSON of skuCodeList. A null list
         * is written as null.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getApplicableType(), JSON.toJSONString(this.getSkuCodeList()));
        }
    }


    /**
     * 指定订单标签
     */
    public static class SpecialLabel extends DgStrategyConfItemReqDto {

        /**
         * A LIST item whose label codes are carried through labelCodeList. No getContent override
         * is present here.
         */
        public SpecialLabel() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getDesc());
        }

        public List<String> getLabelCodeList() {
            return labelCodeList;
        }

        public void setLabelCodeList(List<String> labelCodeList) {
            this.labelCodeList = labelCodeList;
        }

        @ApiModelProperty(name = "labelCodeList", value = "订单标签编码")
        private List<String> labelCodeList;

        /**
         * With enable E and an empty list the digest is E#[]. With a null list it is E#null, so
         * empty and null stay distinct.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getLabelCodeList()));
        }
    }

    /**
     * 指定订单类型
     */
    public static class SpecialOrderType extends DgStrategyConfItemReqDto {

        /**
         * Sets the order-type strategy code from the enum constant as it is spelled there, and the
         * LIST content type.
         */
        public SpecialOrderType() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getDesc());
        }

        public List<String> getOrderTypeCodeList() {
            return orderTypeCodeList;
        }

        public void setOrderTypeCodeList(List<String> orderTypeCodeList) {
            this.orderTypeCodeList = orderTypeCodeList;
        }

        @ApiModelProperty(name = "orderTypeCodeList", value = "订单类型编码")
        private List<String> orderTypeCodeList;


        /**
         * The enable flag plus the JSON of orderTypeCodeList. Order and duplicates in the list
         * both change the string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getOrderTypeCodeList()));
        }
    }


    /**
     * 指定实物仓/逻辑仓
     */
    public static class SpecialWarehouse extends DgStrategyConfItemReqDto {

        /**
         * One item covers both physical and logical warehouses; the codes in warehouseCodeList are
         * not split by kind here.
         */
        public SpecialWarehouse() {
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getDesc());
        }

        public List<String> getWarehouseCodeList() {
            return warehouseCodeList;
        }

        public void setWarehouseCodeList(List<String> warehouseCodeList) {
            this.warehouseCodeList = warehouseCodeList;
        }

        @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
        private List<String> warehouseCodeList;

        /**
         * With enable E and codes W1, W2 the result is E#["W1","W2"].
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getWarehouseCodeList()));
        }
    }

    /**
     * 指定金额区间
     */
    public static class SpecialAmount extends DgStrategyConfItemReqDto {
        /**
         * Each bound is optional. getContent leaves out whichever one is null.
         */
        @ApiModelProperty(name = "minAmount", value = "商家应收金额小于等于该金额需要人工审核/区间最小值")
        private BigDecimal minAmount;
        @ApiModelProperty(name = "maxAmount", value = "商家应收金额大于等于该金额需要人工审核/区间最大值")
        private BigDecimal maxAmount;

        public BigDecimal getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(BigDecimal minAmount) {
            this.minAmount = minAmount;
        }

        public BigDecimal getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(BigDecimal maxAmount) {
            this.maxAmount = maxAmount;
        }

        /**
         * OBJECT content type, because getContent emits a JSON object with up to two keys.
         */
        public SpecialAmount() {
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getDesc());
        }

        /**
         * Only non-null bounds are written. Minimum 100 with no maximum gives {"minAmount":100},
         * and no bounds at all gives {}.
         */
        @Override
        public String getContent() {
            Map<String, Object> amountMap = Maps.newHashMap();
            if (Objects.nonNull(this.minAmount)) {
                amountMap.put("minAmount", this.minAmount);
            }
            if (Objects.nonNull(maxAmount)) {
                amountMap.put("maxAmount", this.maxAmount);
            }
            return JSON.toJSONString(amountMap);
        }

        /**
         * Uses BigDecimal.toString, which keeps the scale, so 100 and 100.00 give different
         * digests (E#100# against E#100.00#). A missing bound leaves an empty slot between the
         * separators.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getMinAmount(), this.getMaxAmount());
        }
    }


    /**
     * 延时审核
     */
    public static class DelayAudit extends DgStrategyConfItemReqDto {

        /**
         * Sets the STRING content type, although getContent returns a JSON object of two string
         * values.
         */
        public DelayAudit() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getDesc());
        }

        /**
         * Built from getContent, where null fields become "0". A null field and an explicit 0
         * therefore give the same digest.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getContent());
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        /**
         * A null timeType is written as "0" in the content, the same as an explicit 0.
         */
        @ApiModelProperty(name = "时间类型", value = "0:不定义，1:内部销售订单创建时间，2:渠道下单时间")
        private Integer  timeType;

        @ApiModelProperty(name = "延长时长", value = "延长时长")
        private Integer value;

        /**
         * Returns the stored value instead of void. Callers may chain on it, and the field is set
         * before the return.
         */
        public Integer setTimeType(Integer timeType) {
            this.timeType = timeType;
            return this.timeType;
        }

        public Integer getTimeType() {
            return timeType;
        }


        /**
         * Both values are turned into strings, with null mapped to "0". timeType 2 with no value
         * gives the entries timeType "2" and value "0", and both are quoted in the JSON.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("timeType", Objects.toString(timeType,"0"));
            contentMap.put("value", Objects.toString(value,"0"));
            return JSON.toJSONString(contentMap);
        }
    }

    /**
     * 自动配货
     */
    public static class AutoDistribution extends DgStrategyConfItemReqDto {

        /**
         * Selects between distributing right after confirmation and distributing on a repeating
         * interval given by value. Null is treated as "0" in the content.
         */
        @ApiModelProperty(name = "时间类型", value = "0:确认订单后，立即自动配货，1:待配货订单每（x）执行自动配货")
        private Integer  type;

        @ApiModelProperty(name = "待配货订单时长", value = "待配货订单时长")
        private Integer value;

        /**
         * Uses the STRING content type, with content built by getContent as a JSON map, in the
         * same way as DelayAudit.
         */
        public AutoDistribution() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
            this.setStrategyType(CisStrategyConfItemTypeEnum.AUTO_DISTRIBUTION.getCode());
            this.setStrategyTypeName(CisStrategyConfItemTypeEnum.AUTO_DISTRIBUTION.getDesc());
        }

        /**
         * Goes through getContent, so a missing type or value and an explicit 0 give the same
         * digest.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getContent());
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        /**
         * Stores the value and hands it back, like setTimeType in DelayAudit. Nothing checks it
         * against the allowed type codes.
         */
        public Integer setType(Integer type) {
            this.type = type;
            return this.type;
        }

        /**
         * The only read access to type. getContent reads the field directly rather than calling
         * this method.
         */
        public Integer gettype() {
            return type;
        }


        /**
         * type 1 with value 30 gives the entries type "1" and value "30". If both are null, both
         * entries are "0".
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("type", Objects.toString(type,"0"));
            contentMap.put("value", Objects.toString(value,"0"));
            return JSON.toJSONString(contentMap);
        }
    }

}
