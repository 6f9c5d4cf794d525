/*
 * Carries one customer audit strategy rule as a request, made of independently nullable
 * configuration items. Each item is a nested type that tags itself in its constructor with a
 * content type, a strategy type code and a name taken from the two strategy enums. Several items
 * override getContent to turn their fields into a JSON string. Every item, and every applicability
 * scope, builds a "#"-joined string from its settings through getMD5Content. The outer class adds
 * field-by-field equals, hashCode and toString over its own twenty-one fields. The Apply family
 * describes which shops, channels, clients and so on a rule covers, as a type plus a list of
 * codes.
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
 * @desc 客户审核策略请求Dto
 **/
@ApiModel(value = "CustomerAuditStrategyRuleReqDto", description = "客户审核策略请求Dto")
public class DgCustomerAuditStrategyRuleReqDto extends DgStrategyRuleReqDto {

    /**
     * A plain Integer flag rather than an item object, so it has no strategy type, content or
     * getMD5Content of its own; the annotation gives its range as 1 or 0, but nothing in this
     * class checks that range or replaces a null.
     */
    @ApiModelProperty(name = "needlessPersonAudit", value = "订单均不需要做人工审核, 1-true, 0-false")
    private Integer needlessPersonAudit;

    /**
     * Each item field below may be null; equals, hashCode and toString treat a null item as a
     * value of its own rather than failing on it.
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

    @ApiModelProperty(name = "specialPayTime", value = "指定付款时间人工审核")
    private SpecialPayTime specialPayTime;

    /**
     * The apply* fields use the Apply family, which does not extend DgStrategyConfItemReqDto and
     * so carries no enable flag, content type or strategy type.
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
     * Compares only the twenty-one fields declared in this class, in declaration order, and
     * returns false at the first mismatch; fields inherited from DgStrategyRuleReqDto are not read
     * here. Nested values are compared with their own equals, so for the Apply types, which do not
     * override equals, two scopes match only when they are the same object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DgCustomerAuditStrategyRuleReqDto)) {
            return false;
        }
        DgCustomerAuditStrategyRuleReqDto other = (DgCustomerAuditStrategyRuleReqDto) o;
        // The reverse canEqual check keeps equals symmetric when a subclass overrides canEqual to
        // reject this type: a.equals(b) and b.equals(a) then both return false.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$needlessPersonAudit = this.getNeedlessPersonAudit();
        Object other$needlessPersonAudit = other.getNeedlessPersonAudit();
        // A null on both sides counts as a match, a null on one side only is a mismatch; the same
        // pattern repeats for every field below.
        if (this$needlessPersonAudit == null ? other$needlessPersonAudit != null : !this$needlessPersonAudit.equals(other$needlessPersonAudit)) {
            return false;
        }
        Object this$delayAudit = this.getDelayAudit();
        Object other$delayAudit = other.getDelayAudit();
        if (this$delayAudit == null ? other$delayAudit != null : !this$delayAudit.equals(other$delayAudit)) {
            return false;
        }
        Object this$autoDistribution = this.getAutoDistribution();
        Object other$autoDistribution = other.getAutoDistribution();
        if (this$autoDistribution == null ? other$autoDistribution != null : !this$autoDistribution.equals(other$autoDistribution)) {
            return false;
        }
        Object this$specialAmount = this.getSpecialAmount();
        Object other$specialAmount = other.getSpecialAmount();
        if (this$specialAmount == null ? other$specialAmount != null : !this$specialAmount.equals(other$specialAmount)) {
            return false;
        }
        Object this$specialWarehouse = this.getSpecialWarehouse();
        Object other$specialWarehouse = other.getSpecialWarehouse();
        if (this$specialWarehouse == null ? other$specialWarehouse != null : !this$specialWarehouse.equals(other$specialWarehouse)) {
            return false;
        }
        Object this$specialOrderType = this.getSpecialOrderType();
        Object other$specialOrderType = other.getSpecialOrderType();
        if (this$specialOrderType == null ? other$specialOrderType != null : !this$specialOrderType.equals(other$specialOrderType)) {
            return false;
        }
        Object this$specialLabel = this.getSpecialLabel();
        Object other$specialLabel = other.getSpecialLabel();
        if (this$specialLabel == null ? other$specialLabel != null : !this$specialLabel.equals(other$specialLabel)) {
            return false;
        }
        Object this$specialSku = this.getSpecialSku();
        Object other$specialSku = other.getSpecialSku();
        if (this$specialSku == null ? other$specialSku != null : !this$specialSku.equals(other$specialSku)) {
            return false;
        }
        Object this$specialArea = this.getSpecialArea();
        Object other$specialArea = other.getSpecialArea();
        if (this$specialArea == null ? other$specialArea != null : !this$specialArea.equals(other$specialArea)) {
            return false;
        }
        Object this$specialCustomer = this.getSpecialCustomer();
        Object other$specialCustomer = other.getSpecialCustomer();
        if (this$specialCustomer == null ? other$specialCustomer != null : !this$specialCustomer.equals(other$specialCustomer)) {
            return false;
        }
        Object this$buyerRemark = this.getBuyerRemark();
        Object other$buyerRemark = other.getBuyerRemark();
        if (this$buyerRemark == null ? other$buyerRemark != null : !this$buyerRemark.equals(other$buyerRemark)) {
            return false;
        }
        Object this$sellerRemark = this.getSellerRemark();
        Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark)) {
            return false;
        }
        Object this$internalRemark = this.getInternalRemark();
        Object other$internalRemark = other.getInternalRemark();
        if (this$internalRemark == null ? other$internalRemark != null : !this$internalRemark.equals(other$internalRemark)) {
            return false;
        }
        Object this$specialPayTime = this.getSpecialPayTime();
        Object other$specialPayTime = other.getSpecialPayTime();
        if (this$specialPayTime == null ? other$specialPayTime != null : !this$specialPayTime.equals(other$specialPayTime)) {
            return false;
        }
        Object this$applyShop = this.getApplyShop();
        Object other$applyShop = other.getApplyShop();
        if (this$applyShop == null ? other$applyShop != null : !this$applyShop.equals(other$applyShop)) {
            return false;
        }
        Object this$applyOrderType = this.getApplyOrderType();
        Object other$applyOrderType = other.getApplyOrderType();
        if (this$applyOrderType == null ? other$applyOrderType != null : !this$applyOrderType.equals(other$applyOrderType)) {
            return false;
        }
        Object this$applyChannel = this.getApplyChannel();
        Object other$applyChannel = other.getApplyChannel();
        if (this$applyChannel == null ? other$applyChannel != null : !this$applyChannel.equals(other$applyChannel)) {
            return false;
        }
        Object this$applyClient = this.getApplyClient();
        Object other$applyClient = other.getApplyClient();
        if (this$applyClient == null ? other$applyClient != null : !this$applyClient.equals(other$applyClient)) {
            return false;
        }
        Object this$applyChannelWarehouse = this.getApplyChannelWarehouse();
        Object other$applyChannelWarehouse = other.getApplyChannelWarehouse();
        if (this$applyChannelWarehouse == null ? other$applyChannelWarehouse != null : !this$applyChannelWarehouse.equals(other$applyChannelWarehouse)) {
            return false;
        }
        Object this$applyOrg = this.getApplyOrg();
        Object other$applyOrg = other.getApplyOrg();
        if (this$applyOrg == null ? other$applyOrg != null : !this$applyOrg.equals(other$applyOrg)) {
            return false;
        }
        Object this$applyOrderLabel = this.getApplyOrderLabel();
        Object other$applyOrderLabel = other.getApplyOrderLabel();
        if (this$applyOrderLabel == null ? other$applyOrderLabel != null : !this$applyOrderLabel.equals(other$applyOrderLabel)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state should override this, so that instances of this class are not
     * treated as equal to instances of the subclass.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DgCustomerAuditStrategyRuleReqDto;
    }

    /**
     * Folds the same fields as equals, in the same order, so objects that are equal under equals
     * get the same hash; a null field adds 43 in place of a hash. With every field null: 1*59+43 =
     * 102, then 102*59+43 = 6061, and so on for all twenty-one fields, with int overflow wrapping
     * silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $needlessPersonAudit = this.getNeedlessPersonAudit();
        result = (result * PRIME) + ($needlessPersonAudit == null ? 43 : $needlessPersonAudit.hashCode());
        Object $delayAudit = this.getDelayAudit();
        result = (result * PRIME) + ($delayAudit == null ? 43 : $delayAudit.hashCode());
        Object $autoDistribution = this.getAutoDistribution();
        result = (result * PRIME) + ($autoDistribution == null ? 43 : $autoDistribution.hashCode());
        Object $specialAmount = this.getSpecialAmount();
        result = (result * PRIME) + ($specialAmount == null ? 43 : $specialAmount.hashCode());
        Object $specialWarehouse = this.getSpecialWarehouse();
        result = (result * PRIME) + ($specialWarehouse == null ? 43 : $specialWarehouse.hashCode());
        Object $specialOrderType = this.getSpecialOrderType();
        result = (result * PRIME) + ($specialOrderType == null ? 43 : $specialOrderType.hashCode());
        Object $specialLabel = this.getSpecialLabel();
        result = (result * PRIME) + ($specialLabel == null ? 43 : $specialLabel.hashCode());
        Object $specialSku = this.getSpecialSku();
        result = (result * PRIME) + ($specialSku == null ? 43 : $specialSku.hashCode());
        Object $specialArea = this.getSpecialArea();
        result = (result * PRIME) + ($specialArea == null ? 43 : $specialArea.hashCode());
        Object $specialCustomer = this.getSpecialCustomer();
        result = (result * PRIME) + ($specialCustomer == null ? 43 : $specialCustomer.hashCode());
        Object $buyerRemark = this.getBuyerRemark();
        result = (result * PRIME) + ($buyerRemark == null ? 43 : $buyerRemark.hashCode());
        Object $sellerRemark = this.getSellerRemark();
        result = (result * PRIME) + ($sellerRemark == null ? 43 : $sellerRemark.hashCode());
        Object $internalRemark = this.getInternalRemark();
        result = (result * PRIME) + ($internalRemark == null ? 43 : $internalRemark.hashCode());
        Object $specialPayTime = this.getSpecialPayTime();
        result = (result * PRIME) + ($specialPayTime == null ? 43 : $specialPayTime.hashCode());
        Object $applyShop = this.getApplyShop();
        result = (result * PRIME) + ($applyShop == null ? 43 : $applyShop.hashCode());
        Object $applyOrderType = this.getApplyOrderType();
        result = (result * PRIME) + ($applyOrderType == null ? 43 : $applyOrderType.hashCode());
        Object $applyChannel = this.getApplyChannel();
        result = (result * PRIME) + ($applyChannel == null ? 43 : $applyChannel.hashCode());
        Object $applyClient = this.getApplyClient();
        result = (result * PRIME) + ($applyClient == null ? 43 : $applyClient.hashCode());
        Object $applyChannelWarehouse = this.getApplyChannelWarehouse();
        result = (result * PRIME) + ($applyChannelWarehouse == null ? 43 : $applyChannelWarehouse.hashCode());
        Object $applyOrg = this.getApplyOrg();
        result = (result * PRIME) + ($applyOrg == null ? 43 : $applyOrg.hashCode());
        Object $applyOrderLabel = this.getApplyOrderLabel();
        result = (result * PRIME) + ($applyOrderLabel == null ? 43 : $applyOrderLabel.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; Apply values, which do not override
     * toString, print as class name and identity hash.
     */
    @Override
    public String toString() {
        return "DgCustomerAuditStrategyRuleReqDto(needlessPersonAudit=" + this.getNeedlessPersonAudit() + ", delayAudit=" + this.getDelayAudit() + ", autoDistribution=" + this.getAutoDistribution() + ", specialAmount=" + this.getSpecialAmount() + ", specialWarehouse=" + this.getSpecialWarehouse() + ", specialOrderType=" + this.getSpecialOrderType() + ", specialLabel=" + this.getSpecialLabel() + ", specialSku=" + this.getSpecialSku() + ", specialArea=" + this.getSpecialArea() + ", specialCustomer=" + this.getSpecialCustomer() + ", buyerRemark=" + this.getBuyerRemark() + ", sellerRemark=" + this.getSellerRemark() + ", internalRemark=" + this.getInternalRemark() + ", specialPayTime=" + this.getSpecialPayTime() + ", applyShop=" + this.getApplyShop() + ", applyOrderType=" + this.getApplyOrderType() + ", applyChannel=" + this.getApplyChannel() + ", applyClient=" + this.getApplyClient() + ", applyChannelWarehouse=" + this.getApplyChannelWarehouse() + ", applyOrg=" + this.getApplyOrg() + ", applyOrderLabel=" + this.getApplyOrderLabel() + ")";
    }

