package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 内部销售售后申请商品关联明细表Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderGoodsItemReqDto", description = "内部销售售后申请商品关联明细表Eo对象")
public class DgAfterSaleOrderGoodsItemReqDto extends BaseVo {

    /**
     * 平台售后单id
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;
    /**
     * 关联的销售订单id
     */
    @ApiModelProperty(name = "linkSaleOrderId", value = "关联的销售订单id")
    private Long linkSaleOrderId;
    /**
     * 关联的销售订单商品行id
     */
    @ApiModelProperty(name = "linkSaleOrderItemId", value = "关联的销售订单商品行id")
    private Long linkSaleOrderItemId;
    /**
     * 关联售后主表id
     */
    @ApiModelProperty(name = "afterSaleOrderId", value = "关联售后主表id")
    private Long afterSaleOrderId;
    /**
     * 关联的销售订单号
     */
    @ApiModelProperty(name = "linkSaleOrderNo", value = "关联的销售订单号")
    private String linkSaleOrderNo;
    /**
     * 平台售后单号
     */
    @ApiModelProperty(name = "platformRefundOrderNo", value = "平台售后单号")
    private String platformRefundOrderNo;
    /**
     * 关联的销售订单商品行明细id
     */
    @ApiModelProperty(name = "linkSaleOrderGoodsItemId", value = "关联的销售订单商品行明细id")
    private Long linkSaleOrderGoodsItemId;
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 平台订单商品行唯一编号
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一编号")
    private String platformOrderItemNo;
    /**
     * 关联的售后申请商品id
     */
    @ApiModelProperty(name = "afterSaleOrderItemId", value = "关联的售后申请商品id")
    private Long afterSaleOrderItemId;

}
