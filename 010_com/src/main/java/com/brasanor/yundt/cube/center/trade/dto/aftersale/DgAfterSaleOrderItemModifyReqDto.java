package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 内部销售售后申请商品表请求对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderItemModifyReqDto", description = "内部销售售后申请商品表请求对象")
public class DgAfterSaleOrderItemModifyReqDto extends DgAfterSaleOrderItemReqDto {

    /**
     * 组合商品包含的内容
     */
    @ApiModelProperty(name = "subItemList", value = "组合商品包含的内容")
    private List<DgAfterSaleOrderItemModifyReqDto> subItemList;

    /**
     * 原退款金额
     */
    @ApiModelProperty(name = "origRefundAmount", value = "原退款金额")
    private BigDecimal origRefundAmount;

}
