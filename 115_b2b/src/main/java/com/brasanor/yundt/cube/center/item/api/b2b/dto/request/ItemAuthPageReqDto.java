/*
 * Adds page number and page size to the fields inherited from ItemAuthReqDto, so a paged request
 * reuses the same filter fields. Both are boxed Integers and may be null.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAuthPageReqDto", description = "ItemAuthPageReqDto")
public class ItemAuthPageReqDto extends ItemAuthReqDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
