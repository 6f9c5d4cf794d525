package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * OrderPromotion 分页查询对象
 * </p>
 *
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "OrderPromotionPageReqDto", description = "分页查询对象")
public class OrderPromotionPageReqDto extends BasePageDto {

    /**
     * 订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;
    /**
     * 行号
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private String lineNum;
    /**
     * 组织编码
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;
    /**
     * 门店代码
     */
    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;
    /**
     * 策略名称
     */
    @ApiModelProperty(name = "tacticName", value = "策略名称")
    private String tacticName;
}
