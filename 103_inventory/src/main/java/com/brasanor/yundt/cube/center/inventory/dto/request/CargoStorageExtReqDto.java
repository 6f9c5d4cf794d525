/*
 * Carries one cargo-stock record: the warehouse, position and organization it belongs to, the
 * cargo it is for, and its quantity figures. It extends RequestDto and declares no validation
 * constraints, so any field may arrive null and callers must check what they need. Each quantity
 * is set on its own and no accessor recomputes one figure from another, so available, balance,
 * preempt and reserved agree only if the caller keeps them in step.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CargoStorageExtReqDto", description = "货品库存Eo对象")
public class CargoStorageExtReqDto extends RequestDto{

	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	@ApiModelProperty(name = "groupId", value = "分组ID")
	private Long groupId;

	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private Long warehouseId;

	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;

	@ApiModelProperty(name = "positionId", value = "仓位ID")
	private Long positionId;

	@ApiModelProperty(name = "cargoId", value = "货品ID")
	private Long cargoId;

	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;

	@ApiModelProperty(name = "cargoName", value = "货品名称")
	private String cargoName;

	@ApiModelProperty(name = "artNo", value = "货品货号")
	private String artNo;

	/**
	 * Its API description is blank, unlike every other field in this class.
	 */
	@ApiModelProperty(name = "barCode", value = "")
	private String barCode;

	/**
	 * The five figures from balance to intransit are BigDecimal, while the later counts
	 * futuresInventory, futuresIssued, pending, imperfections and indemnity are Long, so
	 * arithmetic mixing the two groups needs an explicit conversion such as BigDecimal.valueOf.
	 */
	@ApiModelProperty(name = "balance", value = "库存总数")
	private BigDecimal balance;

	@ApiModelProperty(name = "preempt", value = "预占")
	private BigDecimal preempt;

	@ApiModelProperty(name = "reserved", value = "预留")
	private BigDecimal reserved;

	@ApiModelProperty(name = "available", value = "可用")
	private BigDecimal available;

	@ApiModelProperty(name = "intransit", value = "在途")
	private BigDecimal intransit;

	/**
	 * Long rather than BigDecimal, so no fractional amount can be held here; a null value must be
	 * checked before unboxing to long.
	 */
	@ApiModelProperty(name = "futuresInventory", value = "期货库存")
	private Long futuresInventory;

	@ApiModelProperty(name = "futuresIssued", value = "期货已发")
	private Long futuresIssued;

	@ApiModelProperty(name = "pending", value = "待收")
	private Long pending;

	/**
	 * Per the description 0 means sharing off and 1 means on; as an Integer it may also be null,
	 * and no range check limits it to those two values.
	 */
	@ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
	private Integer inventoryShareStatus;

	/**
	 * Integer codes 0 to 3 here, whereas the query request uses a String type with only 0 and 1,
	 * so the two cannot be compared without conversion.
	 */
	@ApiModelProperty(name = "warehouseType", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
	private Integer warehouseType;

	/**
	 * The sub-type codes 0 to 11 are grouped by warehouseType in the description: 0 to 3 physical,
	 * 4 to 6 logical, 7 and 8 shared, 9 to 11 channel. Nothing here checks that a sub-type fits
	 * its type, so warehouseType 0 with sub-type 9 is accepted.
	 */
	@ApiModelProperty(name = "warehouseSubType", value = "仓库子类型  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、" +
			"5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
	private Integer warehouseSubType;

	/**
	 * A Long count that no method here links to balance or available; it is stored and returned
	 * unchanged.
	 */
	@ApiModelProperty(name = "imperfections", value = "残次品")
	private Long imperfections;

	@ApiModelProperty(name = "indemnity", value = "陪付品")
	private Long indemnity;

	/**
	 * organizationId and organizationName are set separately, and nothing ties the name to the id.
	 */
	@ApiModelProperty(name = "organizationId", value = "组织ID")
	private Long organizationId;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setGroupId(Long groupId){
		this.groupId=groupId;
	}
	public Long getGroupId(){
		return this.groupId;
	}
	public void setWarehouseId(Long warehouseId){
		this.warehouseId=warehouseId;
	}
	public Long getWarehouseId(){
		return this.warehouseId;
	}
	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode=warehouseCode;
	}
	public String getWarehouseCode(){
		return this.warehouseCode;
	}
	public void setWarehouseName(String warehouseName){
		this.warehouseName=warehouseName;
	}
	public String getWarehouseName(){
		return this.warehouseName;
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
	public void setCargoCode(String cargoCode){
		this.cargoCode=cargoCode;
	}
	public String getCargoCode(){
		return this.cargoCode;
	}
	public void setCargoName(String cargoName){
		this.cargoName=cargoName;
	}
	public String getCargoName(){
		return this.cargoName;
	}
	public void setArtNo(String artNo){
		this.artNo=artNo;
	}
	public String getArtNo(){
		return this.artNo;
	}
	public void setBarCode(String barCode){
		this.barCode=barCode;
	}
	public String getBarCode(){
		return this.barCode;
	}
	public void setBalance(BigDecimal balance){
		this.balance=balance;
	}
	public BigDecimal getBalance(){
		return this.balance;
	}
	public void setPreempt(BigDecimal preempt){
		this.preempt=preempt;
	}
	public BigDecimal getPreempt(){
		return this.preempt;
	}
	public void setReserved(BigDecimal reserved){
		this.reserved=reserved;
	}
	public BigDecimal getReserved(){
		return this.reserved;
	}
	public void setAvailable(BigDecimal available){
		this.available=available;
	}
	public BigDecimal getAvailable(){
		return this.available;
	}
	public void setIntransit(BigDecimal intransit){
		this.intransit=intransit;
	}
	public BigDecimal getIntransit(){
		return this.intransit;
	}
	public void setFuturesInventory(Long futuresInventory){
		this.futuresInventory=futuresInventory;
	}
	public Long getFuturesInventory(){
		return this.futuresInventory;
	}
	public void setFuturesIssued(Long futuresIssued){
		this.futuresIssued=futuresIssued;
	}
	public Long getFuturesIssued(){
		return this.futuresIssued;
	}
	public void setPending(Long pending){
		this.pending=pending;
	}
	public Long getPending(){
		return this.pending;
	}
	public void setInventoryShareStatus(Integer inventoryShareStatus){
		this.inventoryShareStatus=inventoryShareStatus;
	}
	public Integer getInventoryShareStatus(){
		return this.inventoryShareStatus;
	}

	/**
	 * Accessors for warehouseType, written getter first unlike the rest; they store and return the
	 * field unchanged like the others.
	 */
	public Integer getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseType(Integer warehouseType) {
		this.warehouseType = warehouseType;
	}

	public void setWarehouseSubType(Integer warehouseSubType){
		this.warehouseSubType=warehouseSubType;
	}
	public Integer getWarehouseSubType(){
		return this.warehouseSubType;
	}
	public void setImperfections(Long imperfections){
		this.imperfections=imperfections;
	}
	public Long getImperfections(){
		return this.imperfections;
	}
	public void setIndemnity(Long indemnity){
		this.indemnity=indemnity;
	}
	public Long getIndemnity(){
		return this.indemnity;
	}
	public void setOrganizationId(Long organizationId){
		this.organizationId=organizationId;
	}
	public Long getOrganizationId(){
		return this.organizationId;
	}
	public void setOrganizationName(String organizationName){
		this.organizationName=organizationName;
	}
	public String getOrganizationName(){
		return this.organizationName;
	}
}
