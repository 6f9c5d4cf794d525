/*
 * Exposes adding, modifying and removing price item records, and forwards each call to
 * IPriceItemService. Only addPriceItem returns data, which is the Long id from the service wrapped
 * in a RestResponse; the other two calls return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格策略表 API 实现
 * </p>
 *
 */
@Service("priceItemApi")
public class PriceItemApiImpl implements IPriceItemApi {

    @Resource
    private IPriceItemService priceItemService;

    @Override
    public RestResponse<Long> addPriceItem(PriceItemAddReqDto reqDto) {
        return new RestResponse<>(priceItemService.addPriceItem(reqDto));
    }

    @Override
    public RestResponse<Void> modifyPriceItem(PriceItemModifyReqDto reqDto) {
        priceItemService.modifyPriceItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceItem(String ids) {
        // The raw ids string goes to the service unparsed, so its format and any validation are
        // decided by IPriceItemService rather than here.
        priceItemService.removePriceItem(ids);
        return RestResponse.VOID;
    }

}
