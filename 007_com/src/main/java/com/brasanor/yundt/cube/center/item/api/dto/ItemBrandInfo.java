/*
 * Describes a brand: its instance id, code, name, logo and home page links, a numeric status, a
 * brief and a detail text, and the owner's id. All fields are boxed or strings, so any may be
 * null, and @Data supplies accessors and field-based equality.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemBrandInfo", description = "ItemBrandInfo")
public class ItemBrandInfo {

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "logoUrl", value = "logoUrl")
    private String logoUrl;

    @ApiModelProperty(name = "homePageUrl", value = "homePageUrl")
    private String homePageUrl;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;

    @ApiModelProperty(name = "detail", value = "detail")
    private String detail;

    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;
}
