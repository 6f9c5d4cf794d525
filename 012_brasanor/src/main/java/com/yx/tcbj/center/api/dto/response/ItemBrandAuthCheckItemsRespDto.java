/*
 * Response body carrying the sku ids that passed the brand sales-block check; Lombok @Data
 * supplies getters, setters, equals, hashCode and toString.
 */
package com.yx.tcbj.center.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "ItemBrandAuthCheckItemsRespDto", description = "按sku校验品牌禁售结果")
@Data
public class ItemBrandAuthCheckItemsRespDto {
    @ApiModelProperty("未禁售的skuId")
    private List<Long> passSkuIds;
}
