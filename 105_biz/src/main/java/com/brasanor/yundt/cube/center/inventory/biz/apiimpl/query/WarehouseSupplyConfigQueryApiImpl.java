/*
 * Offers read-only queries on warehouse supply configuration records. Both methods pass their
 * arguments straight to the injected service and wrap the result in a RestResponse, so filtering,
 * paging and any validation are done in the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyConfigQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 获取供应商配置信息查询接口
 * </p>
 */
@Service
public class WarehouseSupplyConfigQueryApiImpl implements IWarehouseSupplyConfigQueryApi {

    @Resource
    private IWarehouseSupplyConfigService warehouseSupplyConfigService;

    @Override
    public RestResponse<WarehouseSupplyConfigRespDto> queryById(Long id) {
        return new RestResponse<WarehouseSupplyConfigRespDto>(warehouseSupplyConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are boxed Integers and can arrive null. They are forwarded
        // untouched, so the service decides how a missing value is treated.
        return new RestResponse<PageInfo<WarehouseSupplyConfigRespDto>>(warehouseSupplyConfigService.queryByPage(filter, pageNum, pageSize));
    }

}
