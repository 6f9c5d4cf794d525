/*
 * General directory request. It carries a batch of ids, a status, an attribute string, a
 * front-relation-back string, linked ids, parent and root ids, and a name, code, description and
 * owner id.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirectoryReqDto", description = "DirectoryReqDto")
public class DirectoryReqDto extends BaseReqDto {

    /**
     * ids is a list that sits beside the inherited single id, so one request can address several
     * directories.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;

    @ApiModelProperty(name = "frontRelationBack", value = "frontRelationBack")
    private String frontRelationBack;

    @ApiModelProperty(name = "links", value = "links")
    private List<Long> links;

    @ApiModelProperty(name = "parentId", value = "parentId")
    private Long parentId;

    @ApiModelProperty(name = "rootId", value = "rootId")
    private Long rootId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "description", value = "description")
    private String description;

    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;
}
