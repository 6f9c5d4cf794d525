/*
 * Result of a base-unit lookup: a code with its base unit and storage condition.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBaseUnitQueryRespDto", description = "ItemBaseUnitQueryRespDto")
public class ItemBaseUnitQueryRespDto extends BaseRespDto {

    /**
     * All three fields are plain Strings without format rules, so unit and condition text passes
     * through unchanged.
     */
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "baseUnit", value = "baseUnit")
    private String baseUnit;

    @ApiModelProperty(name = "storageCondition", value = "storageCondition")
    private String storageCondition;
}
