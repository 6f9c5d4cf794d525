/*
 * Carries the criteria of a member search as a mutable bean, with each private field holding one
 * optional filter. Every getter returns its field unchanged and every setter stores its argument
 * unchanged. No value is checked, converted or defaulted, so null only means the caller left that
 * filter unset. The meaning of codes, formats and ranges is left to whatever reads the object. The
 * Swagger annotations only describe the fields for generated API documentation, and setters may be
 * called in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Registers the class as a documented Swagger model under its own name; the description is
 * documentation text and has no effect at runtime.
 */
@ApiModel(value = "MemberInfoExtQueryReqDto", description = "查询会员信息dto")
public class MemberInfoExtQueryReqDto extends BaseVo {

    /**
     * Member number filter; like every field in this class it stays null until its setter is
     * called.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * Swagger documents this property under the name name, while the field and its accessors are
     * called realName; ApiModelProperty only shapes documentation and does not rename the field.
     */
    @ApiModelProperty(name = "name", value = "真名")
    private String realName;
    @ApiModelProperty(name = "phone", value = "手机号码")
    private String phone;
    /**
     * Level is held as free text, so any string is accepted and compared, if at all, by the reader
     * of this object.
     */
    @ApiModelProperty(name = "level", value = "会员级别")
    private String level;
    /**
     * Status is a numeric code whose allowed values are not defined or checked here.
     */
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;
    /**
     * Time bounds are kept as text without parsing, so the format is set by the caller. No order
     * check is made: a start later than its end is stored as given.
     */
    @ApiModelProperty(name = "registerStartTime", value = "入会时间-起始时间")
    private String registerStartTime;
    @ApiModelProperty(name = "registerEndTime", value = "入会时间-截止时间")
    private String registerEndTime;
    /**
     * Same pattern as the register window: a start and an end bound for the grading time, each
     * independently optional.
     */
    @ApiModelProperty(name = "defineStartTime", value = "定级时间-起始时间")
    private String defineStartTime;
    @ApiModelProperty(name = "defineEndTime", value = "定级时间-截止时间")
    private String defineEndTime;
    /**
     * Numeric range filters come in start and end pairs; either bound may be null, leaving that
     * side of the range open for the reader to interpret.
     */
    @ApiModelProperty(name = "growthValueStart", value = "成长值区间-起始")
    private Integer growthValueStart;
    @ApiModelProperty(name = "growthValueEnd", value = "成长值区间-截止")
    private String growthValueEnd;
    @ApiModelProperty(name = "toUpgradeStart", value = "距升级区间-起始")
    private Integer toUpgradeStart;
    @ApiModelProperty(name = "toUpgradeEnd", value = "距升级区间-截止")
    private String toUpgradeEnd;
    @ApiModelProperty(name = "pointStart", value = "会员积分区间-起始")
    private Integer pointStart;
    @ApiModelProperty(name = "pointEnd", value = "会员积分区间-截止")
    private String pointEnd;
    /**
     * Start of the range for the amount cleared in the current period, paired with cleanEnd below.
     */
    @ApiModelProperty(name = "cleanStart", value = "本期清零-起始")
    private Integer cleanStart;
    @ApiModelProperty(name = "cleanEnd", value = "本期清零-截止")
    private String cleanEnd;
    /**
     * Window on the last consumption date, again as two independent optional strings.
     */
    @ApiModelProperty(name = "lastConsumptionStartTime", value = "最后消费日期-起始时间")
    private String lastConsumptionStartTime;
    @ApiModelProperty(name = "lastConsumptionEndTime", value = "最后消费日期-截止时间")
    private String lastConsumptionEndTime;
    /**
     * Documented as 1 for online and 2 for offline, but the field accepts any Integer and nothing
     * here rejects other values.
     */
    @ApiModelProperty(name = "memberType", value = "会员类型 1 线上 2 线下")
    private Integer memberType;
    /**
     * Stored independently of memberType; setting one never changes the other.
     */
    @ApiModelProperty(name = "channel", value = "会员类型 1 线上 2 线下")
    private Integer channel;
    /**
     * Brand filter by numeric id, unlike the organisation filters below, which use string codes.
     */
    @ApiModelProperty(name = "brandId", value = "所属品牌id")
    private Long brandId;
    /**
     * Area, office and shop codes and the shopper code are separate optional filters, each stored
     * without any check that they belong to one another.
     */
    @ApiModelProperty(name = "areaCode", value = "所属区域编码")
    private String areaCode;
    @ApiModelProperty(name = "officeCode", value = "办事处/加盟编码")
    private String officeCode;
    @ApiModelProperty(name = "shopCode", value = "门店编号")
    private String shopCode;
    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;
    /**
     * Sex is free text, so the accepted spellings depend on the reader.
     */
    @ApiModelProperty(name = "sex", value = "性别")
    private String sex;
    /**
     * Birthday window as two optional string bounds, with the same no-parse, no-order-check rule
     * as the other time pairs.
     */
    @ApiModelProperty(name = "birthDayStartTime", value = "会员生日-起始时间")
    private String birthDayStartTime;
    @ApiModelProperty(name = "birthDayEndTime", value = "会员生日-截止时间")
    private String birthDayEndTime;
    /**
     * Window for members that have trade orders, expressed as string start and end times.
     */
    @ApiModelProperty(name = "tradeStartTime", value = "有交易订单-起始时间")
    private String tradeStartTime;
    @ApiModelProperty(name = "tradeEndTime", value = "有交易订单-截止时间")
    private String tradeEndTime;
    /**
     * Previous phone number, held apart from phone so either can be filtered on its own.
     */
    @ApiModelProperty(name = "oldPhone", value = "旧手机号")
    private String oldPhone;
    /**
     * Member card number filter, separate from memberNo.
     */
    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;
    /**
     * External channel identifier, held as a string.
     */
    @ApiModelProperty(name = "channelUserId", value = "外部渠道标志")
    private String channelUserId;

