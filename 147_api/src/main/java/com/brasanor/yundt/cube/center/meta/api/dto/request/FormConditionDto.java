/*
 * Carries a form page's module and route together with its name, remark, metadata text and status.
 * Only module and route carry @NotNull, so they are the two fields a Bean Validation pass rejects
 * when missing. The other four may be null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 根据 所属模块module+页面路由route 新增 表单 或修改表单 dto
 * </p>
 *
 */
@ApiModel(value = "FormConditionDto", description = "根据 所属模块module+页面路由route 新增 表单 或修改表单 dto")
public class FormConditionDto extends BaseDto {

    @NotNull(message = "所属模块不能为空")
    @ApiModelProperty("所属模块")
    private String module;
    @NotNull(message = "页面路由不能为空")
    @ApiModelProperty("页面路由")
    private String route;
    @ApiModelProperty("页面名称")
    private String name;
    @ApiModelProperty("页面描述")
    private String remark;
    @ApiModelProperty("页面元数据")
    private String metaText;

    @ApiModelProperty("状态")
    private Integer status;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMetaText() {
        return metaText;
    }

    public void setMetaText(String metaText) {
        this.metaText = metaText;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
