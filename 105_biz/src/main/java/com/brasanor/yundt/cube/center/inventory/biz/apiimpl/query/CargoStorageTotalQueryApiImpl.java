/*
 * Serves read-only lookups of cargo storage totals. Each method hands its arguments unchanged to
 * the injected service and wraps the result in a RestResponse, with no checks or conversion here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageTotalService;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 可用量/库存汇总信息查询接口
 * </p>
 */
@Service
public class CargoStorageTotalQueryApiImpl implements ICargoStorageTotalQueryApi {

    @Resource
    private ICargoStorageTotalService cargoStorageTotalService;

    @Override
    public RestResponse<CargoStorageTotalRespDto> queryById(Long id) {
        return new RestResponse<CargoStorageTotalRespDto>(cargoStorageTotalService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CargoStorageTotalRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and page numbers reach the service as given. Paging is done there, and
        // the result comes back as a PageInfo.
        return new RestResponse<PageInfo<CargoStorageTotalRespDto>>(cargoStorageTotalService.queryByPage(filter, pageNum, pageSize));
    }

}
