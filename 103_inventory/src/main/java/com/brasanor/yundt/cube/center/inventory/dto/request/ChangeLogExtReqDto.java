/*
 * Describes one stock change-log entry as a request body. It holds the related document number,
 * the cargo with its codes and barcode, the owning client, the warehouse, the organization, an
 * entry type, and three amounts: stock before the change, the change itself, and stock after. It
 * extends RequestDto and is a flat bean: setters store values unchanged and getters return them.
 * No method validates, derives or cross-checks fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 库存流水Eo对象
 */
@ApiModel(value = "ChangeLogExtReqDto", description = "库存流水Eo对象")
public class ChangeLogExtReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Its documentation calls this the related document number. It is free text, and nothing here
     * checks its format or presence.
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "cargoNo", value = "货品货号")
    private String cargoNo;

    @ApiModelProperty(name = "cargoBarCode", value = "货品条码")
    private String cargoBarCode;

    /**
     * clientId and clientName are set separately, so the bean does not keep the name in step with
     * the id.
     */
    @ApiModelProperty(name = "clientId", value = "所属客户")
    private Long clientId;

    @ApiModelProperty(name = "clientName", value = "所属客户名称")
    private String clientName;

    /**
     * The warehouse id is held as a String, unlike the Long ids of cargo, client and organization
     * in this class.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private String warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Documented codes are 0 for other, 1 for e-commerce and 2 for mini-program warehouses. Any
     * Integer or null is accepted.
     */
    @ApiModelProperty(name = "warehouseSubType", value = "仓库子类型： 0 其他仓，1电商仓，2小程序仓")
    private Integer warehouseSubType;

    /**
     * Documented codes run from 1 to 7: sales order, after-sale order, allocation, replenishment,
     * transfer, return and stock adjustment. The setter does not restrict the value.
     */
    @ApiModelProperty(name = "type", value = "类型：1：销售订单、2：售后订单:3：配货单:4：补货单:5：调货单、6：返货单、7：库存调整")
    private Integer type;

    /**
     * oldNum, changeNum and newNum are stored exactly as given in BigDecimal. The class never
     * computes newNum from the other two, so a caller filling one entry must set all three.
     */
    @ApiModelProperty(name = "oldNum", value = "原库存数")
    private BigDecimal oldNum;

    @ApiModelProperty(name = "changeNum", value = "更改库存数")
    private BigDecimal changeNum;

    @ApiModelProperty(name = "newNum", value = "新库存数")
    private BigDecimal newNum;

    /**
     * organizationId and organizationName, like the client pair, are independent fields with no
     * lookup between them.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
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

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setCargoBarCode(String cargoBarCode) {
        this.cargoBarCode = cargoBarCode;
    }

    public String getCargoBarCode() {
        return cargoBarCode;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseId() {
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

    public void setWarehouseSubType(Integer warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }

    public Integer getWarehouseSubType() {
        return warehouseSubType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setOldNum(BigDecimal oldNum) {
        this.oldNum = oldNum;
    }

    public BigDecimal getOldNum() {
        return oldNum;
    }

    public void setChangeNum(BigDecimal changeNum) {
        this.changeNum = changeNum;
    }

    public BigDecimal getChangeNum() {
        return changeNum;
    }

    public void setNewNum(BigDecimal newNum) {
        this.newNum = newNum;
    }

    public BigDecimal getNewNum() {
        return newNum;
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

}
