/*
 * Request with an id and an integer status. It has the same shape as InStorageCancelReqDto, yet
 * Lombok's equals treats the two classes as different, so a value of one never equals the other.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.storage;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "OutStorageCancelReqDto", description = "OutStorageCancelReqDto")
public class OutStorageCancelReqDto extends RequestDto {
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
