/*
 * Carries a member's details for a response. On top of the inherited member data it adds the area,
 * office, store and shopper codes with their display names, the source service account, the
 * registration channel, the store type and personal attributes such as height and income. Most
 * members are plain get/set pairs that the caller fills. getAge and the four *Str getters for
 * income, marital status, industry and education level work differently. They derive their value
 * on read, from the inherited birthday or from a numeric code looked up in MemberInfoEnum, and
 * write the result back into the field. What a caller sees therefore depends on when the getter
 * runs.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vicutu.commons.enums.member.MemberInfoEnum;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Calendar;
import java.util.Date;

import org.springframework.util.ObjectUtils;

/**
 * 会员详细信息Dto
 * 额外添加一些字段
 */
@ApiModel(value = "MemberInfoRespDto", description = "会员详细信息Dto")
public class MemberInfoExtRespDto extends MemberInfoRespDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    @ApiModelProperty(name = "areaCode", value = "所属区域编号")
    private String areaCode;
    /**
     * This field, like officeCodeStr, storeCodeStr and shopperCodeStr, is never derived here. It
     * holds only what its setter stored, unlike the enum-backed names further down.
     */
    @ApiModelProperty(name = "areaCodeStr", value = "所属区域名称")
    private String areaCodeStr;
    @ApiModelProperty(name = "officeCode", value = "所属办事处编号")
    private String officeCode;
    @ApiModelProperty(name = "officeCodeStr", value = "所属办事处名称")
    private String officeCodeStr;
    @ApiModelProperty(name = "storeCode", value = "门店编号")
    private String storeCode;
    @ApiModelProperty(name = "storeCodeStr", value = "门店名称")
    private String storeCodeStr;
    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;
    @ApiModelProperty(name = "shopperCodeStr", value = "导购名称")
    private String shopperCodeStr;
    @ApiModelProperty(name = "lastConsumptionDate", value = "最后一次消费日期")
    private Date lastConsumptionDate;
    @ApiModelProperty(name = "appId", value = "来源服务号appId")
    private String appId;
    @ApiModelProperty(name = "serviceName", value = "来源服务号")
    private String serviceName;
    @ApiModelProperty(name = "favoriteStoreCode", value = "常购店铺编码")
    private String favoriteStoreCode;
    @ApiModelProperty(name = "channelCode", value = "注册渠道")
    private String channelCode;
    @ApiModelProperty(name = "storeType", value = "门店类型")
    private Integer storeType;
    /**
     * The field is nullable, and getAge overwrites it whenever the inherited birthday is set and
     * lies in the past.
     */
    @ApiModelProperty(name = "age", value = "年龄")
    private Integer age;
    @ApiModelProperty(name = "height", value = "身高")
    private Double height;
    /**
     * This is the numeric income code that getIncomeStr maps to a display name through
     * MemberInfoEnum.IncomeEnum.
     */
    @ApiModelProperty(name = "income", value = "收入")
    private Integer income;
    /**
     * There is no setter for this field, so in this class only getIncomeStr writes it.
     */
    @ApiModelProperty(name = "incomeStr", value = "收入中文")
    private String incomeStr;
    /**
     * Works the same way as incomeStr but is fed from the inherited marital status code.
     * industryStr and educationLevelStr follow the same pattern with the inherited industry and
     * education level codes.
     */
    @ApiModelProperty(name = "maritalStatusStr", value = "婚姻状况中文")
    private String maritalStatusStr;
    @ApiModelProperty(name = "industryStr", value = "行业中文")
    private String industryStr;
    @ApiModelProperty(name = "educationLevelStr", value = "学历中文")
    private String educationLevelStr;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public Date getLastConsumptionDate() {
        return lastConsumptionDate;
    }

    public void setLastConsumptionDate(Date lastConsumptionDate) {
        this.lastConsumptionDate = lastConsumptionDate;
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

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getFavoriteStoreCode() {
        return favoriteStoreCode;
    }

    public void setFavoriteStoreCode(String favoriteStoreCode) {
        this.favoriteStoreCode = favoriteStoreCode;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Recomputes the age from the parent's birthday whenever the birthday is non-empty.
     * Otherwise the stored value is returned as is, and may be null. The getter writes the field,
     * so every call, serialization included, can change it.
     */
    public Integer getAge() {
        // For a Date, ObjectUtils.isEmpty is only a null check, so any birthday that is set enters
        // the computation.
        if(!ObjectUtils.isEmpty(getBirthday())) {
            // 1、比较现在时间和生日大小
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            // Both Calendars come from getInstance with the default time zone, so the year, month
            // and day compared below are read in the same zone.
            Calendar birth = Calendar.getInstance();
            birth.setTime(this.getBirthday());
            // If the birthday is at or after the current instant, the update is skipped and age
            // keeps whatever it held before, possibly null.
            if(birth.before(now)) {
                // Calendar field 1 is YEAR.
                age = now.get(1) - birth.get(1);
                // 今年还未过生日则减一岁
                if(now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                        || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                    // For example, a year difference of 30 with the current month earlier than the
                    // birth month gives 29. A birthday on the current month and day counts as
                    // reached and keeps 30. Someone born on the last day of February in a leap
                    // year is still one short on the 28th of a non-leap February.
                    age = age - 1;
                }
            }
        }
        return age;
    }

    /**
     * The stored value lasts only until the next getAge call that finds a past birthday.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Integer getIncome() {
        return income;
    }

    /**
     * Setting the code does not touch incomeStr. The name refreshes on the next getIncomeStr call,
     * and only if the new code maps to an enum constant. Setting null or an unknown code keeps the
     * earlier name.
     */
    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getIncomeStr() {
        // For an Integer, isEmpty is true only when the value is null, so a zero code still goes
        // to the lookup.
        if(!ObjectUtils.isEmpty(income)) {
            MemberInfoEnum.IncomeEnum incomeEnum = MemberInfoEnum.IncomeEnum.getEnumByValue(income);
            // When the lookup result is empty, the field keeps what an earlier call stored, which
            // may be null.
            if(!ObjectUtils.isEmpty(incomeEnum)) {
                incomeStr = incomeEnum.getName();
            }
        }
        return incomeStr;
    }

    public String getMaritalStatusStr() {
        if(!ObjectUtils.isEmpty(getMaritalStatus())) {
            MemberInfoEnum.MaritalStatusEnum maritalStatusEnum = MemberInfoEnum.MaritalStatusEnum.getEnumByValue(getMaritalStatus());
            if(!ObjectUtils.isEmpty(maritalStatusEnum)) {
                maritalStatusStr = maritalStatusEnum.getName();
            }
        }
        return maritalStatusStr;
    }

    public String getIndustryStr() {
        if(!ObjectUtils.isEmpty(getIndustry())) {
            MemberInfoEnum.IndustryEnum industryEnum = MemberInfoEnum.IndustryEnum.getEnumByValue(getIndustry());
            if(!ObjectUtils.isEmpty(industryEnum)) {
                industryStr = industryEnum.getName();
            }
        }
        return industryStr;
    }

    public String getEducationLevelStr() {
        if(!ObjectUtils.isEmpty(getEducationLevel())) {
            MemberInfoEnum.EducationLevelEnum educationLevelEnum = MemberInfoEnum.EducationLevelEnum.getEnumByValue(getEducationLevel());
            if(!ObjectUtils.isEmpty(educationLevelEnum)) {
                educationLevelStr = educationLevelEnum.getName();
            }
        }
        return educationLevelStr;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public void setAreaCodeStr(String areaCodeStr) {
        this.areaCodeStr = areaCodeStr;
    }

    public String getOfficeCodeStr() {
        return officeCodeStr;
    }

    public void setOfficeCodeStr(String officeCodeStr) {
        this.officeCodeStr = officeCodeStr;
    }

    public String getStoreCodeStr() {
        return storeCodeStr;
    }

    public void setStoreCodeStr(String storeCodeStr) {
        this.storeCodeStr = storeCodeStr;
    }

    public String getShopperCodeStr() {
        return shopperCodeStr;
    }

    public void setShopperCodeStr(String shopperCodeStr) {
        this.shopperCodeStr = shopperCodeStr;
    }
}
