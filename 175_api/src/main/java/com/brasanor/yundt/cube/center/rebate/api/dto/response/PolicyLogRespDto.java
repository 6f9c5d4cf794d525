/*
 * Returns one log entry as a flat bean: an id, the record it concerns through businessId and
 * businessType, an action string, a free-text remark and the creation time. All fields are
 * nullable and independent, and this class records nothing by itself.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * PolicyLogRespDto
 */
@ApiModel(value = "PolicyLogRespDto", description = "PolicyLogRespDto")
public class PolicyLogRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * action and businessType are free strings with no enumeration here, so any value a caller
     * sets is passed through unchanged.
     */
    @ApiModelProperty(name = "action", value = "action")
    private String action;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * Date is mutable, and the getter returns the stored instance rather than a copy.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
