/*
 * Exposes supplier create, modify, remove and query operations under /v1/supplier by forwarding
 * each call unchanged to one of two injected beans: writes go to supplierApi and reads to
 * supplierQueryApi. It adds no logic beyond request binding and validation, so every response
 * comes straight from the delegate.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.communitybuy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.brasanor.yundt.cube.center.item.api.communitybuy.ISupplierApi;
import com.brasanor.yundt.cube.center.item.api.communitybuy.query.ISupplierQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商RESTFUL实现类<br>
 */
@RestController
@RequestMapping(value = "/v1/supplier")
public class SupplierRest implements ISupplierApi, ISupplierQueryApi {

    /**
     * Resolved by bean name; this controller also implements ISupplierApi, so it is itself a
     * candidate of that type.
     */
    @Resource(name = "supplierApiImpl")
    private ISupplierApi supplierApi;

    @Resource(name = "supplierQueryApiImpl")
    private ISupplierQueryApi supplierQueryApi;

    @Override
    public RestResponse<Long> create(@Valid @RequestBody SupplierReqDto supplierReqDto){
        return supplierApi.create(supplierReqDto);
    }

    @Override
    public RestResponse<Void> modify(@Valid @RequestBody SupplierModifyReqDto supplierReqDto) {
        return supplierApi.modify(supplierReqDto);
    }

    @Override
    public RestResponse<Void> remove(@RequestParam(name = "ids") String ids) {
        return supplierApi.remove(ids);
    }

    @Override
    public RestResponse<SupplierRespDto> queryById(@PathVariable(value = "id") Long id) {
        return supplierQueryApi.queryById(id);
    }

    /**
     * The filter string is passed through as is; pageNum and pageSize have no binding annotation,
     * so they are optional and stay null when absent.
     */
    @Override
    public RestResponse<PageInfo<SupplierRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                               Integer pageNum,
                                                               Integer pageSize) {
        return supplierQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<SupplierRespDto>> queryByList(@RequestParam(name = "filter") String filter) {
        return supplierQueryApi.queryByList(filter);
    }
}
