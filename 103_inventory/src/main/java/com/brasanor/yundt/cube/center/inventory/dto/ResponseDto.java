/*
 * Carries a service result as three strings, an error code, an error message and a returned
 * object, with constants giving the failure and success codes.
 */
package com.brasanor.yundt.cube.center.inventory.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ResponseDto", description = "ResponseDto")
public class ResponseDto implements Serializable {
    /**
     * Codes are strings, so errorCode must be compared with equals against "-1" or "0", not
     * numerically.
     */
    public static final String ERROR_CODE = "-1";

    public static final String SUCC_CODE = "0";

    @ApiModelProperty(name = "errorCode", value = "errorCode")
    private String errorCode;

    @ApiModelProperty(name = "errorMessage", value = "errorMessage")
    private String errorMessage;

    @ApiModelProperty(name = "returnObject", value = "returnObject")
    private String returnObject;
}
