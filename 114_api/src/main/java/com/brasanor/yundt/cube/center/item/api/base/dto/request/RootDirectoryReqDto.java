/*
 * Request object describing a directory by link, name, code, attrs, status, description, dirUsage,
 * shopId and ownerId. Lombok supplies the accessors and toString, and an equals/hashCode that also
 * includes BaseReqDto's comparison.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RootDirectoryReqDto", description = "RootDirectoryReqDto")
public class RootDirectoryReqDto extends BaseReqDto {

    /**
     * link is a single Long here, while DirectoryItemRespDto carries both a single link and a list
     * of links.
     */
    @ApiModelProperty(name = "link", value = "link")
    private Long link;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * attrs is one String, so any structure inside it is left to whoever reads it.
     */
    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;

    /**
     * status is an Integer rather than an int, so null stays distinct from every numeric status.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "description", value = "description")
    private String description;

    @ApiModelProperty(name = "dirUsage", value = "dirUsage")
    private String dirUsage;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;
}
