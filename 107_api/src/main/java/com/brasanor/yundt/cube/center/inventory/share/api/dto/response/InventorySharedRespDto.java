/*
 * Describes one inventory sharing configuration: how much stock a main virtual warehouse shares,
 * by ratio or by quantity, which items it covers and which warehouses take part. The item and
 * warehouse details come as nested lists, and Lombok's @Data supplies every accessor.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * sharedNumerical is read through sharedType: with ratio, a stored 10 means 10 percent, so 10
 * percent of 200 units is 20; with quantity, a stored 10 means 10 units. sharedItemScope (all or
 * part) and sharedStatus (enable or disable) are plain strings rather than enums, so nothing here
 * checks their values.
 */
@Data
@ApiModel(value = "InventorySharedRespDto", description = "库存共享配置Eo对象")
public class InventorySharedRespDto extends BaseRespDto {

	/**
	 * 共享配置编码
	 */
	@ApiModelProperty(name = "sharedCode", value = "共享配置编码")
	private String sharedCode;
	
	/**
	 * 共享配置名称
	 */
	@ApiModelProperty(name = "sharedName", value = "共享配置名称")
	private String sharedName;
	
	/**
	 * 共享配置类型
	 * ratio-按比例配置,quantity-按数量配置
	 */
	@ApiModelProperty(name = "sharedType", value = "共享配置类型,ratio-按比例配置,quantity-按数量配置")
	private String sharedType;
	
	/**
	 * 数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量
	 */
	@ApiModelProperty(name = "sharedNumerical", value = "数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
	private BigDecimal sharedNumerical;
	
	/**
	 * 状态
	 * enable-启用,disable-禁用
	 */
	@ApiModelProperty(name = "sharedStatus", value = "状态,enable-启用,disable-禁用")
	private String sharedStatus;

	/**
	 * 主虚仓仓库编码
	 */
	@ApiModelProperty(name = "virtualWarehouseCode", value = "主虚仓仓库编码")
	private String virtualWarehouseCode;

	/**
	 * 主虚仓仓库名称
	 */
	@ApiModelProperty(name = "virtualWarehouseName", value = "主虚仓仓库名称")
	private String virtualWarehouseName;

	/**
	 * 供货商品的范围
	 * all-全部商品，part部分商品
	 */
	@ApiModelProperty(name = "sharedItemScope", value = "供货商品的范围，all-全部商品，part部分商品")
	private String sharedItemScope;
	
	/**
	 * 库存共享配置商品明细信息
	 */
	@ApiModelProperty(name = "sharedItemList", value = "库存共享配置商品明细信息")
	private List<InventorySharedItemRespDto> sharedItemList;
	
	/**
	 * 库存共享配置仓库明细信息
	 */
	@ApiModelProperty(name = "warehouseList", value = "库存共享配置仓库明细信息")
	private List<InventorySharedWarehouseRespDto> warehouseList;

}
