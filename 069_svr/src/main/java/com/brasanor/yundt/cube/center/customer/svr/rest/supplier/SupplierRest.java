/*
 * Serves supplier write and query operations over HTTP under /v1/supplier by implementing both API
 * interfaces and forwarding each call to an injected bean of the same interface. Add, update and
 * delete go to supplierApi, while lookups, paging and export go to supplierQueryApi. Each method
 * returns the delegate's RestResponse unchanged, so status and errors come from the delegates and
 * no state is kept here.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.supplier;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.supplier.ISupplierApi;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.request.SupplierSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.response.SupplierRespDto;
import com.brasanor.yundt.cube.center.customer.api.supplier.query.ISupplierQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/supplier")
public class SupplierRest implements ISupplierApi, ISupplierQueryApi {

    @Resource
    private ISupplierApi supplierApi;

    @Resource
    private ISupplierQueryApi supplierQueryApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody SupplierReqDto reqDto) {
        return supplierApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid @RequestBody SupplierReqDto reqDto) {
        return supplierApi.update(reqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id") Long id) {
        return supplierApi.delete(id);
    }

    @Override
    public RestResponse<SupplierRespDto> queryById(@PathVariable(name = "id") Long id) {
        return supplierQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<SupplierRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return supplierQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<String> exportSupplier(@RequestBody SupplierSearchReqDto supplierSearchReqDto) {
        return supplierQueryApi.exportSupplier(supplierSearchReqDto);
    }

    @Override
    public RestResponse<Boolean> checkExportSupplier(@RequestParam("fileName") String fileName) {
        return supplierQueryApi.checkExportSupplier(fileName);
    }

    @Override
    public RestResponse<List<String>> findAllCode(Long instanceId, Long tenantId) {
        return supplierQueryApi.findAllCode(instanceId, tenantId);
    }

}
