/*
 * Flat row for the new-versus-old member report. It holds member identity and profile, consumption
 * amount and frequency, loyalty balances, the brand, area, office, store and shopper the member
 * belongs to, and the report interval and new-member marker. Values go in only through setters and
 * come back unchanged through getters, and no field is derived from another. The class extends the
 * register request base class and redeclares phone and channel code with its own fields and
 * overriding accessors, so those two values live here rather than in the parent.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.biz.member.api.dto.request.register.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "NewOrOldMemberRespDto", description = "新老会员报表dto")
public class NewOrOldMemberRespDto extends BaseReqDto {

    /**
     * No Swagger annotation is attached to this field.
     */
    private Long memberId;

    @ApiModelProperty(name = "memberNo", value = "会员编码")
    private String memberNo;

    @ApiModelProperty(name = "name", value = "姓名")
    private String name;

    @ApiModelProperty(name = "sex", value = "性别")
    private String sex;

    /**
     * The supertype declares getPhone/setPhone. Because both are overridden below, any code
     * holding this object as a BaseReqDto reads and writes this field, not whatever the parent
     * keeps.
     */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * Birthday and its month are kept as Strings, so no date format is checked here. The month is
     * stored separately and is never computed from the birthday.
     */
    @ApiModelProperty(name = "birthday", value = "生日")
    private String birthday;

    @ApiModelProperty(name = "month", value = "生日月")
    private String month;

    /**
     * BigDecimal keeps the amount exact; null means no value was set, not zero.
     */
    @ApiModelProperty(name = "salesAmount", value = "消费金额")
    private BigDecimal salesAmount;

    @ApiModelProperty(name = "salesFreq", value = "消费频次")
    private Integer salesFreq;

    @ApiModelProperty(name = "levelName", value = "等级")
    private String levelName;

    @ApiModelProperty(name = "channelCode", value = "渠道类型")
    private String channelCode;

    @ApiModelProperty(name = "registerTime", value = "入会时间")
    private Date registerTime;

    /**
     * Points, growth value and cleared points are nullable Integers, so an unset one stays null
     * rather than 0 and callers summing them must handle null.
     */
    @ApiModelProperty(name = "pointValue", value = "积分")
    private Integer pointValue;

    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    @ApiModelProperty(name = "cleanPointValue", value = "本期清零积分")
    private Integer cleanPointValue;

    @ApiModelProperty(name = "brandName", value = "品牌")
    private String brandName;

    /**
     * Documented to Swagger under the name "district" while the field and accessors use areaCode,
     * so the two names refer to the same value.
     */
    @ApiModelProperty(name = "district", value = "区域编号")
    private String areaCode;

    @ApiModelProperty(name = "officeCode", value = "办事处/加盟商编码")
    private String officeCode;

    /**
     * Documented as "office", this field is separate from officeCode; the pair holds a code and a
     * display name for the office or franchisee.
     */
    @ApiModelProperty(name = "office", value = "办事处/加盟商")
    private String office;

    @ApiModelProperty(name = "storeCode", value = "门店编号")
    private String storeCode;

    @ApiModelProperty(name = "storeName", value = "所属门店")
    private String storeName;

    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;

    @ApiModelProperty(name = "shopperName", value = "导购姓名")
    private String shopperName;

    @ApiModelProperty(name = "finallySalesTime", value = "最后消费")
    private Date finallySalesTime;

    private String dateInterval; //区间

    private String newMember; //是否是新会员


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getDateInterval() {
        return dateInterval;
    }

    public void setDateInterval(String dateInterval) {
        this.dateInterval = dateInterval;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Overrides the supertype accessor so reads go to this class's own phone field instead of the
     * parent's.
     */
    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public BigDecimal getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }

    public Integer getSalesFreq() {
        return salesFreq;
    }

    public void setSalesFreq(Integer salesFreq) {
        this.salesFreq = salesFreq;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Same redirection as getPhone: the channel code is stored in this class's field, and a caller
     * using the parent type sees this value.
     */
    @Override
    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Returns the stored Date reference, so mutating it alters this DTO; the same holds for
     * finallySalesTime.
     */
    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public Integer getCleanPointValue() {
        return cleanPointValue;
    }

    public void setCleanPointValue(Integer cleanPointValue) {
        this.cleanPointValue = cleanPointValue;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public Date getFinallySalesTime() {
        return finallySalesTime;
    }

    public void setFinallySalesTime(Date finallySalesTime) {
        this.finallySalesTime = finallySalesTime;
    }

    public String getNewMember() {
        return newMember;
    }

    public void setNewMember(String newMember) {
        this.newMember = newMember;
    }
}
