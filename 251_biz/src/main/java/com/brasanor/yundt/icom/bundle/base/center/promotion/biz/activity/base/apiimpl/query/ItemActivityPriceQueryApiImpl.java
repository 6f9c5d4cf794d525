/*
 * Returns activity price records for items matching a query DTO, delegating to
 * IItemActivityPriceService and wrapping the list in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityPriceQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemActivityPriceQueryApiImpl")
public class ItemActivityPriceQueryApiImpl implements IItemActivityPriceQueryApi {

    @Resource
    private IItemActivityPriceService itemActivityPriceService;


    @Override
    public RestResponse<List<ItemActivityPriceDto>> queryList(ItemActivityPriceQueryReqDto queryReqDto) {
        // The API method is queryList but the service method is query. The request DTO is passed
        // unchanged, and the returned list becomes the response body.
        return new RestResponse<>(itemActivityPriceService.query(queryReqDto));
    }
}
