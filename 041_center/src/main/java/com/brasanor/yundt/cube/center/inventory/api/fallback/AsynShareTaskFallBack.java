/*
 * Implements the share-task query API as a Spring component in which both the paged query and the
 * lookup by id throw a BizException stating that the inventory center service is not enabled, so
 * no result or empty page is ever returned.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IAsynShareTaskQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Component;

/**
 * 库存共享任务查询降级
 */
@Component
public class AsynShareTaskFallBack implements IAsynShareTaskQueryApi {

    /**
     * Arguments are never read; the throw happens even when filter or paging values are null.
     */
    @Override
    public RestResponse<PageInfo<CargoStorageShareTaskRespDto>> queryByPage(CargoStorageShareTaskReqDto filter, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<CargoStorageShareTaskRespDto> queryById(Long id) {
        throw new BizException("未开启库存中心服务");
    }
}
