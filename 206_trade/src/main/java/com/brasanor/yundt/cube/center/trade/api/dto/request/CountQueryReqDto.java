/*
 * Carries the single statistics date for a trade count query as raw text.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CountQueryReqDto", description = "交易统计查询条件")
public class CountQueryReqDto extends BaseReqDto {

    /**
     * The string is neither parsed nor checked here, so a malformed date reaches whoever reads it.
     */
    @ApiModelProperty(name = "date", value = "统计日期 yyyy-MM-dd")
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
