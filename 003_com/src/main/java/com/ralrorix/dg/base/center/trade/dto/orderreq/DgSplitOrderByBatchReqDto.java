package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 指定批次拆单对象Dto
 */
@Data
@ApiModel(value = "SplitOrderByBatchReqDto", description = "指定批次拆单对象Dto")
public class DgSplitOrderByBatchReqDto extends BaseVo {

    /**
     * 订单主键ID
     */
    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID")
    private Long saleOrderId;

    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * 拆单后子单的初始化状态
     */
    @ApiModelProperty(name = "initOrderStatus", value = "拆单后子订单的初始化状态")
    private String initOrderStatus;

    /**
     * 根据批次拆分订单下商品到多个子单
     */
    @ApiModelProperty(name = "goodsList", value = "拆分的商品列表")
    private List<DgSplitOrderItemReqDto> goodsList;
}
