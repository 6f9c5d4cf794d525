/*
 * Request to create an employee: identity and contact fields, linked user id, status,
 * organizations to join as OrgOrgDto entries, and ids of posts to hold. Because it extends
 * BaseDto, an id field is present even on this add request.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "EmployeeAddReqDto", description = "新增员工请求")
public class EmployeeAddReqDto extends BaseDto {

    @ApiModelProperty(name = "employeeNo", value = "员工编号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "nickName", value = "员工昵称")
    private String nickName;

    /**
     * station is a free string, separate from postIds below, which refer to posts by id.
     */
    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * An Integer, so an unset status arrives as null rather than 0.
     */
    @ApiModelProperty(name = "status", value = "员工状态 1启用,0禁用")
    private Integer status;

    @ApiModelProperty(name = "orgDtoList", value = "所在组织列表")
    private List<OrgOrgDto> orgDtoList;

    @ApiModelProperty(name = "postIds", value = "岗位id列表")
    private List<Long> postIds;
}
