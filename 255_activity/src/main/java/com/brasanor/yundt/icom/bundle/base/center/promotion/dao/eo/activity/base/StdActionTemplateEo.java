/*
 * Maps the mk_action_template table: a template's name, its JSON action definition, the script
 * location and script type, a remote flag, a weight and an extension string. Alongside these
 * columns it carries triggerId, a primitive field without a @Column annotation, and every value
 * moves only through plain accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_action_template")
public class StdActionTemplateEo extends BaseEo {
    /** 模板名称 */
    @Column(name = "template_name")
    private String templateName;
    /** 行动所依赖的数据(JSON格式) */
    @Column(name = "action_define")
    private String actionDefine;
    /** 系统自带脚本模板配置为方法路径,自定义脚本模板配置为全文本文件存放位置 */
    @Column(name = "scripts")
    private String scripts;
    /** 脚本类型 */
    @Column(name = "scripts_type")
    private String scriptsType;
    /** 是否是远程URL访问 */
    @Column(name = "is_remote")
    private String isRemote;
    /** 模板权重 */
    @Column(name = "weight")
    private Integer weight;
    /** 预留字段 */
    @Column(name = "extension")
    private String extension;
    
    private long triggerId;

    public static StdActionTemplateEo newInstance() {
        return newInstance(StdActionTemplateEo.class);
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setActionDefine(String actionDefine) {
        this.actionDefine = actionDefine;
    }

    public String getActionDefine() {
        return actionDefine;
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

    /**
     * isRemote is a String, not a boolean, so the setter stores whatever text it is given without
     * checking it.
     */
    public void setIsRemote(String isRemote) {
        this.isRemote = isRemote;
    }

    public String getIsRemote() {
        return isRemote;
    }

    /**
     * Weight is a nullable Integer, and nothing in this class orders or compares templates by it.
     */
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

	public long getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(long triggerId) {
		this.triggerId = triggerId;
	}
    
}
