/*
 * Extends PointsTradeInfoReqDto with a list of per-item cash-out details, forming the body that
 * IPointCashOutApi.operate posts.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 积分抵现操作dto
 */
@ApiModel(value = "PointCashOutOperateReqDto", description="积分抵现操作dto")
public class PointCashOutOperateReqDto extends PointsTradeInfoReqDto {

    /**
     * The setter stores the list reference it is given, so a null or empty list reaches the
     * request unchanged.
     */
    @ApiModelProperty(name = "itemDetailList", value = "商品积分抵现详情")
    private List<PointCashOutOperateItemReqDto> itemDetailList;

    public List<PointCashOutOperateItemReqDto> getItemDetailList() {
        return itemDetailList;
    }

    public void setItemDetailList(List<PointCashOutOperateItemReqDto> itemDetailList) {
        this.itemDetailList = itemDetailList;
    }
}
