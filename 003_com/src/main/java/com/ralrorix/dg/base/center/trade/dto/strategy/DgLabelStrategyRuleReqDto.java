/*
 * Holds the conditions of an automatic-label strategy rule for orders, one nullable condition
 * object per order attribute such as type, channel, times, weight, amounts, remarks and area. Each
 * condition is a nested subclass of SpecialStrategy, which extends DgStrategyConfItemReqDto. Each
 * concrete subclass's constructor stamps a content type code from CisStrategyContentTypeEnum on
 * the instance. The subclasses render their settings through getContent and getMD5Content as JSON
 * or '#'-joined strings. equals, hashCode and toString cover only the twenty-one fields declared
 * here, not the state inherited from DgStrategyRuleReqDto.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.alibaba.fastjson.JSON;
import com.brasanor.util.DateUtil;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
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
 * Every condition field starts as null and stays null until its setter runs. equals and hashCode
 * treat null as a value of its own, so an absent condition differs from an empty one.
 */
@ApiModel(value = "DgLabelStrategyRuleReqDto", description = "自动标签策略请求Dto")
public class DgLabelStrategyRuleReqDto extends DgStrategyRuleReqDto {

    /**
     * The list-shaped conditions use SpecialList, whose constructor sets the LIST content type.
     * The selected codes sit in its codeList.
     */
    @ApiModelProperty(name = "订单类型", value = "订单类型")
    private SpecialList specialOrderType;

    @ApiModelProperty(name = "订单渠道", value = "订单渠道")
    private SpecialList specialChannel;

    @ApiModelProperty(name = "客户", value = "客户")
    private SpecialList specialCustomer;

    @ApiModelProperty(name = "店铺", value = "店铺")
    private SpecialList specialShop;

    /**
     * The SpecialTimeRange conditions render to JSON only when a start time is set. An end time
     * without a start yields null content.
     */
    @ApiModelProperty(name = "订单创建时间", value = "订单创建时间")
    private SpecialTimeRange specialCreateTime;

    @ApiModelProperty(name = "订单支付时间", value = "订单支付时间")
    private SpecialTimeRange specialPayTime;

    /**
     * The same SpecialAmountRange type serves weight, volume, item counts and money amounts. Both
     * bounds are optional BigDecimal values with no unit conversion here.
     */
    @ApiModelProperty(name = "订单重量kg", value = "订单重量kg")
    private SpecialAmountRange specialWeight;

    @ApiModelProperty(name = "订单体积", value = "订单体积")
    private SpecialAmountRange specialVolume;

    /**
     * Three remark conditions share ActionRemark, each carrying its own remarkType and keyWords
     * pair.
     */
    @ApiModelProperty(name = "订单备注", value = "订单备注")
    private ActionRemark specialRemark;

    @ApiModelProperty(name = "订单卖家备注", value = "订单卖家备注")
    private ActionRemark specialSeller;

    @ApiModelProperty(name = "订单买家备注", value = "订单买家备注")
    private ActionRemark specialBuyer;

    @ApiModelProperty(name = "商品总数量", value = "商品总数量")
    private SpecialAmountRange specialNum;

    @ApiModelProperty(name = "商品种类数量", value = "商品种类数量")
    private SpecialAmountRange specialKindNum;

    /**
     * The codes held here are treated like any other SpecialList. No format is checked in this
     * class.
     */
    @ApiModelProperty(name = "商品范围", value = "商品范围")
    private SpecialList specialSkus;

    @ApiModelProperty(name = "订单应付金额", value = "订单应付金额")
    private SpecialAmountRange specialPayAmount;

    @ApiModelProperty(name = "订单实付金额", value = "订单实付金额")
    private SpecialAmountRange specialPayRealAmount;

    @ApiModelProperty(name = "商品总金额", value = "商品总金额")
    private SpecialAmountRange specialTotalAmount;

