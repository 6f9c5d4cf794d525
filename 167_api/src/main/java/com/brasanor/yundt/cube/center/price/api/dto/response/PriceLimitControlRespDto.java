/*
 * Carries the price limit control result for one SKU: the upper and lower price bounds, when they
 * take effect, the item the SKU belongs to, and flags saying whether control applies and of which
 * kind. Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations only describe fields for API docs.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * PriceLimitControlRespDto
 */
@Data
@ApiModel(value = "PriceLimitControlRespDto", description = "PriceLimitControlRespDto")
public class PriceLimitControlRespDto extends BaseRespDto {

    /**
     * Pins the Java serialization version, so adding fields does not change a computed identifier.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    /**
     * The bounds are BigDecimal, so prices keep their exact decimal scale. This class does not
     * check that lower is at most upper.
     */
    @ApiModelProperty(name = "upperPrice", value = "upperPrice")
    private BigDecimal upperPrice;

    @ApiModelProperty(name = "lowerPrice", value = "lowerPrice")
    private BigDecimal lowerPrice;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "hasControl", value = "hasControl")
    private Boolean hasControl;

    /**
     * Integer code whose allowed values are defined outside this class.
     */
    @ApiModelProperty(name = "controlType", value = "controlType")
    private Integer controlType;

    @ApiModelProperty(name = "hasStrongControl", value = "hasStrongControl")
    private Boolean hasStrongControl;

    @ApiModelProperty(name = "hasWeakControl", value = "hasWeakControl")
    private Boolean hasWeakControl;
}
