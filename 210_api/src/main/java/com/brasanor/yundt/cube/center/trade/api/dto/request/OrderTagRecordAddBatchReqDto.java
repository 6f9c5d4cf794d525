/*
 * Batch request that applies one tagging action to many sales orders at once. Every listed tag
 * code is combined with every listed order ID under a single mode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description: 销售订单打标接口入参
 */
@ApiModel(value = "OrderTagRecordAddBatchReqDto", description = "订单标签记录表Eo对象")
@Setter
@Getter
public class OrderTagRecordAddBatchReqDto extends RequestDto {

	/**
	 * With bean validation applied, a null or empty list is rejected.
	 */
	@NotEmpty
	@ApiModelProperty(name = "tagCodes", value = "标签编码集合")
	private List<String> tagCodes;

	/**
	 * The documented name is orderIds, while the Java property is saleOrderIds.
	 */
	@NotEmpty
	@ApiModelProperty(name="orderIds", value = "订单ID")
	private List<Long> saleOrderIds;

	@NotNull
	@ApiModelProperty(name = "model", value = "更新模式, APPEND:追加, UPDATE:覆盖, DELETE:删除")
	private ActionModel model;

	/**
	 * Each constant's code equals its own name.
	 */
	public enum ActionModel {

		APPEND("APPEND","新增"),
		/**
		 * Replaces the order's existing manually applied tags with the tags in the request.
		 */
		UPDATE("UPDATE","覆盖（删除原有手工标签并添加新选择的标签）"),
		DELETE("DELETE","删除");

		@Getter
		private final String code;

		@Getter
		private final String desc;

		ActionModel(String code, String desc) {
			this.code = code;
			this.desc = desc;
		}
	}
}
