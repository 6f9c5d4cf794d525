/*
 * Holds one automatic-labelling rule request as a set of optional condition items, one field per
 * condition, each typed by a nested class that decides how the condition is turned into strings.
 * Each nested item sets its content type in its constructor: list items use LIST, amount and time
 * ranges use OBJECT, and remark and keyword items use STRING. Each item builds its content
 * (usually a JSON string) and an MD5 content string, which joins the enable flag and the item's
 * values with "#". The outer class only stores the items. Its equals, hashCode and toString walk
 * the 21 fields declared here in declaration order and ignore fields inherited from
 * DgStrategyRuleReqDto.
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
 * Every field is a nested condition item and may be null; the value methods below treat null as an
 * ordinary value, so two rules that both leave a condition unset still match on it.
 */
@ApiModel(value = "DgLabelStrategyRuleReqDto",description = "自动标签策略请求Dto")
public class DgLabelStrategyRuleRestDto  extends DgStrategyRuleReqDto {



    /**
     * List conditions (this field and the other SpecialList fields) carry their values in
     * codeList, and their MD5 content depends on the order of the codes.
     */
    @ApiModelProperty(name = "订单类型",value = "订单类型")
    private SpecialList specialOrderType;


    @ApiModelProperty(name = "订单渠道",value = "订单渠道")
    private SpecialList specialChannel;

    @ApiModelProperty(name = "客户",value = "客户")
    private SpecialList specialCustomer;

    @ApiModelProperty(name = "店铺",value = "店铺")
    private SpecialList specialShop;

    /**
     * Both time conditions use SpecialTimeRange, whose content is null unless a start time is set.
     */
    @ApiModelProperty(name = "订单创建时间",value = "订单创建时间")
    private SpecialTimeRange specialCreateTime;

    @ApiModelProperty(name = "订单支付时间",value = "订单支付时间")
    private SpecialTimeRange specialPayTime;

    /**
     * Range conditions may set either bound, both bounds or neither; only the bounds that are set
     * appear in the JSON content.
     */
    @ApiModelProperty(name = "订单重量kg",value = "订单重量kg")
    private SpecialAmountRange specialWeight;

    @ApiModelProperty(name = "订单体积",value = "订单体积")
    private SpecialAmountRange specialVolume;

    /**
     * The three remark conditions share ActionRemark, whose content always carries both remarkType
     * and keyWords.
     */
    @ApiModelProperty(name = "订单备注",value = "订单备注")
    private ActionRemark specialRemark;

    @ApiModelProperty(name = "订单卖家备注",value = "订单卖家备注")
    private ActionRemark specialSeller;

    @ApiModelProperty(name = "订单买家备注",value = "订单买家备注")
    private ActionRemark specialBuyer;


    @ApiModelProperty(name = "商品总数量",value = "商品总数量")
    private SpecialAmountRange specialNum;


    @ApiModelProperty(name = "商品种类数量",value = "商品种类数量")
    private SpecialAmountRange specialKindNum;

    @ApiModelProperty(name = "商品范围",value = "商品范围")
    private SpecialList specialSkus;

    @ApiModelProperty(name = "订单应付金额",value = "订单应付金额")
    private SpecialAmountRange specialPayAmount;


    @ApiModelProperty(name = "订单实付金额",value = "订单实付金额")
    private SpecialAmountRange specialPayRealAmount;


    @ApiModelProperty(name = "商品总金额",value = "商品总金额")
    private SpecialAmountRange specialTotalAmount;


    @ApiModelProperty(name = "商品运费",value = "商品运费")
    private SpecialAmountRange specialFreight;


    @ApiModelProperty(name = "物流方式",value = "物流方式")
    private SpecialList specialDistribution;


    @ApiModelProperty(name = "收货区域",value = "收货区域")
    private SpecialList specialArea;


    /**
     * Unlike the other items, SpecialString extends DgStrategyConfItemReqDto directly rather than
     * SpecialStrategy, so it does not get the getCodeList default from SpecialStrategy.
     */
    @ApiModelProperty(name = "详情地址",value = "详情地址")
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

