/*
 * Describes a coupon pack and the coupon templates it contains. It holds the pack's code, name,
 * image, type, push method, relation type, remark, status, template count, creation time and a
 * list of CouponPackTemplateRespDto entries. Each field has a plain getter and setter with no
 * validation or copying. The template count is stored separately from the list, so nothing here
 * ties the one to the other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 券包信息
 */
@ApiModel(value = "CouponPackRespDto", description = "券包信息")
public class CouponPackRespDto {

    @ApiModelProperty(name = "id", value = "券包id")
    private Long id;

    @ApiModelProperty(name = "couponPackCode", value = "券包编码")
    private String couponPackCode;

    @ApiModelProperty(name = "couponPackName", value = "券包名称")
    private String couponPackName;

    @ApiModelProperty(name = "couponPackUrl", value = "券包图片")
    private String couponPackUrl;

    /**
     * couponPackType is annotated with codes 1, 2 and 3, but it is a boxed Integer, so any other
     * number or null is stored as given.
     */
    @ApiModelProperty(name = "couponPackType", value = "券包类型 1=营销类, 2=权益类, 3=付费类")
    private Integer couponPackType;

    /**
     * pushType and relationType are boxed Integers whose codes this class does not define.
     */
    @ApiModelProperty(name = "pushType", value = "发放方式")
    private Integer pushType;

    @ApiModelProperty(name = "relationType", value = "关联类型")
    private Integer relationType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The annotation gives 1 for active and 0 for stopped. Because the field is an Integer, null
     * is a third possible state that readers must handle.
     */
    @ApiModelProperty(name = "couponPackStatus", value = "券包状态 1=已激活, 0=已停用")
    private Integer couponPackStatus;

    /**
     * The annotation describes this as the number of coupon templates, but it is set apart from
     * the template list. For example, a pack holding three template entries with this set to 5
     * keeps both values as given.
     */
    @ApiModelProperty(name = "totalIssueQuantity", value = "券模板数量")
    private Integer totalIssueQuantity;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * The field name says ReqDtos, but its elements are CouponPackTemplateRespDto objects.
     */
    @ApiModelProperty(name = "couponPackTemplateReqDtos", value = "券包内的优惠券模板")
    private List<CouponPackTemplateRespDto> couponPackTemplateReqDtos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCouponPackCode() {
        return couponPackCode;
    }

    public void setCouponPackCode(String couponPackCode) {
        this.couponPackCode = couponPackCode;
    }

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

    public Integer getCouponPackStatus() {
        return couponPackStatus;
    }

    public void setCouponPackStatus(Integer couponPackStatus) {
        this.couponPackStatus = couponPackStatus;
    }

    public Integer getTotalIssueQuantity() {
        return totalIssueQuantity;
    }

    public void setTotalIssueQuantity(Integer totalIssueQuantity) {
        this.totalIssueQuantity = totalIssueQuantity;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this pack.
     * It returns null if the list was never set.
     */
    public List<CouponPackTemplateRespDto> getCouponPackTemplateReqDtos() {
        return couponPackTemplateReqDtos;
    }

    /**
     * Keeps the caller's list by reference, without copying it.
     */
    public void setCouponPackTemplateReqDtos(List<CouponPackTemplateRespDto> couponPackTemplateReqDtos) {
        this.couponPackTemplateReqDtos = couponPackTemplateReqDtos;
    }
}
