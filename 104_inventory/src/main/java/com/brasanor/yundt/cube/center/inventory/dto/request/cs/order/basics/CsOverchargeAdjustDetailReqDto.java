package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 超收数据调整商品详情请求对象
 *
 */
@Getter
@Setter
@ApiModel(value = "csInPlannedOverchargeAdjustDetailReqDto", description="超收数据调整商品详情DTO")
public class CsOverchargeAdjustDetailReqDto implements Serializable {

    /** 商品长编码 */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /** 批次号 */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /** 调整数量 */
    @ApiModelProperty(name = "adjustQuantity", value = "调整数量")
    private BigDecimal adjustQuantity;

}
