/*
 * Carries one warehouse-and-cargo row of a stock reconciliation, pairing centerBalance with
 * sapBalance and centerAvailable with sapAvailable, and records when the snapshot was taken. The
 * class only stores these values: it computes no difference, and it never sets different from the
 * amounts.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 库存对账表差异表Eo对象
 */
@ApiModel(value = "DiffInventoryReconciliationReqDto", description = "库存对账表差异表Eo对象")
public class DiffInventoryReconciliationReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;
    /**
     * 中台总库存
     */
    @ApiModelProperty(name = "centerBalance", value = "中台总库存")
    private BigDecimal centerBalance;
    /**
     * sap总库存
     */
    @ApiModelProperty(name = "sapBalance", value = "sap总库存")
    private BigDecimal sapBalance;
    /**
     * 中台可用
     */
    @ApiModelProperty(name = "centerAvailable", value = "中台可用")
    private BigDecimal centerAvailable;
    /**
     * sap可用
     */
    @ApiModelProperty(name = "sapAvailable", value = "sap可用")
    private BigDecimal sapAvailable;
    /**
     * 快照时间
     */
    @ApiModelProperty(name = "snapshotTime", value = "快照时间")
    private Date snapshotTime;
    /**
     * 是否有差异(0:否 1:是)
     */
    @ApiModelProperty(name = "different", value = "是否有差异(0:否 1:是)")
    private Integer different;


    /**
     * id is a Long and may be null, for example on a filter where no single row is chosen.
     */
    public void setId(Long value) {
        this.id = value;
    }

    public Long getId() {
        return this.id;
    }

    public void setWarehouseCode(String value) {
        this.warehouseCode = value;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String value) {
        this.warehouseName = value;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public void setCargoCode(String value) {
        this.cargoCode = value;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public void setCargoName(String value) {
        this.cargoName = value;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    /**
     * Compare these amounts with compareTo, not equals. A centerBalance of 10.0 and a sapBalance
     * of 10.00 give 0 under compareTo but false under equals, so equals would count them as a
     * mismatch.
     */
    public void setCenterBalance(BigDecimal value) {
        this.centerBalance = value;
    }

    public BigDecimal getCenterBalance() {
        return this.centerBalance;
    }

    public void setSapBalance(BigDecimal value) {
        this.sapBalance = value;
    }

    public BigDecimal getSapBalance() {
        return this.sapBalance;
    }

    /**
     * The available amounts are held apart from the total balances, so a row can match on one pair
     * and differ on the other.
     */
    public void setCenterAvailable(BigDecimal value) {
        this.centerAvailable = value;
    }

    public BigDecimal getCenterAvailable() {
        return this.centerAvailable;
    }

    public void setSapAvailable(BigDecimal value) {
        this.sapAvailable = value;
    }

    public BigDecimal getSapAvailable() {
        return this.sapAvailable;
    }

    /**
     * Stores the caller's Date object itself. Because Date is mutable, a later setTime on that
     * object also changes what getSnapshotTime returns.
     */
    public void setSnapshotTime(Date value) {
        this.snapshotTime = value;
    }

    public Date getSnapshotTime() {
        return this.snapshotTime;
    }

    /**
     * Per the field's comment, 0 means no difference and 1 means a difference, but other values
     * are not rejected. A null result throws NullPointerException if it is unboxed to int.
     */
    public Integer getDifferent() {
        return different;
    }

    public void setDifferent(Integer different) {
        this.different = different;
    }
}
