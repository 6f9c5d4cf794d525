/*
 * Holds one row of the in_cargo_storage_total table as a plain Java object. Each private field is
 * bound through @Column to the column named in its annotation, and a public setter and getter pair
 * writes and reads it with no checks, conversion or derived values. Quantities are split between
 * BigDecimal and Long fields. Every field is a wrapper or reference type, so a column that is left
 * unset stays null.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "in_cargo_storage_total")
public class CargoStorageTotalEo extends CubeBaseEo {

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "position_id")
    private Long positionId;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * balance, preempt, reserved, available and intransit are BigDecimal, so they can hold
     * fractional quantities. Compare them with compareTo rather than equals when scales may
     * differ: under equals, 5.0 and 5.00 are not equal.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "reserved")
    private BigDecimal reserved;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "intransit")
    private BigDecimal intransit;

    /**
     * futuresInventory, futuresIssued and pending are Long rather than BigDecimal. Arithmetic that
     * mixes them with the quantities above needs a conversion such as BigDecimal.valueOf, and a
     * null value must be checked before unboxing.
     */
    @Column(name = "futures_inventory")
    private Long futuresInventory;

    @Column(name = "futures_issued")
    private Long futuresIssued;
    
    @Column(name = "pending")
    private Long pending;

    /**
     * inventoryShareStatus is a raw Integer, and this class defines no allowed values, so any
     * number or null is accepted.
     */
    @Column(name = "inventory_share_status")
    private Integer inventoryShareStatus;

    /**
     * warehouseType is a String while warehouseSubType is an Integer, so the two cannot be
     * compared or combined directly.
     */
    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_sub_type")
    private Integer warehouseSubType;

    @Column(name = "imperfections")
    private Long imperfections;

    @Column(name = "indemnity")
    private Long indemnity;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * Nothing here checks that produceTime precedes expireTime, so either date may be null or in
     * any order.
     */
    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "batch")
    private String batch;

    @Column(name = "syn_num")
    private BigDecimal synNum;

    /**
     * version is an ordinary mapped column. This class neither increments it nor carries a locking
     * annotation, so any change to it must come from a caller through setVersion.
     */
    @Column(name = "version")
    private Long version;

    /**
     * Setters assign the argument as given, null included, and each getter returns the field as
     * stored. None of them validates, rounds or updates a related field.
     */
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

    /**
     * Setting available does not change balance, preempt, reserved or intransit, and setting those
     * does not change available. Any relation between these quantities must be kept by the caller.
     */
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
     * The Date passed in is kept by reference, and getExpireTime returns that same object.
     * Mutating a Date after setting it, or after reading it, therefore changes this entity's value
     * too. The same holds for produceTime.
     */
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

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }
}
