/*
 * Message payload that reports in-transit inventory put in successfully: the in-transit warehouse
 * code, a source number and a list of SKU lines. details is null until set, so consumers should
 * check it before iterating.
 */
package com.ralrorix.dg.base.center.inventory.dto.mq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "InTransitInventoryInSuccessMessageDto", description = "InTransitInventoryInSuccessMessageDto")
public class InTransitInventoryInSuccessMessageDto implements Serializable {
    @ApiModelProperty(name = "inTransitWarehouseCode", value = "inTransitWarehouseCode")
    private String inTransitWarehouseCode;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "details", value = "details")
    private List<InTransitInventoryInSuccessDetailDto> details;
}
