/*
 * Holds the two identifying fields of an employee, number and name. EmployeePagerRespDto extends
 * it to add the fields of a page result. Unlike the request types here, it does not extend
 * RequestDto.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EmployeeBaseDto", description = "员工基础信息")
public class EmployeeBaseDto {

    @ApiModelProperty(name = "no", value = "员工工号")
    private String no;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
