/*
 * Declares one batch lookup: it takes a list of shelf ids and returns points-deduction details for
 * the SKUs on those shelves.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionInfoRespDto;

import java.util.List;

public interface IShelfPointsDeductionServices {

    /**
     * 根据货架id列表查询货架上所有的sku列表，并且获取货架所对应的的sku积分相关的信息
     *
     * @param shelfIdList
     * @return
     */
    List<PointsDeductionInfoRespDto> getPointsDeductionInfoList(List<Long> shelfIdList);
}
