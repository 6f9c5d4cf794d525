/*
 * Exposes maintenance of price reject item records: single and batch add, modification, and
 * removal either by one id or by a comma-separated id string. Each call is forwarded to
 * IPriceRejectItemService. Add calls return ids wrapped in a new RestResponse, and the others
 * return RestResponse.VOID. Bulk removal converts the id string into a distinct Long list before
 * delegating.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceRejectItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品白名单表 API 实现
 * </p>
 *
 */
@Service("priceRejectItemApi")
public class PriceRejectItemApiImpl implements IPriceRejectItemApi {

    @Resource
    private IPriceRejectItemService priceRejectItemService;

    @Override
    public RestResponse<Long> addPriceRejectItem(PriceRejectItemAddReqDto reqDto) {
        return new RestResponse<>(priceRejectItemService.addPriceRejectItem(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchPriceRejectItem(List<PriceRejectItemAddReqDto> reqDtoList) {
        // The service's id list is wrapped as is; no per-item checks happen at this layer.
        return new RestResponse<>(priceRejectItemService.batchPriceRejectItem(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyPriceRejectItem(PriceRejectItemModifyReqDto reqDto) {
        priceRejectItemService.modifyPriceRejectItem(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceRejectItemById(Long id) {
        priceRejectItemService.removePriceRejectItemById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceRejectItemByIds(String ids) {
        // "2,6,2" becomes [2, 6], with distinct keeping first-seen order. A non-numeric token
        // makes Long.valueOf throw NumberFormatException, so the service is not called.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ",")).map(id -> Long.valueOf(id)).distinct().collect(Collectors.toList());
        priceRejectItemService.removePriceRejectItemByIds(idList);
        return RestResponse.VOID;
    }

}
