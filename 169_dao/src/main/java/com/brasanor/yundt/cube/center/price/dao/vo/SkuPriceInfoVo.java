/*
 * Row holder for one SKU id with its lower and upper price limits as BigDecimal values; Lombok
 * @Data generates the accessors and the Swagger annotations only document the fields.
 */
package com.brasanor.yundt.cube.center.price.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * SkuPriceInfoVo
 */
@Data
@ApiModel(value = "SkuPriceInfoVo", description = "SkuPriceInfoVo")
public class SkuPriceInfoVo {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "lowerLimit", value = "lowerLimit")
    private BigDecimal lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "upperLimit")
    private BigDecimal upperLimit;
}
