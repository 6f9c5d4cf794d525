/*
 * Response carrying only a relatedId beyond BaseRespDto's fields. This id is a String, while other
 * DTOs here keep ids as Long.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "AddressRespDto", description = "AddressRespDto")
public class AddressRespDto extends BaseRespDto {
    @ApiModelProperty(name = "relatedId", value = "relatedId")
    private String relatedId;
}
