/*
 * Employee response with ids, contact fields, a status, the linked user account, and links to
 * organization units and posts. It extends RequestDto and reuses OrgOrgDto and PostDto from the
 * request package.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 员工信息
 */
@Data
@ApiModel(value = "EmployeeRespDto", description = "员工信息")
public class EmployeeRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "员工ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "employeeNo", value = "员工编号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工名称")
    private String name;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    /**
     * Documented as 1 enabled and 0 disabled.
     */
    @ApiModelProperty(name = "status", value = "员工状态 1启用,0禁用")
    private Integer status;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    /**
     * One comma-separated String, for example "3,7" for two units, while orgDtoList gives the
     * links as objects. This class does not keep the two in step.
     */
    @ApiModelProperty(name = "orgIds", value = "关联的组织单元ID,逗号分隔")
    private String orgIds;

    @ApiModelProperty(name = "orgDtoList", value = "关联的组织单元")
    private List<OrgOrgDto> orgDtoList;

    /**
     * Holds full PostDto entries with id, code and name.
     */
    @ApiModelProperty(name = "postDtoList", value = "所任岗位")
    private List<PostDto> postDtoList;
}
