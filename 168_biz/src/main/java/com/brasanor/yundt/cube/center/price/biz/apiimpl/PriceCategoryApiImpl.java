/*
 * Modifies price category records by passing the request DTO straight to IPriceCategoryService.
 * The response carries no data: it is always RestResponse.VOID, and a failure surfaces only as an
 * exception thrown from the service.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceCategoryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceCategoryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 管控价格范围表 API 实现
 * </p>
 *
 */
@Service("priceCategoryApi")
public class PriceCategoryApiImpl implements IPriceCategoryApi {

    @Resource
    private IPriceCategoryService priceCategoryService;

    @Override
    public RestResponse<Void> modifyPriceCategory(PriceCategoryModifyReqDto reqDto) {
        priceCategoryService.modifyPriceCategory(reqDto);
        return RestResponse.VOID;
    }

}
