package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 调拨审核结果响应Dto
 * </p>
 */
@ApiModel(value = "TransferAuditResultQueryRespDto", description = "调拨审核结果响应Dto")
public class TransferAuditResultQueryRespDto extends BaseVo {

    /**
     * Pinned serialization version id; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    /**
     * Mutable Date returned as stored; callers that edit it change this object.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    /**
     * Free string; PASS and REJECT are only documented, not enforced.
     */
    @ApiModelProperty(name = "auditResult", value = "PASS审核通过 REJECT审核拒绝")
    private String auditResult;

    @ApiModelProperty(name = "auditDetail", value = "审核内容")
    private String auditDetail;

    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditDetail() {
        return auditDetail;
    }

    public void setAuditDetail(String auditDetail) {
        this.auditDetail = auditDetail;
    }
}
