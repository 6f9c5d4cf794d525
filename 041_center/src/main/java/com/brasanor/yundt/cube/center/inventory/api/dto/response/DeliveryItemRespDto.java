/*
 * Response for one item of a delivery: a cargoSerial string, an integer itemNum, and the
 * deliveryNo, which is also a field of DeliveryRouteRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryItemRespDto", description = "DeliveryItemRespDto")
public class DeliveryItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoSerial", value = "cargoSerial")
    private String cargoSerial;

    /**
     * An Integer wrapper, so it is null when not set.
     */
    @ApiModelProperty(name = "itemNum", value = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;
}
