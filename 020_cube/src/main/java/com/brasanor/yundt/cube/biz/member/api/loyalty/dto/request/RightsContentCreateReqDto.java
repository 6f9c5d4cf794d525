/*
 * Carries the fields for creating one rights-content entry as a plain bean that extends
 * BaseReqDto. Each private field has a matching getter and setter with no logic, so values pass
 * unchanged from the bound request to whatever reads them.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 权益内容信息CreateReqDto
 */
@ApiModel(value = "RightsContentCreateReqDto", description = "权益内容信息CreateReqDto")
public class RightsContentCreateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "rightsId", value = "权益id")
    private Long rightsId;

    @NotNull
    @ApiModelProperty(name = "contentType", value = "权益内容类型：100-优惠券类，" +
            "101-积分类，102-折扣价，103-成长值，104-礼品卡类，105-资格类，106-第三方")
    private String contentType;

    /**
     * Nothing in this class ties weekDay or day to grantType. For example, a grantType of 2 with a
     * null weekDay is stored exactly as given.
     */
    @ApiModelProperty(name = "grantType", value = "发放方式：1获得权益时，2每周，3每月")
    private Integer grantType;

    @ApiModelProperty(name = "weekDay", value = "星期值：星期一，星期二，...星期日（发放方式选择每周时，必填）")
    private String weekDay;

    @ApiModelProperty(name = "day", value = "日期值（发放方式选择每月时，必填）")
    private Integer day;

    @ApiModelProperty(name = "fkId", value = "关联外键id（如优惠券模板id、礼品卡模板id等）")
    private Long fkId;

    /**
     * fkId and fkVal are separate fields, and setting one neither clears nor fills the other.
     */
    @ApiModelProperty(name = "fkVal", value = "外键对应的值（外键id为空时，该值为权益内容设置的值）")
    private String fkVal;

    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer getGrantType() {
        return grantType;
    }

    public void setGrantType(Integer grantType) {
        this.grantType = grantType;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Long getFkId() {
        return fkId;
    }

    public void setFkId(Long fkId) {
        this.fkId = fkId;
    }

    public String getFkVal() {
        return fkVal;
    }

    public void setFkVal(String fkVal) {
        this.fkVal = fkVal;
    }
}
