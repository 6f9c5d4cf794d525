/*
 * Exposes price model operations: single and batch creation, modification, status change, and
 * removal either by one id or by a comma-separated id string. Each method delegates to
 * IPriceModelService. Creation calls return ids in a RestResponse, and the rest return
 * RestResponse.VOID. Bulk removal parses and de-duplicates the ids in this class before
 * delegating.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceModelApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceModelService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格体系表 API 实现
 * </p>
 *
 */
@Service("priceModelApi")
public class PriceModelApiImpl implements IPriceModelApi {

    @Resource
    private IPriceModelService priceModelService;

    @Override
    public RestResponse<Long> addPriceModel(PriceModelAddReqDto reqDto) {
        return new RestResponse<>(priceModelService.addPriceModel(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchPriceModel(List<PriceModelAddReqDto> reqDtoList) {
        return new RestResponse<>(priceModelService.batchPriceModel(reqDtoList));
    }

    @Override
    public RestResponse<Void> modifyPriceModel(PriceModelModifyReqDto reqDto) {
        priceModelService.modifyPriceModel(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceModelById(Long id) {
        priceModelService.removePriceModelById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceModelByIds(String ids) {
        // "4,9,4" becomes [4, 9]: the string is split on commas, Long.valueOf parses each token,
        // and distinct keeps first occurrences in order. A non-numeric token throws
        // NumberFormatException, so nothing is removed.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ",")).map(id -> Long.valueOf(id)).distinct().collect(Collectors.toList());
        priceModelService.removePriceModelByIds(idList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPriceModelStatus(PriceModelModifyReqDto reqDto) {
        // Status changes take the same PriceModelModifyReqDto that modifyPriceModel takes; the
        // service decides which of its fields apply.
        priceModelService.modifyPriceModelStatus(reqDto);
        return RestResponse.VOID;
    }
}
