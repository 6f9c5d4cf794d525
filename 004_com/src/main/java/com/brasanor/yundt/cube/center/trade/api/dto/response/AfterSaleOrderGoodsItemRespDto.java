/*
 * Carries one goods-detail row of an after-sale application back to API callers. It ties an
 * after-sale order and one of its items to a platform refund order and to the sales order, sales
 * order item row and goods-detail row behind it. No method computes or checks anything: each of
 * the ten fields has a plain setter and getter, so callers fill the object field by field and
 * readers get back exactly what was stored. The Swagger annotations only put field names and
 * labels into the generated API docs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Internal keys are boxed Long values, while platform-side identifiers are Strings. Platform ids
 * therefore need not be numeric, and they should be compared with equals rather than parsed.
 */
@ApiModel(value="AfterSaleOrderGoodsItemRespDto", description="内部销售售后申请商品关联明细表Eo对象")
public class AfterSaleOrderGoodsItemRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 关联售后主表id
     */
    @ApiModelProperty(name = "afterSaleOrderId", value = "关联售后主表id")
    private Long afterSaleOrderId;

    /**
     * 关联的售后申请商品id
     */
    @ApiModelProperty(name = "afterSaleOrderItemId", value = "关联的售后申请商品id")
    private Long afterSaleOrderItemId;

    /**
     * 平台售后单id
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    /**
     * 平台售后单号
     */
    @ApiModelProperty(name = "platformRefundOrderNo", value = "平台售后单号")
    private String platformRefundOrderNo;

    /**
     * 平台订单商品行唯一编号
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一编号")
    private String platformOrderItemNo;

    /**
     * 关联的销售订单id
     */
    @ApiModelProperty(name = "linkSaleOrderId", value = "关联的销售订单id")
    private Long linkSaleOrderId;

    /**
     * 关联的销售订单号
     */
    @ApiModelProperty(name = "linkSaleOrderNo", value = "关联的销售订单号")
    private String linkSaleOrderNo;

    /**
     * 关联的销售订单商品行id
     */
    @ApiModelProperty(name = "linkSaleOrderItemId", value = "关联的销售订单商品行id")
    private Long linkSaleOrderItemId;

    /**
     * 关联的销售订单商品行明细id
     */
    @ApiModelProperty(name = "linkSaleOrderGoodsItemId", value = "关联的销售订单商品行明细id")
    private Long linkSaleOrderGoodsItemId;

    /**
     * Setters do no validation: null is stored as given. Because every id field is a boxed Long,
     * an id that was never set reads back as null, not 0, so callers must check for null before
     * unboxing.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }
    public void setAfterSaleOrderId(Long afterSaleOrderId){
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public Long getAfterSaleOrderId(){
        return this.afterSaleOrderId;
    }
    public void setAfterSaleOrderItemId(Long afterSaleOrderItemId){
        this.afterSaleOrderItemId = afterSaleOrderItemId;
    }

    public Long getAfterSaleOrderItemId(){
        return this.afterSaleOrderItemId;
    }
    /**
     * The platform refund id and refund number are stored independently. Setting one neither fills
     * nor checks the other.
     */
    public void setPlatformRefundOrderId(String platformRefundOrderId){
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId(){
        return this.platformRefundOrderId;
    }
    public void setPlatformRefundOrderNo(String platformRefundOrderNo){
        this.platformRefundOrderNo = platformRefundOrderNo;
    }

    public String getPlatformRefundOrderNo(){
        return this.platformRefundOrderNo;
    }
    public void setPlatformOrderItemNo(String platformOrderItemNo){
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo(){
        return this.platformOrderItemNo;
    }
    /**
     * The three sales-order links (order id, order number, item row id) are not kept consistent by
     * this class. A caller can set an id and a number that refer to different orders.
     */
    public void setLinkSaleOrderId(Long linkSaleOrderId){
        this.linkSaleOrderId = linkSaleOrderId;
    }

    public Long getLinkSaleOrderId(){
        return this.linkSaleOrderId;
    }
    public void setLinkSaleOrderNo(String linkSaleOrderNo){
        this.linkSaleOrderNo = linkSaleOrderNo;
    }

    public String getLinkSaleOrderNo(){
        return this.linkSaleOrderNo;
    }
    public void setLinkSaleOrderItemId(Long linkSaleOrderItemId){
        this.linkSaleOrderItemId = linkSaleOrderItemId;
    }

    public Long getLinkSaleOrderItemId(){
        return this.linkSaleOrderItemId;
    }
    /**
     * The goods-detail link is the finest-grained reference to the sales order. It may be null
     * when only the order or item level is known, since nothing here requires it.
     */
    public void setLinkSaleOrderGoodsItemId(Long linkSaleOrderGoodsItemId){
        this.linkSaleOrderGoodsItemId = linkSaleOrderGoodsItemId;
    }

    public Long getLinkSaleOrderGoodsItemId(){
        return this.linkSaleOrderGoodsItemId;
    }
}
