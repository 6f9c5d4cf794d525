package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 调拨单明细响应Dto
 * </p>
 */
@ApiModel(value = "TransferOrderDetailQueryRespDto", description = "调拨单明细响应Dto")
public class TransferOrderDetailQueryRespDto extends BaseVo {

    /**
     * Pinned serialization version id; keep it fixed for compatibility with serialized responses.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "调拨明细ID")
    private Long id;

    /**
     * The parent order is given twice, by numeric id and by readable transfer number, so clients
     * can join on either key.
     */
    @ApiModelProperty(name = "transferId", value = "调拨单ID")
    private Long transferId;

    @ApiModelProperty(name = "transferNo", value = "调拨单号")
    private String transferNo;

    /**
     * Readable number of the transfer application this line derives from, matching applyNo in the
     * application responses.
     */
    @ApiModelProperty(name = "transferApplyNo", value = "调拨是申请编号")
    private String transferApplyNo;

    /**
     * The out-side warehouse and position give where the cargo leaves; inWarehouseId and
     * inPositionId below give where it arrives.
     */
    @ApiModelProperty(name = "outWarehouseId", value = "调出仓库ID")
    private Long outWarehouseId;

    @ApiModelProperty(name = "outPositionId", value = "调出仓位ID")
    private Long outPositionId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * Quantity moved on this line, as a nullable Long with no range applied here.
     */
    @ApiModelProperty(name = "transferNum", value = "调拨数量")
    private Long transferNum;

    @ApiModelProperty(name = "inWarehouseId", value = "调入仓库ID")
    private Long inWarehouseId;

    @ApiModelProperty(name = "inPositionId", value = "调入货位ID")
    private Long inPositionId;

    /**
     * Line-level processing state as a free string; INIT, SUCC and FAIL are only documented
     * values, not checked.
     */
    @ApiModelProperty(name = "status", value = "INIT已创建 SUCC已处理成功 FAIL处理失败")
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTransferId() {
        return transferId;
    }

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public String getTransferApplyNo() {
        return transferApplyNo;
    }

    public void setTransferApplyNo(String transferApplyNo) {
        this.transferApplyNo = transferApplyNo;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
