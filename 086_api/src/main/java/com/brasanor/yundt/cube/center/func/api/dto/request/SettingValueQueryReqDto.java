/*
 * Query for setting values within one settings view, identified by viewId, per its Swagger
 * descriptions. The query is narrowed by business space code, business identity code and
 * first-level capability code.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingValueQueryReqDto", description = "配置值查询")
public class SettingValueQueryReqDto extends BaseReqDto {

    /**
     * viewId is a Long, so an omitted id is null rather than 0, and unboxing it without a check
     * would throw NullPointerException.
     */
    @ApiModelProperty(name = "viewId", value = "配置视图id")
    private Long viewId;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    @ApiModelProperty(name = "bizIdCode", value = "业务身份编码")
    private String bizIdCode;

    /**
     * Holds a single first-level capability code, and no splitting is done on it.
     */
    @ApiModelProperty(name = "firstCapabilityCode", value = "一级能力编码")
    private String firstCapabilityCode;

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getFirstCapabilityCode() {
        return firstCapabilityCode;
    }

    public void setFirstCapabilityCode(String firstCapabilityCode) {
        this.firstCapabilityCode = firstCapabilityCode;
    }
}
