package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 调拨申请明细响应Dto
 * </p>
 */
@ApiModel(value = "TransferApplyDetailQueryRespDto", description = "调拨申请明细响应Dto")
public class TransferApplyDetailQueryRespDto extends BaseVo {

    /**
     * Pinned serialization version id; altering it makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "申请明细ID")
    private Long id;

    @ApiModelProperty(name = "applyId", value = "申请ID")
    private Long applyId;

    @ApiModelProperty(name = "applyNo", value = "申请编号")
    private String applyNo;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * Unlike transfer-order lines, an application line has a single warehouse and position rather
     * than an out/in pair.
     */
    @ApiModelProperty(name = "positionId", value = "仓位ID")
    private Long positionId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * Requested cargo quantity; kept as a Long and may be null if the source record lacks it.
     */
    @ApiModelProperty(name = "num", value = "货品数量")
    private Long num;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
