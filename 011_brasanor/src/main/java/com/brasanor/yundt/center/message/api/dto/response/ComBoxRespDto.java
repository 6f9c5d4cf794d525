/*
 * Generic option for a dropdown, radio button or checkbox: SHOW is the type of the label shown to
 * the user, and SELECTED is the type of the value sent back once the option is picked.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 下拉框Dto
 */
@ApiModel(value = "ComBoxRespDto", description = "下拉框、单选框、复选框等选择对象")
public class ComBoxRespDto<SHOW, SELECTED> {

    /**
     * 显示值
     */
    @ApiModelProperty(value = "显示值")
    private SHOW showValue;

    /**
     * 选中值
     */
    @ApiModelProperty(value = "选中值[选中后传递的值]")
    private SELECTED selectedValue;

    public SHOW getShowValue() {
        return showValue;
    }

    public void setShowValue(SHOW showValue) {
        this.showValue = showValue;
    }

    /**
     * Returns the value submitted on selection, whose type may differ from the label's, for
     * example a String name shown with a Long id.
     */
    public SELECTED getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(SELECTED selectedValue) {
        this.selectedValue = selectedValue;
    }
}
