/*
 * Maps a row of fn_r_option_setting, which ties a setting code and an option code to the code of
 * another setting. Each accessor only copies a String in or out, with no trimming, checks or
 * lookup. Matching these codes against rows of fn_setting and fn_setting_value is left to whoever
 * reads the entity.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_option_setting")
public class StdOptionSettingRelationEo extends CubeBaseEo {
    /**
     * 与setting_value表的setting_code 对应
     */
    @Column(name = "setting_code")
    private String settingCode;

    /**
     * 与setting_value表的option_code 对应
     */
    @Column(name = "option_code")
    private String optionCode;

    /**
     * 与fn_setting.code 对应
     */
    @Column(name = "depd_setting_code")
    private String depdSettingCode;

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
     * 依赖配置编码
     * 
     * @param depdSettingCode
     */
    public void setDepdSettingCode(String depdSettingCode) {
        // Any value, including null or an empty string, is stored unchanged.
        this.depdSettingCode = depdSettingCode;
    }

    /**
     * 依赖配置编码
     * 
     * @return depdSettingCode
     */
    public String getDepdSettingCode() {
        return depdSettingCode;
    }

}
