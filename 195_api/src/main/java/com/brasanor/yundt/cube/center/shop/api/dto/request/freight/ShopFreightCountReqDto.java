/*
 * Request for one freight calculation for a shop. It carries the destination as an address id,
 * region codes or coordinates, an optional template id, the order amount, whether the order came
 * from the cart, and one CountFreightItemValue per item. Each item can carry its own template id
 * and has a slot for the resolved template, so one request may involve several templates. Every
 * field is plain and mutable, with no checks or defaults, and this class does not decide which
 * destination form wins when several are set.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ShopFreightCountReqDto", description = "店铺运费计算请求dto")
public class ShopFreightCountReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The destination can arrive as an address id, as province, city and district codes, or as
     * coordinates, and all of them may be null at once.
     */
    @ApiModelProperty(name = "addressId", value = "收货地址id")
    private Long addressId;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    /**
     * Coordinates are text, as in DistanceFreightCountReqDto, so they can be copied across without
     * parsing.
     */
    @ApiModelProperty(name = "destinationLon", value = "目的地经度")
    private String destinationLon;

    @ApiModelProperty(name = "destinationLat", value = "目的地纬度")
    private String destinationLat;

    /**
     * Request-level template id; each item also has its own freightTemplateId, and this class does
     * not say which one takes precedence.
     */
    @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "orderPayAmount", value = "订单支付金额")
    private BigDecimal orderPayAmount;

    /**
     * A boxed Boolean, so it can be null as well as true or false, and testing a null value
     * directly in an if throws NullPointerException on unboxing.
     */
    @ApiModelProperty(name = "shoppingCart", value = "是否从购物车进入")
    private Boolean shoppingCart;

    @ApiModelProperty(name = "itemAttrValues", value = "商品计费值")
    private List<CountFreightItemValue> itemAttrValues;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDestinationLon() {
        return destinationLon;
    }

    public void setDestinationLon(String destinationLon) {
        this.destinationLon = destinationLon;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public BigDecimal getOrderPayAmount() {
        return orderPayAmount;
    }

    public void setOrderPayAmount(BigDecimal orderPayAmount) {
        this.orderPayAmount = orderPayAmount;
    }

    public Boolean getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(Boolean shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this request.
     */
    public List<CountFreightItemValue> getItemAttrValues() {
        return itemAttrValues;
    }

    public void setItemAttrValues(List<CountFreightItemValue> itemAttrValues) {
        this.itemAttrValues = itemAttrValues;
    }

    /**
     * One count entry of an item (number, weight, volume, amount or distance).
     */
    @ApiModel(value = "CountFreightItemValue", description = "商品计费值")
    public static class CountFreightItemValue {

        /**
         * The sku id is a String here, though every other id in this file is a Long.
         */
        @ApiModelProperty(name = "skuId", value = "规格")
        private String skuId;

        /**
         * Integer, whereas FreightTemplateReqDto holds freightType as a Byte; Integer.equals with
         * a Byte is always false, so compare int values instead.
         */
        @ApiModelProperty(name = "countType", value = "计费类型")
        private Integer countType;

        /**
         * BigDecimal keeps weights and amounts exact, but the value may be null, so any sum over
         * items needs a null check.
         */
        @ApiModelProperty(name = "countValue", value = "计费值")
        private BigDecimal countValue;

        @ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
        private Long freightTemplateId;

        /**
         * The back-end category label id and name travel together, and nothing here keeps them
         * consistent with each other.
         */
        @ApiModelProperty(name = "backDirLabelId", value = "后台类目标签id")
        private Long backDirLabelId;

        @ApiModelProperty(name = "backDirLabelName", value = "后台类目标签名称")
        private String backDirLabelName;

        /**
         * The quantity is a BigDecimal rather than an integer type, so fractional quantities pass
         * through unchanged.
         */
        @ApiModelProperty(name = "itemNum", value = "商品数量")
        private BigDecimal itemNum;

        @ApiModelProperty(name = "price", value = "商品金额")
        private BigDecimal price;

        /**
         * Per its annotation, this slot is filled in during calculation rather than sent by the
         * caller, so it can be null on arrival.
         */
        @ApiModelProperty(name = "freightTemplateRespDto", value = "运费模板(计算时填入)")
        private FreightTemplateRespDto freightTemplateRespDto;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Integer getCountType() {
            return countType;
        }

        public void setCountType(Integer countType) {
            this.countType = countType;
        }

        public BigDecimal getCountValue() {
            return countValue;
        }

        public void setCountValue(BigDecimal countValue) {
            this.countValue = countValue;
        }

        public Long getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(Long freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public Long getBackDirLabelId() {
            return backDirLabelId;
        }

        public void setBackDirLabelId(Long backDirLabelId) {
            this.backDirLabelId = backDirLabelId;
        }

        public String getBackDirLabelName() {
            return backDirLabelName;
        }

        public void setBackDirLabelName(String backDirLabelName) {
            this.backDirLabelName = backDirLabelName;
        }

        public BigDecimal getItemNum() {
            return itemNum;
        }

        public void setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public FreightTemplateRespDto getFreightTemplateRespDto() {
            return freightTemplateRespDto;
        }

        public void setFreightTemplateRespDto(FreightTemplateRespDto freightTemplateRespDto) {
            this.freightTemplateRespDto = freightTemplateRespDto;
        }
    }
}
