/*
 * Request object for one link record that ties an after-sale item row to its platform refund order
 * and to the exact sale order line and goods detail it covers. Each field is a nullable value with
 * a plain getter and setter. Nothing is checked or derived, so the caller must keep the ids and
 * numbers consistent. The Swagger annotations only describe the fields for generated API
 * documentation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 内部销售售后申请商品关联明细表dto对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderGoodsItemReqDto", description="内部销售售后申请商品关联明细表Eo对象")
public class AfterSaleOrderGoodsItemReqDto extends RequestDto {


    @ApiModelProperty(name="id",value="主键")
    private Long id;


    /**
     * Together with afterSaleOrderItemId, this names the after-sale order and the item row the
     * link belongs to. Both are Long, so an unset value is null, not zero.
     */
    @ApiModelProperty(name="afterSaleOrderId",value="关联售后主表id")
    private Long afterSaleOrderId;

    @ApiModelProperty(name="afterSaleOrderItemId",value="关联的售后申请商品id")
    private Long afterSaleOrderItemId;

    /**
     * The platform refund order is carried by both its id and its number as separate strings, and
     * neither is derived from the other here.
     */
    @ApiModelProperty(name="platformRefundOrderId",value="平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name="platformRefundOrderNo",value="平台售后单号")
    private String platformRefundOrderNo;

    /**
     * The same field name appears on AfterSaleOrderItemReqDto, so a goods link and an item row can
     * be matched on the platform order line.
     */
    @ApiModelProperty(name="platformOrderItemNo",value="平台订单商品行唯一编号")
    private String platformOrderItemNo;

    /**
     * The linked sale order fields run from order to item line to goods detail. The class does not
     * check that they belong together; an item id from another order is accepted.
     */
    @ApiModelProperty(name="linkSaleOrderId",value="关联的销售订单id")
    private Long linkSaleOrderId;

    @ApiModelProperty(name="linkSaleOrderNo",value="关联的销售订单号")
    private String linkSaleOrderNo;

    @ApiModelProperty(name="linkSaleOrderItemId",value="关联的销售订单商品行id")
    private Long linkSaleOrderItemId;

    @ApiModelProperty(name="linkSaleOrderGoodsItemId",value="关联的销售订单商品行明细id")
    private Long linkSaleOrderGoodsItemId;

    /**
     * Every accessor reads or writes its field directly, with no validation or defaulting.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
    public void setAfterSaleOrderId(Long afterSaleOrderId) {
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public Long getAfterSaleOrderId() {
        return afterSaleOrderId;
    }
    public void setAfterSaleOrderItemId(Long afterSaleOrderItemId) {
        this.afterSaleOrderItemId = afterSaleOrderItemId;
    }

    public Long getAfterSaleOrderItemId() {
        return afterSaleOrderItemId;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId() {
        return platformRefundOrderId;
    }
    public void setPlatformRefundOrderNo(String platformRefundOrderNo) {
        this.platformRefundOrderNo = platformRefundOrderNo;
    }

    public String getPlatformRefundOrderNo() {
        return platformRefundOrderNo;
    }
    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }
    public void setLinkSaleOrderId(Long linkSaleOrderId) {
        this.linkSaleOrderId = linkSaleOrderId;
    }

    public Long getLinkSaleOrderId() {
        return linkSaleOrderId;
    }
    public void setLinkSaleOrderNo(String linkSaleOrderNo) {
        this.linkSaleOrderNo = linkSaleOrderNo;
    }

    public String getLinkSaleOrderNo() {
        return linkSaleOrderNo;
    }
    public void setLinkSaleOrderItemId(Long linkSaleOrderItemId) {
        this.linkSaleOrderItemId = linkSaleOrderItemId;
    }

    public Long getLinkSaleOrderItemId() {
        return linkSaleOrderItemId;
    }
    public void setLinkSaleOrderGoodsItemId(Long linkSaleOrderGoodsItemId) {
        this.linkSaleOrderGoodsItemId = linkSaleOrderGoodsItemId;
    }

    public Long getLinkSaleOrderGoodsItemId() {
        return linkSaleOrderGoodsItemId;
    }
}
