/*
 * Carries the filter criteria for an application query: code, name, type, module name and parent
 * bundle id. Each field has a plain getter and setter and no validation annotation, so any of them
 * may be null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用查询dto
 */
@ApiModel(value = "AppCreateReqDto", description = "新增应用请求参数")
public class AppQueryReqDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "应用编码")
    private String code;

    @ApiModelProperty(name = "name", value = "应用名称")
    private String name;

    /**
     * Several types can be requested in one value, separated by commas, for example
     * "center,backend". The setter stores the string as given, and nothing in this class splits or
     * checks it.
     */
    @ApiModelProperty(name = "type", value = "应用类型（center=能力中心 frontend=前端应用 backend=后端应用）, 可查询多种类型的应用, 不同类型用逗号隔开")
    private String type;

    @ApiModelProperty(name = "moduleName", value = "模块名称")
    private String moduleName;

    /**
     * It is a boxed Long, so an unset value stays null rather than 0.
     */
    @ApiModelProperty(name = "parentBundleId", value = "父级功能包id")
    private Long parentBundleId;

    /**
     * Leaves every field null; a caller sets only the criteria it needs.
     */
    public AppQueryReqDto() {

    }

    public Long getParentBundleId() {
        return parentBundleId;
    }

    public void setParentBundleId(Long parentBundleId) {
        this.parentBundleId = parentBundleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return Returns the code.
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *          The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *          The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
