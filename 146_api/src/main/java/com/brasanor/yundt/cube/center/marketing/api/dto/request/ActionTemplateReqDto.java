/*
 * Carries the data for one action template: an id, a name, a TemplateDefine definition, a script
 * and its parsing mode, a remote flag, a weight and an extension string. Every field is nullable
 * and passes unchecked through its getter and setter. The Swagger annotations only describe the
 * fields for API documentation.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 动作模版请求Dto
 * @title 动作模版请求Dto
 */
@ApiModel(value = "ActionTemplateReqDto", description = "动作模版请求Dto")
public class ActionTemplateReqDto extends RequestDto {

    private static final long serialVersionUID = -4797198777182254168L;

    @ApiModelProperty(name = "id", value = "动作模板编号")
    private Long id;

    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

    /**
     * The documented name is actionDefine, but the getter and setter expose this bean property as
     * actionDefineDto, so tools that read bean properties see actionDefineDto.
     */
    @ApiModelProperty(name = "actionDefine", value = "条件模板定义")
    private TemplateDefine actionDefineDto;

    /**
     * Held as raw text with no parsing here, and scriptsType records whether it is handled as
     * PREPARE or RUNTIME.
     */
    @ApiModelProperty(name = "scripts", value = "解析脚本")
    private String scripts;

    @ApiModelProperty(name = "scriptsType", value = "脚本解析方式（PREPARE：预编译、RUNTIME：运行时）")
    private String scriptsType;

    @ApiModelProperty(name = "isRemote", value = "是否远程执行（Y：是<参照物：营销中心>、N：否）")
    private String isRemote;

    /**
     * The 1 to 1000 range is only documented, and any Integer or null is stored as given.
     */
    @ApiModelProperty(name = "weight", value = "权重值（1-1000，值越大，优先级越高）")
    private Integer weight;

    @ApiModelProperty(name = "extension", value = "扩展字段，存放json")
    private String extension;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


    /**
     * Returns the stored TemplateDefine reference itself, so changes made to it through this
     * getter also change this request.
     */
    public TemplateDefine getActionDefineDto() {
        return actionDefineDto;
    }

    public void setActionDefineDto(TemplateDefine actionDefineDto) {
        this.actionDefineDto = actionDefineDto;
    }


    public String getScripts() {
        return scripts;
    }

    public void setScripts(String scripts) {
        this.scripts = scripts;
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


    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
