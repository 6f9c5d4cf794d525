/*
 * Add/edit request for a coupon pack, carrying its name, image, type codes, remark and the list of
 * template entries it contains. It extends RequestDto, so it also holds whatever that base class
 * declares. Unlike the Lombok classes beside it, it writes each getter and setter by hand, and
 * none of them check or transform values.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 券包新增/编辑请求dto
 */
@ApiModel(value = "CouponPackReqDto", description = "券包新增/编辑请求dto")
public class CouponPackReqDto extends RequestDto {

    @ApiModelProperty(name = "couponPackName", value = "券包名称")
    private String couponPackName;

    @ApiModelProperty(name = "couponPackUrl", value = "券包图片")
    private String couponPackUrl;

    /**
     * Per the annotation, type 1 is marketing, 2 is benefit and 3 is paid. The Integer is not
     * checked against that set, so any value or null is stored.
     */
    @ApiModelProperty(name = "couponPackType", value = "券包类型 1=营销类, 2=权益类, 3=付费类")
    private Integer couponPackType;

    /**
     * pushType and relationType are unconstrained Integer codes whose value sets are not listed in
     * this class.
     */
    @ApiModelProperty(name = "pushType", value = "发放方式")
    private Integer pushType;

    @ApiModelProperty(name = "relationType", value = "关联类型")
    private Integer relationType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Each entry is a CouponPackTemplateReqDto describing one template in the pack. The list may
     * be null or empty.
     */
    @ApiModelProperty(name = "couponPackTemplateReqDtos", value = "券包内的优惠券模板")
    private List<CouponPackTemplateReqDto> couponPackTemplateReqDtos;

    public String getCouponPackName() {
        return couponPackName;
    }

    public void setCouponPackName(String couponPackName) {
        this.couponPackName = couponPackName;
    }

    public String getCouponPackUrl() {
        return couponPackUrl;
    }

    public void setCouponPackUrl(String couponPackUrl) {
        this.couponPackUrl = couponPackUrl;
    }

    public Integer getCouponPackType() {
        return couponPackType;
    }

    public void setCouponPackType(Integer couponPackType) {
        this.couponPackType = couponPackType;
    }

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CouponPackTemplateReqDto> getCouponPackTemplateReqDtos() {
        return couponPackTemplateReqDtos;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * request; null is accepted.
     */
    public void setCouponPackTemplateReqDtos(List<CouponPackTemplateReqDto> couponPackTemplateReqDtos) {
        this.couponPackTemplateReqDtos = couponPackTemplateReqDtos;
    }
}
