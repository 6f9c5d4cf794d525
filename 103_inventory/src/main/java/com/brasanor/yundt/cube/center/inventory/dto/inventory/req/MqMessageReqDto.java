/*
 * Describes a message record: the message text, its id, an integer type, a status string, a
 * reference number and a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "MqMessageReqDto", description = "MqMessageReqDto")
public class MqMessageReqDto extends RequestDto {
    @ApiModelProperty(name = "message", value = "message")
    private String message;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * type is a boxed Integer, null when absent, so compare it with equals rather than ==, since
     * boxed values above 127 need not be the same instance.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "no", value = "no")
    private String no;
}
