/*
 * Describes one line of a bill: the bill it belongs to by id and number, the warehouse and
 * optional position, the cargo by id and by code, a quantity, a status, audit fields and an
 * optional package. It is a mutable bean whose fields are all reference types, so any field may be
 * null until set. The allowEmptyValue flags only tell API clients which fields may be left empty;
 * nothing here enforces them.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * BillDetailDto对象
 * </p>
 *
 */
@ApiModel(value = "BillDetailDto",description="BillDetailDto对象")
public class BillDetailReqDto extends RequestDto{

    /**
     * Line id, marked allowEmptyValue, so a request may leave it empty.
     */
    @ApiModelProperty(name = "id", value = "   ",allowEmptyValue = true)
    private Long id;

    /**
     * The line can point to its bill by billId, by billNo, or by both, and both fields are marked
     * as possibly empty.
     */
    @ApiModelProperty(name = "billId", value = " 单据ID  ",allowEmptyValue = true)
    private Long billId;

    @ApiModelProperty(name = "billNo", value = " 单据编号  ",allowEmptyValue = true)
    private String billNo;

    /**
     * Unlike positionId, warehouseId carries no allowEmptyValue flag, so it is documented as
     * expected, though this class does not check it.
     */
    @ApiModelProperty(name = "warehouseId", value = " 仓库ID  ")
    private Long warehouseId;

    @ApiModelProperty(name = "positionId", value = " 仓位ID  ",allowEmptyValue = true)
    private Long positionId;

    @ApiModelProperty(name = "cargoId", value = " 货品ID  ")
    private Long cargoId;


    /**
     * Holds the cargo as a code next to the numeric cargoId above.
     */
    @ApiModelProperty(name = "cargoId", value = " 货品ID  ")
    private String cargoCode;
    /**
     * Quantity as a Long; this class performs no sign or zero check.
     */
    @ApiModelProperty(name = "num", value = " 货品数量  ")
    private Long num;

    /**
     * A String status, where per its description "0" means disabled and "1" means enabled; other
     * strings are not rejected here.
     */
    @ApiModelProperty(name = "status", value = " 0禁用，1启用  ")
    private String status;

    /**
     * The four audit fields (creator, creation time, last updater and last update time) are all
     * marked allowEmptyValue.
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ",allowEmptyValue = true)
    private String createPerson;

    @ApiModelProperty(name = "createTime", value = " 创建时间  ",allowEmptyValue = true)
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = " 修改人  ",allowEmptyValue = true)
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ",allowEmptyValue = true)
    private Date updateTime;
    /**
     * Optional package id, also allowed to be empty.
     */
    @ApiModelProperty(name = "packageId", value = " 包裹id  ", allowEmptyValue = true)
    private Long packageId;

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    /**
     * The accessors neither copy nor validate. A Date passed to a setter is stored by reference,
     * so changing that Date afterwards also changes this line.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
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

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getPackageId() {
        return packageId;
    }

}
