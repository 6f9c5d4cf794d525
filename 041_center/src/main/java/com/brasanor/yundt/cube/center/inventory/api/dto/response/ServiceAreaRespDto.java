/*
 * Returns one area with its code, name and groupId as a Lombok data holder; equality includes the
 * fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ServiceAreaRespDto", description = "ServiceAreaRespDto")
public class ServiceAreaRespDto extends BaseRespDto {
    /**
     * Boxed Long, so an area with no group carries null here rather than zero.
     */
    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
