/*
 * One point of a report series: an order number, the time label on the horizontal axis, and a list
 * of column values for that time.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 报表数据
 */
public class BocReportDataRespDto {

    /**
     * 序号
     */
    @ApiModelProperty(name = "order", value = "序号")
    private Integer order;

    /**
     * 横坐标-时间
     */
    @ApiModelProperty(name = "abscissa", value = "时间")
    private String abscissa;

    /**
     * 报表信息
     */
    @ApiModelProperty(name = "value", value = "报表信息")
    private List<BocColumnDataRespDto> value;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getAbscissa() {
        return abscissa;
    }

    public void setAbscissa(String abscissa) {
        this.abscissa = abscissa;
    }

    /**
     * The column list is returned as stored, without copying, and is null when nothing was set.
     */
    public List<BocColumnDataRespDto> getValue() {
        return value;
    }

    public void setValue(List<BocColumnDataRespDto> value) {
        this.value = value;
    }
}
