/*
 * Holds the filter values for a paged query of share orders, the same four fields as ShareOrderDto
 * on top of whatever BasePageDto carries. Each field is set by its setter or the constructor and
 * returned unchanged by its getter; no method here checks or combines values.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShareOrderPageReqDto", description = "分页查询对象")
public class ShareOrderPageReqDto extends BasePageDto {
   
	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;
	
	@ApiModelProperty(name = "shareId", value = "分享id")
	private String shareId;
	
	/**
	 * Sharer and ordering user are separate Long fields; either may be left null, since nothing
	 * here requires a value.
	 */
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




    public ShareOrderPageReqDto() {}

    /**
     * Same argument order as the ShareOrderDto constructor: order number, share id, sharer id,
     * then ordering user id.
     */
    public ShareOrderPageReqDto( String orderNo,  String shareId,  Long shareUserId,  Long placeUserId) {
                this.orderNo = orderNo;
                this.shareId = shareId;
                this.shareUserId = shareUserId;
                this.placeUserId = placeUserId;
        }
}
