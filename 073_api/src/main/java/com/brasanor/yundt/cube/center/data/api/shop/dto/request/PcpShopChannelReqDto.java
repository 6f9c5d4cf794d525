package com.brasanor.yundt.cube.center.data.api.shop.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "PcpShopChannelReqDto", description = "PCP店铺渠道表Eo对象")
public class PcpShopChannelReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	@ApiModelProperty(name = "channelCode", value = "渠道编码")
	private String channelCode;

	@ApiModelProperty(name = "channelName", value = "渠道名称")
	private String channelName;

	@ApiModelProperty(name = "status", value = "渠道状态（ENABLED：启用、DISABLED：禁用）")
	private String status;

	@ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
	private String createTimeStart;

	@ApiModelProperty(name = "createTimeEnd", value = "创建结束时间")
	private String createTimeEnd;

	@ApiModelProperty(name = "orderByDesc", value = "倒序字段")
	private String orderByDesc;
}
