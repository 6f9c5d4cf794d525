/*
 * Request object carrying one channel-warehouse inventory row: ids and codes for the warehouse and
 * the cargo, batch data, a set of BigDecimal quantities, a remark and two dates. It is a plain
 * holder with getters and setters and no logic, so every quantity, including available, is exactly
 * what the caller set; nothing is computed or checked here. The quantity field names match most
 * codes of CsInventoryLocationEnum, which lets a code stand for one of these columns.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 渠道仓库存表Eo对象
 * </p>
 *
 */
@ApiModel(value="ChannelInventoryReqDto", description="渠道仓库存表Eo对象")
public class ChannelInventoryReqDto extends RequestDto {

    /**
     * Wrapper type, so null is possible and no default is applied.
     */
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseId",value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    /**
     * Held together with cargoCode, cargoName and artNo, all set independently; nothing here
     * checks that they describe the same cargo.
     */
    @ApiModelProperty(name = "cargoId",value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode",value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode",value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName",value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo",value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    /**
     * Per its annotation, common marks a normal batch and defective a damaged one. Other values
     * are not rejected, since this is a plain String.
     */
    @ApiModelProperty(name = "batchType",value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * All quantities use BigDecimal. BigDecimal.equals counts scale, so 5.0 and 5.00 are not equal
     * by equals, though compareTo returns 0 for them.
     */
    @ApiModelProperty(name = "balance",value = "总库存")
    private BigDecimal balance;

    /**
     * One of the four amounts that the annotation on available subtracts from the sum of total and
     * in-transit stock.
     */
    @ApiModelProperty(name = "preempt",value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "allocate",value = "已分配库存")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate",value = "活动分配库存")
    private BigDecimal activityAllocate;

    /**
     * Added to balance in the available formula stated on the available field.
     */
    @ApiModelProperty(name = "intransit",value = "在途库存")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer",value = "已调拨库存")
    private BigDecimal transfer;

    @ApiModelProperty(name = "completed",value = "已完成库存")
    private BigDecimal completed;

    /**
     * The annotation on available leaves this amount out of the available formula, as it does
     * completed and lockInventory.
     */
    @ApiModelProperty(name = "futureIn",value = "待收库存")
    private BigDecimal futureIn;


    /**
     * Not computed here; per the annotation it is balance plus intransit minus preempt, allocate,
     * transfer and activityAllocate. For balance 100, intransit 20, preempt 10, allocate 5,
     * transfer 3 and activityAllocate 2, that is 120 minus 20, giving 100.
     */
    @ApiModelProperty(name = "available",value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    /**
     * Kept apart from the available formula in the annotation, so locked stock is not subtracted
     * there.
     */
    @ApiModelProperty(name = "lockInventory",value = "锁定库存")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * java.util.Date is mutable and the setter keeps the caller's object, so changing that Date
     * later also changes this field; the same holds for produceTime.
     */
    @ApiModelProperty(name = "expireTime",value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime",value = "生产日期")
    private Date produceTime;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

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

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }
    public String getBatchType() {
        return batchType;
    }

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

    public void setActivityAllocate(BigDecimal activityAllocate) {
        this.activityAllocate = activityAllocate;
    }
    public BigDecimal getActivityAllocate() {
        return activityAllocate;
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

    public void setCompleted(BigDecimal completed) {
        this.completed = completed;
    }
    public BigDecimal getCompleted() {
        return completed;
    }

    public void setFutureIn(BigDecimal futureIn) {
        this.futureIn = futureIn;
    }
    public BigDecimal getFutureIn() {
        return futureIn;
    }

    /**
     * Stores whatever is passed, even a value that breaks the formula on the field, as nothing
     * here recomputes or checks it.
     */
    public void setAvailable(BigDecimal available) {
        this.available = available;
    }
    public BigDecimal getAvailable() {
        return available;
    }

    public void setLockInventory(BigDecimal lockInventory) {
        this.lockInventory = lockInventory;
    }
    public BigDecimal getLockInventory() {
        return lockInventory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
    public Date getExpireTime() {
        return expireTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }
    public Date getProduceTime() {
        return produceTime;
    }

}
