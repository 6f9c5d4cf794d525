/*
 * Bundles system, store and order settings into one admin response value, with Swagger annotations
 * describing each part for API docs. The class only holds references to the three request DTOs and
 * hands them back through plain accessors, without checks or defaults.
 */
package com.brasanor.yundt.module.admin.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.StoreSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.SystemSettingReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BasicSettingRespDto",description = "基础信息")
public class BasicSettingRespDto extends BaseVo{

	/**
	 * Each of the three fields stays null until its setter runs, so readers of a partly filled
	 * response must handle null.
	 */
	@ApiModelProperty(name = "systemSettingReqDto", value = "系统配置dto")
	private SystemSettingReqDto systemSettingReqDto;

    @ApiModelProperty(name = "storeSettingReqDto", value = "门店配置dto")
	private StoreSettingReqDto storeSettingReqDto;

    /**
     * Order settings use the trade center API's request DTO rather than one from this module.
     */
    @ApiModelProperty(name = "orderSettingReqDto", value = "订单设置dto")
	private OrderSettingReqDto orderSettingReqDto;

	public SystemSettingReqDto getSystemSettingReqDto() {
		return systemSettingReqDto;
	}

	public void setSystemSettingReqDto(SystemSettingReqDto systemSettingReqDto) {
		this.systemSettingReqDto = systemSettingReqDto;
	}

	public StoreSettingReqDto getStoreSettingReqDto() {
		return storeSettingReqDto;
	}

	public void setStoreSettingReqDto(StoreSettingReqDto storeSettingReqDto) {
		this.storeSettingReqDto = storeSettingReqDto;
	}

	public OrderSettingReqDto getOrderSettingReqDto() {
		return orderSettingReqDto;
	}

	public void setOrderSettingReqDto(OrderSettingReqDto orderSettingReqDto) {
		this.orderSettingReqDto = orderSettingReqDto;
	}


}
