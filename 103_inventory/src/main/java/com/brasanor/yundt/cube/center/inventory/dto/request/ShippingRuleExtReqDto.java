package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 运费规则Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "ShippingRuleExtReqDto", description = "运费规则Eo对象")
public class ShippingRuleExtReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 运费模板id
     */
    @ApiModelProperty(name = "shippingTplId", value = "运费模板id")
    private Long shippingTplId;

    /**
     * 基础费用
     */
    @ApiModelProperty(name = "baseCost", value = "基础费用")
    private BigDecimal baseCost;

    /**
     * 基础规格
     */
    @ApiModelProperty(name = "baseSpec", value = "基础规格")
    private BigDecimal baseSpec;

    /**
     * 超出费用
     */
    @ApiModelProperty(name = "incrCost", value = "超出费用")
    private BigDecimal incrCost;

    /**
     * 超出规格
     */
    @ApiModelProperty(name = "incrSpec", value = "超出规格")
    private BigDecimal incrSpec;

    /**
     * 区间开始值
     */
    @ApiModelProperty(name = "startValue", value = "区间开始值")
    private BigDecimal startValue;

    /**
     * 区间结束值
     */
    @ApiModelProperty(name = "endValue", value = "区间结束值")
    private BigDecimal endValue;

    /**
     * 区域id
     */
    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;

    /**
     * 区域名称
     */
    @ApiModelProperty(name = "areaName", value = "区域名称")
    private String areaName;

    /**
     * 是否默认 0否 1是
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 0否 1是")
	private Integer isDefault;

}
