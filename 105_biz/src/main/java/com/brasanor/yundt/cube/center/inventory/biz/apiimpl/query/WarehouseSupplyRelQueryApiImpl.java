/*
 * Serves read-only queries on main-to-sub warehouse relations. Every method delegates to the
 * injected service and wraps its result in a RestResponse with no checks. Paged lookups come in
 * two pairs, relation pages and warehouse pages. Each pair takes either a filter string or a
 * request DTO. getSubWarehouse resolves a single relation from its request DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.GetSubWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyRelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 获取主子仓关系配置信息查询接口
 * </p>
 */
@Service
public class WarehouseSupplyRelQueryApiImpl implements IWarehouseSupplyRelQueryApi {

    @Resource
    private IWarehouseSupplyRelService warehouseSupplyRelService;

    @Override
    public RestResponse<WarehouseSupplyRelRespDto> queryById(Long id) {
        return new RestResponse<>(warehouseSupplyRelService.queryById(id));
    }


    @Override
    public RestResponse<List<WarehouseSupplyRelRespDto>> queryByCustomerId(String customerId) {
        // The customer id is a String here. Every relation the service finds for it comes back in
        // one unpaged list.
        return new RestResponse<>(warehouseSupplyRelService.queryByCustomerId(customerId));
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<WarehouseSupplyRelRespDto>>(warehouseSupplyRelService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryByPagePost(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto, Integer pageNum, Integer pageSize) {
        // Pages the same way as queryByPage, but the criteria arrive as a typed request DTO
        // instead of a filter string.
        return new RestResponse<PageInfo<WarehouseSupplyRelRespDto>>(warehouseSupplyRelService.queryByPagePost(warehouseSupplyRelReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryWarehousePage(String filter, Integer pageNum, Integer pageSize) {
        // Calls the service's separate warehouse-page query instead of the plain relation page,
        // with the same filter and paging arguments.
        return new RestResponse<PageInfo<WarehouseSupplyRelRespDto>>(warehouseSupplyRelService.queryWarehousePage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<WarehouseSupplyRelRespDto>> queryWarehousePagePost(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto, Integer pageNum, Integer pageSize) {
        // This is the DTO-based form of queryWarehousePage. The request object and paging values
        // go to the service unchanged.
        return new RestResponse<PageInfo<WarehouseSupplyRelRespDto>>(warehouseSupplyRelService.queryWarehousePagePost(warehouseSupplyRelReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<WarehouseSupplyRelRespDto> getSubWarehouse(GetSubWarehouseReqDto reqDto){
        // No field of the request is checked here. The service returns a single relation DTO,
        // which is wrapped for the caller.
        return new RestResponse<>(warehouseSupplyRelService.getSubWarehouse(reqDto));
    }

}
