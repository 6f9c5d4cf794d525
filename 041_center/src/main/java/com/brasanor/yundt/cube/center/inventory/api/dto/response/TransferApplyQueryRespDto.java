package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 调拨申请单响应Dto
 * </p>
 */
@ApiModel(value = "TransferApplyQueryRespDto", description = "调拨申请单响应Dto")
public class TransferApplyQueryRespDto extends BaseVo {

    /**
     * Pinned serialization version id; keep it fixed to stay compatible with already serialized
     * responses.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "调拨申请单ID")
    private Long id;

    @ApiModelProperty(name = "applyNo", value = "申请编号")
    private String applyNo;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    /**
     * A java.util.Date, which is mutable; the getter returns the stored object, so changes by a
     * caller alter this response.
     */
    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    @ApiModelProperty(name = "status", value = "APPLYING 申请中 AUDITED审核通过 REJECT审核拒绝")
    private String status;

    /**
     * Starts as an empty list, so a new instance serializes an empty array rather than null unless
     * the setter later stores null.
     */
    @ApiModelProperty(name = "auditResultList", value = "调拨审核结果集合")
    private List<TransferAuditResultQueryRespDto> auditResultList = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list, not a copy: adding to it changes this object's contents.
     */
    public List<TransferAuditResultQueryRespDto> getAuditResultList() {
        return auditResultList;
    }

    public void setAuditResultList(List<TransferAuditResultQueryRespDto> auditResultList) {
        this.auditResultList = auditResultList;
    }
}
