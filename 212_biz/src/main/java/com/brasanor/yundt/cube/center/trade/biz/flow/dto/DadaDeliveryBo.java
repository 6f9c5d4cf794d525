/*
 * Extends OrderDeliveryBo with five Dada request DTOs, one for each kind of incoming call (order
 * callback, message, cancel, formal cancel, confirm goods), and seven string slots for a delivery
 * status, an undelivered marker and step results. Each request and each result has its own field,
 * so a value recorded for one call or step does not overwrite another's as the same object moves
 * along. Every field starts null and changes only through its setter.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaFormalCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderConfirmGoodsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DadaCancelOrderDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryBo;

/**
 * 达达配送节点入参:达达回调/消息/取消/确认请求及各步结果
 */
public class DadaDeliveryBo extends OrderDeliveryBo {

    /**
     * The five request DTO fields below are independent; setting one leaves the others untouched.
     */
    private DaDaOrderCallbackReqDto daDaOrderCallbackReqDto;

    private DaDaMessageReqDto daDaMessageReqDto;

    private DadaCancelOrderDto dadaCancelOrderDto;

    private DaDaFormalCancelReqDto daDaFormalCancelReqDto;

    private DaDaOrderConfirmGoodsReqDto daDaOrderConfirmGoodsReqDto;

    /**
     * Stores the delivery status as raw text; no mapping to an enum happens here.
     */
    private String dadaDeliveryStatus;

    /**
     * String rather than boolean, so it holds text and is null, not false, when unset.
     */
    private String unDelivery;

    /**
     * Result of the create step; kept apart from retryResult so a retry's outcome does not replace
     * the first attempt's.
     */
    private String createResult;

    private String retryResult;

    /**
     * cancelResult and formalCancelResult are separate fields, matching the separate
     * dadaCancelOrderDto and daDaFormalCancelReqDto inputs.
     */
    private String cancelResult;

    private String formalCancelResult;

    private String confirmResult;

    public DaDaOrderCallbackReqDto getDaDaOrderCallbackReqDto() {
        return daDaOrderCallbackReqDto;
    }

    public void setDaDaOrderCallbackReqDto(DaDaOrderCallbackReqDto daDaOrderCallbackReqDto) {
        this.daDaOrderCallbackReqDto = daDaOrderCallbackReqDto;
    }

    public DaDaMessageReqDto getDaDaMessageReqDto() {
        return daDaMessageReqDto;
    }

    public void setDaDaMessageReqDto(DaDaMessageReqDto daDaMessageReqDto) {
        this.daDaMessageReqDto = daDaMessageReqDto;
    }

    public DadaCancelOrderDto getDadaCancelOrderDto() {
        return dadaCancelOrderDto;
    }

    public void setDadaCancelOrderDto(DadaCancelOrderDto dadaCancelOrderDto) {
        this.dadaCancelOrderDto = dadaCancelOrderDto;
    }

    public DaDaFormalCancelReqDto getDaDaFormalCancelReqDto() {
        return daDaFormalCancelReqDto;
    }

    public void setDaDaFormalCancelReqDto(DaDaFormalCancelReqDto daDaFormalCancelReqDto) {
        this.daDaFormalCancelReqDto = daDaFormalCancelReqDto;
    }

    public DaDaOrderConfirmGoodsReqDto getDaDaOrderConfirmGoodsReqDto() {
        return daDaOrderConfirmGoodsReqDto;
    }

    public void setDaDaOrderConfirmGoodsReqDto(DaDaOrderConfirmGoodsReqDto daDaOrderConfirmGoodsReqDto) {
        this.daDaOrderConfirmGoodsReqDto = daDaOrderConfirmGoodsReqDto;
    }

    public String getDadaDeliveryStatus() {
        return dadaDeliveryStatus;
    }

    public void setDadaDeliveryStatus(String dadaDeliveryStatus) {
        this.dadaDeliveryStatus = dadaDeliveryStatus;
    }

    public String getUnDelivery() {
        return unDelivery;
    }

    public void setUnDelivery(String unDelivery) {
        this.unDelivery = unDelivery;
    }

    public String getCreateResult() {
        return createResult;
    }

    public void setCreateResult(String createResult) {
        this.createResult = createResult;
    }

    public String getRetryResult() {
        return retryResult;
    }

    public void setRetryResult(String retryResult) {
        this.retryResult = retryResult;
    }

    public String getCancelResult() {
        return cancelResult;
    }

    public void setCancelResult(String cancelResult) {
        this.cancelResult = cancelResult;
    }

    public String getFormalCancelResult() {
        return formalCancelResult;
    }

    public void setFormalCancelResult(String formalCancelResult) {
        this.formalCancelResult = formalCancelResult;
    }

    public String getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(String confirmResult) {
        this.confirmResult = confirmResult;
    }
}
