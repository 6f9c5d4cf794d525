/*
 * Response shape for one enumeration entry, pairing a string key with its string value; Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EnumRespDto", description = "枚举")
public class EnumRespDto {
    @ApiModelProperty(name = "key", value = "键")
    private String key;

    @ApiModelProperty(name = "value", value = "值")
    private String value;
}
