/*
 * Employee detail response that extends BaseRespDto. It holds identity, user account,
 * organization, classification and validity fields, plus nested role entries. It mirrors
 * EmployeeExtReqDto and adds an organization code and names, the current orgId, a numeric type and
 * customerName. Lombok equals and hashCode consider only the fields declared here.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeExtRespDto", description = "员工信息")
public class EmployeeExtRespDto extends BaseRespDto {
    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "登录账号")
    private String userName;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * A field separate from organizationId, described as the current organization.
     */
    @ApiModelProperty(name = "orgId", value = "当前组织ID")
    private Long orgId;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * One String documented as names joined by ';', so callers split it themselves. For example,
     * "A;B" holds two names.
     */
    @ApiModelProperty(name = "organizationNames", value = "角色名称，以;分隔")
    private String organizationNames;

    @ApiModelProperty(name = "organizationStatus", value = "是否关联组织：0否 1是")
    private Integer organizationStatus;

    @ApiModelProperty(name = "employeeNo", value = "人员编号")
    private String employeeNo;

    @ApiModelProperty(name = "staffId", value = "人员ID")
    private String staffId;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * Documented as 1 enabled and 0 disabled.
     */
    @ApiModelProperty(name = "status", value = "状态：1启用 0禁用")
    private Integer status;

    @ApiModelProperty(name = "personType", value = "人员类型")
    private String personType;

    @ApiModelProperty(name = "customerCode", value = "客户/供应商编码")
    private String customerCode;

    /**
     * The Date fields are mutable, and the Lombok getter returns the stored object itself.
     */
    @ApiModelProperty(name = "startTime", value = "生效时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "失效时间")
    private Date endTime;

    /**
     * Nested entries are EmployeeRoleRespDto, which adds roleName to the request-side role fields.
     */
    @ApiModelProperty(name = "employeeRoleDtoList", value = "人员角色")
    private List<EmployeeRoleRespDto> employeeRoleDtoList;

    /**
     * An Integer documented with 1 for customer staff, kept separate from the String personType
     * above.
     */
    @ApiModelProperty(name = "type", value = "人员类型（1：客户人员）")
    private Integer type;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
}
