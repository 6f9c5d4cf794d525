/*
 * Holds the values of a virtual-warehouse request as seven private fields, each read and written
 * only through its own setter and getter. No method checks, trims or converts its input, so a
 * getter returns exactly what was stored, null included. The Swagger annotations only shape the
 * generated API description and add no runtime checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The value given here is the model name Swagger lists for this type, so renaming the class alone
 * does not change the documented name.
 */
@ApiModel(value = "CsVirtualWarehouseReqDto", description = "虚仓Eo对象")
public class CsVirtualWarehouseReqDto extends RequestDto {


    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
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
     * 仓库类型，0虚仓总仓，1子虚仓
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1子虚仓")
    private String warehouseType;
    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    /**
     * 仓库分类， 0虚仓总仓，1子虚仓
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类，0虚仓总仓、1子虚仓")
    private String warehouseClassify;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    
    public void setId(Long id) {
    	this.id = id;
    } 
    public  Long getId() {
    	return this.id;
    } 
    public void setWarehouseCode(String warehouseCode) {
    	this.warehouseCode = warehouseCode;
    } 
    public  String getWarehouseCode() {
    	return this.warehouseCode;
    } 
    public void setWarehouseName(String warehouseName) {
    	this.warehouseName = warehouseName;
    } 
    public  String getWarehouseName() {
    	return this.warehouseName;
    } 
    /**
     * Type is a String, so the codes 0 and 1 in the field comment arrive as text such as "0", and
     * callers must compare with string equality, not numbers.
     */
    public void setWarehouseType(String warehouseType) {
    	this.warehouseType = warehouseType;
    } 
    public  String getWarehouseType() {
    	return this.warehouseType;
    } 
    /**
     * Any text is accepted; the three listed states are not enforced here.
     */
    public void setWarehouseStatus(String warehouseStatus) {
    	this.warehouseStatus = warehouseStatus;
    } 
    public  String getWarehouseStatus() {
    	return this.warehouseStatus;
    } 
    /**
     * Classify is documented with the same two codes as type, yet the two are stored independently
     * and nothing here keeps them in step.
     */
    public void setWarehouseClassify(String warehouseClassify) {
    	this.warehouseClassify = warehouseClassify;
    } 
    public  String getWarehouseClassify() {
    	return this.warehouseClassify;
    } 

    public void setRemark(String remark) {
    	this.remark = remark;
    } 
    public  String getRemark() {
    	return this.remark;
    }

}
