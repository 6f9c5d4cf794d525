/*
 * Describes one entry in a present group. For item gifts the code is a SKU. The object id is a
 * String, while the entry id is a Long. The id is null when creating an entry and is set when
 * editing one. The stock field applies only to item presents.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PresentInfoDto", description = "赠品信息")
public class PresentInfoDto {

    @ApiModelProperty(name = "id", value = "赠品id，修改时传入")
    private Long id;

    @ApiModelProperty(name = "code", value = "赠品编码（商品sku编码）")
    private String code;

    @ApiModelProperty(name = "name", value = "赠品名称")
    private String name;

    @ApiModelProperty(name = "objId", value = "赠品对象id（商品id或优惠券模板id）")
    private String objId;

    @ApiModelProperty(name = "stock", value = "库存，仅商品类赠品")
    private Long stock;

    @ApiModelProperty(name = "num", value = "赠送数量")
    private Integer num;
}
