/*
 * Response object pairing a message string with a status string. Both are free text with no
 * checks, and equality also includes BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "MqMessageRespDto", description = "MqMessageRespDto")
public class MqMessageRespDto extends BaseRespDto {
    @ApiModelProperty(name = "message", value = "message")
    private String message;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
