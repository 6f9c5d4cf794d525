/*
 * Holds the working state of a delivery redistribution on top of OrderDeliveryStatusBo: the
 * redistribute request, the carrier and channel, the third-party cancel and create results, the
 * Dada cancel request and the status to send when dispatch fails. It has no logic of its own.
 * Steps pass data only by writing and reading these fields, so a step that reads a field depends
 * on an earlier step having set it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaFormalCancelReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

public class RedistributePartnerDeliveryStoreBo extends OrderDeliveryStatusBo {

    //订单发货那入参信息
    private DeliveryRedistributeReqDto deliveryRedistributeReqDto;
    //是否再次调用
    private String redistribute;
    //承运商编码
    private Integer shippingCompanyCode;
    //发货渠道
    private Integer shippingChannel;
    //取消订单第三方结果
    private String cancelSelfOrderResult;
    //创建订单第三方结果
    private String createSelfOrderResult;
    //达达取消入参
    private DaDaFormalCancelReqDto daDaFormalCancelReqDto;
    //派单失败情况下的发送状态
    private String unDelivery;

    public DeliveryRedistributeReqDto getDeliveryRedistributeReqDto() {
        return deliveryRedistributeReqDto;
    }

    public void setDeliveryRedistributeReqDto(DeliveryRedistributeReqDto deliveryRedistributeReqDto) {
        this.deliveryRedistributeReqDto = deliveryRedistributeReqDto;
    }

    public String getRedistribute() {
        return redistribute;
    }

    public void setRedistribute(String redistribute) {
        this.redistribute = redistribute;
    }

    public Integer getShippingChannel() {
        return shippingChannel;
    }

    public void setShippingChannel(Integer shippingChannel) {
        this.shippingChannel = shippingChannel;
    }

    public DaDaFormalCancelReqDto getDaDaFormalCancelReqDto() {
        return daDaFormalCancelReqDto;
    }

    public void setDaDaFormalCancelReqDto(DaDaFormalCancelReqDto daDaFormalCancelReqDto) {
        this.daDaFormalCancelReqDto = daDaFormalCancelReqDto;
    }

    public String getCancelSelfOrderResult() {
        return cancelSelfOrderResult;
    }

    public void setCancelSelfOrderResult(String cancelSelfOrderResult) {
        this.cancelSelfOrderResult = cancelSelfOrderResult;
    }

    public Integer getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(Integer shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getCreateSelfOrderResult() {
        return createSelfOrderResult;
    }

    public void setCreateSelfOrderResult(String createSelfOrderResult) {
        this.createSelfOrderResult = createSelfOrderResult;
    }

    public String getUnDelivery() {
        return unDelivery;
    }

    public void setUnDelivery(String unDelivery) {
        this.unDelivery = unDelivery;
    }
}