    @ApiModelProperty(name = "商品运费", value = "商品运费")
    private SpecialAmountRange specialFreight;

    @ApiModelProperty(name = "物流方式", value = "物流方式")
    private SpecialList specialDistribution;

    @ApiModelProperty(name = "收货区域", value = "收货区域")
    private SpecialList specialArea;

    /**
     * The only free-text condition. Its content is the keyword string itself, not JSON.
     */
    @ApiModelProperty(name = "详情地址", value = "详情地址")
    private SpecialString specialAreaDetail;

    public SpecialList getSpecialOrderType() {
        return specialOrderType;
    }

    public SpecialList getSpecialChannel() {
        return specialChannel;
    }

    public SpecialList getSpecialCustomer() {
        return specialCustomer;
    }

    public SpecialList getSpecialShop() {
        return specialShop;
    }

    public SpecialTimeRange getSpecialCreateTime() {
        return specialCreateTime;
    }

    public SpecialTimeRange getSpecialPayTime() {
        return specialPayTime;
    }

    public SpecialAmountRange getSpecialWeight() {
        return specialWeight;
    }

    public SpecialAmountRange getSpecialVolume() {
        return specialVolume;
    }

    public ActionRemark getSpecialRemark() {
        return specialRemark;
    }

    public ActionRemark getSpecialSeller() {
        return specialSeller;
    }

    public ActionRemark getSpecialBuyer() {
        return specialBuyer;
    }

    public SpecialAmountRange getSpecialNum() {
        return specialNum;
    }

    public SpecialAmountRange getSpecialKindNum() {
        return specialKindNum;
    }

    public SpecialList getSpecialSkus() {
        return specialSkus;
    }

    public SpecialAmountRange getSpecialPayAmount() {
        return specialPayAmount;
    }

    public SpecialAmountRange getSpecialPayRealAmount() {
        return specialPayRealAmount;
    }

    public SpecialAmountRange getSpecialTotalAmount() {
        return specialTotalAmount;
    }

    public SpecialAmountRange getSpecialFreight() {
        return specialFreight;
    }

    public SpecialList getSpecialDistribution() {
        return specialDistribution;
    }

    public SpecialList getSpecialArea() {
        return specialArea;
    }

    public SpecialString getSpecialAreaDetail() {
        return specialAreaDetail;
    }

    /**
     * Setters store the passed object itself, so later changes through that reference show up in
     * this DTO.
     */
    public void setSpecialOrderType(final SpecialList specialOrderType) {
        this.specialOrderType = specialOrderType;
    }

    public void setSpecialChannel(final SpecialList specialChannel) {
        this.specialChannel = specialChannel;
    }

    public void setSpecialCustomer(final SpecialList specialCustomer) {
        this.specialCustomer = specialCustomer;
    }

    public void setSpecialShop(final SpecialList specialShop) {
        this.specialShop = specialShop;
    }

    public void setSpecialCreateTime(final SpecialTimeRange specialCreateTime) {
        this.specialCreateTime = specialCreateTime;
    }

    public void setSpecialPayTime(final SpecialTimeRange specialPayTime) {
        this.specialPayTime = specialPayTime;
    }

    public void setSpecialWeight(final SpecialAmountRange specialWeight) {
        this.specialWeight = specialWeight;
    }

    public void setSpecialVolume(final SpecialAmountRange specialVolume) {
        this.specialVolume = specialVolume;
    }

    public void setSpecialRemark(final ActionRemark specialRemark) {
        this.specialRemark = specialRemark;
    }

    public void setSpecialSeller(final ActionRemark specialSeller) {
        this.specialSeller = specialSeller;
    }

    public void setSpecialBuyer(final ActionRemark specialBuyer) {
        this.specialBuyer = specialBuyer;
    }

    public void setSpecialNum(final SpecialAmountRange specialNum) {
        this.specialNum = specialNum;
    }

