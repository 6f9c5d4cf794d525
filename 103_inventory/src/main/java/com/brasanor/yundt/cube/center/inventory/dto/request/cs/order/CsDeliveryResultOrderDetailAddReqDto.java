/*
 * Carries one line of a delivery result order add request, naming the cargo by id, code and name
 * together with a longCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryResultOrderDetailAddReqDto", description = "CsDeliveryResultOrderDetailAddReqDto")
public class CsDeliveryResultOrderDetailAddReqDto extends RequestDto {
    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * cargoId is a boxed Long, so it is null until set.
     */
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;
}
