/*
 * Describes one requested inventory change for a single warehouse and cargo. It gives how much to
 * change the preempted and on-hand quantities and which warehouse classification to apply the
 * change to. It also carries the source, business, platform and external references, plus the IDs
 * of the inventory and log records. It is a plain mutable bean with no logic and does not extend
 * RequestDto. Swagger lists it under the model name given in @ApiModel rather than the class name.
 * Every field starts null and is returned exactly as set.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.yundt.cube.center.inventory.share.enums.WarehouseClassifyEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 虚拟仓库存变更DTO对象
 */
@ApiModel(value = "VirtualInventoryUpdateReqDto", description = "虚拟仓库存变更DTO对象")
public class InventoryUpdateReqDto {

    /**
     * 平台编号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台编号")
    private String platformOrderNo;

    /**
     * 来源编号
     */
    @ApiModelProperty(name = "sourceNo", value = "来源编号")
    private String sourceNo;

    /**
     * 单据类型
     */
    @ApiModelProperty(name = "sourceType", value = "单据类型")
    private String sourceType;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 变更预占数量
     */
    @ApiModelProperty(name = "changePreempt", value = "变更预占数量")
    private BigDecimal changePreempt;

    /**
     * 变更即时库存数量
     */
    @ApiModelProperty(name = "changeBalance", value = "变更即时库存数量")
    private BigDecimal changeBalance;

    /**
     * 仓库类型
     */
    @ApiModelProperty(name = "warehouseClassifyEnum", value = "变更库存类型")
    private WarehouseClassifyEnum warehouseClassifyEnum;

    /**
     * 库存Id
     */
    @ApiModelProperty(name = "inventoryId", value = "库存Id")
    private Long inventoryId;

    /**
     * 外部订单
     */
    @ApiModelProperty(name = "externalNo", value = "外部订单")
    protected String externalNo;

    /**
     * 库存日志Id
     */
    @ApiModelProperty(name = "inventoryLogId", value = "库存日志Id")
    private Long inventoryLogId;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getInventoryLogId() {
        return inventoryLogId;
    }

    public void setInventoryLogId(Long inventoryLogId) {
        this.inventoryLogId = inventoryLogId;
    }

    /**
     * Here the classification is a typed WarehouseClassifyEnum, whereas the log and relation DTOs
     * carry it as a string. Null means no classification was chosen.
     */
    public WarehouseClassifyEnum getWarehouseClassifyEnum() {
        return warehouseClassifyEnum;
    }

    public void setWarehouseClassifyEnum(WarehouseClassifyEnum warehouseClassifyEnum) {
        this.warehouseClassifyEnum = warehouseClassifyEnum;
    }

    /**
     * The preempt and balance deltas are separate fields, so one request can move both, either or
     * neither. A missing delta comes back as null, not zero, and no sign or range is checked.
     */
    public BigDecimal getChangePreempt() {

        return changePreempt;
    }

    public void setChangePreempt(BigDecimal changePreempt) {
        this.changePreempt = changePreempt;
    }

    public BigDecimal getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }


    /**
     * inventoryId and inventoryLogId are plain Long references, and this bean neither loads nor
     * validates the records they identify.
     */
    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    /**
     * externalNo is protected rather than private, so subclasses and classes in this package can
     * read and write it without this accessor.
     */
    public String getExternalNo() {
        return externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }
}
