/*
 * Carries a code, a long code, an expiration value with its unit and a producer string as a Lombok
 * bean. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PcpItemReqDto", description = "PcpItemReqDto")
public class PcpItemReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    /**
     * The expiration value is a string, not a date or number, and is read together with
     * expirationUnit. No format is checked here.
     */
    @ApiModelProperty(name = "expirationDate", value = "expirationDate")
    private String expirationDate;

    @ApiModelProperty(name = "expirationUnit", value = "expirationUnit")
    private String expirationUnit;

    @ApiModelProperty(name = "cfproducers", value = "cfproducers")
    private String cfproducers;
}
