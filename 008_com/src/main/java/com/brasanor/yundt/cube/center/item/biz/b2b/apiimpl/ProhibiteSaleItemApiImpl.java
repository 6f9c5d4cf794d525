/*
 * Implements the prohibited-sale item API as a thin adapter. The batch request goes unchanged to
 * the injected prohibited-sale service, and the caller gets an empty success response.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IProhibiteSaleItemApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IProhibiteSaleItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 禁售商品 api 实现类
 * 
 */
@Service
public class ProhibiteSaleItemApiImpl implements IProhibiteSaleItemApi {

    @Resource
    private IProhibiteSaleItemService prohibiteSaleItemService;

    @Override
    public RestResponse<Void> batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto) {
        // If the service throws, the exception propagates and no VOID response is returned.
        prohibiteSaleItemService.batchOptProhibiteSaleItem(batchOptProhibiteSaleItemReqDto);
        return RestResponse.VOID;
    }

}
