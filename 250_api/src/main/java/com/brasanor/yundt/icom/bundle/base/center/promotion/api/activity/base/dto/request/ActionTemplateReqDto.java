/*
 * Carries an action template for create or update: its id, name, a TemplateDefine definition, a
 * script with its parsing mode, a remote flag, a weight and a JSON extension string. Values pass
 * through unchanged, and each accessor reads or writes its field directly. Common request data
 * comes from RequestDto, and the class adds a fixed serial id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 动作模版请求 Dto
 */
@ApiModel(value = "ActionTemplateReqDto", description = "动作模版请求Dto")
public class ActionTemplateReqDto extends RequestDto {

    /**
     * Kept fixed so that serialized instances stay readable while the field set does not change.
     */
    private static final long serialVersionUID = -4797198777182254168L;

    /**
     * 动作模板编号
     */
    @ApiModelProperty(name = "id", value = "动作模板编号")
    private Long id;

    /**
     * 模版名称
     */
    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

    /**
     * 条件模板定义
     */
    @ApiModelProperty(name = "actionDefine", value = "条件模板定义")
    private TemplateDefine actionDefineDto;

    /**
     * 解析脚本
     */
    @ApiModelProperty(name = "scripts", value = "解析脚本")
    private String scripts;

    /**
     * 脚本解析方式（PREPARE：预编译、RUNTIME：运行时）
     */
    @ApiModelProperty(name = "scriptsType", value = "脚本解析方式（PREPARE：预编译、RUNTIME：运行时）")
    private String scriptsType;

    /**
     * 是否远程执行（Y：是<参照物：营销中心>、N：否）
     */
    @ApiModelProperty(name = "isRemote", value = "是否远程执行（Y：是<参照物：营销中心>、N：否）")
    private String isRemote;

    /**
     * 权重值
     */
    @ApiModelProperty(name = "weight", value = "权重值（1-1000，值越大，优先级越高）")
    private Integer weight;

    /**
     * 扩展字段
     */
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
     * The Swagger docs list this value as actionDefine, but the accessors are named
     * actionDefineDto, so bean-based mappers that go by accessor names key it as actionDefineDto.
     */
    public TemplateDefine getActionDefineDto() {
        return actionDefineDto;
    }

    /**
     * Stores the given TemplateDefine by reference, so later changes to that object also change
     * what this request carries.
     */
    public void setActionDefineDto(TemplateDefine actionDefineDto) {
        this.actionDefineDto = actionDefineDto;
    }

    /**
     * The script text is held as an opaque String, and how it is read depends on the scriptsType
     * value sent with it.
     */
    public String getScripts() {
        return scripts;
    }

    public void setScripts(String scripts) {
        this.scripts = scripts;
    }

    /**
     * The documented values are PREPARE (precompiled) and RUNTIME (parsed at run time), but any
     * String or null is accepted.
     */
    public String getScriptsType() {
        return scriptsType;
    }

    public void setScriptsType(String scriptsType) {
        this.scriptsType = scriptsType;
    }

    /**
     * A Y/N flag held as a String rather than a boolean, so values other than Y and N, and null,
     * can come through.
     */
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

    /**
     * The extension is documented as JSON but kept as a raw String, and this class does not parse
     * or check it.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
