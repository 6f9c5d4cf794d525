/*
 * Carries employee filter and detail fields, a list of employee ids and nested role entries in one
 * request. Lombok @Data generates the accessors. Its equals and hashCode compare only the fields
 * declared here, not those inherited from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeExtReqDto", description = "员工查询请求")
public class EmployeeExtReqDto extends BaseDto {
    /**
     * Every id here is a boxed Long, so null means the caller left it out; it is never read as
     * zero.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "登录账号")
    private String userName;

    @ApiModelProperty(name = "employeeNo", value = "人员编号")
    private String employeeNo;

    @ApiModelProperty(name = "staffId", value = "人员ID")
    private String staffId;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    /**
     * Boxed Integer documented as 1 enabled and 0 disabled. Nothing in this class rejects other
     * numbers or null.
     */
    @ApiModelProperty(name = "status", value = "状态：1启用 0禁用")
    private Integer status;

    @ApiModelProperty(name = "personType", value = "人员类型")
    private String personType;

    @ApiModelProperty(name = "customerCode", value = "客户/供应商编码")
    private String customerCode;

    /**
     * Flag documented as 0 no and 1 yes for whether the employee is linked to an organization. It
     * is stored exactly as given.
     */
    @ApiModelProperty(name = "organizationStatus", value = "是否关联组织：0否 1是")
    private Integer organizationStatus;

    /**
     * startTime and endTime bound a validity window. Both are mutable java.util.Date objects, and
     * the Lombok accessors hand out the stored reference itself.
     */
    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    @ApiModelProperty(name = "superAdmin", value = "是否超级管理员：0否 1是")
    private Integer superAdmin;

    @ApiModelProperty(name = "ids", value = "人员主键ID集合")
    private List<Long> ids;

    /**
     * Each entry is an EmployeeRoleReqDto, whose own equals also includes its RequestDto fields,
     * unlike this class.
     */
    @ApiModelProperty(name = "employeeRoleDtoList", value = "人员角色")
    private List<EmployeeRoleReqDto> employeeRoleDtoList;
}
