/*
 * Maps a row of fn_setting_value, holding the value chosen for one setting code and option code
 * within a business space and business ID. Each row also carries its own control flag, display
 * level and remark. All accessors pass values through unchanged, and multi-value settings keep
 * their values joined by commas in one String.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 配置管理值Eo
 * </p>
 */
@Table(name = "fn_setting_value")
public class StdSettingValueEo extends CubeBaseEo {

    /**
     * 与setting表的code对应
     */
    @Column(name = "setting_code")
    private String settingCode;

    /**
     * 与option表的option_code对应
     */
    @Column(name = "option_code")
    private String optionCode;

    /**
     * 具体配置值
     */
    @Column(name = "setting_value")
    private String settingValue;

    /**
     * 与bizspace表的space_code对应
     */
    @Column(name = "biz_space_code")
    private String bizSpaceCode;

    /**
     * 业务ID
     */
    @Column(name = "biz_id")
    private String bizId;

    /**
     * 是否支持控制
     */
    @Column(name = "is_controlled")
    private Integer isControlled;

    /**
     * 展示级别： 0：只读，1：系统级，2：请输入选项级别
     */
    @Column(name = "display_level")
    private Integer displayLevel;

    /** 
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 配置编码
     * 
     * @param settingCode
     */
    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    /**
     * 配置编码
     * 
     * @return settingCode
     */
    public String getSettingCode() {
        return settingCode;
    }

    /**
     * 选项编码
     * 
     * @param optionCode
     */
    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    /**
     * 选项编码
     * 
     * @return optionCode
     */
    public String getOptionCode() {
        return optionCode;
    }

    /**
     * 配置值，多个值用","分隔
     * 
     * @param settingValue
     */
    public void setSettingValue(String settingValue) {
        // The String is stored whole. For "a,b", a caller splitting on "," gets two values, and an
        // empty String splits to one empty value.
        this.settingValue = settingValue;
    }

    /**
     * 配置值，多个值用","分隔
     * 
     * @return settingValue
     */
    public String getSettingValue() {
        return settingValue;
    }

    /**
     * 业务空间编码
     * 
     * @param bizSpaceCode
     */
    public void setBizSpaceCode(String bizSpaceCode) {
        // Business space code, stored as given with no lookup against the business space table
        // here.
        this.bizSpaceCode = bizSpaceCode;
    }

    /**
     * 业务空间编码
     * 
     * @return bizSpaceCode
     */
    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    /**
     * 业务ID
     * 
     * @param bizId
     */
    public void setBizId(String bizId) {
        // bizId is a String, so numeric IDs must be converted to text before they are stored.
        this.bizId = bizId;
    }

    /**
     * 业务ID
     * 
     * @return bizId
     */
    public String getBizId() {
        return bizId;
    }

    /**
     * isControlled and displayLevel are stored on the value row as well as on fn_setting, and this
     * class does not keep the two in step.
     */
    public Integer getIsControlled() {
        return isControlled;
    }

    public void setIsControlled(Integer isControlled) {
        this.isControlled = isControlled;
    }

    public Integer getDisplayLevel() {
        return this.displayLevel;
    }

    public void setDisplayLevel(Integer displayLevel) {
        this.displayLevel = displayLevel;
    }

    /**
     * The remark is stored as given, null included.
     */
    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }
}
