/*
 * Row of bd_setting_option describing one option of a setting: its code, name, value, sort order
 * and default flag, plus bundle coordinates and the capability, parent and domain codes it is tied
 * to. It implements the getCode, getSettingCode and getBundle contracts of StdSettingOptionEo.
 * SettingOptionHistoryEo extends this class, so every field declared here is also a field of the
 * history type mapped to fn_setting_option_history.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_setting_option")
public class SettingOptionEo extends StdSettingOptionEo {

    @Column(name = "setting_code")
    private String settingCode;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "option_value")
    private String optionValue;

    @Column(name = "descr")
    private String descr;

    /**
     * isDefault is kept as a String rather than a boolean, so the flag holds whatever text the
     * writer stored; no parsing happens here.
     */
    @Column(name = "is_default")
    private String isDefault;

    /**
     * bundle, groupId, artifactId and version are four independent string columns; nothing in this
     * class keeps them consistent with each other.
     */
    @Column(name = "bundle")
    private String bundle;

    @Column(name = "group_id")
    private String groupId;

    @Column(name = "artifact_id")
    private String artifactId;

    @Column(name = "version")
    private String version;

    @Column(name = "capability_code")
    private String capabilityCode;

    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "domain")
    private String domain;

    /**
     * Returns a new instance on each call with every field null, including sort, which is an
     * Integer and so may stay null.
     */
    public static SettingOptionEo newInstance() {
        return new SettingOptionEo();
    }

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
