/*
 * Carries a point-in-time stock figure for one cargo item in one warehouse as a plain request
 * body: quantities as BigDecimal and the time the snapshot was taken. It has no validation
 * constraints and no logic, so every field may arrive null and callers must check before doing
 * arithmetic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "SapCargoStorageSnapshotReqDto", description = "sap货品库存快照Eo对象")
public class SapCargoStorageSnapshotReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * Quantities are BigDecimal, so compare them with compareTo rather than equals, which also
     * compares scale: 5.0 and 5.00 are equal under compareTo but not under equals.
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    /**
     * Held separately from balance and available; this class computes no relation among the three
     * figures.
     */
    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

    @ApiModelProperty(name = "available", value = "可用数")
    private BigDecimal available;

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so a caller that
     * changes the returned object changes this snapshot's time.
     */
    @ApiModelProperty(name = "snapshotTime", value = "快照时间")
    private Date snapshotTime;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode(){
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName(){
        return warehouseName;
    }

    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }

    public String getCargoCode(){
        return cargoCode;
    }

    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }

    public String getCargoName(){
        return cargoName;
    }

    public void setBalance(BigDecimal balance){
        this.balance = balance;
    }

    public BigDecimal getBalance(){
        return balance;
    }

    public void setIntransit(BigDecimal intransit){
        this.intransit = intransit;
    }

    public BigDecimal getIntransit(){
        return intransit;
    }

    public void setAvailable(BigDecimal available){
        this.available = available;
    }

    public BigDecimal getAvailable(){
        return available;
    }
    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }
}
