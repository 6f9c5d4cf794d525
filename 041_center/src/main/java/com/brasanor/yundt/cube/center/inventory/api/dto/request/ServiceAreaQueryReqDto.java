/*
 * Query filter for service areas by groupId, code and name. Unlike ServiceAreaCreateDto and
 * ServiceAreaUpdateDto, it extends RequestDto, so its equality also includes inherited fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ServiceAreaQueryReqDto", description = "ServiceAreaQueryReqDto")
public class ServiceAreaQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
