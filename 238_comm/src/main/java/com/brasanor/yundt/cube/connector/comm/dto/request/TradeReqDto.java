/*
 * Bundles everything one trade request carries: orders, a shipping address, invoices, a delivery,
 * promotions, sales persons, payments, stock changes and a free-form property map. It only holds
 * these parts; each setter stores the reference it is given and each getter hands it back, with no
 * copying, defaults or checks, so any field may be null.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import java.util.List;
import java.util.Map;

/**
 * 类功能描述(交易中心请求服务模型)
 *
 */
public class TradeReqDto extends BaseReqDto {

    /**
     * Orders travel as a list while address and delivery are single objects; nothing here links
     * list entries to one another.
     */
    private List<OrderReqDto> order;

    private AddressReqDto addressReqDto;

    private List<OrderInvoiceReqDto> orderInvoiceReqDtos;

    private DeliveryReqDto delivery;

    /**
     * Open-ended extras keyed by string; values are untyped Objects, so readers must cast them and
     * handle missing keys themselves.
     */
    private Map<String,Object> extendProps;

    private List<PromotionReqDto> promotionReqDtos;

    private List<SalePersonReqDto> salePersonReqDtos;

    private List<PayReqDto> payReqDtos;

    private List<StorageChangeReqDto> storageChangeReqDtos;

    public DeliveryReqDto getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryReqDto delivery) {
        this.delivery = delivery;
    }

    public Map<String, Object> getExtendProps() {
        return extendProps;
    }

    public void setExtendProps(Map<String, Object> extendProps) {
        this.extendProps = extendProps;
    }

    public List<OrderReqDto> getOrder() {
        return order;
    }

    public void setOrder(List<OrderReqDto> order) {
        this.order = order;
    }

    public List<OrderInvoiceReqDto> getOrderInvoiceReqDtos() {
        return orderInvoiceReqDtos;
    }

    public void setOrderInvoiceReqDtos(List<OrderInvoiceReqDto> orderInvoiceReqDtos) {
        this.orderInvoiceReqDtos = orderInvoiceReqDtos;
    }

    public AddressReqDto getAddressReqDto() {
        return addressReqDto;
    }

    public void setAddressReqDto(AddressReqDto addressReqDto) {
        this.addressReqDto = addressReqDto;
    }

    public List<PromotionReqDto> getPromotionReqDtos() {
        return promotionReqDtos;
    }

    public void setPromotionReqDtos(List<PromotionReqDto> promotionReqDtos) {
        this.promotionReqDtos = promotionReqDtos;
    }

    public List<SalePersonReqDto> getSalePersonReqDtos() {
        return salePersonReqDtos;
    }

    public void setSalePersonReqDtos(List<SalePersonReqDto> salePersonReqDtos) {
        this.salePersonReqDtos = salePersonReqDtos;
    }

    public List<PayReqDto> getPayReqDtos() {
        return payReqDtos;
    }

    public void setPayReqDtos(List<PayReqDto> payReqDtos) {
        this.payReqDtos = payReqDtos;
    }

    public List<StorageChangeReqDto> getStorageChangeReqDtos() {
        return storageChangeReqDtos;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it are visible through
     * the getter.
     */
    public void setStorageChangeReqDtos(List<StorageChangeReqDto> storageChangeReqDtos) {
        this.storageChangeReqDtos = storageChangeReqDtos;
    }
}
