/*
 * Request body that assigns posts, given by code, to one employee identified by employee number.
 * It inherits the common request fields from RequestDto.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PostAssignmentReqDto", description = "员工岗位分配参数")
public class PostAssignmentReqDto extends RequestDto {

    @ApiModelProperty(name = "employeeNo", value = "员工工号")
    private String employeeNo;

    /**
     * Posts are referred to by code rather than by numeric id. The list is stored as given, so
     * null, empty or duplicate codes are not filtered here.
     */
    @ApiModelProperty(name = "postCodes", value = "岗位编码集")
    private List<String> postCodes;

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public List<String> getPostCodes() {
        return postCodes;
    }

    public void setPostCodes(List<String> postCodes) {
        this.postCodes = postCodes;
    }
}
