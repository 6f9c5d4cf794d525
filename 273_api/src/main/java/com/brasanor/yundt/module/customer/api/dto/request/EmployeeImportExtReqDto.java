/*
 * Employee import request DTO that adds a module flag to the base import request.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description:人员导入请求dto
 */
@ApiModel(value = "EmployeeImportExtReqDto", description = "人员导入请求dto")
public class EmployeeImportExtReqDto extends EmployeeImportReqDto{

    /**
     * Per the Swagger text, 0 means add and 1 means update. Because the type is Integer, the value
     * may also be null.
     */
    @ApiModelProperty(name = "module", value = "0 新增 1 更新")
    private Integer module;

    public Integer getModule() {
        return module;
    }

    public void setModule(Integer module) {
        this.module = module;
    }
}
