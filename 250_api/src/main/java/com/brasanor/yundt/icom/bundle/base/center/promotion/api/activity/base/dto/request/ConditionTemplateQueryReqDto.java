/*
 * Carries the filter values for a condition template query as private fields with plain getters
 * and setters, adding nothing of its own to RequestDto beyond them. Values go in through the
 * setters and come back unchanged through the getters. Every field starts null, and no setter
 * validates, trims or converts its input, so what each filter means is decided wherever the object
 * is read.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>Description: [条件模版查询输入参数]</p>
 */
@ApiModel(value = "ConditionTemplateQueryReqDto", description = "条件模版查询请求Dto")
public class ConditionTemplateQueryReqDto extends RequestDto {

    /**
     * 序列化成员变量
     */
    private static final long serialVersionUID = -1904697683069184785L;

    /**
     * 模板名称
     */
    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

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
     * 权重值（1-1000，值越大，优先级越高）
     */
    @ApiModelProperty(name = "weight", value = "权重值（1-1000，值越大，优先级越高）")
    private Integer weight;

    /**
     * 创建起始时间
     */
    @ApiModelProperty(name = "createStartTime", value = "创建起始时间")
    private String createStartTime;

    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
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

    /**
     * Returns the Y or N flag as a raw String, so lower case or any other value passes through
     * untouched.
     */
    public String getIsRemote() {
        return isRemote;
    }

    public void setIsRemote(String isRemote) {
        this.isRemote = isRemote;
    }

    /**
     * Returns null when no weight was set; the 1-1000 range noted on the field is not checked
     * anywhere in this class.
     */
    public Integer getWeight() {
        return weight;
    }

    /**
     * Accepts any Integer, for example 0 or 5000, and stores it exactly as given.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Both creation bounds are Strings rather than dates; they are not parsed, format-checked or
     * compared here, so a start later than the end is kept as is.
     */
    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