    public void setSpecialKindNum(final SpecialAmountRange specialKindNum) {
        this.specialKindNum = specialKindNum;
    }

    public void setSpecialSkus(final SpecialList specialSkus) {
        this.specialSkus = specialSkus;
    }

    public void setSpecialPayAmount(final SpecialAmountRange specialPayAmount) {
        this.specialPayAmount = specialPayAmount;
    }

    public void setSpecialPayRealAmount(final SpecialAmountRange specialPayRealAmount) {
        this.specialPayRealAmount = specialPayRealAmount;
    }

    public void setSpecialTotalAmount(final SpecialAmountRange specialTotalAmount) {
        this.specialTotalAmount = specialTotalAmount;
    }

    public void setSpecialFreight(final SpecialAmountRange specialFreight) {
        this.specialFreight = specialFreight;
    }

    public void setSpecialDistribution(final SpecialList specialDistribution) {
        this.specialDistribution = specialDistribution;
    }

    public void setSpecialArea(final SpecialList specialArea) {
        this.specialArea = specialArea;
    }

    public void setSpecialAreaDetail(final SpecialString specialAreaDetail) {
        this.specialAreaDetail = specialAreaDetail;
    }

    /**
     * Compares the condition fields one by one in declaration order and returns false at the first
     * mismatch. Each field check is null-safe: two nulls match, and one null never matches a
     * non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DgLabelStrategyRuleReqDto)) {
            return false;
        }
        final DgLabelStrategyRuleReqDto other = (DgLabelStrategyRuleReqDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        // Non-null fields are compared through the nested objects' own equals, so field equality
        // is only as deep as those classes define it.
        final Object this$specialOrderType = this.getSpecialOrderType();
        final Object other$specialOrderType = other.getSpecialOrderType();
        if (this$specialOrderType == null ? other$specialOrderType != null : !this$specialOrderType.equals(other$specialOrderType)) {
            return false;
        }
        final Object this$specialChannel = this.getSpecialChannel();
        final Object other$specialChannel = other.getSpecialChannel();
        if (this$specialChannel == null ? other$specialChannel != null : !this$specialChannel.equals(other$specialChannel)) {
            return false;
        }
        final Object this$specialCustomer = this.getSpecialCustomer();
        final Object other$specialCustomer = other.getSpecialCustomer();
        if (this$specialCustomer == null ? other$specialCustomer != null : !this$specialCustomer.equals(other$specialCustomer)) {
            return false;
        }
        final Object this$specialShop = this.getSpecialShop();
        final Object other$specialShop = other.getSpecialShop();
        if (this$specialShop == null ? other$specialShop != null : !this$specialShop.equals(other$specialShop)) {
            return false;
        }
        final Object this$specialCreateTime = this.getSpecialCreateTime();
        final Object other$specialCreateTime = other.getSpecialCreateTime();
        if (this$specialCreateTime == null ? other$specialCreateTime != null : !this$specialCreateTime.equals(other$specialCreateTime)) {
            return false;
        }
        final Object this$specialPayTime = this.getSpecialPayTime();
        final Object other$specialPayTime = other.getSpecialPayTime();
        if (this$specialPayTime == null ? other$specialPayTime != null : !this$specialPayTime.equals(other$specialPayTime)) {
            return false;
        }
        final Object this$specialWeight = this.getSpecialWeight();
        final Object other$specialWeight = other.getSpecialWeight();
        if (this$specialWeight == null ? other$specialWeight != null : !this$specialWeight.equals(other$specialWeight)) {
            return false;
        }
        final Object this$specialVolume = this.getSpecialVolume();
        final Object other$specialVolume = other.getSpecialVolume();
        if (this$specialVolume == null ? other$specialVolume != null : !this$specialVolume.equals(other$specialVolume)) {
            return false;
        }
        final Object this$specialRemark = this.getSpecialRemark();
        final Object other$specialRemark = other.getSpecialRemark();
        if (this$specialRemark == null ? other$specialRemark != null : !this$specialRemark.equals(other$specialRemark)) {
            return false;
        }
        final Object this$specialSeller = this.getSpecialSeller();
        final Object other$specialSeller = other.getSpecialSeller();
        if (this$specialSeller == null ? other$specialSeller != null : !this$specialSeller.equals(other$specialSeller)) {
            return false;
        }
        final Object this$specialBuyer = this.getSpecialBuyer();
        final Object other$specialBuyer = other.getSpecialBuyer();
        if (this$specialBuyer == null ? other$specialBuyer != null : !this$specialBuyer.equals(other$specialBuyer)) {
            return false;
        }
        final Object this$specialNum = this.getSpecialNum();
        final Object other$specialNum = other.getSpecialNum();
        if (this$specialNum == null ? other$specialNum != null : !this$specialNum.equals(other$specialNum)) {
            return false;
        }
        final Object this$specialKindNum = this.getSpecialKindNum();
        final Object other$specialKindNum = other.getSpecialKindNum();
        if (this$specialKindNum == null ? other$specialKindNum != null : !this$specialKindNum.equals(other$specialKindNum)) {
            return false;
        }
        final Object this$specialSkus = this.getSpecialSkus();
        final Object other$specialSkus = other.getSpecialSkus();
        if (this$specialSkus == null ? other$specialSkus != null : !this$specialSkus.equals(other$specialSkus)) {
            return false;
        }
        final Object this$specialPayAmount = this.getSpecialPayAmount();
        final Object other$specialPayAmount = other.getSpecialPayAmount();
        if (this$specialPayAmount == null ? other$specialPayAmount != null : !this$specialPayAmount.equals(other$specialPayAmount)) {
            return false;
        }
        final Object this$specialPayRealAmount = this.getSpecialPayRealAmount();
        final Object other$specialPayRealAmount = other.getSpecialPayRealAmount();
        if (this$specialPayRealAmount == null ? other$specialPayRealAmount != null : !this$specialPayRealAmount.equals(other$specialPayRealAmount)) {
            return false;
        }
        final Object this$specialTotalAmount = this.getSpecialTotalAmount();
        final Object other$specialTotalAmount = other.getSpecialTotalAmount();
        if (this$specialTotalAmount == null ? other$specialTotalAmount != null : !this$specialTotalAmount.equals(other$specialTotalAmount)) {
            return false;
        }
        final Object this$specialFreight = this.getSpecialFreight();
        final Object other$specialFreight = other.getSpecialFreight();
        if (this$specialFreight == null ? other$specialFreight != null : !this$specialFreight.equals(other$specialFreight)) {
            return false;
        }
        final Object this$specialDistribution = this.getSpecialDistribution();
        final Object other$specialDistribution = other.getSpecialDistribution();
        if (this$specialDistribution == null ? other$specialDistribution != null : !this$specialDistribution.equals(other$specialDistribution)) {
            return false;
        }
        final Object this$specialArea = this.getSpecialArea();
        final Object other$specialArea = other.getSpecialArea();
        if (this$specialArea == null ? other$specialArea != null : !this$specialArea.equals(other$specialArea)) {
            return false;
        }
        final Object this$specialAreaDetail = this.getSpecialAreaDetail();
        final Object other$specialAreaDetail = other.getSpecialAreaDetail();
        if (this$specialAreaDetail == null ? other$specialAreaDetail != null : !this$specialAreaDetail.equals(other$specialAreaDetail)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type. Otherwise a
     * base instance could equal a subclass instance with extra fields.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DgLabelStrategyRuleReqDto;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result*59 + fieldHash, using 43 for a null field. With
        // every field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 =
        // 6061. Int overflow simply wraps. The field order must match equals so that equal objects
        // hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $specialOrderType = this.getSpecialOrderType();
        result = result * 59 + ($specialOrderType == null ? 43 : $specialOrderType.hashCode());
        final Object $specialChannel = this.getSpecialChannel();
        result = result * 59 + ($specialChannel == null ? 43 : $specialChannel.hashCode());
        final Object $specialCustomer = this.getSpecialCustomer();
        result = result * 59 + ($specialCustomer == null ? 43 : $specialCustomer.hashCode());
        final Object $specialShop = this.getSpecialShop();
        result = result * 59 + ($specialShop == null ? 43 : $specialShop.hashCode());
        final Object $specialCreateTime = this.getSpecialCreateTime();
        result = result * 59 + ($specialCreateTime == null ? 43 : $specialCreateTime.hashCode());
        final Object $specialPayTime = this.getSpecialPayTime();
        result = result * 59 + ($specialPayTime == null ? 43 : $specialPayTime.hashCode());
        final Object $specialWeight = this.getSpecialWeight();
        result = result * 59 + ($specialWeight == null ? 43 : $specialWeight.hashCode());
        final Object $specialVolume = this.getSpecialVolume();
        result = result * 59 + ($specialVolume == null ? 43 : $specialVolume.hashCode());
        final Object $specialRemark = this.getSpecialRemark();
        result = result * 59 + ($specialRemark == null ? 43 : $specialRemark.hashCode());
        final Object $specialSeller = this.getSpecialSeller();
        result = result * 59 + ($specialSeller == null ? 43 : $specialSeller.hashCode());
        final Object $specialBuyer = this.getSpecialBuyer();
        result = result * 59 + ($specialBuyer == null ? 43 : $specialBuyer.hashCode());
        final Object $specialNum = this.getSpecialNum();
        result = result * 59 + ($specialNum == null ? 43 : $specialNum.hashCode());
        final Object $specialKindNum = this.getSpecialKindNum();
        result = result * 59 + ($specialKindNum == null ? 43 : $specialKindNum.hashCode());
        final Object $specialSkus = this.getSpecialSkus();
        result = result * 59 + ($specialSkus == null ? 43 : $specialSkus.hashCode());
        final Object $specialPayAmount = this.getSpecialPayAmount();
        result = result * 59 + ($specialPayAmount == null ? 43 : $specialPayAmount.hashCode());
        final Object $specialPayRealAmount = this.getSpecialPayRealAmount();
        result = result * 59 + ($specialPayRealAmount == null ? 43 : $specialPayRealAmount.hashCode());
        final Object $specialTotalAmount = this.getSpecialTotalAmount();
        result = result * 59 + ($specialTotalAmount == null ? 43 : $specialTotalAmount.hashCode());
        final Object $specialFreight = this.getSpecialFreight();
        result = result * 59 + ($specialFreight == null ? 43 : $specialFreight.hashCode());
        final Object $specialDistribution = this.getSpecialDistribution();
        result = result * 59 + ($specialDistribution == null ? 43 : $specialDistribution.hashCode());
        final Object $specialArea = this.getSpecialArea();
        result = result * 59 + ($specialArea == null ? 43 : $specialArea.hashCode());
        final Object $specialAreaDetail = this.getSpecialAreaDetail();
        result = result * 59 + ($specialAreaDetail == null ? 43 : $specialAreaDetail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. Nested conditions print through their own toString.
        return "DgLabelStrategyRuleReqDto(specialOrderType=" + this.getSpecialOrderType() + ", specialChannel=" + this.getSpecialChannel() + ", specialCustomer=" + this.getSpecialCustomer() + ", specialShop=" + this.getSpecialShop() + ", specialCreateTime=" + this.getSpecialCreateTime() + ", specialPayTime=" + this.getSpecialPayTime() + ", specialWeight=" + this.getSpecialWeight() + ", specialVolume=" + this.getSpecialVolume() + ", specialRemark=" + this.getSpecialRemark() + ", specialSeller=" + this.getSpecialSeller() + ", specialBuyer=" + this.getSpecialBuyer() + ", specialNum=" + this.getSpecialNum() + ", specialKindNum=" + this.getSpecialKindNum() + ", specialSkus=" + this.getSpecialSkus() + ", specialPayAmount=" + this.getSpecialPayAmount() + ", specialPayRealAmount=" + this.getSpecialPayRealAmount() + ", specialTotalAmount=" + this.getSpecialTotalAmount() + ", specialFreight=" + this.getSpecialFreight() + ", specialDistribution=" + this.getSpecialDistribution() + ", specialArea=" + this.getSpecialArea() + ", specialAreaDetail=" + this.getSpecialAreaDetail() + ")";
    }


    /**
     * A start/end pair of Dates, content type TIME_RANGE.
     */
    public static class SpecialTimeRange extends SpecialStrategy {