    /**
     * Each Apply subclass below adds no members; the distinct types give each scope field of the
     * outer class its own declared type, while the settings and getMD5Content all come from Apply.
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
     * Describes a rule's scope as a type code plus a list of codes; the annotation names ALL and
     * SELECT as the types, but nothing here checks that the list is empty for ALL or filled for
     * SELECT.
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
         * Joins the type and the JSON form of the list with "#": type "SELECT" with list
         * ["S1","S2"] gives SELECT#["S1","S2"]. StringUtils.joinWith writes a null type as an
         * empty string and fastjson writes a null list as null, so an unset scope gives #null.
         * List order counts, so the same codes in another order give another string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getApplicableType(), JSON.toJSONString(applicableList));
        }
    }

    /**
     * Holds a payment time window; its content type is OBJECT, and getContent renders the window
     * as a JSON object of formatted strings rather than as Date values.
     */
    public static class SpecialPayTime extends DgStrategyConfItemReqDto {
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
         * The constructor fixes content type, strategy type and display name, so a newly built
         * item already carries these tags before any setter runs.
         */
        public SpecialPayTime() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }

        @Override
        public String getContent() {
            // Without a start time the item has no content at all: a lone endTime is dropped and
            // null is returned.
            if (Objects.nonNull(startTime)) {
                // endTime is put only when it is set, and the keys keep their insertion order.
                // Both times are cut to whole seconds by the pattern, so values differing only in
                // milliseconds give the same content.
                Map<String, String> timeMap = Maps.newLinkedHashMap();
                timeMap.put("startTime", DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"));
                if (Objects.nonNull(endTime)) {
                    timeMap.put("endTime", DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
                }
                return JSON.toJSONString(timeMap);
            }
            return null;
        }

        /**
         * Built from getContent, so the string ends in the formatted window; with no startTime,
         * joinWith turns the null content into an empty string, and only the enable value and a
         * trailing "#" remain.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }
    }

    /**
     * The three remark items differ only in the strategy type code and name they set; their
     * fields, content and getMD5Content all come from RemarkStrategy.
     */
    public static class InternalRemark extends RemarkStrategy {
        public InternalRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.INTERNAL_REMARK.getDesc());
        }
    }

