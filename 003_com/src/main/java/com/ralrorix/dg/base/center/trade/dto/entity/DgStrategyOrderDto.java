/*
 * Carries one strategy-hit record for a sales order: organization, sales and platform order ids,
 * rule and strategy type, when the rule matched, the delay, the planned and actual execution
 * times, the matched configuration item and an expiry flag. Lombok generates a getter and setter
 * for every field, and the Swagger annotations only document the fields. The generic parent is
 * bound to DgStrategyOrderDtoExtension, which fixes this DTO's extension object type.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 策略命中销售订单表传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyOrderDto", description = "策略命中销售订单表传输对象")
public class DgStrategyOrderDto extends CanExtensionDto<DgStrategyOrderDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单ID")
    private Long platformOrderId;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * The type is a free String, and nothing in this class checks it against the CUSTOMER and
     * BUSINESS values.
     */
    @ApiModelProperty(name = "type", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String type;

    @ApiModelProperty(name = "hitTime", value = "命中时间")
    private Date hitTime;

    /**
     * Nothing here derives planExeTime from hitTime and delayExe, so each of the three is stored
     * exactly as set.
     */
    @ApiModelProperty(name = "delayExe", value = "延迟执行时间（单位：分钟）")
    private Integer delayExe;

    @ApiModelProperty(name = "planExeTime", value = "计划执行时间")
    private Date planExeTime;

    @ApiModelProperty(name = "exeTime", value = "执行时间")
    private Date exeTime;

    @ApiModelProperty(name = "hitConfItemName", value = "命中的配置项名称")
    private String hitConfItemName;

    @ApiModelProperty(name = "hitConfItemType", value = "命中的配置项类型")
    private String hitConfItemType;

    /**
     * This is a boxed Integer, so it may be null as well as the documented 0 and 1.
     */
    @ApiModelProperty(name = "expires", value = "是否过期 0-有效 1-过期")
    private Integer expires;

    public DgStrategyOrderDto() {
    }

    /**
     * Assigns all sixteen fields with no validation, and Dates are kept by reference. Runs of
     * same-typed parameters, such as organizationCode, organizationName and saleOrderNo, or
     * planExeTime and exeTime, mean swapped arguments still compile.
     */
    public DgStrategyOrderDto(Long organizationId, String organizationCode, String organizationName, String saleOrderNo, Long saleOrderId, String platformOrderNo, Long platformOrderId, Long ruleId, String type, Date hitTime, Integer delayExe, Date planExeTime, Date exeTime, String hitConfItemName, String hitConfItemType, Integer expires) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.saleOrderNo = saleOrderNo;
        this.saleOrderId = saleOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderId = platformOrderId;
        this.ruleId = ruleId;
        this.type = type;
        this.hitTime = hitTime;
        this.delayExe = delayExe;
        this.planExeTime = planExeTime;
        this.exeTime = exeTime;
        this.hitConfItemName = hitConfItemName;
        this.hitConfItemType = hitConfItemType;
        this.expires = expires;
    }
}
