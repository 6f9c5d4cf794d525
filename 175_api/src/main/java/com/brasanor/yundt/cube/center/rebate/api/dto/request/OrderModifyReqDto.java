/*
 * Holds edits to an existing rebate order found by id, carrying its rebate number, validity
 * settings, organization, status, attachments and actual amount. Compared with OrderAddReqDto it
 * drops rebateAmount, the user fields, categoryId, type and remark, and adds id, organizationName,
 * status, rebateNo and actualAmount.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * OrderModifyReqDto
 */
@ApiModel(value = "OrderModifyReqDto", description = "OrderModifyReqDto")
public class OrderModifyReqDto {

    /**
     * Both id and rebateNo are carried side by side; nothing here checks that they refer to the
     * same order.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "useEffectType", value = "useEffectType")
    private Integer useEffectType;

    @ApiModelProperty(name = "effectEndTime", value = "effectEndTime")
    private Date effectEndTime;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * status is a String here, while the rule requests hold status as an Integer.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * attachements reuses AttachmentAddReqDto, the same element type as the add request, under the
     * same spelling.
     */
    @ApiModelProperty(name = "attachements", value = "attachements")
    private List<AttachmentAddReqDto> attachements;

    @ApiModelProperty(name = "rebateNo", value = "rebateNo")
    private String rebateNo;

    /**
     * actualAmount is an exact BigDecimal, separate from the rebateAmount carried at creation.
     */
    @ApiModelProperty(name = "actualAmount", value = "actualAmount")
    private BigDecimal actualAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AttachmentAddReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachmentAddReqDto> attachements) {
        this.attachements = attachements;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
}
