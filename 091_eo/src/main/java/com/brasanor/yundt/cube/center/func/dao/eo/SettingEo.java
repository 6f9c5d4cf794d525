/*
 * Row of fn_setting adding an option code and a bundle code to the columns inherited from
 * StdSettingEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_setting")
public class SettingEo extends StdSettingEo {

    /**
     * Stored as a plain code string with no relationship mapping, so no option row is loaded along
     * with this one.
     */
    @Column(name = "option_code")
    private String optionCode;

    @Column(name = "bundle_code")
    private String bundleCode;

    public static SettingEo newInstance() {
        return new SettingEo();
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

}
