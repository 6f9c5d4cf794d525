/*
 * Returns a salesman's profile: code, name, sex, contact details, position, department and job
 * number, the organization and user account the salesman belongs to, a status, and a customer
 * count.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerSalesmanRespDto", description = "业务员信息")
@Getter
@Setter
public class CustomerSalesmanRespDto extends BaseRespDto {

    /**
     * code and jobNumber are separate fields and are not derived from each other here.
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "姓名")
    private String name;

    @ApiModelProperty(name = "sex", value = "性别")
    private Integer sex;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /**
     * The linked user account appears as both its id and its user name.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    @ApiModelProperty(name = "department", value = "部门")
    private String department;

    @ApiModelProperty(name = "mobileNumber", value = "手机号")
    private String mobileNumber;

    @ApiModelProperty(name = "jobNumber", value = "工号")
    private String jobNumber;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "remarks", value = "备注")
    private String remarks;

    /**
     * customerCount is only carried here, not computed.
     */
    @ApiModelProperty(name = "customerCount", value = "客户数")
    private Integer customerCount;
}