    public void setSpecialOrderType(SpecialList specialOrderType) {
        this.specialOrderType = specialOrderType;
    }

    public void setSpecialChannel(SpecialList specialChannel) {
        this.specialChannel = specialChannel;
    }

    public void setSpecialCustomer(SpecialList specialCustomer) {
        this.specialCustomer = specialCustomer;
    }

    public void setSpecialShop(SpecialList specialShop) {
        this.specialShop = specialShop;
    }

    public void setSpecialCreateTime(SpecialTimeRange specialCreateTime) {
        this.specialCreateTime = specialCreateTime;
    }

    public void setSpecialPayTime(SpecialTimeRange specialPayTime) {
        this.specialPayTime = specialPayTime;
    }

    public void setSpecialWeight(SpecialAmountRange specialWeight) {
        this.specialWeight = specialWeight;
    }

    public void setSpecialVolume(SpecialAmountRange specialVolume) {
        this.specialVolume = specialVolume;
    }

    public void setSpecialRemark(ActionRemark specialRemark) {
        this.specialRemark = specialRemark;
    }

    public void setSpecialSeller(ActionRemark specialSeller) {
        this.specialSeller = specialSeller;
    }

    public void setSpecialBuyer(ActionRemark specialBuyer) {
        this.specialBuyer = specialBuyer;
    }

    public void setSpecialNum(SpecialAmountRange specialNum) {
        this.specialNum = specialNum;
    }

    public void setSpecialKindNum(SpecialAmountRange specialKindNum) {
        this.specialKindNum = specialKindNum;
    }

    public void setSpecialSkus(SpecialList specialSkus) {
        this.specialSkus = specialSkus;
    }

    public void setSpecialPayAmount(SpecialAmountRange specialPayAmount) {
        this.specialPayAmount = specialPayAmount;
    }

    public void setSpecialPayRealAmount(SpecialAmountRange specialPayRealAmount) {
        this.specialPayRealAmount = specialPayRealAmount;
    }

    public void setSpecialTotalAmount(SpecialAmountRange specialTotalAmount) {
        this.specialTotalAmount = specialTotalAmount;
    }

    public void setSpecialFreight(SpecialAmountRange specialFreight) {
        this.specialFreight = specialFreight;
    }

    public void setSpecialDistribution(SpecialList specialDistribution) {
        this.specialDistribution = specialDistribution;
    }

    public void setSpecialArea(SpecialList specialArea) {
        this.specialArea = specialArea;
    }

    public void setSpecialAreaDetail(SpecialString specialAreaDetail) {
        this.specialAreaDetail = specialAreaDetail;
    }

