/*
 * Exposes supplier create, modify and remove operations. Each request goes straight to the
 * injected supplier service, and the outcome is wrapped in a RestResponse. Create answers with the
 * new supplier's id. Modify and remove answer with an empty response, so a failure inside the
 * service reaches the caller only as an exception.
 */
package com.brasanor.yundt.cube.center.item.biz.communitybuy.apiiml;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.communitybuy.ISupplierApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.ISupplierService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service("supplierApiImpl")
public class SupplierApiImpl implements ISupplierApi {
    @Resource
    private ISupplierService supplierService;

    @Override
    public RestResponse<Long> create(@Valid SupplierReqDto supplierReqDto) {

        // The id is the one the service reads back from the entity after inserting it.
        Long id = supplierService.add(supplierReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modify(@Valid SupplierModifyReqDto supplierReqDto) {
        supplierService.modify(supplierReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> remove(@RequestParam(value = "ids") String ids) {
        // ids is a single comma-separated string such as "3,7,12"; the service splits it and
        // removes each id in turn.
        supplierService.batchRemove(ids);
        return new RestResponse<>();

    }



}
