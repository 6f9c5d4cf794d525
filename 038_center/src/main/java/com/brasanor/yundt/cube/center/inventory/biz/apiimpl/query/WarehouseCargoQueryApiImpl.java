/*
 * Exposes warehouse cargo queries as a Spring service bean. Each method passes its request
 * straight to the injected WarehouseCargoService and wraps the outcome in a RestResponse, adding
 * no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseCargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.WarehouseCargoService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * <p>Description: [仓库货品查询api接口实现]</p >
 */
@Service("warehouseCargoQueryApi")
public class WarehouseCargoQueryApiImpl implements IWarehouseCargoQueryApi {

    /**
     * Injected by Spring and used by both methods, so all behaviour comes from this service.
     */
    @Autowired
    private WarehouseCargoService warehouseCargoService;

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<WarehouseCargoRespDto>> page(WarehouseCargoReqDto warehouseCargoReqDto, Integer pageNum, Integer pageSize) {
        // The paging arguments go through unchanged, and the page the service builds becomes the
        // response body.
        PageInfo<WarehouseCargoRespDto> page = warehouseCargoService.page(warehouseCargoReqDto, pageNum, pageSize);
        return new RestResponse<>(page);
    }

    public RestResponse<Void> checkCargoStorage(CargoStorageCheckReqDto cargoStorageCheckReqDto) {
        // The result of the check is shown only by whether this call throws; when it returns, the
        // shared RestResponse.VOID constant is sent back.
        warehouseCargoService.checkCargoStorage(cargoStorageCheckReqDto);
        return RestResponse.VOID;
    }

}