    /**
     * Compares the 21 fields declared in this class, each through its getter, and returns false at
     * the first mismatch. Inherited fields are not compared, so two rules that differ only in
     * DgStrategyRuleReqDto fields are equal. Each nested item is compared with its own equals,
     * which the nested classes here do not override.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgLabelStrategyRuleRestDto)) return false;
        final DgLabelStrategyRuleRestDto other = (DgLabelStrategyRuleRestDto) o;
        // Lets a subclass refuse equality by overriding canEqual. Checking it on the other object
        // keeps the result the same whichever side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$specialOrderType = this.getSpecialOrderType();
        final Object other$specialOrderType = other.getSpecialOrderType();
        // Null-safe pattern used for every field: two nulls match, one null and one value do not,
        // and otherwise the values' own equals decides.
        if (this$specialOrderType == null ? other$specialOrderType != null : !this$specialOrderType.equals(other$specialOrderType))
            return false;
        final Object this$specialChannel = this.getSpecialChannel();
        final Object other$specialChannel = other.getSpecialChannel();
        if (this$specialChannel == null ? other$specialChannel != null : !this$specialChannel.equals(other$specialChannel))
            return false;
        final Object this$specialCustomer = this.getSpecialCustomer();
        final Object other$specialCustomer = other.getSpecialCustomer();
        if (this$specialCustomer == null ? other$specialCustomer != null : !this$specialCustomer.equals(other$specialCustomer))
            return false;
        final Object this$specialShop = this.getSpecialShop();
        final Object other$specialShop = other.getSpecialShop();
        if (this$specialShop == null ? other$specialShop != null : !this$specialShop.equals(other$specialShop))
            return false;
        final Object this$specialCreateTime = this.getSpecialCreateTime();
        final Object other$specialCreateTime = other.getSpecialCreateTime();
        if (this$specialCreateTime == null ? other$specialCreateTime != null : !this$specialCreateTime.equals(other$specialCreateTime))
            return false;
        final Object this$specialPayTime = this.getSpecialPayTime();
        final Object other$specialPayTime = other.getSpecialPayTime();
        if (this$specialPayTime == null ? other$specialPayTime != null : !this$specialPayTime.equals(other$specialPayTime))
            return false;
        final Object this$specialWeight = this.getSpecialWeight();
        final Object other$specialWeight = other.getSpecialWeight();
        if (this$specialWeight == null ? other$specialWeight != null : !this$specialWeight.equals(other$specialWeight))
            return false;
        final Object this$specialVolume = this.getSpecialVolume();
        final Object other$specialVolume = other.getSpecialVolume();
        if (this$specialVolume == null ? other$specialVolume != null : !this$specialVolume.equals(other$specialVolume))
            return false;
        final Object this$specialRemark = this.getSpecialRemark();
        final Object other$specialRemark = other.getSpecialRemark();
        if (this$specialRemark == null ? other$specialRemark != null : !this$specialRemark.equals(other$specialRemark))
            return false;
        final Object this$specialSeller = this.getSpecialSeller();
        final Object other$specialSeller = other.getSpecialSeller();
        if (this$specialSeller == null ? other$specialSeller != null : !this$specialSeller.equals(other$specialSeller))
            return false;
        final Object this$specialBuyer = this.getSpecialBuyer();
        final Object other$specialBuyer = other.getSpecialBuyer();
        if (this$specialBuyer == null ? other$specialBuyer != null : !this$specialBuyer.equals(other$specialBuyer))
            return false;
        final Object this$specialNum = this.getSpecialNum();
        final Object other$specialNum = other.getSpecialNum();
        if (this$specialNum == null ? other$specialNum != null : !this$specialNum.equals(other$specialNum))
            return false;
        final Object this$specialKindNum = this.getSpecialKindNum();
        final Object other$specialKindNum = other.getSpecialKindNum();
        if (this$specialKindNum == null ? other$specialKindNum != null : !this$specialKindNum.equals(other$specialKindNum))
            return false;
        final Object this$specialSkus = this.getSpecialSkus();
        final Object other$specialSkus = other.getSpecialSkus();
        if (this$specialSkus == null ? other$specialSkus != null : !this$specialSkus.equals(other$specialSkus))
            return false;
        final Object this$specialPayAmount = this.getSpecialPayAmount();
        final Object other$specialPayAmount = other.getSpecialPayAmount();
        if (this$specialPayAmount == null ? other$specialPayAmount != null : !this$specialPayAmount.equals(other$specialPayAmount))
            return false;
        final Object this$specialPayRealAmount = this.getSpecialPayRealAmount();
        final Object other$specialPayRealAmount = other.getSpecialPayRealAmount();
        if (this$specialPayRealAmount == null ? other$specialPayRealAmount != null : !this$specialPayRealAmount.equals(other$specialPayRealAmount))
            return false;
        final Object this$specialTotalAmount = this.getSpecialTotalAmount();
        final Object other$specialTotalAmount = other.getSpecialTotalAmount();
        if (this$specialTotalAmount == null ? other$specialTotalAmount != null : !this$specialTotalAmount.equals(other$specialTotalAmount))
            return false;
        final Object this$specialFreight = this.getSpecialFreight();
        final Object other$specialFreight = other.getSpecialFreight();
        if (this$specialFreight == null ? other$specialFreight != null : !this$specialFreight.equals(other$specialFreight))
            return false;
        final Object this$specialDistribution = this.getSpecialDistribution();
        final Object other$specialDistribution = other.getSpecialDistribution();
        if (this$specialDistribution == null ? other$specialDistribution != null : !this$specialDistribution.equals(other$specialDistribution))
            return false;
        final Object this$specialArea = this.getSpecialArea();
        final Object other$specialArea = other.getSpecialArea();
        if (this$specialArea == null ? other$specialArea != null : !this$specialArea.equals(other$specialArea))
            return false;
        final Object this$specialAreaDetail = this.getSpecialAreaDetail();
        final Object other$specialAreaDetail = other.getSpecialAreaDetail();
        if (this$specialAreaDetail == null ? other$specialAreaDetail != null : !this$specialAreaDetail.equals(other$specialAreaDetail))
            return false;
        return true;
    }

    /**
     * Works with equals: a subclass that adds fields should override this to accept only its own
     * type, so a parent and a child instance never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgLabelStrategyRuleRestDto;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into the result in the same order and over the same fields as
        // equals, which keeps equal objects' hashes equal. A null field adds 43 instead of a hash.
        // With every field null, the result goes 1 → 1*59+43 = 102 → 102*59+43 = 6061 and so on,
        // and int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $specialOrderType = this.getSpecialOrderType();
        result = result * PRIME + ($specialOrderType == null ? 43 : $specialOrderType.hashCode());
        final Object $specialChannel = this.getSpecialChannel();
        result = result * PRIME + ($specialChannel == null ? 43 : $specialChannel.hashCode());
        final Object $specialCustomer = this.getSpecialCustomer();
        result = result * PRIME + ($specialCustomer == null ? 43 : $specialCustomer.hashCode());
        final Object $specialShop = this.getSpecialShop();
        result = result * PRIME + ($specialShop == null ? 43 : $specialShop.hashCode());
        final Object $specialCreateTime = this.getSpecialCreateTime();
        result = result * PRIME + ($specialCreateTime == null ? 43 : $specialCreateTime.hashCode());
        final Object $specialPayTime = this.getSpecialPayTime();
        result = result * PRIME + ($specialPayTime == null ? 43 : $specialPayTime.hashCode());
        final Object $specialWeight = this.getSpecialWeight();
        result = result * PRIME + ($specialWeight == null ? 43 : $specialWeight.hashCode());
        final Object $specialVolume = this.getSpecialVolume();
        result = result * PRIME + ($specialVolume == null ? 43 : $specialVolume.hashCode());
        final Object $specialRemark = this.getSpecialRemark();
        result = result * PRIME + ($specialRemark == null ? 43 : $specialRemark.hashCode());
        final Object $specialSeller = this.getSpecialSeller();
        result = result * PRIME + ($specialSeller == null ? 43 : $specialSeller.hashCode());
        final Object $specialBuyer = this.getSpecialBuyer();
        result = result * PRIME + ($specialBuyer == null ? 43 : $specialBuyer.hashCode());
        final Object $specialNum = this.getSpecialNum();
        result = result * PRIME + ($specialNum == null ? 43 : $specialNum.hashCode());
        final Object $specialKindNum = this.getSpecialKindNum();
        result = result * PRIME + ($specialKindNum == null ? 43 : $specialKindNum.hashCode());
        final Object $specialSkus = this.getSpecialSkus();
        result = result * PRIME + ($specialSkus == null ? 43 : $specialSkus.hashCode());
        final Object $specialPayAmount = this.getSpecialPayAmount();
        result = result * PRIME + ($specialPayAmount == null ? 43 : $specialPayAmount.hashCode());
        final Object $specialPayRealAmount = this.getSpecialPayRealAmount();
        result = result * PRIME + ($specialPayRealAmount == null ? 43 : $specialPayRealAmount.hashCode());
        final Object $specialTotalAmount = this.getSpecialTotalAmount();
        result = result * PRIME + ($specialTotalAmount == null ? 43 : $specialTotalAmount.hashCode());
        final Object $specialFreight = this.getSpecialFreight();
        result = result * PRIME + ($specialFreight == null ? 43 : $specialFreight.hashCode());
        final Object $specialDistribution = this.getSpecialDistribution();
        result = result * PRIME + ($specialDistribution == null ? 43 : $specialDistribution.hashCode());
        final Object $specialArea = this.getSpecialArea();
        result = result * PRIME + ($specialArea == null ? 43 : $specialArea.hashCode());
        final Object $specialAreaDetail = this.getSpecialAreaDetail();
        result = result * PRIME + ($specialAreaDetail == null ? 43 : $specialAreaDetail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here. Each nested item appears through its own toString,
        // so the output does not show the item's field values unless those classes provide them.
        return "DgLabelStrategyRuleRestDto(specialOrderType=" + this.getSpecialOrderType() + ", specialChannel=" + this.getSpecialChannel() + ", specialCustomer=" + this.getSpecialCustomer() + ", specialShop=" + this.getSpecialShop() + ", specialCreateTime=" + this.getSpecialCreateTime() + ", specialPayTime=" + this.getSpecialPayTime() + ", specialWeight=" + this.getSpecialWeight() + ", specialVolume=" + this.getSpecialVolume() + ", specialRemark=" + this.getSpecialRemark() + ", specialSeller=" + this.getSpecialSeller() + ", specialBuyer=" + this.getSpecialBuyer() + ", specialNum=" + this.getSpecialNum() + ", specialKindNum=" + this.getSpecialKindNum() + ", specialSkus=" + this.getSpecialSkus() + ", specialPayAmount=" + this.getSpecialPayAmount() + ", specialPayRealAmount=" + this.getSpecialPayRealAmount() + ", specialTotalAmount=" + this.getSpecialTotalAmount() + ", specialFreight=" + this.getSpecialFreight() + ", specialDistribution=" + this.getSpecialDistribution() + ", specialArea=" + this.getSpecialArea() + ", specialAreaDetail=" + this.getSpecialAreaDetail() + ")";
    }

    /**
     * List condition. Its constructor sets the content type to LIST, and its getCodeList replaces
     * the null default from SpecialStrategy, so list items are the only ones here that report
     * codes.
     */
    public static class SpecialList extends SpecialStrategy {
        @ApiModelProperty(name = "codeList", value = "相关Code编码")
        private List<String> codeList;

