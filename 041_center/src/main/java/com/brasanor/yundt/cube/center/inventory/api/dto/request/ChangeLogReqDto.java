/*
 * Holds one inventory change-log row as request input. It carries the related document number, the
 * goods, client and warehouse identity, the change type, the stock quantities, and creator and
 * updater audit fields. It has the same columns as ChangeLogPageReqDto but no paging or
 * update-time window. Each field is a nullable value set and read through plain accessors, with no
 * validation or defaulting.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Shares the Swagger model name ChangeLogDto with ChangeLogPageReqDto.
 */
@ApiModel(value = "ChangeLogDto", description = "ChangeLogDto对象")
public class ChangeLogReqDto extends RequestDto {

	/**
	 * Record key with a blank Swagger description; it stays null when the client omits it.
	 */
	@ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
	private Long id;

	/**
	 * Number of the related document whose processing the row records; it is read together with
	 * type, which gives the kind of document.
	 */
	@ApiModelProperty(name = "relevanceNo", value = " 关联单号  ", allowEmptyValue = true)
	private String relevanceNo;

	/**
	 * Goods key; cargoCode, cargoName, cargoNo and cargoBarCode below describe the same goods, and
	 * nothing here checks that they agree.
	 */
	@ApiModelProperty(name = "cargoId", value = " 货品ID  ", allowEmptyValue = true)
	private Long cargoId;

	@ApiModelProperty(name = "cargoCode", value = " 货品编码  ", allowEmptyValue = true)
	private String cargoCode;

	@ApiModelProperty(name = "cargoName", value = " 货品名称  ", allowEmptyValue = true)
	private String cargoName;

	@ApiModelProperty(name = "cargoNo", value = " 货品货号  ", allowEmptyValue = true)
	private String cargoNo;

	@ApiModelProperty(name = "cargoBarCode", value = " 货品条码  ", allowEmptyValue = true)
	private String cargoBarCode;

	@ApiModelProperty(name = "clientId", value = " 所属客户  ", allowEmptyValue = true)
	private Long clientId;

	@ApiModelProperty(name = "clientName", value = " 所属客户名称  ", allowEmptyValue = true)
	private String clientName;

	/**
	 * Warehouse key typed as String, unlike the Long cargoId and clientId.
	 */
	@ApiModelProperty(name = "warehouseId", value = " 仓库ID  ", allowEmptyValue = true)
	private String warehouseId;

	@ApiModelProperty(name = "warehouseCode", value = " 仓库编码  ", allowEmptyValue = true)
	private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = " 仓库名称  ", allowEmptyValue = true)
	private String warehouseName;

	/**
	 * 0 other warehouse, 1 e-commerce warehouse, 2 mini-program warehouse; any other Integer or
	 * null is stored without complaint.
	 */
	@ApiModelProperty(name = "warehouseSubType", value = " 仓库子类型： 0 其他仓，1电商仓，2小程序仓  ", allowEmptyValue = true)
	private Integer warehouseSubType;

	/**
	 * 1 sales order, 2 after-sales order, 3 allocation, 4 replenishment, 5 transfer, 6 return, 7
	 * stock adjustment; no range is enforced.
	 */
	@ApiModelProperty(name = "type", value = " 类型：1：销售订单、2：售后订单:3：配货单:4：补货单:5：调货单、6：返货单、7：库存调整  ", allowEmptyValue = true)
	private Integer type;

	/**
	 * Stock count before the change; BigDecimal holds fractional quantities exactly. The three
	 * quantity fields are stored independently, so nothing here keeps newNum equal to oldNum plus
	 * changeNum.
	 */
	@ApiModelProperty(name = "oldNum", value = " 原库存数  ", allowEmptyValue = true)
	private BigDecimal oldNum;

	@ApiModelProperty(name = "changeNum", value = " 更改库存数  ", allowEmptyValue = true)
	private BigDecimal changeNum;

	@ApiModelProperty(name = "newNum", value = " 新库存数  ", allowEmptyValue = true)
	private BigDecimal newNum;

	@ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
	private String createPerson;

	/**
	 * Creation timestamp as a java.util.Date. Date is mutable and the accessors hand over the same
	 * instance, so changing the returned object changes this DTO.
	 */
	@ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
	private Date createTime;

	@ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
	private String updatePerson;

	@ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
	private Date updateTime;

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

	/**
	 * Replaces the last-modified time with the given Date object itself, not a copy; passing null
	 * clears it.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

}
