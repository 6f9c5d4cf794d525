package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderItemDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.DgRefundItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 内部销售售后申请商品表返回对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderItemRespDto", description = "内部销售售后申请商品表返回对象")
public class DgAfterSaleOrderItemRespDto extends DgAfterSaleOrderItemDto {

    /**
     * 退款明细
     */
    @ApiModelProperty(name = "refundItemDtoList", value = "退款明细")
    private List<DgRefundItemDto> refundItemDtoList;

}