    /**
     * Accessors follow a different order from the fields; the order has no effect on behaviour.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRegisterStartTime() {
        return registerStartTime;
    }

    /**
     * Stores the text exactly as given, including null or an empty string; no trimming happens
     * here.
     */
    public void setRegisterStartTime(String registerStartTime) {
        this.registerStartTime = registerStartTime;
    }

    public String getRegisterEndTime() {
        return registerEndTime;
    }

    public void setRegisterEndTime(String registerEndTime) {
        this.registerEndTime = registerEndTime;
    }

    public String getDefineStartTime() {
        return defineStartTime;
    }

    public void setDefineStartTime(String defineStartTime) {
        this.defineStartTime = defineStartTime;
    }

    public String getDefineEndTime() {
        return defineEndTime;
    }

    public void setDefineEndTime(String defineEndTime) {
        this.defineEndTime = defineEndTime;
    }

    public Integer getGrowthValueStart() {
        return growthValueStart;
    }

    public void setGrowthValueStart(Integer growthValueStart) {
        this.growthValueStart = growthValueStart;
    }

    public String getGrowthValueEnd() {
        return growthValueEnd;
    }

    /**
     * The end bound is stored exactly as passed, with no comparison against growthValueStart.
     */
    public void setGrowthValueEnd(String growthValueEnd) {
        this.growthValueEnd = growthValueEnd;
    }

    public Integer getToUpgradeStart() {
        return toUpgradeStart;
    }

    public void setToUpgradeStart(Integer toUpgradeStart) {
        this.toUpgradeStart = toUpgradeStart;
    }

    public String getToUpgradeEnd() {
        return toUpgradeEnd;
    }

    public void setToUpgradeEnd(String toUpgradeEnd) {
        this.toUpgradeEnd = toUpgradeEnd;
    }

    public Integer getPointStart() {
        return pointStart;
    }

    public void setPointStart(Integer pointStart) {
        this.pointStart = pointStart;
    }

    public String getPointEnd() {
        return pointEnd;
    }

    public void setPointEnd(String pointEnd) {
        this.pointEnd = pointEnd;
    }

    public Integer getCleanStart() {
        return cleanStart;
    }

    public void setCleanStart(Integer cleanStart) {
        this.cleanStart = cleanStart;
    }

    public String getCleanEnd() {
        return cleanEnd;
    }

    public void setCleanEnd(String cleanEnd) {
        this.cleanEnd = cleanEnd;
    }

    public String getLastConsumptionStartTime() {
        return lastConsumptionStartTime;
    }

    public void setLastConsumptionStartTime(String lastConsumptionStartTime) {
        this.lastConsumptionStartTime = lastConsumptionStartTime;
    }

    public String getLastConsumptionEndTime() {
        return lastConsumptionEndTime;
    }

    public void setLastConsumptionEndTime(String lastConsumptionEndTime) {
        this.lastConsumptionEndTime = lastConsumptionEndTime;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    /**
     * Returns the channel code exactly as set, independent of getMemberType.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDayStartTime() {
        return birthDayStartTime;
    }

    public void setBirthDayStartTime(String birthDayStartTime) {
        this.birthDayStartTime = birthDayStartTime;
    }

    public String getBirthDayEndTime() {
        return birthDayEndTime;
    }

    public void setBirthDayEndTime(String birthDayEndTime) {
        this.birthDayEndTime = birthDayEndTime;
    }

    public String getTradeStartTime() {
        return tradeStartTime;
    }

    public void setTradeStartTime(String tradeStartTime) {
        this.tradeStartTime = tradeStartTime;
    }

    public String getTradeEndTime() {
        return tradeEndTime;
    }

    public void setTradeEndTime(String tradeEndTime) {
        this.tradeEndTime = tradeEndTime;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    /**
     * Brand and organisation accessors come last but work like every other pair: a plain read or
     * write of one field.
     */
    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Returns the office or franchise code exactly as set, or null if none was given.
     */
    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }
}
