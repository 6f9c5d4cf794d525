/*
 * Common base for the item center's request DTOs. It extends RequestDto with an id, an item id,
 * create and update persons, an extension string, a free-form extFields map and oldLongCode.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include RequestDto's fields. Subclasses repeat the
 * setting, so their comparisons include these base fields too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BaseReqDto", description = "BaseReqDto")
public class BaseReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;

    @ApiModelProperty(name = "updatePerson", value = "updatePerson")
    private String updatePerson;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "oldLongCode", value = "oldLongCode")
    private String oldLongCode;
}
