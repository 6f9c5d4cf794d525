/*
 * Carries an inventory sharing configuration as a request object: its own code, name, type,
 * numeric value, status and main virtual warehouse, plus two nested lists of item and warehouse
 * detail DTOs. Every field is a plain mutable property with no validation or defaulting, so any
 * field a caller does not set stays null. The Swagger annotations only describe the fields for
 * generated API documentation and do not change how values are stored.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 库存共享配置Eo对象
 * </p>
 */
@ApiModel(value = "InventorySharedReqDto", description = "库存共享配置Eo对象")
public class InventorySharedReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "sharedCode", value = "共享配置编码")
    private String sharedCode;

    /**
     * Sits beside the single sharedCode so one request can name several configurations; the class
     * never links the two, and either can be set or left null on its own.
     */
    @ApiModelProperty(name = "sharedCodeList", value = "共享配置编码列表")
    private List<String> sharedCodeList;

    @ApiModelProperty(name = "sharedName", value = "共享配置名称")
    private String sharedName;

    @ApiModelProperty(name = "sharedType", value = "共享配置类型,ratio-按比例配置,quantity-按数量配置")
    private String sharedType;

    /**
     * How this number is read depends on sharedType: with ratio a value of 10 means ten percent,
     * with quantity it means ten units; BigDecimal keeps fractional values such as 12.5 exact.
     */
    @ApiModelProperty(name = "sharedNumerical", value = "数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
    private BigDecimal sharedNumerical;

    @ApiModelProperty(name = "sharedStatus", value = "状态,enable-启用,disable-禁用")
    private String sharedStatus;

    @ApiModelProperty(name = "virtualWarehouseCode", value = "主虚仓仓库编码")
    private String virtualWarehouseCode;

    @ApiModelProperty(name = "virtualWarehouseName", value = "主虚仓仓库名称")
    private String virtualWarehouseName;


    /**
     * Held as free text; this class does not check it against all or part, nor require
     * sharedItemList to be filled when the scope is part.
     */
    @ApiModelProperty(name = "sharedItemScope", value = "供货商品的范围，all-全部商品，part部分商品")
    private String sharedItemScope;


    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Nested detail lists are stored by reference, and the setters and getters below pass the same
     * List object through unchanged.
     */
    @ApiModelProperty(name = "sharedItemList", value = "库存共享配置商品明细信息")
    private List<InventorySharedItemReqDto> sharedItemList;

    @ApiModelProperty(name = "warehouseList", value = "库存共享配置仓库明细信息")
    private List<InventorySharedWarehouseReqDto> warehouseList;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setSharedCode(String sharedCode) {
        this.sharedCode = sharedCode;
    }

    public String getSharedCode() {
        return this.sharedCode;
    }

    public void setSharedCodeList(List<String> sharedCodeList) {this.sharedCodeList = sharedCodeList;}

    public List<String> getSharedCodeList() {return this.sharedCodeList;}

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public String getSharedName() {
        return this.sharedName;
    }

    public void setSharedType(String sharedType) {
        this.sharedType = sharedType;
    }

    public String getSharedType() {
        return this.sharedType;
    }

    public void setSharedNumerical(BigDecimal sharedNumerical) {
        this.sharedNumerical = sharedNumerical;
    }

    public BigDecimal getSharedNumerical() {
        return this.sharedNumerical;
    }

    public void setSharedStatus(String sharedStatus) {
        this.sharedStatus = sharedStatus;
    }

    public String getSharedStatus() {
        return this.sharedStatus;
    }

    public void setVirtualWarehouseCode(String virtualWarehouseCode) {
        this.virtualWarehouseCode = virtualWarehouseCode;
    }

    public String getVirtualWarehouseCode() {
        return this.virtualWarehouseCode;
    }

    public void setVirtualWarehouseName(String virtualWarehouseName) {
        this.virtualWarehouseName = virtualWarehouseName;
    }

    public String getVirtualWarehouseName() {
        return this.virtualWarehouseName;
    }

    public String getSharedItemScope() {
        return sharedItemScope;
    }

    public void setSharedItemScope(String sharedItemScope) {
        this.sharedItemScope = sharedItemScope;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this request; it is
     * null until the setter is called.
     */
    public List<InventorySharedItemReqDto> getSharedItemList() {
        return sharedItemList;
    }

    public void setSharedItemList(List<InventorySharedItemReqDto> sharedItemList) {
        this.sharedItemList = sharedItemList;
    }

    public List<InventorySharedWarehouseReqDto> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<InventorySharedWarehouseReqDto> warehouseList) {
        this.warehouseList = warehouseList;
    }
}
