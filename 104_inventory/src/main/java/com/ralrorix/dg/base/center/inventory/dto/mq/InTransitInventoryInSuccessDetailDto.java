/*
 * One SKU line in an in-transit inventory in-success message: SKU code and name, batch and batch
 * type, and produce and expire dates as Date values. It is the element type of
 * InTransitInventoryInSuccessMessageDto.details and, being Serializable, can travel in a message
 * body.
 */
package com.ralrorix.dg.base.center.inventory.dto.mq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "InTransitInventoryInSuccessDetailDto", description = "InTransitInventoryInSuccessDetailDto")
public class InTransitInventoryInSuccessDetailDto implements Serializable {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "batchType", value = "batchType")
    private String batchType;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;
}
