/*
 * Holds the fields of one sales order that hit an automatic strategy rule, as sent in a request.
 * These are the owning organization, the sale and platform order identifiers, the matched rule and
 * strategy type, the hit, planned and actual execution times, the matched configuration item and
 * an expiry flag. Lombok's @Getter and @Setter supply plain accessors, and Swagger's annotations
 * document each field. The class computes nothing, so any link between hitTime, delayExe and
 * planExeTime must be kept by its callers.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@ApiModel(value = "StrategyOrderReqDto", description = "策略命中销售订单表Eo对象")
@Getter
@Setter
public class DgStrategyOrderReqDto extends RequestDto{

    /**
    * 主键id
    **/
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;
    /**
    * 组织id
    **/
    @ApiModelProperty(name = "organizationId",value = "组织id")
    private Long organizationId;
    /**
    * 组织code
    **/
    @ApiModelProperty(name = "organizationCode",value = "组织code")
    private String organizationCode;
    /**
    * 组织名称
    **/
    @ApiModelProperty(name = "organizationName",value = "组织名称")
    private String organizationName;
    /**
    * 销售订单号
    **/
    @ApiModelProperty(name = "saleOrderNo",value = "销售订单号")
    private String saleOrderNo;
    /**
    * 销售订单id
    **/
    @ApiModelProperty(name = "saleOrderId",value = "销售订单id")
    private Long saleOrderId;
    /**
    * 平台订单号
    **/
    @ApiModelProperty(name = "platformOrderNo",value = "平台订单号")
    private String platformOrderNo;
    /**
     * 平台订单ID
     **/
    @ApiModelProperty(name = "platformOrderId",value = "平台订单ID")
    private Long platformOrderId;
    /**
    * 规则id
    **/
    @ApiModelProperty(name = "ruleId",value = "规则id")
    private Long ruleId;
    /**
    * 策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略
    **/
    @ApiModelProperty(name = "type",value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String type;
    /**
    * 命中时间
    **/
    @ApiModelProperty(name = "hitTime",value = "命中时间")
    private Date hitTime;
    /**
    * 延迟执行时间（单位：分钟）
    **/
    @ApiModelProperty(name = "delayExe",value = "延迟执行时间（单位：分钟）")
    private Integer delayExe;
    /**
    * 计划执行时间
    **/
    @ApiModelProperty(name = "planExeTime",value = "计划执行时间")
    private Date planExeTime;
    /**
    * 执行时间
    **/
    @ApiModelProperty(name = "exeTime",value = "执行时间")
    private Date exeTime;
    /**
    * 命中的配置项名称
    **/
    @ApiModelProperty(name = "hitConfItemName",value = "命中的配置项名称")
    private String hitConfItemName;
    /**
    * 命中的配置项类型
    **/
    @ApiModelProperty(name = "hitConfItemType",value = "命中的配置项类型")
    private String hitConfItemType;
    /**
    * 是否过期 0-有效 1-过期
    **/
    @ApiModelProperty(name = "expires",value = "是否过期 0-有效 1-过期")
    private Integer expires;

}
