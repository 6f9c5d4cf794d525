/*
 * Paged employee search criteria built on BasePageDto. It holds lists of employee, organisation,
 * user and role ids, and single-value filters for name, station, position, employee number, phone
 * and status. It also carries a list of employee-role entries. @Data is used without a callSuper
 * setting, so generated equals and hashCode use only the fields declared here, not the inherited
 * paging fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import com.brasanor.dto.BasePageDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeExtQueryReqDto", description = "员工分页查询请求")
public class EmployeeExtQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "ids", value = "员工ID列表")
    private List<Long> ids;

    @ApiModelProperty(name = "organizationIdList", value = "组织ID列表")
    private List<Long> organizationIdList;

    /**
     * The single organizationId and organizationIdList are independent fields; setting one does
     * not fill the other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    @ApiModelProperty(name = "employeeNo", value = "人员编号")
    private String employeeNo;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    /**
     * status is a raw Integer with no range check in this class.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "userIds", value = "用户ID列表")
    private List<Long> userIds;

    @ApiModelProperty(name = "roleIds", value = "角色ID列表")
    private List<Long> roleIds;

    @ApiModelProperty(name = "employeeRoleDtoList", value = "人员角色")
    private List<EmployeeRoleReqDto> employeeRoleDtoList;
}
