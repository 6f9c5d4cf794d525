/*
 * Request body that pairs a record id and an integer status with a name and a nested
 * AddressReqDto. Lombok generates the accessors, and equals/hashCode include the RequestDto
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.storage;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.AddressReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliverStorageReqDto", description = "DeliverStorageReqDto")
public class DeliverStorageReqDto extends RequestDto {
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * The address is a nested object and may be null; Lombok's equals compares it through
     * AddressReqDto's own equals.
     */
    @ApiModelProperty(name = "addressReqDto", value = "addressReqDto")
    private AddressReqDto addressReqDto;
}
