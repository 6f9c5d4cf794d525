/*
 * Response row for one SKU of a channel item, pairing the channel SKU code with a SKU code and
 * adding the normal and group-buy prices, stock quantity, two status flags, a spec text and a
 * picture. Unlike the other responses here, it extends no base class, implements no Serializable
 * and carries no @ApiModel annotation, so only its fields are annotated.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description : 渠道商品SKU响应Dto
 */
public class SyncChannelItemSkuRespDto {

    /**
     * channelSkuCode and skuCode are stored side by side, and no link between them is checked
     * here.
     */
    @ApiModelProperty(name = "channelSkuCode", value = "渠道SKU编码")
    private String channelSkuCode;

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    /**
     * price and multiPrice are independent BigDecimals, and the group-buy price is never derived
     * from the normal price.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "multiPrice", value = "团购价格")
    private BigDecimal multiPrice;

    /**
     * An Integer with no range check, so null or negative stock is stored unchanged.
     */
    @ApiModelProperty(name = "quantity", value = "SKU库存")
    private Integer quantity;

    /**
     * Both status fields are Integer, so null, 0, 1 or any other value can be stored, and the 0/1
     * meaning in the annotations is not enforced.
     */
    @ApiModelProperty(name = "channelItemStatus", value = "渠道商品状态0-下架1-上架")
    private Integer channelItemStatus;

    @ApiModelProperty(name = "comparisonStatus", value = "商品对照状态0-否1-是")
    private Integer comparisonStatus;

    /**
     * Free text, and this class never parses it into separate properties.
     */
    @ApiModelProperty(name = "propertiesName", value = "属性规格")
    private String propertiesName;

    @ApiModelProperty(name = "skuPic", value = "SKU图片")
    private String skuPic;


    public String getChannelSkuCode() {
        return channelSkuCode;
    }

    public void setChannelSkuCode(String channelSkuCode) {
        this.channelSkuCode = channelSkuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getChannelItemStatus() {
        return channelItemStatus;
    }

    public void setChannelItemStatus(Integer channelItemStatus) {
        this.channelItemStatus = channelItemStatus;
    }

    public Integer getComparisonStatus() {
        return comparisonStatus;
    }

    public void setComparisonStatus(Integer comparisonStatus) {
        this.comparisonStatus = comparisonStatus;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public BigDecimal getMultiPrice() {
        return multiPrice;
    }

    public void setMultiPrice(BigDecimal multiPrice) {
        this.multiPrice = multiPrice;
    }
}
