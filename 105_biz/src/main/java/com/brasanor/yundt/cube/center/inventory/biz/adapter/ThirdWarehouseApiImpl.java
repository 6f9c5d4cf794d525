/*
 * Forwards third-party warehouse add, modify and remove requests to thirdWarehouseService. add
 * wraps the id the service returns, while modify and remove return RestResponse.VOID after the
 * service call, with no checks made here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IThirdWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IThirdWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 第三方仓库关系表 服务实现类
 * </p>
 *
 */
@Service
public abstract class ThirdWarehouseApiImpl implements IThirdWarehouseApi {

    @Resource
    protected IThirdWarehouseService thirdWarehouseService;

    @Override
    public RestResponse<Long> addThirdWarehouse(ThirdWarehouseReqDto addReqDto) {
        return new RestResponse<>(thirdWarehouseService.addThirdWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyThirdWarehouse(ThirdWarehouseReqDto modifyReqDto) {
        thirdWarehouseService.modifyThirdWarehouse(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeThirdWarehouse(List<String> ids) {
        // The whole id list goes to the service in one call. There is no check here for a null or
        // empty list.
        thirdWarehouseService.removeThirdWarehouse(ids);
        return RestResponse.VOID;
    }
}
