/*
 * Chart definition returned to callers. It inherits every definition field from ChartDefinitionDto
 * and adds the chart it configures.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "报表配置信息")
public class ChartDefinitionVo extends ChartDefinitionDto {

    /**
     * The chart itself, embedded next to the definition. It is null when only the definition was
     * loaded.
     */
    @ApiModelProperty(name = "chartDto", value = "报表信息")
    private ChartDto chartDto;

    public ChartDto getChartDto() {
        return chartDto;
    }

    public void setChartDto(ChartDto chartDto) {
        this.chartDto = chartDto;
    }
}
