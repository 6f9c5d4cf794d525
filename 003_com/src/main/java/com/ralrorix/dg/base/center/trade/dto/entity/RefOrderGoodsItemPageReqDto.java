/*
 * Query filter for paging split-order goods line links; it carries the same three key fields as
 * RefOrderGoodsItemDto on top of what BasePageDto provides.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 拆单关联商品行明细分页查询对象Dto
 */
@Getter
@Setter
@ApiModel(value = "RefOrderGoodsItemPageReqDto", description = "拆单关联商品行明细分页查询对象")
@AllArgsConstructor
@NoArgsConstructor
public class RefOrderGoodsItemPageReqDto extends BasePageDto {

    /**
     * Unlike RefOrderGoodsItemDto, this class has no extension slot, and its generated constructor
     * takes orderNo, orderItemId and goodsItemId in that order.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "goodsItemId", value = "商品明细行ID")
    private Long goodsItemId;

}
