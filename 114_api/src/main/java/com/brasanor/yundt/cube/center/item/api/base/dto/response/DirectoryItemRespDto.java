/*
 * Response for a directory entry with sort, parentId, name, status, and both a single link and a
 * list of links. Equality also includes the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirectoryItemRespDto", description = "DirectoryItemRespDto")
public class DirectoryItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sort", value = "sort")
    private Integer sort;

    /**
     * links and link are independent fields; nothing here keeps the single value inside the list.
     */
    @ApiModelProperty(name = "links", value = "links")
    private List<Long> links;

    /**
     * parentId is a nullable Long, so null and any numeric id are distinct values.
     */
    @ApiModelProperty(name = "parentId", value = "parentId")
    private Long parentId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "link", value = "link")
    private Long link;
}
