/*
 * Response DTO pairing an item's long code with its name, both strings. Lombok @Data supplies the
 * accessors, equals, hashCode and toString over these two fields.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BizItemRespDto", description = "商品Dto")
public class DgBizItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

}
