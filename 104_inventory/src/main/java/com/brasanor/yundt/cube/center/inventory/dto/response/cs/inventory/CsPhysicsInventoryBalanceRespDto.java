/*
 * Carries one balance row for a physical warehouse: the warehouse, the cargo and batch, the
 * balance date, a set of BigDecimal stock quantities, expiry and production dates, a data version
 * code and a counted quantity. Nothing is computed here; each setter stores its argument as given,
 * including available, so available agrees with the other quantities only if the producer computes
 * it. It extends BaseRespDto and so also carries that type's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CsPhysicsInventoryBalanceRespDto", description = "物理仓库存结存表Eo对象")
public class CsPhysicsInventoryBalanceRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * Kept as a String, not a Date, so its format is whatever the producer writes; the class
     * neither parses nor checks it, and comparisons between rows are text comparisons.
     */
    @ApiModelProperty(name = "balanceDate", value = "结存日期")
    private String balanceDate;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * cargoId, longCode, cargoCode and artNo are separate identifiers for the same cargo; none is
     * derived from or checked against another here.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Free text: the description names common and defective but leaves other types open, so
     * callers should not assume those two are the only values.
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * Quantities are BigDecimal, so compare them with compareTo rather than equals; equals treats
     * 5 and 5.00 as different because their scales differ.
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;

    @ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;

    /**
     * completed and futureIn are not part of the available formula described below, so a change to
     * either leaves available unaffected under that rule.
     */
    @ApiModelProperty(name = "futureIn", value = "待收库存")
    private BigDecimal futureIn;

    /**
     * Worked example by the stated formula: balance 100, intransit 20, preempt 10, allocate 30,
     * transfer 5 and activityAllocate 15 give 100 + 20 - 10 - 30 - 5 - 15 = 60. The value is only
     * stored, so a producer that changes any input must recompute it and set it again.
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * Integer code taken from the listed values 0, 1 and 2; nothing here rejects other numbers,
     * and null means unset.
     */
    @ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer version;

    /**
     * Unlike the BigDecimal stock quantities, this counted figure is an Integer and holds whole
     * numbers only; to compare it with balance, convert it after a null check, e.g.
     * BigDecimal.valueOf(firmOfferNum).
     */
    @ApiModelProperty(name = "firmOfferNum", value = "实盘数量")
    private Integer firmOfferNum;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getBalanceDate() {
        return this.balanceDate;
    }
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }
    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return this.cargoId;
    }
    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return this.longCode;
    }
    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }
    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return this.cargoName;
    }
    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return this.artNo;
    }
    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return this.batch;
    }
    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBatchType() {
        return this.batchType;
    }
    /**
     * Accepts null; the available formula needs all six of its inputs non-null, since BigDecimal
     * arithmetic on a null getter result throws NullPointerException.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }
    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public BigDecimal getPreempt() {
        return this.preempt;
    }
    public void setAllocate(BigDecimal allocate) {
        this.allocate = allocate;
    }

    public BigDecimal getAllocate() {
        return this.allocate;
    }
    public void setActivityAllocate(BigDecimal activityAllocate) {
        this.activityAllocate = activityAllocate;
    }

    public BigDecimal getActivityAllocate() {
        return this.activityAllocate;
    }
    public void setIntransit(BigDecimal intransit) {
        this.intransit = intransit;
    }

    public BigDecimal getIntransit() {
        return this.intransit;
    }
    public void setTransfer(BigDecimal transfer) {
        this.transfer = transfer;
    }

    public BigDecimal getTransfer() {
        return this.transfer;
    }
    public void setCompleted(BigDecimal completed) {
        this.completed = completed;
    }

    public BigDecimal getCompleted() {
        return this.completed;
    }
    public void setFutureIn(BigDecimal futureIn) {
        this.futureIn = futureIn;
    }

    public BigDecimal getFutureIn() {
        return this.futureIn;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getAvailable() {
        return this.available;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }
    /**
     * expireTime and produceTime are stored as the caller's Date objects with no ordering check,
     * so a production date after expiry is kept as given.
     */
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }
    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return this.produceTime;
    }
    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return this.version;
    }

    public Integer getFirmOfferNum() {
        return firmOfferNum;
    }

    public void setFirmOfferNum(Integer firmOfferNum) {
        this.firmOfferNum = firmOfferNum;
    }
}
