/*
 * Holds one customer-audit strategy rule as a response object: a boxed flag plus ten optional
 * config items, each typed by a nested class. Every item class except ApplyShop extends
 * StrategyConfItemReqDto. Its no-argument constructor presets the content type and strategy type
 * code and name from two enums, so a new item already carries its classification and callers fill
 * in only the payload fields. The outer class provides value equality, hashing and string output
 * over its own eleven fields, each compared null-safely in declaration order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.constant.strategy.CisStrategyConfItemTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.strategy.CisStrategyContentTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StrategyConfItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CustomerAuditStrategyRuleRespDto", description = "客户审核策略请求Dto")
public class CustomerAuditStrategyRuleRespDto extends StrategyRuleRespDto {

    /**
     * Boxed Integer, so it may be null as well as 1 or 0. setNeedlessPersonAudit stores whatever
     * it receives, so values other than 1 and 0 are not rejected here.
     */
    @ApiModelProperty(name = "needlessPersonAudit", value = "订单均不需要做人工审核, 1-true, 0-false")
    private Integer needlessPersonAudit;

    /**
     * Each item field below may stay null; equals, hashCode and toString all accept null for any
     * of them.
     */
    @ApiModelProperty(name = "delayAudit", value = "延时审核")
    private DelayAudit delayAudit;

    @ApiModelProperty(name = "specialAmount", value = "指定金额区间")
    private SpecialAmount specialAmount;

    @ApiModelProperty(name = "specialWarehouse", value = "指定实物仓人工审核")
    private SpecialWarehouse specialWarehouse;

    @ApiModelProperty(name = "specialSku", value = "指定SKU人工审核")
    private SpecialSku specialSku;

    @ApiModelProperty(name = "specialArea", value = "指定区域人工审核")
    private SpecialArea specialArea;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注做人工审核")
    private BuyerRemark buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注做人工审核")
    private SellerRemark sellerRemark;

    @ApiModelProperty(name = "internalRemark", value = "内部备注做人工审核")
    private InternalRemark internalRemark;

    @ApiModelProperty(name = "specialPayTime", value = "内部备注做人工审核")
    private SpecialPayTime specialPayTime;

    /**
     * Unlike the other items, ApplyShop has no base class, so it carries no content type or
     * strategy type presets.
     */
    @ApiModelProperty(name = "applyShop", value = "适用店铺")
    private ApplyShop applyShop;

    public Integer getNeedlessPersonAudit() {
        return needlessPersonAudit;
    }

    public DelayAudit getDelayAudit() {
        return delayAudit;
    }

    public SpecialAmount getSpecialAmount() {
        return specialAmount;
    }

    public SpecialWarehouse getSpecialWarehouse() {
        return specialWarehouse;
    }

    public SpecialSku getSpecialSku() {
        return specialSku;
    }

    public SpecialArea getSpecialArea() {
        return specialArea;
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

    /**
     * Each setter stores the given reference as is. Later changes to a nested item, such as adding
     * to its code list, show through this object and through any copy holding the same item.
     */
    public void setNeedlessPersonAudit(final Integer needlessPersonAudit) {
        this.needlessPersonAudit = needlessPersonAudit;
    }

    public void setDelayAudit(final DelayAudit delayAudit) {
        this.delayAudit = delayAudit;
    }

    public void setSpecialAmount(final SpecialAmount specialAmount) {
        this.specialAmount = specialAmount;
    }

    public void setSpecialWarehouse(final SpecialWarehouse specialWarehouse) {
        this.specialWarehouse = specialWarehouse;
    }

    public void setSpecialSku(final SpecialSku specialSku) {
        this.specialSku = specialSku;
    }

    public void setSpecialArea(final SpecialArea specialArea) {
        this.specialArea = specialArea;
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


    /**
     * Returns true at once for the same instance. Returns false for anything that is not a
     * CustomerAuditStrategyRuleRespDto, or whose canEqual rejects this object. Otherwise it
     * compares the eleven fields in declaration order and stops at the first mismatch. Fields
     * inherited from StrategyRuleRespDto are not compared, so two rules that differ only there
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomerAuditStrategyRuleRespDto)) return false;
        final CustomerAuditStrategyRuleRespDto other = (CustomerAuditStrategyRuleRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual. Such a subclass instance then compares unequal to a plain instance from either
        // side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$needlessPersonAudit = this.getNeedlessPersonAudit();
        final Object other$needlessPersonAudit = other.getNeedlessPersonAudit();
        // The same pattern repeats for every field: two nulls match, a single null fails, and
        // otherwise the field's own equals decides.
        if (this$needlessPersonAudit == null ? other$needlessPersonAudit != null : !this$needlessPersonAudit.equals(other$needlessPersonAudit))
            return false;
        final Object this$delayAudit = this.getDelayAudit();
        final Object other$delayAudit = other.getDelayAudit();
        if (this$delayAudit == null ? other$delayAudit != null : !this$delayAudit.equals(other$delayAudit))
            return false;
        final Object this$specialAmount = this.getSpecialAmount();
        final Object other$specialAmount = other.getSpecialAmount();
        if (this$specialAmount == null ? other$specialAmount != null : !this$specialAmount.equals(other$specialAmount))
            return false;
        final Object this$specialWarehouse = this.getSpecialWarehouse();
        final Object other$specialWarehouse = other.getSpecialWarehouse();
        if (this$specialWarehouse == null ? other$specialWarehouse != null : !this$specialWarehouse.equals(other$specialWarehouse))
            return false;
        final Object this$specialSku = this.getSpecialSku();
        final Object other$specialSku = other.getSpecialSku();
        if (this$specialSku == null ? other$specialSku != null : !this$specialSku.equals(other$specialSku))
            return false;
        final Object this$specialArea = this.getSpecialArea();
        final Object other$specialArea = other.getSpecialArea();
        if (this$specialArea == null ? other$specialArea != null : !this$specialArea.equals(other$specialArea))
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
        final Object this$applyShop = this.getApplyShop();
        final Object other$applyShop = other.getApplyShop();
        if (this$applyShop == null ? other$applyShop != null : !this$applyShop.equals(other$applyShop))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds fields to its own
     * equals can override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CustomerAuditStrategyRuleRespDto;
    }

    /**
     * Folds in the same eleven fields that equals compares, so objects equal here get equal
     * hashes. Each step computes result * 59 plus the field's hash, using 43 for a null field.
     * With every field null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 * 59
     * + 43 = 6061. Int overflow in later steps wraps silently, which does not matter for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $needlessPersonAudit = this.getNeedlessPersonAudit();
        // Example: needlessPersonAudit = 1 has Integer hash 1, so this step yields 1 * 59 + 1 =
        // 60.
        result = result * PRIME + ($needlessPersonAudit == null ? 43 : $needlessPersonAudit.hashCode());
        final Object $delayAudit = this.getDelayAudit();
        result = result * PRIME + ($delayAudit == null ? 43 : $delayAudit.hashCode());
        final Object $specialAmount = this.getSpecialAmount();
        result = result * PRIME + ($specialAmount == null ? 43 : $specialAmount.hashCode());
        final Object $specialWarehouse = this.getSpecialWarehouse();
        result = result * PRIME + ($specialWarehouse == null ? 43 : $specialWarehouse.hashCode());
        final Object $specialSku = this.getSpecialSku();
        result = result * PRIME + ($specialSku == null ? 43 : $specialSku.hashCode());
        final Object $specialArea = this.getSpecialArea();
        result = result * PRIME + ($specialArea == null ? 43 : $specialArea.hashCode());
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
        return result;
    }

    @Override
    public String toString() {
        // Each nested item is printed through its own toString. ApplyShop defines none, so it
        // prints in Object's default class-name-and-hash form.
        return "CustomerAuditStrategyRuleRespDto(needlessPersonAudit=" + this.getNeedlessPersonAudit() + ", delayAudit=" + this.getDelayAudit() + ", specialAmount=" + this.getSpecialAmount() + ", specialWarehouse=" + this.getSpecialWarehouse() + ", specialSku=" + this.getSpecialSku() + ", specialArea=" + this.getSpecialArea() + ", buyerRemark=" + this.getBuyerRemark() + ", sellerRemark=" + this.getSellerRemark() + ", internalRemark=" + this.getInternalRemark() + ", specialPayTime=" + this.getSpecialPayTime() + ", applyShop=" + this.getApplyShop() + ")";
    }


    /**
     * Payment-time window item with OBJECT content. startTime and endTime start as null, and
     * nothing here requires the start to come before the end.
     */
    public static class SpecialPayTime extends StrategyConfItemReqDto {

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

        public SpecialPayTime() {
            // These presets go through ordinary inherited setters. Calling setContentType,
            // setStrategyType or setStrategyTypeName after construction replaces them, since
            // nothing locks the values.
            setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_PAYTIME.getDesc());
        }


    }

    /**
     * The three remark items differ only in strategy type. Their STRING content type comes from
     * the RemarkStrategy constructor, which Java runs before this constructor body.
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
     * Package-private base class for the buyer, seller and internal remark items. Outside this
     * package, remarkType and keyWords are reached through the public subclasses. Both are held as
     * plain strings with no parsing or splitting here.
     */
    static class RemarkStrategy extends StrategyConfItemReqDto {
        private String remarkType;

        private String keyWords;

        /**
         * Because this constructor is package-private, only classes in this package can call it,
         * which limits direct subclassing to this package.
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
    }


    /**
     * List-type item for area codes. The list is stored as given and may be null or empty;
     * duplicates and order are not checked here.
     */
    public static class SpecialArea extends StrategyConfItemReqDto {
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
    }

    /**
     * List-type item for SKU codes, with the same rules as SpecialArea: the reference is stored as
     * is, and null, empty or repeated entries are allowed.
     */
    public static class SpecialSku extends StrategyConfItemReqDto {
        private List<String> skuCodeList;

        public SpecialSku() {
            setContentType(CisStrategyContentTypeEnum.LIST.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.SPECIAL_SKU.getDesc());
        }

        public List<String> getSkuCodeList() {
            return skuCodeList;
        }

        public void setSkuCodeList(List<String> skuCodeList) {
            this.skuCodeList = skuCodeList;
        }
    }

    /**
     * List-type item for warehouse codes, following the same stored-as-given list rules as the SKU
     * and area items.
     */
    public static class SpecialWarehouse extends StrategyConfItemReqDto {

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
    }

    /**
     * Amount item with OBJECT content. minAmount and maxAmount are independent nullable BigDecimal
     * values, and nothing here requires minAmount to be at most maxAmount.
     */
    public static class SpecialAmount extends StrategyConfItemReqDto {

        @ApiModelProperty(name = "minAmount", value = "商家应收金额小于等于该金额需要人工审核")
        private BigDecimal minAmount;

        @ApiModelProperty(name = "maxAmount", value = "商家应收金额大于等于该金额需要人工审核")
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
    }

    /**
     * Declares no fields of its own. Its constructor only presets NUMBER content type and a
     * strategy type code and name taken from CisStrategyConfItemTypeEnum.
     */
    public static class  DelayAudit extends StrategyConfItemReqDto {

        public DelayAudit() {
            setContentType(CisStrategyContentTypeEnum.NUMBER.getCode());
            setStrategyType(CisStrategyConfItemTypeEnum.NEEDLESS_PERSON_AUDIT.getCode());
            setStrategyTypeName(CisStrategyConfItemTypeEnum.NEEDLESS_PERSON_AUDIT.getDesc());
        }
    }

    /**
     * Plain holder with no presets: applicableType is a free string and applicableList a list of
     * strings, both stored as given and both possibly null.
     */
    public static class ApplyShop {
        private String applicableType;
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
    }

}
