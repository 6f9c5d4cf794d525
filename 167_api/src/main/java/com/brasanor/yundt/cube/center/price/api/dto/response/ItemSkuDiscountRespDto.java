/*
 * Returns one SKU's discount together with the time it takes effect. Both values are stored as
 * given, and the discount gets no range check.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * ItemSkuDiscountRespDto
 */
@Data
@ApiModel(value = "ItemSkuDiscountRespDto", description = "ItemSkuDiscountRespDto")
public class ItemSkuDiscountRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * A mutable java.util.Date, handed out by reference through the Lombok getter.
     */
    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "discount", value = "discount")
    private BigDecimal discount;
}
