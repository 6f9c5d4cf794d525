/*
 * Response bean for a manual audit: one message plus an array of tip strings, with Lombok
 * accessors.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AuditArtificialResqDto")
public class AuditArtificialResqDto {

    @ApiModelProperty(name = "message")
    private String message;

    /**
     * A plain array; when unset it is null rather than empty.
     */
    @ApiModelProperty(name = "tips")
    private String[] tips;
}
