/*
 * Filter set for paging employees. It has optional id, tenant, organization, number, name, phone,
 * status and user filters, plus three Boolean switches that ask for related organizations, posts
 * and user names. Every field is a wrapper or reference type, so null means that condition or
 * switch was not given.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 员工分页查询请求
 */
@Data
@ApiModel(value = "EmployeeExtQueryReqDto", description = "员工分页查询请求")
public class EmployeeExtQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "员工ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * orgGroupId and orgId are two distinct organization filters, and both may be set at once.
     */
    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    @ApiModelProperty(name = "orgId", value = "组织单元ID")
    private Long orgId;

    @ApiModelProperty(name = "employeeNo", value = "员工编号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工名称")
    private String name;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "status", value = "员工状态 1启用,0禁用")
    private Integer status;

    /**
     * userId filters a single user while userIdList filters many, and both can be present
     * together.
     */
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "userIdList", value = "用户ID列表")
    private List<Long> userIdList;

    /**
     * Boolean wrappers may be null as well as true or false, so code reading them must handle
     * null, for example with Boolean.TRUE.equals(withOrg).
     */
    @ApiModelProperty(name = "withOrg", value = "是否查询关联的组织单元")
    private Boolean withOrg;

    @ApiModelProperty(name = "withPost", value = "是否查询关联的岗位")
    private Boolean withPost;

    @ApiModelProperty(name = "withUserName", value = "是否查询用户账号")
    private Boolean withUserName;
}
