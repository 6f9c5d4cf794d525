/*
 * Carries one row of a channel-warehouse paged query back to the caller: the warehouse's own
 * attributes plus the order channel codes and logic warehouses linked to it. Lombok's @Data
 * generates the accessors, so the class holds no logic, and the Swagger annotations describe each
 * field for the API docs.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
@ApiModel(value = "ChannelWarehouseRespDto", description = "渠道仓分页查询列表DTO对象")
public class ChannelWarehouseRespDto extends BaseRespDto {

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
	 * 仓库类型，待定
	 */
	@ApiModelProperty(name = "warehouseType", value = "仓库类型，待定")
	private Integer warehouseType;
	
	/**
	 * 仓库状态 initial-初始,enable-有效,disable-无效
	 */
	@ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
	private String warehouseStatus;
	
	/**
	 * 负责人
	 */
	@ApiModelProperty(name = "contact", value = "负责人")
	private String contact;
	
	/**
	 * 线上/线下标识 online，offline
	 */
	@ApiModelProperty(name = "lineType", value = "线上/线下标识 online，offline")
	private String lineType;
	
	/**
	 * 联系电话
	 */
	@ApiModelProperty(name = "phone", value = "联系电话")
	private String phone;
	
	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

    /**
     * 关联订单渠道
     */
    @ApiModelProperty(name = "orderChannelCodes", value = "关联订单渠道")
	private Set<String> orderChannelCodes;

    /**
     * 关联到的逻辑仓信息
     */
    @ApiModelProperty(name = "logicWarehouseList", value = "关联到的逻辑仓信息")
    private List<CsLogicWarehouseRespDto> logicWarehouseList;
}
