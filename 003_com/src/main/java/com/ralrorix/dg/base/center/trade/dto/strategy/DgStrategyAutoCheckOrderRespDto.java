/*
 * Response counterpart of the hit-record request: the same eleven fields with the same names and
 * types, but based on BaseRespDto rather than RequestDto. Lombok generates getters and setters, so
 * the two types can be copied property by property by name.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 自动审核策略命中销售订单表
Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="StrategyAutoCheckOrderRespDto", description="自动审核策略命中销售订单表Eo对象")
public class DgStrategyAutoCheckOrderRespDto extends BaseRespDto{

	/**
	 * Keep these fields in step with the request type; a field whose name differs between the two
	 * would no longer line up when properties are copied by name.
	 */
	@ApiModelProperty(name = "id",value = "主键id")
	private Long id;
    
	@ApiModelProperty(name = "organizationId",value = "组织id")
	private Long organizationId;
    
	@ApiModelProperty(name = "organizationCode",value = "组织code")
	private String organizationCode;
    
	@ApiModelProperty(name = "organizationName",value = "组织名称")
	private String organizationName;
    
	@ApiModelProperty(name = "saleOrderNo",value = "销售订单号")
	private String saleOrderNo;
    
	@ApiModelProperty(name = "saleOrderId",value = "销售订单id")
	private Long saleOrderId;
    
	@ApiModelProperty(name = "platformOrderNo",value = "平台订单号")
	private String platformOrderNo;
    
	@ApiModelProperty(name = "ruleId",value = "规则id")
	private Long ruleId;
    
	@ApiModelProperty(name = "hitTime",value = "命中时间")
	private Date hitTime;
    
	@ApiModelProperty(name = "exeTime",value = "执行时间")
	private Date exeTime;
    
	@ApiModelProperty(name = "platformOrderId",value = "平台订单ID")
	private Long platformOrderId;

}
