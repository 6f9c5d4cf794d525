/*
 * Carries one inventory change record out of the service as a response object. Each field declared
 * here is a wrapper or reference type with no initializer, so it stays null until its setter is
 * called. Getters return the stored value unchanged, with no checks or derived values. The Swagger
 * annotations only feed the generated API description. The class sets no rule linking the before
 * and after quantities, the codes and their name strings, or the warehouse and cargo identifiers,
 * so whoever fills it must keep them consistent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description : 库存变更日志响应对象
 */
@ApiModel(value = "StorageChangeExtLogRespDto",description = "库存变更日志Eo对象")
public class StorageChangeExtLogRespDto extends BaseRespDto{

    /**
     * Integer codes and their name strings (typeName, businessTypeName) are separate fields, and
     * nothing here derives one from the other. Setting only the code leaves the name null in the
     * response.
     */
    @ApiModelProperty(name = "type", value = "类型：1预占、2出库、3入库")
    private Integer type;

    @ApiModelProperty(name = "typeName", value = "单据类型名称：1预占、2出库、3入库")
    private String typeName;

    @ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
    private Integer orderSrc;

    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseId", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型   ( 0 实物仓、1 逻辑仓)")
    private Integer warehouseType;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;


    /**
     * Quantities are BigDecimal, which keeps decimal amounts exact. Compare them with compareTo
     * rather than equals, because equals also checks scale: 2.0 and 2.00 are not equal under
     * equals.
     */
    @ApiModelProperty(name = "oldAvailable", value = "旧可用")
    private BigDecimal oldAvailable;

    /**
     * The class does not relate num to the old and new values. For example, oldBalance 10, num 3
     * and newBalance 7 are stored exactly as given, whatever sign convention the producer uses.
     */
    @ApiModelProperty(name = "num", value = "变动数量")
    private BigDecimal num;

    @ApiModelProperty(name = "newBalance", value = "新库存总数")
    private BigDecimal newBalance;

    @ApiModelProperty(name = "newAvailable", value = "新可用")
    private BigDecimal newAvailable;

    @ApiModelProperty(name = "businessType", value = "单据类型\\n" +
            "出库：0采购冲销、1采购退货、2托外出库、3报废出库、4销售出库、5寄售出库、6退货入库冲销、\n" +
            "7盘点出库、8拆机出货、9调拨出库、10借机出库、11配件补发、12辅材领用、13赠送样机、14活动领料、\n" +
            "15营销领料、16逻辑仓借货出库、17逻辑仓销售出库、\\n" +
            "入库：50采购入库、51采购退货冲销、52售后领料、\n" +
            "53退货入库、54托外退货、55报废入库、56销售出库冲销、57寄售要货冲销、58寄售入库、59盘点入库、60拆机收货、\n" +
            "61调拨出库冲销、62调拨入库、63借机退回、64辅材领用退回、65赠送样机退货、66活动领料退货、67营销领料退回、\n" +
            "68逻辑仓分货入库、69逻辑仓借货入库")
    private Integer businessType;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    /**
     * changeTime is a mutable java.util.Date, and the setter and getter pass the same object. A
     * caller that changes the returned Date also changes this DTO's value.
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;

    @ApiModelProperty(name = "oldBalance", value = "旧库存数")
    private BigDecimal oldBalance;

    @ApiModelProperty(name = "storageOrderNo", value = "出入库单号")
    private String storageOrderNo;

    /**
     * Accessors follow JavaBean get/set naming, which is how reflection-based JSON serializers and
     * Swagger find each property. Renaming one changes the exposed property name.
     */
    public String getStorageOrderNo() {
        return storageOrderNo;
    }

    public void setStorageOrderNo(String storageOrderNo) {
        this.storageOrderNo = storageOrderNo;
    }

    public BigDecimal getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(BigDecimal oldBalance) {
        this.oldBalance = oldBalance;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(Integer orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getOldAvailable() {
        return oldAvailable;
    }

    public void setOldAvailable(BigDecimal oldAvailable) {
        this.oldAvailable = oldAvailable;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getNewAvailable() {
        return newAvailable;
    }

    public void setNewAvailable(BigDecimal newAvailable) {
        this.newAvailable = newAvailable;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    /**
     * Accepts any Integer, including null and values outside the codes listed in the field's
     * annotation; no range check is made here.
     */
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
}
