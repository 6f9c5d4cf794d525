/*
 * Serializable record of one error code and its message, tagged with the code and name of the
 * center that owns it. It has plain getters and setters only, with no validation or defaults, so
 * every field may be null.
 */
package com.brasanor.yundt.cube.center.data.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "ErrorCodeDto", description = "中心错误码")
public class ErrorCodeDto implements Serializable {

    @ApiModelProperty(name = "moduleCode", value = "所属中心编码")
    private String moduleCode;

    @ApiModelProperty(name = "moduleName", value = "所属中心名称")
    private String moduleName;

    /**
     * Stored as a String, so codes with leading zeros or letters keep their exact form.
     */
    @ApiModelProperty(name = "code", value = "错误码")
    private String code;

    @ApiModelProperty(name = "msg", value = "错误信息")
    private String msg;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
