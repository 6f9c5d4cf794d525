/*
 * Carries a tray count for one material item in one physical warehouse, with the warehouse given
 * by ID, code and name, as plain fields with hand-written getters and setters.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Whatever BaseRespDto supplies is inherited. This class adds no equals, hashCode or toString of
 * its own, and each setter simply stores its argument.
 */
@ApiModel(value="PcpPhysicalTrayRespDto", description="PCP物料仓库托盘数列表Eo对象")
public class PcpPhysicalTrayRespDto extends BaseRespDto {
	@ApiModelProperty(name = "id",value = "主键ID")
	private  Long  id   ;

	/**
	 * The count is a boxed Long, so an unset count reads as null, not zero. The setter stores any
	 * value, negative included, with no check.
	 */
	@ApiModelProperty(name = "trayNum",value = "托盘数数量")
	private  Long  trayNum   ;

	@ApiModelProperty(name = "itemId",value = "物料ID")
	private  Long  itemId   ;

	@ApiModelProperty(name = "physicalWarehouseCode",value = "物理仓编码")
	private String physicalWarehouseCode;

	@ApiModelProperty(name = "physicalWarehouseName",value = "物理仓名称")
	private String physicalWarehouseName;

	/**
	 * The three warehouse fields are set independently, so nothing here keeps the ID, code and
	 * name consistent with one another.
	 */
	@ApiModelProperty(name = "physicalWarehouseId",value = "物理仓ID")
	private Long physicalWarehouseId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTrayNum() {
		return trayNum;
	}

	public void setTrayNum(Long trayNum) {
		this.trayNum = trayNum;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getPhysicalWarehouseCode() {
		return physicalWarehouseCode;
	}

	public void setPhysicalWarehouseCode(String physicalWarehouseCode) {
		this.physicalWarehouseCode = physicalWarehouseCode;
	}

	public String getPhysicalWarehouseName() {
		return physicalWarehouseName;
	}

	public void setPhysicalWarehouseName(String physicalWarehouseName) {
		this.physicalWarehouseName = physicalWarehouseName;
	}

	public Long getPhysicalWarehouseId() {
		return physicalWarehouseId;
	}

	public void setPhysicalWarehouseId(Long physicalWarehouseId) {
		this.physicalWarehouseId = physicalWarehouseId;
	}
}
