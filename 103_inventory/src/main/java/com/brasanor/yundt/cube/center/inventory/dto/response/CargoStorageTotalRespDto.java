/*
 * Returns one row of a cargo stock total to callers. The row holds the warehouse and position, the
 * cargo identity, several quantity buckets, the warehouse classification, the organization, batch
 * dates and a version. The class computes nothing, and each value is set and read as is. Any
 * relation among the quantities, such as how available stock relates to balance, preempt and
 * reserved, is kept by the code that fills the row. It extends BaseRespDto and adds
 * setter-then-getter pairs with no conversion or null checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>货品库存总表Eo对象</p>
 *
 */
@ApiModel(value = "CargoStorageTotalRespDto", description = "货品库存总表Eo对象")
public class CargoStorageTotalRespDto extends BaseRespDto {
    /**
     * Primary key of the row, kept apart from the business identifiers below.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Grouping ID carried as stored; nothing in this class fills or derives it.
     */
    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;

    /**
     * ID, code and name of the warehouse are separate fields and are not checked against each
     * other here.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Position inside the warehouse; null when the row is not tied to a position.
     */
    @ApiModelProperty(name = "positionId", value = "仓位ID")
    private Long positionId;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * Its API description is empty, so generated documentation shows no text for this field.
     */
    @ApiModelProperty(name = "barCode", value = "")
    private String barCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * balance, preempt, reserved, available and intransit use BigDecimal, while the futures,
     * pending, imperfections and indemnity counts use Long. Callers mixing the two kinds must
     * convert between them.
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占")
    private BigDecimal preempt;

    @ApiModelProperty(name = "reserved", value = "预留")
    private BigDecimal reserved;

    /**
     * Stored, not computed. Nothing here derives it from balance minus preempt and reserved, so it
     * is whatever value the producer set.
     */
    @ApiModelProperty(name = "available", value = "可用")
    private BigDecimal available;

    @ApiModelProperty(name = "intransit", value = "在途")
    private BigDecimal intransit;

    /**
     * Long, so it holds whole quantities only, unlike the BigDecimal buckets above.
     */
    @ApiModelProperty(name = "futuresInventory", value = "期货库存")
    private Long futuresInventory;

    @ApiModelProperty(name = "futuresIssued", value = "期货已发")
    private Long futuresIssued;

    /**
     * Pending receipts, also a whole-number Long.
     */
    @ApiModelProperty(name = "pending", value = "待收")
    private Long pending;

    /**
     * Flag with 0 for off and 1 for on, per its description. Other values are not rejected here,
     * and null means unset.
     */
    @ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
    private Integer inventoryShareStatus;

    /**
     * Held as a String although its codes are the digits 0 to 3, so comparisons must use "1"
     * rather than the number 1, while warehouseSubType below is an Integer.
     */
    @ApiModelProperty(name = "warehouseType", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
    private String warehouseType;

    /**
     * Codes 0 to 3 belong to physical warehouses, 4 to 6 to logical, 7 to 8 to shared and 9 to 11
     * to channel warehouses. Nothing here checks that a subtype fits warehouseType, so type "0"
     * with subtype 5 is accepted.
     */
    @ApiModelProperty(name = "warehouseSubType", value = "仓库子类型  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
    private Integer warehouseSubType;

    /**
     * Defective and compensation counts are Long values kept outside balance; no field here adds
     * them together.
     */
    @ApiModelProperty(name = "imperfections", value = "残次品")
    private Long imperfections;

    @ApiModelProperty(name = "indemnity", value = "赔付品")
    private Long indemnity;

    /**
     * Owning organization as ID and name, carried side by side without cross-checks.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Expire and produce dates are java.util.Date, which is mutable, and no check requires the
     * produce date to come first.
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * Batch pairs with the two dates to describe batch-level stock. Nothing requires the three to
     * be set together.
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Real-time stock quantity reported for the marketing cloud, per its description. It is kept
     * separate from balance and available.
     */
    @ApiModelProperty(name = "synNum", value = "营销云实时库存数量")
    private BigDecimal synNum;

    /**
     * Carried as a Long alongside the row; this class never changes or increments it.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private Long version;

    /**
     * Each field has a setter followed by its getter, and none of them convert, copy or validate.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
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

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * Quantity setters accept null and negative values alike.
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

    public void setReserved(BigDecimal reserved) {
        this.reserved = reserved;
    }

    public BigDecimal getReserved() {
        return reserved;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public void setIntransit(BigDecimal intransit) {
        this.intransit = intransit;
    }

    public BigDecimal getIntransit() {
        return intransit;
    }

    public void setFuturesInventory(Long futuresInventory) {
        this.futuresInventory = futuresInventory;
    }

    public Long getFuturesInventory() {
        return futuresInventory;
    }

    public void setFuturesIssued(Long futuresIssued) {
        this.futuresIssued = futuresIssued;
    }

    public Long getFuturesIssued() {
        return futuresIssued;
    }

    public void setPending(Long pending) {
        this.pending = pending;
    }

    public Long getPending() {
        return pending;
    }

    public void setInventoryShareStatus(Integer inventoryShareStatus) {
        this.inventoryShareStatus = inventoryShareStatus;
    }

    public Integer getInventoryShareStatus() {
        return inventoryShareStatus;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseSubType(Integer warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }

    public Integer getWarehouseSubType() {
        return warehouseSubType;
    }

    public void setImperfections(Long imperfections) {
        this.imperfections = imperfections;
    }

    public Long getImperfections() {
        return imperfections;
    }

    public void setIndemnity(Long indemnity) {
        this.indemnity = indemnity;
    }

    public Long getIndemnity() {
        return indemnity;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Stores the caller's Date object itself, so a later change to that object alters this row
     * too.
     */
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the stored Date, so a caller modifying it changes this row.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setSynNum(BigDecimal synNum) {
        this.synNum = synNum;
    }

    public BigDecimal getSynNum() {
        return synNum;
    }

    /**
     * Sets whatever version the caller passes, with no comparison to the current value.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }

}