    public static class SellerRemark extends RemarkStrategy {
        public SellerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.SELLER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SELLER_REMARK.getDesc());
        }
    }

    public static class BuyerRemark extends RemarkStrategy {
        public BuyerRemark() {
            setStrategyType(CisStrategyConfItemTypeEnum.BUYER_REMARK.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.BUYER_REMARK.getDesc());
        }
    }

    /**
     * Shared base for the buyer, seller and internal remark items; per the annotation, remarkType
     * 0 flags every order that has a remark and 1 only those whose remark hits a keyword, with
     * keyWords kept as one string.
     */
    public static class RemarkStrategy extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "类型", value = "0-有备注均做人工审核, 1-命中关键词做人工审核")
        private String remarkType;

        @ApiModelProperty(name = "keyWords", value = "关键词")
        private String keyWords;

        /**
         * Package-private, so outside this package the remark settings are built through the three
         * subclasses; it sets content type STRING and leaves the strategy type to each subclass
         * constructor, whose body runs after this one.
         */
        RemarkStrategy() {
            setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }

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
         * Puts both settings into a HashMap and serializes it, so the key order in the output
         * follows HashMap iteration, not insertion. By default fastjson omits map entries whose
         * value is null, so remarkType 1 with no keywords yields only the remarkType entry.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", remarkType);
            contentMap.put("keyWords", keyWords);
            return JSON.toJSONString(contentMap);
        }

        /**
         * Built from the raw fields rather than from getContent, so it does not depend on JSON key
         * order; remarkType "1" with keyWords "urgent" gives the enable value followed by
         * #1#urgent.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getRemarkType(), getKeyWords());
        }
    }

    /**
     * Lists the customer codes that send an order to manual audit; the content type is LIST, and
     * getContent is not overridden here.
     */
    public static class SpecialCustomer extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "customerCodeList", value = "指定客户编码")
        private List<String> customerCodeList;

        public SpecialCustomer() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_CUSTOMER.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_CUSTOMER.getDesc());
        }

        public List<String> getCustomerCodeList() {
            return customerCodeList;
        }

        public void setCustomerCodeList(List<String> customerCodeList) {
            this.customerCodeList = customerCodeList;
        }

        /**
         * Joins the enable value with the JSON list; a null list gives the enable value followed
         * by #null, and an empty list gives the enable value followed by #[].
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getCustomerCodeList()));
        }
    }

    /**
     * Lists the area codes that send an order to manual audit, with content type LIST and no
     * getContent override here.
     */
    public static class SpecialArea extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "areaCodeList", value = "区域编码")
        private List<String> areaCodeList;

        public SpecialArea() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AREA.getDesc());
        }

        public List<String> getAreaCodeList() {
            return areaCodeList;
        }

        public void setAreaCodeList(List<String> areaCodeList) {
            this.areaCodeList = areaCodeList;
        }

        /**
         * Same scheme as the customer item: list order counts, so ["A","B"] and ["B","A"] give
         * different strings.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getAreaCodeList()));
        }
    }

    /**
     * The annotation says applicableType chooses all goods (0) or listed goods (1); the SKU list
     * matters only for the latter, but it is kept in either case.
     */
    public static class SpecialSku extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "applicableType", value = "0-全部, 1-指定商品")
        private String applicableType;

        @ApiModelProperty(name = "skuCodeList", value = "商品编码")
        private List<String> skuCodeList;

        public String getApplicableType() {
            return applicableType;
        }

        public void setApplicableType(String applicableType) {
            this.applicableType = applicableType;
        }

        public SpecialSku() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

        public List<String> getSkuCodeList() {
            return skuCodeList;
        }

        /**
         * Returns only applicableType, so the content does not carry skuCodeList; two rules with
         * the same type and different SKU lists have equal content but different getMD5Content
         * strings.
         */
        @Override
        public String getContent() {
            return this.applicableType;
        }

        public void setSkuCodeList(List<String> skuCodeList) {
            this.skuCodeList = skuCodeList;
        }

        public String getMD5Content() {
            // The string covers enable, applicableType and the SKU list, so two rules that differ
            // only in applicableType give different strings.
            return StringUtils.joinWith("#", getEnable(), getApplicableType(), JSON.toJSONString(getSkuCodeList()));
        }
    }

    /**
     * Lists the order label codes that send an order to manual audit; content type LIST.
     */
    public static class SpecialLabel extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "labelCodeList", value = "订单标签编码")
        private List<String> labelCodeList;

        public SpecialLabel() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_LABEL.getDesc());
        }

        public List<String> getLabelCodeList() {
            return labelCodeList;
        }

        public void setLabelCodeList(List<String> labelCodeList) {
            this.labelCodeList = labelCodeList;
        }

        /**
         * Enable value, "#", then the JSON list; a null list yields the text null after the
         * separator.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getLabelCodeList()));
        }
    }

    /**
     * Lists the order type codes that send an order to manual audit; content type LIST.
     */
    public static class SpecialOrderType extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "orderTypeCodeList", value = "订单类型编码")
        private List<String> orderTypeCodeList;

        public SpecialOrderType() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_ORDER_TPYE.getDesc());
        }

        public List<String> getOrderTypeCodeList() {
            return orderTypeCodeList;
        }

        public void setOrderTypeCodeList(List<String> orderTypeCodeList) {
            this.orderTypeCodeList = orderTypeCodeList;
        }

        /**
         * Same enable-plus-JSON-list scheme as the other list items, so order and duplicates in
         * the list change the string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getOrderTypeCodeList()));
        }
    }

    /**
     * Lists warehouse codes, physical or logical per the annotation, that send an order to manual
     * audit; content type LIST.
     */
    public static class SpecialWarehouse extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码")
        private List<String> warehouseCodeList;

        public SpecialWarehouse() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_WAREHOUSE.getDesc());
        }

        public List<String> getWarehouseCodeList() {
            return warehouseCodeList;
        }

        public void setWarehouseCodeList(List<String> warehouseCodeList) {
            this.warehouseCodeList = warehouseCodeList;
        }

        /**
         * Enable value joined with the JSON warehouse list; an empty list and a null list give
         * different strings, #[] and #null.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), JSON.toJSONString(getWarehouseCodeList()));
        }
    }

    /**
     * Holds the amount bounds that send an order to manual audit; either bound may be null, and
     * nothing here checks that min is at most max.
     */
    public static class SpecialAmount extends DgStrategyConfItemReqDto {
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

        public SpecialAmount() {
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_AMOUNT.getDesc());
        }

        /**
         * Only the bounds that are set are put, so an item with neither bound serializes as {};
         * BigDecimal values go out as JSON numbers, not strings.
         */
        @Override
        public String getContent() {
            Map<String, Object> amountMap = Maps.newHashMap();
            if (minAmount != null) {
                amountMap.put("minAmount", minAmount);
            }
            if (maxAmount != null) {
                amountMap.put("maxAmount", maxAmount);
            }
            return JSON.toJSONString(amountMap);
        }

        /**
         * Uses the BigDecimal text, so scale counts: a min of 10 gives the enable value then #10#,
         * while 10.00 gives #10.00#. A null bound becomes an empty segment, so only a max of 500
         * gives the enable value followed by ##500.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getMinAmount(), getMaxAmount());
        }
    }

    /**
     * Delays the audit: per the annotation, timeType picks the reference time and value is the
     * length of the delay; no unit is set in this class.
     */
    public static class DelayAudit extends DgStrategyConfItemReqDto {

        @ApiModelProperty(name = "timeType", value = "0:不定义，1:内部销售订单创建时间，2:渠道下单时间 ,3: 订单审核时间")
        private Integer timeType;

        @ApiModelProperty(name = "value", value = "延长时长")
        private Integer value;

        public DelayAudit() {
            setContentType(CisStrategyContentTypeEnum.STRING.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.DELAY_AUDIT.getDesc());
        }

        /**
         * Built from getContent, so a null timeType or value reads the same as 0 here too.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        /**
         * Both values are written as strings, with null mapped to "0": timeType 2 and value 30
         * give an object with "timeType":"2" and "value":"30", in HashMap iteration order, and an
         * unset item gives both as "0".
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("timeType", Objects.toString(timeType, "0"));
            contentMap.put("value", Objects.toString(value, "0"));
            return JSON.toJSONString(contentMap);
        }
    }

    /**
     * Per the annotation, type 0 distributes right after order confirmation and type 1 distributes
     * orders waiting for distribution, with value the waiting duration.
     */
    public static class AutoDistribution extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "type", value = "0:确认订单后，立即自动配货，1:待配货订单，自动配货")
        private Integer type;

        @ApiModelProperty(name = "value", value = "待配货订单时长")
        private Integer value;

        public AutoDistribution() {
            setContentType(CisStrategyContentTypeEnum.STRING.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.AUTO_DISTRIBUTION.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.AUTO_DISTRIBUTION.getDesc());
        }

        /**
         * Depends on getContent, so an unset type or value and an explicit 0 give the same string.
         */
        public String getMD5Content() {
            return StringUtils.joinWith("#", getEnable(), getContent());
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Same scheme as DelayAudit.getContent: a null type and a null value both become "0", so
         * an item left at defaults and one set to 0 and 0 produce the same content.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("type", Objects.toString(type, "0"));
            contentMap.put("value", Objects.toString(value, "0"));
            return JSON.toJSONString(contentMap);
        }
    }

}
