/*
 * IOrderTobApi sends this type to two endpoints: updateOrderStatus, which changes an order's
 * status, and modifyOrderInfo, which edits a draft order's goods, address, attachments and invoice
 * data. Which fields matter therefore depends on the endpoint that receives it. The fields added
 * to OrderReqDto have hand-written accessors and no validation, so values pass through exactly as
 * the caller sets them.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * B端订单修改（订单信息、状态）
 * </p>
 */
@ApiModel(value = "OrderModTobReqDto", description = "B端订单修改")
public class OrderModTobReqDto extends OrderReqDto {

    @ApiModelProperty(name = "id", value = "订单id")
    private Long id;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private Date deliveryDate;

    /**
     * amountDetail carries extra amount records as a JSON string; this class does not parse or
     * check it, so the receiver has to.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录")
    private String amountDetail;

    @ApiModelProperty(name = "attachements", value = "附件")
    private List<AttachementReqDto> attachements;

    /**
     * placeUserId is a String while id is a Long, so callers copying ids between types must
     * convert them.
     */
    @ApiModelProperty(name = "placeUserId", value = "下单人ID")
    private String placeUserId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    public void setAmountDetail(String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public List<AttachementReqDto> getAttachements() {
        return attachements;
    }

    public void setAttachements(List<AttachementReqDto> attachements) {
        this.attachements = attachements;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }
}
