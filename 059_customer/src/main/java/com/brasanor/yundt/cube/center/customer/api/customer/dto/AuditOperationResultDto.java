/*
 * Carries the result of a customer operation back to the caller: whether a popup should be shown
 * and the text it shows.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AuditOperationResultDto", description = "客户操作结果Dto")
public class AuditOperationResultDto {

    private static final long serialVersionUID = 4519972682118815089L;

    @ApiModelProperty(name = "popupInfo", value = "弹窗内容")
    private String popupInfo;

    /**
     * The flag is a boxed Integer, so it is null when unset. The annotation gives 1 for showing a
     * popup and 0 for no popup, and nothing here checks the value.
     */
    @ApiModelProperty(name = "popupFlag", value = "是否需要弹窗（1:是，0:否）")
    private Integer popupFlag;


    public String getPopupInfo() {
        return popupInfo;
    }

    public void setPopupInfo(String popupInfo) {
        this.popupInfo = popupInfo;
    }

    public Integer getPopupFlag() {
        return popupFlag;
    }

    public void setPopupFlag(Integer popupFlag) {
        this.popupFlag = popupFlag;
    }
}
