/*
 * Describes one product's base price: product code, name and spec, currency, current price and a
 * record id. It does not extend RequestDto and has no validation annotations. priceSystem starts
 * at 1, the domestic code, so an instance built without setting it counts as domestic; 2 marks
 * foreign.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class StandardPriceDto {

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    /**
     * 商品规格
     */
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem", value = " 价格体系 1国内 2国外")
    private Integer priceSystem = 1;

    /**
     * 当前价格
     */
    @ApiModelProperty(name = "curPrice", value = "当前价格")
    private BigDecimal curPrice;

    /**主键id*/
    private Long id;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(String productSpecs) {
        this.productSpecs = productSpecs;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getPriceSystem() {
        return priceSystem;
    }

    /**
     * Passing null here clears the default of 1 rather than restoring it.
     */
    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
    }

    /**
     * curPrice stays null until it is set, because it has no default, unlike priceSystem.
     */
    public BigDecimal getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(BigDecimal curPrice) {
        this.curPrice = curPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
