/*
 * Message envelope holding content text, method, source system, message key and an origin flag.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "TcbjMessageVo")
public class TcbjMessageVo {

    @ApiModelProperty(name = "content")
    private String content;

    @ApiModelProperty(name = "method")
    private String method;

    /**
     * As a primitive boolean it defaults to false and can never be null, and Lombok names its
     * getter isOrigin.
     */
    @ApiModelProperty(name = "origin")
    private boolean origin;

    @ApiModelProperty(name = "srcSystem")
    private String srcSystem;

    @ApiModelProperty(name = "messageKey")
    private String messageKey;
}
