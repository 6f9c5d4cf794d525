/*
 * Maps one row of the mk_condition_template table to a mutable bean: each private field is bound
 * to a column by @Column, and callers fill and read it through plain setters and getters with no
 * validation or defaults. A row holds a template name, a condition definition text, a script body
 * with its type, a remote flag, a weight and extension text. Rules are linked to templates through
 * separate StdRuleConditionTemplateMappingEo rows, not through any column on this entity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 条件模板定义表
 */
@Table(name = "mk_condition_template")
public class StdConditionTemplateEo extends BaseEo {

    @Column(name = "template_name")
    private String templateName;

    @Column(name = "condition_define")
    private String conditionDefine;

    @Column(name = "scripts")
    private String scripts;

    @Column(name = "scripts_type")
    private String scriptsType;

    /**
     * Stored as a String rather than a Boolean, so the flag is text whose allowed values nothing
     * here restricts.
     */
    @Column(name = "is_remote")
    private String isRemote;

    /**
     * Boxed Integer, so an unset weight stays null rather than 0, and unboxing it into an int
     * throws NullPointerException.
     */
    @Column(name = "weight")
    private Integer weight;

    @Column(name = "extension")
    private String extension;

    /**
     * Delegates to the inherited class-based factory, passing this class so the result is typed as
     * StdConditionTemplateEo.
     */
    public static StdConditionTemplateEo newInstance() {
        return newInstance(StdConditionTemplateEo.class);
    }
    
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


    public String getTemplateName() {
        return templateName;
    }


    public void setConditionDefine(String conditionDefine) {
        this.conditionDefine = conditionDefine;
    }


    public String getConditionDefine() {
        return conditionDefine;
    }


    public void setScripts(String scripts) {
        this.scripts = scripts;
    }


    public String getScripts() {
        return scripts;
    }


    public void setScriptsType(String scriptsType) {
        this.scriptsType = scriptsType;
    }


    public String getScriptsType() {
        return scriptsType;
    }


    public void setIsRemote(String isRemote) {
        this.isRemote = isRemote;
    }


    public String getIsRemote() {
        return isRemote;
    }


    public void setWeight(Integer weight) {
        this.weight = weight;
    }


    public Integer getWeight() {
        return weight;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }
}
