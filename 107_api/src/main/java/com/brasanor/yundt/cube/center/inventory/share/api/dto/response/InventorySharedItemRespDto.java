/*
 * Response row pairing a SKU code with the code and name of the shared-inventory entry it belongs
 * to. Lombok equals and hashCode compare these three fields together with the inherited
 * BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventorySharedItemRespDto", description = "InventorySharedItemRespDto")
public class InventorySharedItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "sharedCode", value = "sharedCode")
    private String sharedCode;

    @ApiModelProperty(name = "sharedName", value = "sharedName")
    private String sharedName;
}
