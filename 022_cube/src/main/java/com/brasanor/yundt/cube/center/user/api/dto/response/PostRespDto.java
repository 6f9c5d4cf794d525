/*
 * Response for one post, extending RequestDto: its identity and status, its parent post, the
 * organization group it sits in, and its linked organization units, which appear both as a
 * comma-separated id string and as a list of OrgOrgDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 岗位信息
 */
@Data
@ApiModel(value = "PostRespDto", description = "岗位信息")
public class PostRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "岗位ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "code", value = "岗位编码")
    private String code;

    @ApiModelProperty(name = "name", value = "岗位名称")
    private String name;

    @ApiModelProperty(name = "orgCode", value = "组织单元编码")
    private String orgCode;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * The parent post is given by id, code and name in separate fields.
     */
    @ApiModelProperty(name = "parentId", value = "上级岗位ID")
    private Long parentId;

    @ApiModelProperty(name = "parentCode", value = "上级岗位编码")
    private String parentCode;

    @ApiModelProperty(name = "parentName", value = "上级岗位名称")
    private String parentName;

    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    /**
     * Split on commas to obtain the ids, for example "12,34" gives 12 and 34.
     */
    @ApiModelProperty(name = "orgIds", value = "关联的组织单元ID,逗号分隔")
    private String orgIds;

    @ApiModelProperty(name = "orgDtoList", value = "关联的组织单元")
    private List<OrgOrgDto> orgDtoList;

    /**
     * Boxed Integer, so it can be null when not set.
     */
    @ApiModelProperty(name = "employeeCount", value = "岗位下的员工数量")
    private Integer employeeCount;
}
