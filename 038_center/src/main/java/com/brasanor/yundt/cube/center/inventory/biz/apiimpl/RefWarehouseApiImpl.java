/*
 * Maintains warehouse references in batches. Add and modify accept a list of request DTOs and pass
 * it whole to the service, while remove takes an ids string.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRefWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRefWarehouseService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RefWarehouseApiImpl implements IRefWarehouseApi {

    @Resource
    private IRefWarehouseService refWarehouseService;

    public RestResponse<Long> addRefWarehouse(List<RefWarehouseReqDto> RefWarehouseReqDtos) {
        // A list goes in but the service returns a single Long, which becomes the response body.
        Long id = refWarehouseService.addRefWarehouse(RefWarehouseReqDtos);
        return new RestResponse<>(id);
    }

    public RestResponse<Void> modifyRefWarehouse(List<RefWarehouseReqDto> RefWarehouseReqDtos) {
        refWarehouseService.modifyRefWarehouse(RefWarehouseReqDtos);
        return RestResponse.VOID;
    }

    public RestResponse<Void> removeRefWarehouse(String ids) {
        // The ids string is handed over unparsed, as in the other remove endpoints.
        refWarehouseService.removeRefWarehouse(ids);
        return RestResponse.VOID;
    }

}