        @ApiModelProperty(name = "startTime", value = "开始时间")
        private Date startTime;

        @ApiModelProperty(name = "endTime", value = "结束时间")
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
         * Setting the content type in the constructor means every instance, including ones built
         * by deserialization through this no-argument constructor, carries the TIME_RANGE code
         * without the caller setting it.
         */
        public SpecialTimeRange() {
            super();
            super.setContentType(CisStrategyContentTypeEnum.TIME_RANGE.getCode());
        }

        /**
         * Produces JSON with times formatted as yyyy-MM-dd HH:mm:ss. Start and end together give
         * two keys, start alone gives only startTime, and a missing start gives null regardless of
         * end.
         */
        @Override
        public String getContent() {
            if (Objects.nonNull(startTime)) {
                if (Objects.isNull(endTime)) {
                    // ImmutableMap.of rejects null values, which is why a separate one-key map is
                    // built when endTime is absent instead of passing a missing end.
                    return JSON.toJSONString(ImmutableMap.of(
                            "startTime", DateUtil.format(startTime,"yyyy-MM-dd HH:mm:ss")
                    ));
                }
                // ImmutableMap keeps insertion order, so startTime is entered before endTime.
                return JSON.toJSONString(ImmutableMap.of(
                        "startTime", DateUtil.format(startTime,"yyyy-MM-dd HH:mm:ss"),
                        "endTime", DateUtil.format(endTime,"yyyy-MM-dd HH:mm:ss")
                ));
            }
            return null;
        }

