/*
 * Exposes CRUD for price item conditions: single and batch creation, modification, and removal
 * either by one id or by a comma-separated id string. Every method forwards to
 * IPriceItemConditionService. Creation calls return ids wrapped in a RestResponse, and the rest
 * return RestResponse.VOID. Only the bulk-removal path does work of its own, parsing and
 * de-duplicating the ids before the service sees them.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceItemConditionApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceItemConditionService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 条件表 API 实现
 * </p>
 *
 */
@Service("priceItemConditionApi")
public class PriceItemConditionApiImpl implements IPriceItemConditionApi {

    @Resource
    private IPriceItemConditionService priceItemConditionService;

    @Override
    public RestResponse<Long> addPriceItemCondition(PriceItemConditionAddReqDto reqDto) {
        return new RestResponse<>(priceItemConditionService.addPriceItemCondition(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchPriceItemCondition(List<PriceItemConditionAddReqDto> reqDtoList) {
        // The id list from the service is wrapped as is; this layer neither validates nor splits
        // reqDtoList.
        return new RestResponse<>(priceItemConditionService.batchPriceItemCondition(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyPriceItemCondition(PriceItemConditionModifyReqDto reqDto) {
        priceItemConditionService.modifyPriceItemCondition(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceItemConditionById(Long id) {
        priceItemConditionService.removePriceItemConditionById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceItemConditionByIds(String ids) {
        // For example, "10,20" becomes [10, 20], and "7,7" collapses to [7], so the service gets
        // each id once. A non-numeric token throws NumberFormatException before any removal
        // happens.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ",")).map(id -> Long.valueOf(id)).distinct().collect(Collectors.toList());
        priceItemConditionService.removePriceItemConditionByIds(idList);
        return RestResponse.VOID;
    }

}
