/*
 * Result bean for a dropship shipping sync: a message plus two flags, with Lombok-generated
 * getters and setters.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DropshipSyncShippingRespDto")
public class DropshipSyncShippingRespDto {

    @ApiModelProperty(name = "message")
    private String message;

    @ApiModelProperty(name = "success")
    private Boolean success;

    /**
     * Boxed Boolean, so a field left unset reads as null, not false.
     */
    @ApiModelProperty(name = "updated")
    private Boolean updated;
}
