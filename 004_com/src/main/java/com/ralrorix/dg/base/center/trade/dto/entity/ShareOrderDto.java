/*
 * Carries one order placed through a share: the order number, the share id, and the user ids of
 * the sharer and of the user who placed the order. Values go in through setters or the
 * four-argument constructor and come out unchanged through the getters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShareOrderDto", description = "传输对象")
public class ShareOrderDto extends BaseDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "shareId", value = "分享id")
    private String shareId;

    @ApiModelProperty(name = "shareUserId", value = "分享人的用户id")
    private Long shareUserId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户id")
    private Long placeUserId;

    public void setOrderNo(String orderNo){
    this.orderNo =orderNo;
    }

    public void setShareId(String shareId){
    this.shareId =shareId;
    }

    public void setShareUserId(Long shareUserId){
    this.shareUserId =shareUserId;
    }

    public void setPlaceUserId(Long placeUserId){
    this.placeUserId =placeUserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShareId() {
        return shareId;
    }

    public Long getShareUserId() {
        return shareUserId;
    }

    public Long getPlaceUserId() {
        return placeUserId;
    }

    public ShareOrderDto() {

    }

    /**
     * The two String ids are adjacent, as are the two Long user ids, so passing either pair in the
     * wrong order compiles without error.
     */
    public ShareOrderDto(String orderNo,String shareId,Long shareUserId,Long placeUserId) {
        this.orderNo = orderNo;
        this.shareId = shareId;
        this.shareUserId = shareUserId;
        this.placeUserId = placeUserId;
    }
}
