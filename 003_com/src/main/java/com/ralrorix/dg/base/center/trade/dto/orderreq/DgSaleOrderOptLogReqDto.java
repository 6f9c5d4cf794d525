/*
 * Carries one entry of a sale order's operation log: the order and organization it belongs to, the
 * kind of operation, who performed it, what it did and when. Each field has its own Lombok getter
 * and setter.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@ApiModel(value = "SaleOrderOptLogReqDto", description = "销售订单操作日志表Eo对象")
public class DgSaleOrderOptLogReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "")
	@Setter
	@Getter
	private Long id;

	@ApiModelProperty(name = "saleOrderId", value = "销售订单id")
	@Setter
	@Getter
	private Long saleOrderId;

	@ApiModelProperty(name = "organizationId", value = "组织id")
	@Setter
	@Getter
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	@Setter
	@Getter
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织名称")
	@Setter
	@Getter
	private String organizationName;

	@ApiModelProperty(name = "optType", value = "操作类型")
	@Setter
	@Getter
	private String optType;

	/**
	 * English identifier for the operation kind, stored next to the optType text. The class does
	 * not keep the two consistent with each other.
	 */
	@ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
	@Setter
	@Getter
	private String optTypeEn;

	@ApiModelProperty(name = "optPerson", value = "操作人")
	@Setter
	@Getter
	private String optPerson;

	@ApiModelProperty(name = "optContent", value = "操作内容")
	@Setter
	@Getter
	private String optContent;

	/**
	 * A java.util.Date, so it holds an instant with no time zone of its own.
	 */
	@ApiModelProperty(name = "optTime", value = "操作时间")
	@Setter
	@Getter
	private Date optTime;
}
