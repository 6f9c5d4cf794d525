/*
 * Serializable holder for a list of selected option codes and a list of SettingValueTreeRespDto
 * values kept apart from options, with plain accessors and no logic.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;

import java.io.Serializable;
import java.util.List;

public class OptionValueVo implements Serializable {
    /**
     * Codes are plain strings; the list is null until set, and duplicates are not prevented.
     */
    private List<String> selectedOptionCodes;
    private List<SettingValueTreeRespDto> valuesWithoutOption;

    public List<String> getSelectedOptionCodes() {
        return selectedOptionCodes;
    }

    public void setSelectedOptionCodes(List<String> selectedOptionCodes) {
        this.selectedOptionCodes = selectedOptionCodes;
    }

    public List<SettingValueTreeRespDto> getValuesWithoutOption() {
        return valuesWithoutOption;
    }

    public void setValuesWithoutOption(List<SettingValueTreeRespDto> valuesWithoutOption) {
        this.valuesWithoutOption = valuesWithoutOption;
    }
}
