/*
 * Response record for one exchange item, holding an image path, a name, a BigDecimal sell price
 * and an open attribute map. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import java.util.Map;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ExchangeItemRespDto")
public class ExchangeItemRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "attrs")
    private Map<String,Object> attrs;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;
}
