/*
 * Answers a price query with a list of products. Each product carries its own list of standard
 * prices, and each of those gives a currency code, a price type and an amount. The two nested
 * static classes set up that two-level shape, and Lombok generates their getters and setters.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 *@Description 价格查询Dto对象
 */
@ApiModel(value = "PriceQueryRespDto", description = "价格查询Dto对象")
@Data
public class PriceQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "priceList", value = "价格列表")
    private List<PriceDetail> priceList;


    /**
     * One product in the answer; it is matched by productCode and holds all of that product's
     * standard prices.
     */
    @Getter
    @Setter
    public static class PriceDetail {

        @ApiModelProperty(name = "productCode", value = "商品编码")
        private String productCode;

        @ApiModelProperty(name = "productName", value = "商品名称")
        private String productName;

        /**
         * A single product can have several entries here, for example one for each currency or
         * price type.
         */
        private List<StandardPriceDetail> standardPriceList;

    }

    @Getter
    @Setter
    public static class StandardPriceDetail {

        @ApiModelProperty(name = "currency", value = "币种")
        private Integer currency;

        @ApiModelProperty(name = "priceType", value = "价格类型")
        private String priceType;

        /**
         * Kept as a BigDecimal so amounts keep their exact decimal value.
         */
        @ApiModelProperty(name = "price", value = "价格")
        private BigDecimal price;

    }


}