        /**
         * Joins the enable flag and the rendered content with '#'. StringUtils.joinWith writes a
         * null element as an empty string, so a range with no start ends right after the '#'.
         */
        @Override
        public String getMD5Content() {
            return StringUtils.joinWith("#", this.getEnable(), this.getContent());
        }
    }

    /**
     * Wraps one free-text keyword with content type STRING.
     */
    public static class SpecialString extends SpecialStrategy {

        @ApiModelProperty(name = "keyword", value = "相关信息")
        private String keyword;

        public SpecialString() {
            super();
            super.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Returns the raw keyword, not JSON-encoded, or null when no keyword is set.
         */
        @Override
        public String getContent() {
            if (Objects.nonNull(keyword)) {
                return keyword;
            }
            return null;
        }

        @Override
        public String getMD5Content() {
            // Unlike getContent, the keyword here passes through JSON.toJSONString, so it appears
            // quoted: keyword abc yields the enable value, '#', then "abc" with the quotes.
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getKeyword()));
        }
    }

    /**
     * Adds no members of its own. Because it is public with an implicit public constructor, it is
     * the way to create a remark condition outside this package, where the RemarkStrategy
     * constructor is not visible.
     */
    public static class ActionRemark extends RemarkStrategy {

    }

    /**
     * A remark condition made of a mode string and a keyword string, content type REMARK.
     */
    public static class RemarkStrategy extends SpecialStrategy {

        /**
         * Kept as a string; no value is checked or mapped to behaviour in this class.
         */
        @ApiModelProperty(name = "类型", value = "0-有备注均做人工审核, 1-命中关键词做人工审核")
        private String remarkType;

        @ApiModelProperty(name = "keyWords", value = "关键词")
        private String keyWords;

        /**
         * Package-private, so code outside this package cannot instantiate RemarkStrategy directly
         * and uses ActionRemark instead.
         */
        RemarkStrategy() {
            super();
            super.setContentType(CisStrategyContentTypeEnum.REMARK.getCode());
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
         * Always returns a JSON object, even when both fields are null. Fastjson leaves out null
         * map values by default, so that case renders as {}. The map is a HashMap, so key order in
         * the output is not fixed.
         */
        @Override
        public String getContent() {
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", remarkType);
            contentMap.put("keyWords", keyWords);
            return JSON.toJSONString(contentMap);
        }

        @Override
        public String getMD5Content() {
            // Built from the raw fields rather than from getContent, so it does not depend on JSON
            // key order. For example, enable, remarkType 1 and keyWords abc join as the enable
            // value then #1#abc.
            return StringUtils.joinWith("#", this.getEnable(), this.getRemarkType(), this.getKeyWords());
        }
    }

    /**
     * A list of codes with content type LIST. It exposes the list through the getCodeList hook
     * declared on SpecialStrategy.
     */
    public static class SpecialList extends SpecialStrategy {
        @ApiModelProperty(name = "codeList", value = "相关Code编码")
        private List<String> codeList;

        public SpecialList() {
            super();
            super.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
        }

        /**
         * Overrides the null default in SpecialStrategy, so code holding a SpecialStrategy
         * reference can read the codes without a cast.
         */
        @Override
        public List<String> getCodeList() {
            return codeList;
        }

        public void setCodeList(List<String> codeList) {
            this.codeList = codeList;
        }

        @Override
        public String getMD5Content() {
            // The list is rendered as JSON, so ["A","B"] and ["B","A"] give different strings.
            // Element order therefore matters to anything comparing these values.
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getCodeList()));
        }
    }

    /**
     * A SpecialList with an extra applicableType string.
     */
    public static class SpecialListType extends SpecialList {


        /**
         * Not part of the inherited getMD5Content, so two instances that differ only in
         * applicableType produce the same string there.
         */
        @ApiModelProperty(name = "applicableType", value = "0, 1 相对应开关，默认0")
        private String applicableType;

        public String getApplicableType() {
            return applicableType;
        }

        public void setApplicableType(String applicableType) {
            this.applicableType = applicableType;
        }
    }

    /**
     * An optional minimum and maximum as BigDecimal, content type RANGE. The class does not check
     * that min is at most max.
     */
    public static class SpecialAmountRange extends SpecialStrategy {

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

        public SpecialAmountRange() {
            super();
            super.setContentType(CisStrategyContentTypeEnum.RANGE.getCode());
        }

        /**
         * Only bounds that are set become JSON keys. Min 10 with no max gives {"minAmount":10}, no
         * bounds give {}. Values are written as JSON numbers.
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

        @Override
        public String getMD5Content() {
            // BigDecimal text keeps its scale, so a min of 10.5 and a min of 10.50 give different
            // strings. A null max leaves an empty slot after the last '#'.
            return StringUtils.joinWith("#", this.getEnable(), this.getMinAmount(), this.getMaxAmount());
        }
    }

    /**
     * Common base for every condition type here. Its two methods return null unless a subclass
     * overrides them.
     */
    public static class SpecialStrategy extends DgStrategyConfItemReqDto {

        /**
         * Null signals that a subclass defines no digest input. Each concrete condition type
         * declared here supplies its own.
         */
        public String getMD5Content() {
            return null;
        }

        /**
         * Only SpecialList and its subclass override this, so every other condition type answers
         * null.
         */
        public List<String> getCodeList() {
            return null;
        }
    }
}
