/*
 * A dropdown entry that pairs the value shown to the user with the value sent once it is selected.
 * The two type parameters let each value have its own type, for example a String name shown and a
 * Long id sent.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("下拉框选择列表")
public class ComboBoxRespDto<SHOW, SELECTED> {
    @ApiModelProperty("显示值[下拉框显示]")
    private SHOW showValue;
    @ApiModelProperty("选中值[选中后传递的值]")
    private SELECTED selectedValue;

    public SHOW getShowValue() {
        return showValue;
    }

    public void setShowValue(SHOW showValue) {
        this.showValue = showValue;
    }

    public SELECTED getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(SELECTED selectedValue) {
        this.selectedValue = selectedValue;
    }
}
