/*
 * Carries the shipping details of one delivery order to API callers: order id and number, tracking
 * number, carrier id and name, recipient, and the list of trace points. It has no logic of its
 * own. A producer fills it through the setters, and callers or the serializer read it back through
 * the getters, while the Swagger annotations supply field descriptions for generated API docs.
 */
package com.brasanor.yundt.module.trade.api.dto.response.inventory;

import com.brasanor.cube.commons.channel.shipping.beans.Trace;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DeliveryItemLogisticsRespDto", description = "发货商品物流Dto")
public class DeliveryItemLogisticsRespDto extends BaseRespDto {


    /**
     * Numeric id of the delivery order; deliveryOrderNo below is a separate string number, and
     * nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "deliveryOrderId", value = "发货单ID")
    private Long deliveryOrderId;

    @ApiModelProperty(name = "deliveryOrderNo", value = "发货单编码")
    private String deliveryOrderNo;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    @ApiModelProperty(name = "shippingCompanyId", value = "物流公司id")
    private Long shippingCompanyId;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "recipients", value = "收件人")
    private String recipients;

    /**
     * Declared without an access modifier, so classes in the same package can read or replace it
     * directly without going through the accessors.
     */
    @ApiModelProperty(name = "traces", value = "物流轨迹")
    List<Trace> traces;

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getDeliveryOrderNo() {
        return deliveryOrderNo;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public Long getShippingCompanyId() {
        return shippingCompanyId;
    }

    public void setShippingCompanyId(Long shippingCompanyId) {
        this.shippingCompanyId = shippingCompanyId;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public List<Trace> getTraces() {
        return traces;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object; null is accepted.
     */
    public void setTraces(List<Trace> traces) {
        this.traces = traces;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }
}
