/*
 * Describes one operation log entry for a sales order. It holds the order id, the owning
 * organization by id, code and name, and the operation type, operator, content and time.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value="SaleOrderOptLogReqDto",description = "销售订单操作日志表Eo对象")
public class SaleOrderOptLogReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "")
    private Long id;

	/**
	 * The order is referenced as saleOrderId here, while the address and audit request objects use
	 * orderId.
	 */
	@ApiModelProperty(name="saleOrderId",value="销售订单id")
	private Long saleOrderId;

	@ApiModelProperty(name="organizationId",value="组织id")
	private Long organizationId;

	@ApiModelProperty(name="organizationCode",value="组织code")
	private String organizationCode;

	@ApiModelProperty(name="organizationName",value="组织名称")
	private String organizationName;

	@ApiModelProperty(name="optType",value="操作类型")
	private String optType;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

	@ApiModelProperty(name="optContent",value="操作内容")
	private String optContent;

	/**
	 * A java.util.Date, which is mutable and has millisecond precision.
	 */
	@ApiModelProperty(name="optTime",value="操作时间")
	private Date optTime;
}
