/*
 * Carries the filters and paging for a custom member search in member maintenance. The filters
 * cover point range, level, consumption window, frequency and amount ranges, coupon and its
 * expiry, shop and shopper codes, and days with and without consumption. Each field is a nullable
 * wrapper with plain accessors, and the class implements Serializable so it can be passed in
 * serialized form.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomFliterMemberMaintainReqDto implements Serializable{

    /**
     * Fixed serial id. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3144396778778725474L;

    /**
     * Upper and lower bounds are separate fields, and nothing here checks that the lower is at
     * most the upper or that either is set.
     */
    @ApiModelProperty(name = "pointValuelUpper", value = "积分上限")
    private Integer pointValuelUpper;

    @ApiModelProperty(name = "pointValueLower", value = "积分下限")
    private Integer pointValueLower;

    /**
     * Codes 1 to 4 match NORMAL_LEVEL, SILVER_LEVEL, GOLD_LEVEL and PLATINUM_LEVEL in
     * MemberLevelDefineEnum.
     */
    @ApiModelProperty(name = "memberLevelDefine", value = "会员等级 1 标准卡 2 银卡 3 金卡 4 白金卡 ")
    private Integer memberLevelDefine;

    /**
     * Codes 1 to 4 stand for windows of 6, 12, 18 and 24 months; other values are stored without
     * error.
     */
    @ApiModelProperty(name = "consumeTime", value = "消费时间 1最近半年 2最近一年 3最近一年半 4最近两年")
    private Integer consumeTime;

    @ApiModelProperty(name = "consumeFrequencyUpper", value = "消费频次上限")
    private Integer consumeFrequencyUpper;

    @ApiModelProperty(name = "consumeFrequencyLower", value = "消费频次下限")
    private Integer consumeFrequencyLower;

    /**
     * Amounts use BigDecimal, so a bound such as 99.90 keeps its exact decimal value.
     */
    @ApiModelProperty(name = "consumeMoneyUpper", value = "消费金额上限")
    private BigDecimal consumeMoneyUpper;

    @ApiModelProperty(name = "consumeMoneyLower", value = "消费金额下限")
    private BigDecimal consumeMoneyLower;

    @ApiModelProperty(name = "couponCode", value = "优惠券编号")
    private String couponCode;

    /**
     * By the documented rule, 0 selects unused coupons and a positive value N selects coupons
     * expiring within N days, for example 7 for one week.
     */
    @ApiModelProperty(name = "expire", value = "优惠券是否即将到期（0表示未使用，大于0表示XX天内过期）")
    private Integer expire;

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;

    /**
     * shopperCode and shopperLoginCode are distinct strings. By the API text, one names a shopper
     * to filter by and the other the shopper taken from the login account.
     */
    @ApiModelProperty(name = "shopperCode", value = "导购编码")
    private String shopperCode;

    @ApiModelProperty(name = "shopperLoginCode", value = "登录账号导购编码")
    private String shopperLoginCode;

    /**
     * The two day counts are plain Integers, and no rule here stops both from being set at once.
     */
    @ApiModelProperty(name = "havingConsumeDays", value = "有消费天数")
    private Integer havingConsumeDays;

    @ApiModelProperty(name = "withoutConsumeDays", value = "无消费天数")
    private Integer withoutConsumeDays;

    /**
     * Paging fields have no defaults, so they are null unless the caller sets them.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "分页")
    private Integer pageSize;

    public Integer getPointValuelUpper() {
        return pointValuelUpper;
    }

    public void setPointValuelUpper(Integer pointValuelUpper) {
        this.pointValuelUpper = pointValuelUpper;
    }

    public Integer getPointValueLower() {
        return pointValueLower;
    }

    public void setPointValueLower(Integer pointValueLower) {
        this.pointValueLower = pointValueLower;
    }

    public Integer getMemberLevelDefine() {
        return memberLevelDefine;
    }

    public void setMemberLevelDefine(Integer memberLevelDefine) {
        this.memberLevelDefine = memberLevelDefine;
    }

    public Integer getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Integer consumeTime) {
        this.consumeTime = consumeTime;
    }

    public Integer getConsumeFrequencyUpper() {
        return consumeFrequencyUpper;
    }

    public void setConsumeFrequencyUpper(Integer consumeFrequencyUpper) {
        this.consumeFrequencyUpper = consumeFrequencyUpper;
    }

    public Integer getConsumeFrequencyLower() {
        return consumeFrequencyLower;
    }

    public void setConsumeFrequencyLower(Integer consumeFrequencyLower) {
        this.consumeFrequencyLower = consumeFrequencyLower;
    }

    public BigDecimal getConsumeMoneyUpper() {
        return consumeMoneyUpper;
    }

    public void setConsumeMoneyUpper(BigDecimal consumeMoneyUpper) {
        this.consumeMoneyUpper = consumeMoneyUpper;
    }

    public BigDecimal getConsumeMoneyLower() {
        return consumeMoneyLower;
    }

    public void setConsumeMoneyLower(BigDecimal consumeMoneyLower) {
        this.consumeMoneyLower = consumeMoneyLower;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getExpire() {
        return expire;
    }

    /**
     * Stores the expiry filter exactly as given, including negative values.
     */
    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getShopperLoginCode() {
        return shopperLoginCode;
    }

    public void setShopperLoginCode(String shopperLoginCode) {
        this.shopperLoginCode = shopperLoginCode;
    }

    public Integer getHavingConsumeDays() {
        return havingConsumeDays;
    }

    public void setHavingConsumeDays(Integer havingConsumeDays) {
        this.havingConsumeDays = havingConsumeDays;
    }

    public Integer getWithoutConsumeDays() {
        return withoutConsumeDays;
    }

    public void setWithoutConsumeDays(Integer withoutConsumeDays) {
        this.withoutConsumeDays = withoutConsumeDays;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
