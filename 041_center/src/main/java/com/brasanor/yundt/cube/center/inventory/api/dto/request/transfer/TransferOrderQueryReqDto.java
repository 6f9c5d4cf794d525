package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 调拨单查询Dto
 * </p>
 */
@ApiModel(value = "TransferOrderQueryReqDto", description = "调拨单查询Dto")
public class TransferOrderQueryReqDto extends BaseVo {

    /**
     * Pinned serialization version id; keep it stable so previously serialized queries still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filters orders by the transfer application they came from; it is a numeric id, not the
     * application's text number.
     */
    @ApiModelProperty(name = "applyId", value = "申请ID")
    private Long applyId;

    @ApiModelProperty(name = "outWarehouseId", value = "调出仓库ID")
    private Long outWarehouseId;

    @ApiModelProperty(name = "inWarehouseId", value = "调入仓库ID")
    private Long inWarehouseId;

    @ApiModelProperty(name = "transferNo", value = "调拨单号")
    private String transferNo;

    /**
     * Order-level status as a free string; the documented values are UNTREATED, SUCC and FAIL, but
     * no enum or check limits it, so a misspelt value simply matches whatever the query code does
     * with it.
     */
    @ApiModelProperty(name = "status", value = "UNTREATED未处理 SUCC处理成功 FAIL处理失败")
    private String status;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * Start and end of the creation-time range are plain strings with no format check; the
     * consumer must parse them, and either bound may be null for an open-ended range.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private String createTimeEnd;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getOutWarehouseId() {
        return outWarehouseId;
    }

    public void setOutWarehouseId(Long outWarehouseId) {
        this.outWarehouseId = outWarehouseId;
    }

    public Long getInWarehouseId() {
        return inWarehouseId;
    }

    public void setInWarehouseId(Long inWarehouseId) {
        this.inWarehouseId = inWarehouseId;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
}
