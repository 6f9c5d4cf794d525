/*
 * Carries the input for creating one transfer-order detail line: the source warehouse and
 * position, the cargo and its quantity, the target warehouse and position, and the application
 * instance and tenant it belongs to. Every field is marked @NotNull, so a missing value is
 * reported with its message, but only when the object goes through Bean Validation, typically a
 * @Valid parameter. Nothing here bounds the quantity or compares source with target. The accessors
 * only store and return the boxed values, so any of them may still hold null before validation
 * runs.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 调拨单明细创建Dto
 * </p>
 */
@ApiModel(value = "TransferOrderDetailCreateReqDto", description = "调拨单明细创建Dto")
public class TransferOrderDetailCreateReqDto extends BaseVo {

    /**
     * Pinned serialization version id; leave it unchanged for compatible field edits, because a
     * different value makes Java serialization reject instances written with the old one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The out-side pair, warehouse plus position, names where the goods leave from; both ids must
     * be present together with the in-side pair.
     */
    @ApiModelProperty(name = "outWarehouseId", value = "调出仓库ID，必填")
    @NotNull(message = "调出仓库ID不能为空")
    private Long outWarehouseId;

    @ApiModelProperty(name = "outPositionId", value = "调出仓位ID，必填")
    @NotNull(message = "调出仓位ID不能为空")
    private Long outPositionId;

    @ApiModelProperty(name = "cargoId", value = "货品ID，必填")
    @NotNull(message = "货品ID不能为空")
    private Long cargoId;

    @ApiModelProperty(name = "transferNum", value = "调拨数量，必填")
    @NotNull(message = "调拨数量不能为空")
    private Long transferNum;

    @ApiModelProperty(name = "inWarehouseId", value = "调入仓库ID，必填")
    @NotNull(message = "调入仓库ID不能为空")
    private Long inWarehouseId;

    @ApiModelProperty(name = "inPositionId", value = "调入货位ID，必填")
    @NotNull(message = "调入货位ID不能为空")
    private Long inPositionId;

    /**
     * Instance and tenant ids are required here like the business fields, so a create request
     * cannot be validated without its owning scope.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID，必填")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    @NotNull(message = "租户ID不能为空")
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
