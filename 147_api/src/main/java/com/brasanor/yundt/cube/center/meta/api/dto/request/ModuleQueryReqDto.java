/*
 * Carries the filters for a module search: type, code, name, a comma-separated list of application
 * ids and a parent bundle id. Each value is stored as given; splitting the comma-separated strings
 * into single values is left to the code that reads them.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>查询模块请求dto</p>
 */
@ApiModel(value = "ModuleQueryReqDto", description = "查询模块请求参数")
public class ModuleQueryReqDto extends BaseDto {

    /**
     * 模块类型：center=能力中心 frontend=前端应用 backend=后端应用
     */
    @ApiModelProperty(value = "模块类型（center=能力中心 frontend=前端应用 backend=后端应用）, 可查询多种类型的模块, 逗号隔开")
    private String type;
    /**
     * 编码
     */
    @ApiModelProperty(value = "模块编码")
    private String code;
    /**
     * 模块名称
     */
    @ApiModelProperty(value = "模块名称")
    private String name;
    /**
     * 应用id
     */
    @ApiModelProperty(value = "应用id, 只返回与指定应用关联的模块, 多个使用逗号隔开")
    private String appIdAry;


    /**
     * 父级功能包id
     */
    @ApiModelProperty(value = "父级功能包id")
    private Long parentBundleId;

    /**
     * Returns the Long wrapper, which is null when the client sent no parent bundle id.
     */
    public Long getParentBundleId() {
        return parentBundleId;
    }

    public void setParentBundleId(Long parentBundleId) {
        this.parentBundleId = parentBundleId;
    }

    /**
     * Returns the raw string, for example "3,7" for two application ids; it is not split here, and
     * its parts are not checked to be numeric.
     */
    public String getAppIdAry() {
        return appIdAry;
    }

    public void setAppIdAry(String appIdAry) {
        this.appIdAry = appIdAry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
