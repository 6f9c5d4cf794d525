/*
 * Carries the filter values for querying action templates: a name, a script parsing mode, a remote
 * flag and a weight, each a nullable field behind a bare getter and setter.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 动作模版查询请求Dto
 * @title 动作模版查询请求Dto
 */
@ApiModel(value = "ActionTemplateQueryReqDto", description = "动作模版查询请求Dto")
public class ActionTemplateQueryReqDto extends RequestDto {

    private static final long serialVersionUID = -5519614098094027538L;

    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

    /**
     * PREPARE and RUNTIME are only documented values, and the setter stores any string, or null.
     */
    @ApiModelProperty(name = "scriptsType", value = "脚本解析方式（PREPARE：预编译、RUNTIME：运行时）")
    private String scriptsType;

    @ApiModelProperty(name = "isRemote", value = "是否远程执行（Y：是<参照物：营销中心>、N：否）")
    private String isRemote;

    /**
     * The 1 to 1000 range is only documented, and the boxed Integer takes any value, including
     * null, without a check.
     */
    @ApiModelProperty(name = "weight", value = "权重值（1-1000，值越大，优先级越高）")
    private Integer weight;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getScriptsType() {
        return scriptsType;
    }

    public void setScriptsType(String scriptsType) {
        this.scriptsType = scriptsType;
    }

    public String getIsRemote() {
        return isRemote;
    }

    public void setIsRemote(String isRemote) {
        this.isRemote = isRemote;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
