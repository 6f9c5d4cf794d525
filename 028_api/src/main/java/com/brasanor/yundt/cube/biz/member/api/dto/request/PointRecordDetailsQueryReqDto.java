/*
 * Holds the filter values for a query of member point change records: the member (id, member
 * number or phone), the change type name, the brand, a date range and a range of change values.
 * Spring binds the two dates from day-only strings. Their getters return the result of
 * DateUtil.getDayBegin or DateUtil.getDayEnd rather than the stored value, so reading a date back
 * can differ from what was set. Every other getter returns its field unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.cube.utils.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description 积分变更记录查询dto
 */
@ApiModel(value="PointRecordDetailsQueryReqDto", description="会员积分变更记录Dto")
public class PointRecordDetailsQueryReqDto {

    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "pointType", value = "变更类型名称")
    private String pointType;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     * The pattern has no time part, so a bound request value carries only a calendar day.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(name = "createStartTime", value = "变更开始时间")
    private Date createStartTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(name = "createEndTime", value = "变更截止时间")
    private Date createEndTime;

    /**
     * startValue and endValue bound the changed amount, and both may be null. This class does not
     * check that startValue is at most endValue.
     */
    @ApiModelProperty(name="startValue", value="变更数值开始值")
    private Integer startValue;

    @ApiModelProperty(name="endValue", value="变更数值结束值")
    private Integer endValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    /**
     * A null field returns null without calling DateUtil. Otherwise the caller gets
     * DateUtil.getDayBegin of the stored date, not the raw field.
     */
    public Date getCreateStartTime() {
    	if(null != createStartTime) {
    		return DateUtil.getDayBegin(createStartTime);
    	}
        return null;
    }

    public void setCreateStartTime(Date createStartTime) {
        this.createStartTime = createStartTime;
    }

    /**
     * This mirrors getCreateStartTime but passes the date through DateUtil.getDayEnd, and null
     * still returns null.
     */
    public Date getCreateEndTime() {
    	if(null != createEndTime) {
    		return DateUtil.getDayEnd(createEndTime);
    	}
        return null;
    }

    public void setCreateEndTime(Date createEndTime) {
        this.createEndTime = createEndTime;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public void setStartValue(Integer startValue) {
        this.startValue = startValue;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public void setEndValue(Integer endValue) {
        this.endValue = endValue;
    }
}
