/*
 * Carries one logical-warehouse inventory balance row as a request: identity (id and balance
 * date), warehouse and cargo identifiers, batch details, a set of BigDecimal quantity buckets,
 * dates and a version tag. Every field is a private property whose getter and setter return and
 * store the value unchanged. The class does no validation, sets no defaults and derives no value,
 * so any rule between fields is up to the code that fills or reads it. It extends RequestDto and
 * is described to Swagger through the ApiModel annotations.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel and ApiModelProperty annotations only feed the generated Swagger API documentation;
 * they neither validate nor convert incoming values.
 */
@ApiModel(value = "CsLogicInventoryBalanceReqDto", description = "逻辑仓库存结存表Eo对象")
public class CsLogicInventoryBalanceReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 结存日期
     */
    @ApiModelProperty(name = "balanceDate", value = "结存日期")
    private String balanceDate;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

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
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 批次类型 common-正常,defective-残次品,其他类型待定
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * 总库存
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    /**
     * 预占库存
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    /**
     * 已分配库存
     */
    @ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;

    /**
     * 活动分配库存
     */
    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
    private BigDecimal activityAllocate;

    /**
     * 在途库存
     */
    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

    /**
     * 已调拨库存
     */
    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;
    /**
     * 已完成库存
     */
    @ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;

    /**
     * 待收库存
     */
    @ApiModelProperty(name = "futureIn", value = "待收库存")
    private BigDecimal futureIn;

    /**
     * 可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private java.util.Date expireTime;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private java.util.Date produceTime;

    /**
     * 版本：0.迁移旧数据，1.一期迭代二，2.二期
     */
    @ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer version;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The balance date is kept as a free-form String, unlike expireTime and produceTime, which are
     * Date. No format is checked, so two rows for the same day match as strings only if both were
     * written in the same format.
     */
    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    /**
     * Warehouse and cargo are each identified by an id, a code and a name, and every setter is
     * independent. Updating warehouseId does not touch warehouseCode or warehouseName, and the
     * same holds for the cargo fields.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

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

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return longCode;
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

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * Any string is accepted here; nothing in this class enforces the documented common and
     * defective values.
     */
    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBatchType() {
        return batchType;
    }

    /**
     * Each quantity setter stores the given BigDecimal as is, including null or negative values.
     * Compare quantities with compareTo rather than equals, because BigDecimal.equals treats 100
     * and 100.00 as different.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public void setAllocate(BigDecimal allocate) {
        this.allocate = allocate;
    }

    public BigDecimal getAllocate() {
        return allocate;
    }

    public BigDecimal getActivityAllocate() {
        return activityAllocate;
    }

    public void setActivityAllocate(BigDecimal activityAllocate) {
        this.activityAllocate = activityAllocate;
    }

    public void setIntransit(BigDecimal intransit) {
        this.intransit = intransit;
    }

    public BigDecimal getIntransit() {
        return intransit;
    }

    public void setTransfer(BigDecimal transfer) {
        this.transfer = transfer;
    }

    public BigDecimal getTransfer() {
        return transfer;
    }

    public BigDecimal getCompleted() {
        return completed;
    }

    public void setCompleted(BigDecimal completed) {
        this.completed = completed;
    }

    public BigDecimal getFutureIn() {
        return futureIn;
    }

    public void setFutureIn(BigDecimal futureIn) {
        this.futureIn = futureIn;
    }

    /**
     * Available is only stored here and is never computed from the other buckets. By the
     * documented formula, balance 100, in-transit 20, preempt 10, allocate 5, transfer 3 and
     * activity allocate 2 give 100 + 20 - 10 - 5 - 3 - 2 = 100. Completed and futureIn are not in
     * that formula, so changing them leaves the expected available unchanged.
     */
    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The setter keeps the caller's Date instance and the getter hands that same instance back, so
     * mutating it from either side also changes this object's expiry date.
     */
    public void setExpireTime(java.util.Date expireTime) {
        this.expireTime = expireTime;
    }

    public java.util.Date getExpireTime() {
        return expireTime;
    }

    /**
     * As with expireTime, this Date is stored and returned by reference. Nothing here checks that
     * the production date comes before the expiry date.
     */
    public void setProduceTime(java.util.Date produceTime) {
        this.produceTime = produceTime;
    }

    public java.util.Date getProduceTime() {
        return produceTime;
    }

    /**
     * Version is a nullable Integer. Unboxing it into an int throws NullPointerException if it was
     * never set.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }

}
