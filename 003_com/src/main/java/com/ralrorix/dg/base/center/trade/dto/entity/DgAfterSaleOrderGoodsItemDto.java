package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** 
 * 内部销售售后申请商品关联明细表传输对象  
 * 
 * 在对应的DTO基础上扩展  
 *
 */ 
@Setter
@Getter
@ApiModel(value="DgAfterSaleOrderGoodsItemDto", description="内部销售售后申请商品关联明细表传输对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgAfterSaleOrderGoodsItemDto extends CanExtensionDto<DgAfterSaleOrderGoodsItemDtoExtension> {

    /** 
     * 关联售后主表id   
     * 
     */ 
    @ApiModelProperty(name = "afterSaleOrderId", value = "关联售后主表id")
    private Long afterSaleOrderId;

    /** 
     * 关联的售后申请商品id   
     * 
     */ 
    @ApiModelProperty(name = "afterSaleOrderItemId", value = "关联的售后申请商品id")
    private Long afterSaleOrderItemId;

    /** 
     * 平台售后单id   
     * 
     */ 
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    /** 
     * 平台售后单号   
     * 
     */ 
    @ApiModelProperty(name = "platformRefundOrderNo", value = "平台售后单号")
    private String platformRefundOrderNo;

    /** 
     * 关联子平台订单号（平台订单商品行编号）   
     * 
     */ 
    @ApiModelProperty(name = "platformOrderItemNo", value = "关联子平台订单号（平台订单商品行编号）")
    private String platformOrderItemNo;

    /**
     * 关联的销售订单id
     */
    @ApiModelProperty(name = "linkSaleOrderId", value = "关联的销售订单id")
    private String linkSaleOrderId;

    /**
     * 关联的销售订单号
     */
    @ApiModelProperty(name = "linkSaleOrderNo", value = "关联的销售订单号")
    private String linkSaleOrderNo;

    /**
     * 关联的销售订单商品行id
     */
    @ApiModelProperty(name = "linkSaleOrderItemId", value = "关联的销售订单商品行id")
    private String linkSaleOrderItemId;

    /** 
     * 关联的销售订单商品行明细id   
     * 
     */ 
    @ApiModelProperty(name = "linkSaleOrderGoodsItemId", value = "关联的销售订单商品行明细id")
    private Long linkSaleOrderGoodsItemId;


}
