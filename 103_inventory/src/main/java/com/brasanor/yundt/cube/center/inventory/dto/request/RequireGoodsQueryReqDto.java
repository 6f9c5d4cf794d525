/*
 * Query parameters naming one report month and a set of warehouse ids. There are no validation
 * annotations, so either value may arrive null and the list may be empty.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class RequireGoodsQueryReqDto implements Serializable {

    @ApiModelProperty(name = "reportMonth", value = "提报月份")
    private String reportMonth;


    /**
     * Warehouse ids as a list, not a comma-joined string as in the rule DTOs.
     */
    @ApiModelProperty(name = "whIds", value = "仓库id集合")
    private List<Long> whIds;

    public String getReportMonth() {
        return reportMonth;
    }

    public void setReportMonth(String reportMonth) {
        this.reportMonth = reportMonth;
    }

    public List<Long> getWhIds() {
        return whIds;
    }

    public void setWhIds(List<Long> whIds) {
        this.whIds = whIds;
    }
}
