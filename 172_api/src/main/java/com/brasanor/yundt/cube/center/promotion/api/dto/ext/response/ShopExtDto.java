/*
 * Serializable shop summary with id, code, name and seller id, returned by
 * IActivityBizExtService.queryShopByCode. Lombok @Data generates its accessors, equals and
 * hashCode over these four fields.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>店铺扩展dto</p>
 */
@Data
@ApiModel(value = "ShopExtDto", description = "店铺扩展dto")
public class ShopExtDto implements java.io.Serializable {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
}
