/*
 * Implements the item activity tag query API with four methods, and each one throws a BizException
 * saying the promotion center service is not enabled. A caller bound to this implementation
 * therefore fails at the call itself and never receives a RestResponse, whether null or empty. No
 * method reads its arguments, so any query DTO, shop id, support type or paging value gives the
 * same exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public class ItemActivityTagFallBack implements IItemActivityTagQueryApi {

    @Override
    public RestResponse<PageInfo<ItemActivityTagDto>> queryByPage(ItemActivityTagQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Throws before any response is built, so a null pageNum or pageSize makes no difference
        // to the outcome.
        throw new BizException("未开启促销中心服务");
    }

    @Override
    public RestResponse<List<ItemActivityTagDto>> queryList(ItemActivityTagQueryReqDto queryReqDto) {
        throw new BizException("未开启促销中心服务");
    }

    @Override
    public RestResponse<List<ItemActivityTagDto>> queryListOnPost(ItemActivityTagQueryReqDto queryReqDto) {
        throw new BizException("未开启促销中心服务");
    }

    @Override
    public RestResponse<List<ExchangeSingleItemEsDto>> queryExchangeItemByShopId(Long shopId, SupportSingleBuyEnum supportType) {
        throw new BizException("未开启促销中心服务");
    }
}
