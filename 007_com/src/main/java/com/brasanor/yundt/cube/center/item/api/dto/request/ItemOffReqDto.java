/*
 * Names an item by id together with a shelf address string as a Lombok bean whose equality covers
 * inherited RequestDto state. Neither field is validated, so both may be null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemOffReqDto", description = "ItemOffReqDto")
public class ItemOffReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shelfAddress", value = "shelfAddress")
    private String shelfAddress;
}
