/*
 * Carries a new rebate order: the amount granted, when it stops being usable, the receiving user
 * and organization, a category, a type, attachments and a remark. It is a flat bean with no
 * RequestDto parent, and every field is optional at this level. Attachments are nested
 * AttachmentAddReqDto objects held in a list.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * OrderAddReqDto
 */
@ApiModel(value = "OrderAddReqDto", description = "OrderAddReqDto")
public class OrderAddReqDto {

    /**
     * rebateAmount is held as BigDecimal for exact money arithmetic, so a sum like 10.05 plus 0.10
     * gives exactly 10.15.
     */
    @ApiModelProperty(name = "rebateAmount", value = "rebateAmount")
    private BigDecimal rebateAmount;

    /**
     * useEffectType is an Integer code whose meanings are not defined in this class; it sits
     * beside effectEndTime, a java.util.Date that may be null.
     */
    @ApiModelProperty(name = "useEffectType", value = "useEffectType")
    private Integer useEffectType;

    @ApiModelProperty(name = "effectEndTime", value = "effectEndTime")
    private Date effectEndTime;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    /**
     * userType here is a plain String with no listed codes, unlike the annotation on
     * BalanceAddReqDto.
     */
    @ApiModelProperty(name = "userType", value = "userType")
    private String userType;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * The Swagger property is named attachements, spelled exactly as written here; both a null
     * list and an empty list are accepted.
     */
    @ApiModelProperty(name = "attachements", value = "attachements")
    private List<AttachmentAddReqDto> attachements;

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    @ApiModelProperty(name = "categoryId", value = "categoryId")
    private Long categoryId;

    /**
     * type is an Integer code separate from userType and useEffectType, and its values are not
     * listed here.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Integer getUseEffectType() {
        return useEffectType;
    }

    public void setUseEffectType(Integer useEffectType) {
        this.useEffectType = useEffectType;
    }

    public Date getEffectEndTime() {
        return effectEndTime;
    }

    public void setEffectEndTime(Date effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public List<AttachmentAddReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachmentAddReqDto> attachements) {
        this.attachements = attachements;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
