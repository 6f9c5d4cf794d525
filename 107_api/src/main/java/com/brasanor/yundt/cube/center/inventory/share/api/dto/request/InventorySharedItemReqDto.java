/*
 * Request DTO identifying a shared item by id, shared code, shared name and SKU code. Lombok @Data
 * generates the accessors, and through callSuper equals and hashCode include RequestDto's state.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventorySharedItemReqDto", description = "InventorySharedItemReqDto")
public class InventorySharedItemReqDto extends RequestDto {
    /**
     * id is a boxed Long and stays null when the client omits it.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "sharedCode", value = "sharedCode")
    private String sharedCode;

    @ApiModelProperty(name = "sharedName", value = "sharedName")
    private String sharedName;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
}