        public SpecialList() {
            // Set in the constructor so that every instance, including one created by a
            // deserializer through the no-argument constructor, starts with the LIST content type.
            this.setContentType(CisStrategyContentTypeEnum.LIST.getCode());
        }

        @Override
        public List<String> getCodeList() {
            return codeList;
        }

        public void setCodeList(List<String> codeList) {
            this.codeList = codeList;
        }

        @Override
        public String getMD5Content() {
            // Joins the enable flag with the JSON array of codes. With flag E and codes A and B,
            // the result is E#["A","B"]. The same codes in another order, B and A, give a
            // different string, so order matters to anything that compares these values.
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getCodeList()));
        }
    }

    /**
     * Adds an applicableType switch but inherits getMD5Content from SpecialList, so two items that
     * differ only in applicableType produce the same MD5 content.
     */
    public static class SpecialListType extends SpecialList {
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
     * Numeric range condition with the OBJECT content type. Either bound may be left null to leave
     * that side open.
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
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
        }

        @Override
        public String getContent() {
            // Only non-null bounds go into the map. With minAmount 1.5 and maxAmount null, the
            // content is {"minAmount":1.5}. With both bounds null, it is {}, not null.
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
            // StringUtils.joinWith writes null values as empty text, so flag E, minAmount 10 and
            // no maxAmount give E#10#. BigDecimal prints its scale, so 10 and 10.00 give different
            // strings even though they represent the same amount.
            return StringUtils.joinWith("#", this.getEnable(), this.getMinAmount(), this.getMaxAmount());
        }
    }

    /**
     * Free-text condition with the STRING content type. It does not override getContent, so only
     * the MD5 content below is built here.
     */
    public static class SpecialString extends DgStrategyConfItemReqDto {
        @ApiModelProperty(name = "keyword", value = "相关信息")
        private String keyword;

        public SpecialString() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getMD5Content() {
            // The keyword passes through JSON serialization before joining. With flag E and
            // keyword abc, the result is E#"abc", with the quotes kept.
            return StringUtils.joinWith("#", this.getEnable(), JSON.toJSONString(this.getKeyword()));
        }
    }

    /**
     * Time-window condition with the OBJECT content type. It extends DgStrategyConfItemReqDto
     * directly.
     */
    public static class SpecialTimeRange extends DgStrategyConfItemReqDto {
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

        public SpecialTimeRange() {
            this.setContentType(CisStrategyContentTypeEnum.OBJECT.getCode());
        }

        @Override
        public String getContent() {
            // The start time decides whether any content exists. An end time without a start time
            // is dropped, and the method returns null.
            if (Objects.nonNull(startTime)) {
                if (Objects.isNull(endTime)) {
                    // Open-ended window: only startTime is written, formatted with the pattern
                    // yyyy-MM-dd HH:mm:ss.
                    return JSON.toJSONString(ImmutableMap.of("startTime", DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss")));
                }
                // Closed window: both times are written with the same pattern. Nothing here checks
                // that endTime is after startTime.
                return JSON.toJSONString(ImmutableMap.of("startTime", DateUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"), "endTime", DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss")));
            }

            return null;
        }

        public String getMD5Content() {
            // Reuses getContent, so the MD5 content follows the same rules. With no start time,
            // the content is null and joinWith writes it as empty text, giving E# for flag E.
            return StringUtils.joinWith("#", this.getEnable(), this.getContent());
        }
    }

    /**
     * Adds nothing to RemarkStrategy. Its implicit public constructor reaches the package-private
     * RemarkStrategy constructor, so code outside this package can create remark items only
     * through this class.
     */
    public static class ActionRemark extends RemarkStrategy {
    }

    /**
     * Remark condition. remarkType chooses between reacting to any remark and reacting only to
     * listed keywords, and keyWords holds those words as one string.
     */
    public static class RemarkStrategy extends SpecialStrategy {
        @ApiModelProperty(name = "类型", value = "0-有备注均做人工审核, 1-命中关键词做人工审核")
        private String remarkType;
        @ApiModelProperty(name = "keyWords", value = "关键词")
        private String keyWords;

        /**
         * Package-private, so code outside the package cannot call new RemarkStrategy() directly.
         * The content type is STRING even though getContent returns a JSON object.
         */
        RemarkStrategy() {
            this.setContentType(CisStrategyContentTypeEnum.STRING.getCode());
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

        @Override
        public String getContent() {
            // Both keys are always put into the map, even when their values are null. How those
            // nulls appear in the JSON then depends on fastjson's settings.
            Map<String, String> contentMap = Maps.newHashMap();
            contentMap.put("remarkType", remarkType);
            contentMap.put("keyWords", keyWords);

            return JSON.toJSONString(contentMap);
        }

        @Override
        public String getMD5Content() {
            // With flag E, remarkType 1 and keyWords foo, the result is E#1#foo. With keyWords
            // null, it is E#1#, because joinWith writes null as empty text.
            return StringUtils.joinWith("#", this.getEnable(), this.getRemarkType(), this.getKeyWords());
        }
    }

    /**
     * Base for the condition items that override its defaults. getMD5Content returns null unless a
     * subclass overrides it, and getCodeList returns null for every item except SpecialList.
     */
    public static class SpecialStrategy extends DgStrategyConfItemReqDto {
        public String getMD5Content() {
            return null;
        }

        /**
         * Lets code call getCodeList on any SpecialStrategy without checking its type. Callers
         * must handle the null that every non-list item returns.
         */
        public List<String> getCodeList() {
            return null;
        }
    }
}
