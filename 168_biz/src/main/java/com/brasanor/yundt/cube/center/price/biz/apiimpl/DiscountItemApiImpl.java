/*
 * Forwards discount line item add, modify and remove requests to IDiscountItemService. Add returns
 * the new id, and the other methods return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IDiscountItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 折扣明细Api接口类实现
 * </p>
 *
 */
@Service("discountItemApi")
public class DiscountItemApiImpl implements IDiscountItemApi {

    @Resource
    private IDiscountItemService discountItemService;

    @Override
    public RestResponse<Long> addDiscountItem(DiscountItemAddReqDto reqDto) {
        // The id assigned to the created item is returned in the response.
        return new RestResponse<>(discountItemService.addDiscountItem(reqDto));
    }

    @Override
    public RestResponse<Void> modifyDiscountItem(DiscountItemModifyReqDto reqDto) {
        discountItemService.modifyDiscountItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDiscountItem(String ids) {
        // The comma-separated ids string is handed over unparsed.
        discountItemService.removeDiscountItem(ids);
        return RestResponse.VOID;
    }

}
