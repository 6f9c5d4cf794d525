/*
 * Query request naming the DTO whose attributes are wanted; dtoId is the only criterion, and
 * @NotNull rejects a request without it using the validator's default message.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  功能包DTO属性对象
 * </p>
 *
 */
@ApiModel(value = "DtoAttributeQueryReqDto", description = "功能包DTO属性对象")
public class DtoAttributeQueryReqDto extends RequestDto {

    /**
     * DTO_ID
     */
    @NotNull
    @ApiModelProperty(name = "dtoId", value = "所属DTO")
    private Long dtoId;

    public Long getDtoId() {
        return dtoId;
    }

    public void setDtoId(Long dtoId) {
        this.dtoId = dtoId;
    }

}
