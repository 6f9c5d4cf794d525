/*
 * Request body pairing one status value with a list of ids. ItemAuthEnum.Status defines DISABLE as
 * 0 and ENABLE as 1.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAuthStateReqDto", description = "ItemAuthStateReqDto")
public class ItemAuthStateReqDto extends RequestDto {

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;
}
