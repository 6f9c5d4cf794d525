/*
 * Holds one channel SKU's code, price, property name, status and quantity, built through one of
 * three constructors that each set more fields than the last.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import java.math.BigDecimal;

/**
 * Only constructors with arguments are declared, so Java supplies no no-argument one; any code
 * that instantiates this reflectively must use one of these.
 */
public class ConnectorSyncChannelItemSkuReqDto {

    // sku编码
    private String channelSkuCode;

    // 价格
    private BigDecimal price;

    // 属性名
    private String propertiesName;

    // 状态
    private Integer channelItemStatus;

    // 数量
    private Integer quantity;


    /**
     * Leaves channelItemStatus and quantity null.
     */
    public ConnectorSyncChannelItemSkuReqDto(String channelSkuCode, BigDecimal price, String propertiesName) {
        this.channelSkuCode = channelSkuCode;
        this.price = price;
        this.propertiesName = propertiesName;
    }

    /**
     * Leaves quantity null; status is set.
     */
    public ConnectorSyncChannelItemSkuReqDto(String channelSkuCode, BigDecimal price, String propertiesName, Integer channelItemStatus) {
        this.channelSkuCode = channelSkuCode;
        this.price = price;
        this.propertiesName = propertiesName;
        this.channelItemStatus = channelItemStatus;
    }

    /**
     * Only constructor that sets quantity; arguments are stored without checks, so a null price or
     * a negative quantity passes through.
     */
    public ConnectorSyncChannelItemSkuReqDto(String channelSkuCode, BigDecimal price, String propertiesName, Integer channelItemStatus, Integer quantity) {
        this.channelSkuCode = channelSkuCode;
        this.price = price;
        this.propertiesName = propertiesName;
        this.channelItemStatus = channelItemStatus;
        this.quantity = quantity;
    }

    public String getChannelSkuCode() {
        return channelSkuCode;
    }

    public void setChannelSkuCode(String channelSkuCode) {
        this.channelSkuCode = channelSkuCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Price is a BigDecimal held as given; its scale is not normalised here.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public Integer getChannelItemStatus() {
        return channelItemStatus;
    }

    public void setChannelItemStatus(Integer channelItemStatus) {
        this.channelItemStatus = channelItemStatus;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
