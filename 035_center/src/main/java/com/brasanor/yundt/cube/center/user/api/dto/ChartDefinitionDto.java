/*
 * Pairs a chart code with an instance id, on top of the fields BaseDto provides, and both fields
 * are optional and set through plain accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ChartDefinitionDto", description = "报表配置信息")
public class ChartDefinitionDto extends BaseDto {

    @ApiModelProperty(name = "chartCode", value = "报表编码")
    private String chartCode;

    /**
     * webInstance is a Long id, documented in the Swagger model as the instance ID.
     */
    @ApiModelProperty(name = "webInstance", value = "实例ID")
    private Long webInstance;

    public String getChartCode() {
        return chartCode;
    }

    public void setChartCode(String chartCode) {
        this.chartCode = chartCode;
    }

    public Long getWebInstance() {
        return webInstance;
    }

    public void setWebInstance(Long webInstance) {
        this.webInstance = webInstance;
    }
}
