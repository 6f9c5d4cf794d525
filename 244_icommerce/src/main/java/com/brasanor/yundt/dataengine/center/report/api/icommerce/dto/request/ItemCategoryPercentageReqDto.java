/*
 * Requests category share data, adding only a ranking type string to TradeOverviewBaseReqDto.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemCategoryPercentageReqDto", description = "类目占比请求dto")
public class ItemCategoryPercentageReqDto extends TradeOverviewBaseReqDto {

    @ApiModelProperty(name = "rankingType", value = "排行类型")
    private String rankingType;

    public String getRankingType() {
        return rankingType;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }
}
