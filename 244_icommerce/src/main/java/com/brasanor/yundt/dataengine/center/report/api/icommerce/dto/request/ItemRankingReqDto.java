/*
 * Requests a ranked item list, adding a ranking type, page number and page size to
 * TradeOverviewBaseReqDto. Every added field is nullable, with unchecked getters and setters.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemRankingReqDto", description = "商品排行请求dto")
public class ItemRankingReqDto extends TradeOverviewBaseReqDto {

    @ApiModelProperty(name = "rankingType", value = "排行类型")
    private String rankingType;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public String getRankingType() {
        return rankingType;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
