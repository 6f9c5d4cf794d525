/*
 * Persistence entity for table us_chart_definition that ties a chart code to a web instance id,
 * with common columns from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 报表配置Eo
 */
@Table(name = "us_chart_definition")
public class ChartDefinitionEo extends CubeBaseEo {

    /** 报表编码 */
    @Column(name = "chart_code")
    private String chartCode;

    /** 实例ID */
    @Column(name = "web_instance")
    private Long webInstance;

    public String getChartCode() {
        return chartCode;
    }

    public void setChartCode(String chartCode) {
        this.chartCode = chartCode;
    }

    /**
     * webInstance holds a Long id even though its name does not say so.
     */
    public Long getWebInstance() {
        return webInstance;
    }

    public void setWebInstance(Long webInstance) {
        this.webInstance = webInstance;
    }
}
