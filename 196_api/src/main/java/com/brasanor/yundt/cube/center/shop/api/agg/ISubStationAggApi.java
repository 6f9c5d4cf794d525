/*
 * Plain-Java sub-station operations. Create and modify both return a Long, and there are a lookup
 * by id, a paged query returning PageHelper's PageInfo, enabling and disabling, and
 * matchSubStation, which returns a sub-station for a city string.
 */
package com.brasanor.yundt.cube.center.shop.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.SubStation;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.github.pagehelper.PageInfo;

/**
 * 店铺组件：子站服务
 */
public interface ISubStationAggApi {

    RestResponse<Long> create(SubStation subStation);

    RestResponse<Long> modify(SubStation subStation);

    RestResponse<SubStation> getById(Long id);

    RestResponse<PageInfo<SubStation>> querySubStationByPage(SubStationQueryDto subStationQueryDto, Integer pageNum, Integer pageSize);

    RestResponse<Void> enableShop(Long id);

    RestResponse<Void> disableShop(Long id);

    RestResponse<SubStation> matchSubStation(String city);
}
