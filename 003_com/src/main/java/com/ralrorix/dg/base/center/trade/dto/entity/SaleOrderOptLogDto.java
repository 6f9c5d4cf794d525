/*
 * Transfers one operation-log entry for a sale order: which order, which organization, what was
 * done, by whom and when. It extends CanExtensionDto typed with SaleOrderOptLogDtoExtension;
 * Lombok supplies accessors and both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 销售订单操作日志表传输对象
 */
@ApiModel(value = "SaleOrderOptLogDto", description = "销售订单操作日志表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SaleOrderOptLogDto extends CanExtensionDto<SaleOrderOptLogDtoExtension> {

	@ApiModelProperty(name = "saleOrderId", value = "销售订单id")
	private Long saleOrderId;

	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	@ApiModelProperty(name = "optType", value = "操作类型")
	private String optType;

	/**
	 * Kept beside optType so a log entry carries both the display text and an English identifier
	 * for the same operation.
	 */
	@ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
	private String optTypeEn;

	@ApiModelProperty(name = "optPerson", value = "操作人")
	private String optPerson;

	@ApiModelProperty(name = "optContent", value = "操作内容")
	private String optContent;

	/**
	 * java.util.Date is mutable and Lombok's accessors pass the same instance, so changing a
	 * returned Date changes this DTO.
	 */
	@ApiModelProperty(name = "optTime", value = "操作时间")
	private java.util.Date optTime;

}
