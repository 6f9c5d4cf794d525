/*
 * Describes one cargo line of a stock adjustment for a response. It links that line to its
 * adjustment through storageAdjustNo and identifies the cargo by id, code, name, article number
 * and barcode. It also records the owning client by id and name and the quantity being adjusted.
 * All accessors are plain field reads and writes with no checks, so any combination of null fields
 * is accepted.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 库存调整返回dto
 * </p>
 *
 */
@ApiModel(value = "StorageAdjustCargoRespDto", description = "库存调整返回dto")
public class StorageAdjustCargoRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * This is the adjustment's number as a String, kept separate from the numeric id of this line.
     * A single adjustment can therefore be shared by several cargo lines that each have their own
     * id.
     */
    @ApiModelProperty(name = "storageAdjustNo", value = "库存调整no")
    private String storageAdjustNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "cargoNo", value = "货品货号")
    private String cargoNo;

    @ApiModelProperty(name = "cargoBarCode", value = "货品条码")
    private String cargoBarCode;

    @ApiModelProperty(name = "clientId", value = "所属客户")
    private Long clientId;

    @ApiModelProperty(name = "clientName", value = "所属客户名称")
    private String clientName;

    /**
     * BigDecimal keeps fractional quantities exact. Nothing here restricts the sign or scale, so
     * the meaning of a negative value is left to the code that fills or reads it.
     */
    @ApiModelProperty(name = "adjustNum", value = "数量")
    private BigDecimal adjustNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStorageAdjustNo() {
        return storageAdjustNo;
    }

    public void setStorageAdjustNo(String storageAdjustNo) {
        this.storageAdjustNo = storageAdjustNo;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getCargoBarCode() {
        return cargoBarCode;
    }

    public void setCargoBarCode(String cargoBarCode) {
        this.cargoBarCode = cargoBarCode;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }
}
