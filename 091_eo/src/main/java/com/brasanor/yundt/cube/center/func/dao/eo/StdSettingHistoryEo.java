/*
 * Maps one row of fn_setting_history with the same fields and column names that StdSettingEo maps
 * for fn_setting. These run from code and name through execution mechanism, abort policy, default
 * value, scope, bundle, sort, visibility and origin data. The two classes share no type beyond
 * CubeBaseEo. Copying a setting from one to the other therefore goes field by field, by hand or by
 * a property copier that matches the names. Accessors store and return values unchanged, so
 * nothing here checks the coded numbers or the comma-separated scope.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 配置管理Eo
 * </p>
 */
@Table(name = "fn_setting_history")
public class StdSettingHistoryEo extends CubeBaseEo {

    /**
     * Setting code as stored in this history row; no link to fn_setting is declared here.
     */
    @Column(name = "code")
    private String code;

    /**
     * Setting name, stored with no check.
     */
    @Column(name = "name")
    private String name;

    /**
     * Free-text description in the descr column.
     */
    @Column(name = "descr")
    private String descr;

    /**
     * 来源类型： 1：用户自定义，2：选项引用
     */
    @Column(name = "option_source_type")
    private Integer optionSourceType;

    /**
     * 展示级别： 0：只读，1：系统级，2：请输入选项级别
     */
    @Column(name = "display_level")
    private Integer displayLevel;

    /**
     * 编辑类型：编辑类型 1：下拉选择 2：手工录入
     */
    @Column(name = "edit_type")
    private Integer editType;

    /**
     * 值类型： 1：字符串 2:数字
     */
    @Column(name = "value_type")
    private Integer valueType;

    /**
     * 是否多选
     */
    @Column(name = "is_multi_choice")
    private Integer isMultiChoice;

    /**
     * 执行机制 1：全局配置生效 2:按指定配置生效
     */
    @Column(name = "exec_mechanism")
    private Integer execMechanism;

    /**
     * 执行机制-异常策略： 1：continue 2：abort 3：default
     */
    @Column(name = "abort_policy")
    private Integer abortPolicy;

    /**
     * 默认配置值
     */
    @Column(name = "default_value")
    private String defaultValue;

    /**
     * 值范围，用","分隔
     */
    @Column(name = "value_scope")
    private String valueScope;

    /**
     * Setting Bundle
     */
    @Column(name = "bundle")
    private String bundle;

    /**
     * 排序
     */
    @Column(name = "sort")
    private Integer sort;

    /**
     * 界面显示
     */
    @Column(name = "view_visible")
    private Integer viewVisible;

    /**
     * Capability code, with the same column name as in fn_setting and fn_r_view_capability.
     */
    @Column(name = "capability_code")
    private String capabilityCode;

    /**
     * 是否支持控制
     */
    @Column(name = "is_controlled")
    private Integer isControlled;

    /**
     * 版本号
     */
    @Column(name = "version")
    private String version;

    /**
     * 组号
     */
    @Column(name = "group_id")
    private String groupId;

    /**
     * 应用号
     */
    @Column(name = "artifact_id")
    private String artifactId;

    /**
     * 来源类型： 1：系统内置，2：动态加载
     */
    @Column(name = "source")
    private String source;

    /**
     * 控件参数
     */
    @Column(name = "parameter")
    private String parameter;

    /**
     * groupId and artifactId are both plain Strings, kept exactly as given.
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    /**
     * Sort is an Integer, so a missing sort value is null rather than 0, and ordering code must
     * place nulls itself.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * viewVisible is an Integer flag; null means the column was empty.
     */
    public Integer getViewVisible() {
        return viewVisible;
    }

    public void setViewVisible(Integer viewVisible) {
        this.viewVisible = viewVisible;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    public String getDescr() { return this.descr; }

    public void setDescr(String descr) { this.descr = descr; }

    /**
     * Returns the stored source-type code; values other than the documented 1 and 2 pass through
     * unchecked.
     */
    public Integer getOptionSourceType() {
        return optionSourceType;
    }

    public void setOptionSourceType(Integer optionSourceType) {
        this.optionSourceType = optionSourceType;
    }

    /**
     * Accepts any Integer, including null or values outside 0 to 2.
     */
    public void setDisplayLevel(Integer displayLevel) {
        this.displayLevel = displayLevel;
    }

    public Integer getDisplayLevel() {
        return this.displayLevel;
    }

    /**
     * @param editType
     *            the editType to set
     */
    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    /**
     * @return the editType
     */
    public Integer getEditType() {
        return editType;
    }

    /**
     * @param valueType
     *            the valueType to set
     */
    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    /**
     * @return the valueType
     */
    public Integer getValueType() {
        return valueType;
    }

    /**
     * isMultiChoice is an Integer, not a boolean, so comparisons are numeric and null must be
     * handled.
     */
    public Integer getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(Integer isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }

    /**
     * isControlled is likewise an Integer that reads as null when unset, not as false.
     */
    public Integer getIsControlled() {
        return isControlled;
    }

    public void setIsControlled(Integer isControlled) {
        this.isControlled = isControlled;
    }

    /**
     * @param execMechanism
     *            the execMechanism to set
     */
    public void setExecMechanism(Integer execMechanism) {
        this.execMechanism = execMechanism;
    }

    /**
     * @return the execMechanism
     */
    public Integer getExecMechanism() {
        return execMechanism;
    }

    /**
     * The policy number is only held here; this class attaches no behaviour to 1, 2 or 3.
     */
    public Integer getAbortPolicy() {
		return abortPolicy;
	}

	public void setAbortPolicy(Integer abortPolicy) {
		this.abortPolicy = abortPolicy;
	}

	/**
     * @param defaultValue
     *            the defaultValue to set
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * @return the defaultValue
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * @param valueScope
     *            the valueScope to set
     */
    public void setValueScope(String valueScope) {
        // The scope is kept as one String. For "1,2,3", splitting on "," yields three allowed
        // values, and no check ties defaultValue to them.
        this.valueScope = valueScope;
    }

    /**
     * @return the valueScope
     */
    public String getValueScope() {
        return valueScope;
    }

    /**
     * @param bundle
     *            the bundle to set
     */
    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    /**
     * @return the bundle
     */
    public String getBundle() {
        return bundle;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    /**
     * Version is a String, so compareTo orders values as text: "10" sorts before "9".
     */
    public void setVersion(String version) { this.version = version; }

    public String getVersion() { return this.version; }

    /**
     * source is a String despite numeric codes in its comment, so comparisons use "1" or "2", not
     * 1 or 2.
     */
    public void setSource(String source) { this.source = source; }

    public String getSource() { return this.source; }

    /**
     * parameter is an opaque String whose format is left to the reader.
     */
    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

}
