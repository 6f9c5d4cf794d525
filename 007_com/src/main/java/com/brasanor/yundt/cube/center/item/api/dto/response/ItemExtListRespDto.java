/*
 * List row for an item with id, code, name, status, image path, an allow flag and a Long balance.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtListRespDto", description = "ItemExtListRespDto")
public class ItemExtListRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    /**
     * allow is a Boolean wrapper with three states, true, false and null, and Lombok generates
     * getAllow rather than isAllow for it.
     */
    @ApiModelProperty(name = "allow", value = "allow")
    private Boolean allow;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "imagePath", value = "imagePath")
    private String imagePath;

    @ApiModelProperty(name = "balance", value = "balance")
    private Long balance;
}
