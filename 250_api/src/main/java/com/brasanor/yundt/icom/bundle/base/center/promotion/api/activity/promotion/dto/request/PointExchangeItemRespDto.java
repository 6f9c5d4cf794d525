/*
 * Carries one item that can be exchanged for points. It holds the object's code and id, the points
 * it needs, a price and a sale price, and a type code. Lombok generates the accessors, equals and
 * hashCode. The class is Serializable, so it can cross service calls.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "PointExchangeItemRespDto", description = "PointExchangeItemRespDto")
@Data
public class PointExchangeItemRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "objCode")
    private String objCode;

    @ApiModelProperty(name = "objId")
    private Long objId;

    @ApiModelProperty(name = "points")
    private BigDecimal points;

    @ApiModelProperty(name = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "salePrice")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "type")
    private Integer type;

}
