/*
 * Reports two counts for the one-shop-one-code feature: a running total and the figure for the
 * previous day, held as boxed Integers with plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OSOCodeCountDto", description = "一店一码统计数量dto")
public class OSOCodeCountDto extends BaseRespDto {
    @ApiModelProperty(name = "totalCount", value = "总量")
    private Integer totalCount;

    /**
     * Both counts are Integer, so null means not filled in, which differs from 0. Nothing here
     * checks that yesterdayCount is no larger than totalCount.
     */
    @ApiModelProperty(name = "yesterdayCount", value = "昨日量")
    private Integer yesterdayCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getYesterdayCount() {
        return yesterdayCount;
    }

    public void setYesterdayCount(Integer yesterdayCount) {
        this.yesterdayCount = yesterdayCount;
    }
}
