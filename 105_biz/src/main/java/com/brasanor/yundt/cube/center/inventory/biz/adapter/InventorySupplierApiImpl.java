/*
 * Exposes supplier lookups, paging, filtered queries and add/modify/remove operations as an API.
 * Every argument is passed unchanged to ICsInventorySupplierService, and the result is wrapped in
 * RestResponse; void operations return RestResponse.VOID. Nothing here validates or logs, so
 * argument checks rest with the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventorySupplierApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.ICsInventorySupplierService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

public abstract class InventorySupplierApiImpl implements ICsInventorySupplierApi {

    @Resource
    protected ICsInventorySupplierService csInventorySupplierService;

    @Override
    public RestResponse<CsInventorySupplierRespDto> queryById(Long id) {
        return new RestResponse<>(csInventorySupplierService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsInventorySupplierRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize are forwarded as they arrive, including nulls, and the
        // service's PageInfo is returned unchanged.
        return new RestResponse<>(csInventorySupplierService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CsInventorySupplierRespDto>> queryParam(CsInventorySupplierReqDto csInventorySupplierReqDto) {
        List<CsInventorySupplierRespDto> supplierRespDtoList = csInventorySupplierService.queryParam(csInventorySupplierReqDto);
        return new RestResponse<>(supplierRespDtoList);
    }

    @Override
    public RestResponse<Long> addCsInventorySupplier(CsInventorySupplierReqDto addReqDto) {
        return new RestResponse<>(csInventorySupplierService.addCsInventorySupplier(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsInventorySupplier(CsInventorySupplierReqDto modifyReqDto) {
        csInventorySupplierService.modifyCsInventorySupplier(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsInventorySupplier(String ids, Long instanceId) {
        // ids arrives as one String and is passed as is, together with instanceId, so any parsing
        // of it belongs to the service.
        csInventorySupplierService.removeCsInventorySupplier(ids, instanceId);
        return RestResponse.VOID;
    }
}
