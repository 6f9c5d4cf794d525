/*
 * Exposes price records through IPriceV2Api: add, modify, remove, cancel and submit, all forwarded
 * to IPriceV2Service. Add and modify both return a Long from the service wrapped in a new
 * RestResponse. Remove, cancel and submit return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceV2Api;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqV2Dto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceV2Service;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格表 API 实现
 * </p>
 *
 */
@Service("priceV2Api")
public class PriceV2ApiImpl implements IPriceV2Api {

    @Resource
    private IPriceV2Service priceV2Service;
    @Override
    public RestResponse<Long> addPrice(PriceAddReqV2Dto reqDto) {
        return new RestResponse<>(priceV2Service.addPrice(reqDto));
    }

    @Override
    public RestResponse<Long> modifyPrice(PriceModifyReqV2Dto reqDto) {
        // Unlike the other modify calls in this package, this one returns the service's Long
        // result instead of RestResponse.VOID.
        return new RestResponse<>(priceV2Service.modifyPrice(reqDto));
    }

    @Override
    public RestResponse<Void> removePrice(Long id) {
        priceV2Service.removePrice(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelPrice(Long id) {
        priceV2Service.cancelPrice(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> submit(Long id) {
        priceV2Service.submit(id);
        return RestResponse.VOID;
    }

}
