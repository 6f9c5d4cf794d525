/*
 * Carries an authorization platform's id, name, code and status as a request object with plain
 * accessors, extending RequestDto. easypoi @Excel maps only name and code to spreadsheet columns,
 * so id and status never come from a sheet.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "EmpowerPlatformReqDto", description = "授权平台Eo对象")
public class EmpowerPlatformReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @NotNull(message = "平台名称不能为空")
    @ApiModelProperty(name = "name", value = "授权平台名称")
    @Excel(name="平台名称")
    private String name;

    @NotNull(message = "平台编码不能为空")
    @ApiModelProperty(name = "code", value = "授权平台编码")
    @Excel(name="平台编码")
    private String code;

    @ApiModelProperty(name = "status", value = "平台状态（0：启用 1：禁用）")
    private Integer status;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
