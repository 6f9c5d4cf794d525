package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 调拨单明细修改Dto
 * </p>
 */
@ApiModel(value = "TransferOrderDetailUpdateReqDto", description = "调拨单明细修改Dto")
public class TransferOrderDetailUpdateReqDto extends BaseVo {

    /**
     * Pinned serialization version id; changing it breaks reading instances serialized with the
     * previous value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "outWarehouseId", value = "调出仓库ID，选填")
    private Long outWarehouseId;

    @ApiModelProperty(name = "outPositionId", value = "调出仓位ID，选填")
    private Long outPositionId;

    @ApiModelProperty(name = "cargoId", value = "货品ID，选填")
    private Long cargoId;

    /**
     * Optional new quantity; unlike the create request nothing forbids null, and no range is
     * checked, so 0 or negative values are accepted as is.
     */
    @ApiModelProperty(name = "transferNum", value = "调拨数量，选填")
    private Long transferNum;

    @ApiModelProperty(name = "inWarehouseId", value = "调入仓库ID，选填")
    private Long inWarehouseId;

    @ApiModelProperty(name = "inPositionId", value = "调入货位ID，选填")
    private Long inPositionId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID，必填")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    private Long tenantId;

    public Long getOutWarehouseId() {
        return outWarehouseId;
    }

    public void setOutWarehouseId(Long outWarehouseId) {
        this.outWarehouseId = outWarehouseId;
    }

    public Long getOutPositionId() {
        return outPositionId;
    }

    public void setOutPositionId(Long outPositionId) {
        this.outPositionId = outPositionId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(Long transferNum) {
        this.transferNum = transferNum;
    }

    public Long getInWarehouseId() {
        return inWarehouseId;
    }

    public void setInWarehouseId(Long inWarehouseId) {
        this.inWarehouseId = inWarehouseId;
    }

    public Long getInPositionId() {
        return inPositionId;
    }

    public void setInPositionId(Long inPositionId) {
        this.inPositionId = inPositionId;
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
}
