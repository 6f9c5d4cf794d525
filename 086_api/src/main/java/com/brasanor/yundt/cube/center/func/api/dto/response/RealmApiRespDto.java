/*
 * Response item for the capability map that groups APIs under a realm: a group name, its
 * description, and the list of API DTOs in that group. The accessors read and assign the fields
 * directly, and other members come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 能力地图-领域下的api清单实体回复
 * </p>
 *
 *
 */
@ApiModel(value = "RealmApiRespDto", description = "能力地图-领域下的api清单")
public class RealmApiRespDto extends BaseRespDto {

    /**
     * 分组名
     */
    @ApiModelProperty(value = "分组名")
    private String groupName;

    /**
     * 分组描述
     */
    @ApiModelProperty(value = "分组描述")
    private String groupDesc;

    /**
     * api清单信息
     */
    @ApiModelProperty(value = "api清单信息")
    private List<ApiDto> apiDtos;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public List<ApiDto> getApiDtos() {
        return apiDtos;
    }

    /**
     * Stores the given list reference with no copy and no null check, so the caller and this DTO
     * share the same list.
     */
    public void setApiDtos(List<ApiDto> apiDtos) {
        this.apiDtos = apiDtos;
    }
}
