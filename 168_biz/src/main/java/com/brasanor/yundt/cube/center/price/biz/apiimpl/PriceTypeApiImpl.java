/*
 * Exposes price type operations: add, modify, status change and remove, each forwarded to
 * IPriceTypeService. Status changes use their own PriceTypeStatusModifyReqDto, separate from the
 * general modify DTO. Only addPriceType returns data (the new id), and the others return
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceTypeApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeStatusModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceTypeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格类型表 API 实现
 * </p>
 *
 */
@Service("priceTypeApi")
public class PriceTypeApiImpl implements IPriceTypeApi {

    @Resource
    private IPriceTypeService priceTypeService;

    @Override
    public RestResponse<Long> addPriceType(PriceTypeAddReqDto reqDto) {
        return new RestResponse<>(priceTypeService.addPriceType(reqDto));
    }

    @Override
    public RestResponse<Void> modifyPriceType(PriceTypeModifyReqDto reqDto) {
        priceTypeService.modifyPriceType(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPriceTypeStatus(PriceTypeStatusModifyReqDto reqDto) {
        priceTypeService.modifyPriceTypeStatus(reqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> removePriceType(Long id) {
        // Removal takes a single id; this API has no bulk or string-id variant for price types.
        priceTypeService.removePriceType(id);
        return RestResponse.VOID;
    }

}
