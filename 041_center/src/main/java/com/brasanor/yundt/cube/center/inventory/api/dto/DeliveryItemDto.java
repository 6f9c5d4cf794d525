package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * One delivered line item: the trade it belongs to, its cargo and SKU serials, and an item count.
 */
@Data
@ApiModel(value = "DeliveryItemDto", description = "DeliveryItemDto")
public class DeliveryItemDto implements Serializable {
    @ApiModelProperty(name = "tradeNo", value = "tradeNo")
    private String tradeNo;

    @ApiModelProperty(name = "cargoSerial", value = "cargoSerial")
    private String cargoSerial;

    /**
     * itemNum is a boxed Integer, so it may be null, and unboxing it in arithmetic would then
     * throw NullPointerException.
     */
    @ApiModelProperty(name = "itemNum", value = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "skuSerial", value = "skuSerial")
    private String skuSerial;
}
