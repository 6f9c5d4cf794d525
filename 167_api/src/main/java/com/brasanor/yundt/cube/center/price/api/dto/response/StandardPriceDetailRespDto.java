/*
 * Response giving a product's reference prices: product code and name, price system and currency
 * codes, and a list of StandardPriceInfoDetailRespDto entries that each hold the current price for
 * one price type. Accessors are plain, so the list and codes are passed through as set.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 基准价信息Dto
 **/
@ApiModel(value = "StandardPriceDetailRespDto", description = "基准价信息Dto")
public class StandardPriceDetailRespDto extends BaseRespDto {

    /**
     * 主键
     */
    private Long id;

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
     * 商品基准价明细
     */
    @ApiModelProperty(name = "standardPriceInfoDetailRespDtoList", value = "基准价信息明细列表")
    private List<StandardPriceInfoDetailRespDto> standardPriceInfoDetailRespDtoList;

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

    /**
     * Returns the stored list reference rather than a copy; callers that modify it alter this
     * response, and it is null until set.
     */
    public List<StandardPriceInfoDetailRespDto> getStandardPriceInfoDetailRespDtoList() {
        return standardPriceInfoDetailRespDtoList;
    }

    public void setStandardPriceInfoDetailRespDtoList(List<StandardPriceInfoDetailRespDto> standardPriceInfoDetailRespDtoList) {
        this.standardPriceInfoDetailRespDtoList = standardPriceInfoDetailRespDtoList;
    }

    /**
     * Product code and name are independent strings; nothing keeps the name in step with the code.
     */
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

    /**
     * Neither price system nor currency is range-checked here; any integer, or null, is stored as
     * given.
     */
    public Integer getPriceSystem() {
        return priceSystem;
    }

    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }
}
