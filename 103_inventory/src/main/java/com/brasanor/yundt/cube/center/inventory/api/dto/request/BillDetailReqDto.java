/*
 * Request DTO for one line of a bill. It names the bill by id and number, the warehouse and
 * position, the cargo with its quantity, an optional package, a status, and creator and updater
 * fields. Apart from extending RequestDto, it holds only plain getters and setters and has no
 * logic. Swagger documents it under the model name BillDetailDto rather than its class name.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="BillDetailDto",description="BillDetailDto对象")
public class BillDetailReqDto extends RequestDto{
	    
    /**
     * Swagger gives this id a blank description and allows an empty value.
     */
    @ApiModelProperty(name="id",value="   ",allowEmptyValue=true)
    private Long id;
	    
    @ApiModelProperty(name="billId",value=" 单据ID  ",allowEmptyValue=true)
    private Long billId;
	    
    @ApiModelProperty(name="billNo",value=" 单据编号  ",allowEmptyValue=true)
    private String billNo;
	    
    /**
     * Unlike most fields, warehouse, cargo, quantity and status lack allowEmptyValue. This only
     * affects the docs, because no validation annotation enforces them.
     */
    @ApiModelProperty(name="warehouseId",value=" 仓库ID  ")
    private Long warehouseId;
	    
    @ApiModelProperty(name="positionId",value=" 仓位ID  ",allowEmptyValue=true)
    private Long positionId;
	    
    @ApiModelProperty(name="cargoId",value=" 货品ID  ")
    private Long cargoId;
	    
    /**
     * The quantity is a Long with no range check here, so null, zero or negative values pass
     * through unchanged.
     */
    @ApiModelProperty(name="num",value=" 货品数量  ")
    private Long num;
	    
    /**
     * The status is a String even though it is documented as 0 disabled and 1 enabled. Any text is
     * accepted.
     */
    @ApiModelProperty(name="status",value=" 0禁用，1启用  ")
    private String status;
	    
    @ApiModelProperty(name="createPerson",value=" 创建人  ",allowEmptyValue=true)
    private String createPerson;
	    
    /**
     * The timestamps are java.util.Date, which is mutable. The getters and setters hand over the
     * same object reference.
     */
    @ApiModelProperty(name="createTime",value=" 创建时间  ",allowEmptyValue=true)
    private Date createTime;
	    
    @ApiModelProperty(name="updatePerson",value=" 修改人  ",allowEmptyValue=true)
    private String updatePerson;
	    
    @ApiModelProperty(name="updateTime",value=" 最近一次修改时间  ",allowEmptyValue=true)
    private Date updateTime;
	    
    @ApiModelProperty(name="packageId",value=" 包裹id  ",allowEmptyValue=true)
    private Long packageId;
	
	public void setId(Long id){
		this.id=id;
	}
	
	public Long getId(){
		return this.id;
	}
	public void setBillId(Long billId){
		this.billId=billId;
	}
	
	public Long getBillId(){
		return this.billId;
	}
	public void setBillNo(String billNo){
		this.billNo=billNo;
	}
	
	public String getBillNo(){
		return this.billNo;
	}
	public void setWarehouseId(Long warehouseId){
		this.warehouseId=warehouseId;
	}
	
	public Long getWarehouseId(){
		return this.warehouseId;
	}
	public void setPositionId(Long positionId){
		this.positionId=positionId;
	}
	
	public Long getPositionId(){
		return this.positionId;
	}
	public void setCargoId(Long cargoId){
		this.cargoId=cargoId;
	}
	
	public Long getCargoId(){
		return this.cargoId;
	}
	/**
	 * Stores the quantity as given, without any check.
	 */
	public void setNum(Long num){
		this.num=num;
	}
	
	public Long getNum(){
		return this.num;
	}
	public void setStatus(String status){
		this.status=status;
	}
	
	public String getStatus(){
		return this.status;
	}
	public void setCreatePerson(String createPerson){
		this.createPerson=createPerson;
	}
	
	public String getCreatePerson(){
		return this.createPerson;
	}
	public void setCreateTime(Date createTime){
		this.createTime=createTime;
	}
	
	public Date getCreateTime(){
		return this.createTime;
	}
	public void setUpdatePerson(String updatePerson){
		this.updatePerson=updatePerson;
	}
	
	public String getUpdatePerson(){
		return this.updatePerson;
	}
	public void setUpdateTime(Date updateTime){
		this.updateTime=updateTime;
	}
	
	public Date getUpdateTime(){
		return this.updateTime;
	}
	/**
	 * The package id is optional according to allowEmptyValue.
	 */
	public void setPackageId(Long packageId){
		this.packageId=packageId;
	}
	
	public Long getPackageId(){
		return this.packageId;
	}
}
