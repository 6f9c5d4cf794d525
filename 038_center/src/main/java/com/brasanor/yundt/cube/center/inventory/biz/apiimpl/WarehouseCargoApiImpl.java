/*
 * Handles warehouse–cargo relationship requests as the IWarehouseCargoApi bean named
 * warehouseCargoApi. Each call delegates to the concrete WarehouseCargoService and returns
 * RestResponse.VOID. The stock-subtraction endpoint accepts one item. It wraps that item in a list
 * because the service method works on lists.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseCargoApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.WarehouseCargoService;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库和商品的关系 服务实现类
 * </p>
 */
@Service("warehouseCargoApi")
public class WarehouseCargoApiImpl implements IWarehouseCargoApi {

    /**
     * Injected as the concrete WarehouseCargoService class rather than an interface, so that class
     * must itself be a bean.
     */
    @Autowired
    private WarehouseCargoService warehouseCargoService;

    @Override
    public RestResponse<Void> batchAdd(WarehouseCargoCreateReqDto warehouseCargoCreateReqDto) {
        warehouseCargoService.batchAdd(warehouseCargoCreateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateInventoryShareStatus(Long id, Integer inventoryShareStatus) {
        // The id and inventoryShareStatus are forwarded unchanged; the service checks which status
        // values are allowed.
        warehouseCargoService.updateInventoryShareStatus(id, inventoryShareStatus);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> subCargoStorage(@Valid CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto) {
        // Double-brace initialization builds an anonymous ArrayList subclass that holds exactly
        // this one DTO. A null argument would still be added as a single null element.
        warehouseCargoService.subCargoStorage(new ArrayList<CargoStorageInfoCreateReqDto>(){{
            this.add(cargoStorageInfoCreateReqDto);
        }});
        return RestResponse.VOID;
    }
}
