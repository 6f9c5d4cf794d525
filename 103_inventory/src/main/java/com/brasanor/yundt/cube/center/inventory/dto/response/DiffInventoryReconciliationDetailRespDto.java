/*
 * Response row comparing stock held in the middle platform with stock reported by SAP for one
 * warehouse, cargo item and snapshot, usable both as an API bean and as a spreadsheet row. The
 * easypoi @Excel annotations mark which fields become columns and under which header; id carries
 * no @Excel and so is not one of them. The different flag becomes a 是/否 cell through the
 * annotation's replace mapping. Accessors only store and return values, so the flag is not
 * computed here from the four quantities.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 库存对账明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "DiffInventoryReconciliationDetailRespDto", description = "库存对账明细Eo对象")
public class DiffInventoryReconciliationDetailRespDto extends BaseRespDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 仓库编码
     */
    @Excel(name = "仓库编码")
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @Excel(name = "仓库名称")
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * 商品编码
     */
    @Excel(name = "商品编码")
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;
    /**
     * 商品名称
     */
    @Excel(name = "商品名称")
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;
    /**
     * 中台总库存
     */
    @Excel(name = "中台总库存")
    @ApiModelProperty(name = "centerBalance", value = "中台总库存")
    private BigDecimal centerBalance;
    /**
     * sap总库存
     */
    @Excel(name = "sap总库存")
    @ApiModelProperty(name = "sapBalance", value = "sap总库存")
    private BigDecimal sapBalance;
    /**
     * 中台可用库存
     */
    @Excel(name = "中台可用库存")
    @ApiModelProperty(name = "centerAvailable", value = "中台可用库存")
    private BigDecimal centerAvailable;
    /**
     * sap可用库存
     */
    @Excel(name = "sap可用库存")
    @ApiModelProperty(name = "sapAvailable", value = "sap可用库存")
    private BigDecimal sapAvailable;
    /**
     * 快照时间
     */
    @Excel(name = "快照时间", format = "yyyy-MM-dd")
    @ApiModelProperty(name = "snapshotTime", value = "快照时间")
    private Date snapshotTime;
    /**
     * 是否有差异(0:否 1:是)
     */
    @Excel(name = "是否有差异", replace = {"是_1", "否_0"})
    @ApiModelProperty(name = "different", value = "是否有差异(0:否 1:是)")
    private Integer different;

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * BigDecimal equality depends on scale, so compare the centre and SAP figures with compareTo:
     * 5.0 and 5.00 are unequal under equals, but compareTo returns 0.
     */
    public void setCenterBalance(BigDecimal centerBalance) {
        this.centerBalance = centerBalance;
    }

    public BigDecimal getCenterBalance() {
        return centerBalance;
    }

    public void setSapBalance(BigDecimal sapBalance) {
        this.sapBalance = sapBalance;
    }

    public BigDecimal getSapBalance() {
        return sapBalance;
    }

    /**
     * Available and total stock are held as separate values; no rule here keeps available at or
     * below total.
     */
    public void setCenterAvailable(BigDecimal centerAvailable) {
        this.centerAvailable = centerAvailable;
    }

    public BigDecimal getCenterAvailable() {
        return centerAvailable;
    }

    public void setSapAvailable(BigDecimal sapAvailable) {
        this.sapAvailable = sapAvailable;
    }

    public BigDecimal getSapAvailable() {
        return sapAvailable;
    }

    /**
     * The Date is stored as given, so a caller who later mutates that Date object changes this row
     * too.
     */
    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    /**
     * The yyyy-MM-dd export format keeps only the day, so snapshots taken at 09:00 and 14:30 on
     * the same day export as the same cell.
     */
    public Date getSnapshotTime() {
        return snapshotTime;
    }

    /**
     * Under the replace mapping 是_1 and 否_0, a value of 1 exports as 是 and 0 as 否; null or any
     * other number has no entry in that mapping.
     */
    public Integer getDifferent() {
        return different;
    }

    public void setDifferent(Integer different) {
        this.different = different;
    }
}
