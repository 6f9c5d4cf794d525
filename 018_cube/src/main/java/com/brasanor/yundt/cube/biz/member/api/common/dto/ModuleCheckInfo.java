/*
 * Swagger-described holder for the list of module types the member center has loaded.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *   会员中心各类模块检查加载信息Dto
 * </p>
 */
@ApiModel(value = "ModuleCheckInfo", description = "模块检查信息Dto")
public class ModuleCheckInfo {

    /**
     * Starts as an empty ArrayList, so a fresh instance can be read or added to without a null
     * check; setLoadModules can still replace it with null.
     */
    @ApiModelProperty(name = "loadModules", value = "会员中心加载的模块")
    private List<ModuleType> loadModules = new ArrayList<>();

    public List<ModuleType> getLoadModules() {
        return loadModules;
    }

    public void setLoadModules(List<ModuleType> loadModules) {
        this.loadModules = loadModules;
    }
}
