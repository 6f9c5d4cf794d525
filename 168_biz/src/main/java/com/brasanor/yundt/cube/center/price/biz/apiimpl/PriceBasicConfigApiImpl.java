/*
 * Exposes creation, batch creation, modification and removal of basic price configuration records
 * as RestResponse calls, and forwards each one to IPriceBasicConfigService. Calls that produce ids
 * wrap them in a new RestResponse, and void operations return the shared RestResponse.VOID. The
 * only logic of its own turns a comma-separated id string into a list of Long ids before bulk
 * removal.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceBasicConfigApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 基础配置表 API 实现
 * </p>
 *
 */
@Service("priceBasicConfigApi")
public class PriceBasicConfigApiImpl implements IPriceBasicConfigApi {

    @Resource
    private IPriceBasicConfigService priceBasicConfigService;

    @Override
    public RestResponse<Long> addPriceBasicConfig(PriceBasicConfigAddReqDto reqDto) {
        return new RestResponse<>(priceBasicConfigService.addPriceBasicConfig(reqDto));
    }

    @Override
    public RestResponse<List<Long>> batchPriceBasicConfig(List<PriceBasicConfigAddReqDto> reqDtoList) {
        return new RestResponse<>(priceBasicConfigService.batchPriceBasicConfig(reqDtoList));
    }

    @Override
    public RestResponse<Long> modifyPriceBasicConfig(PriceBasicConfigModifyReqDto reqDto) {
        return new RestResponse<>(priceBasicConfigService.modifyPriceBasicConfig(reqDto));
    }

    @Override
    public RestResponse<Void> removePriceBasicConfigById(Long id) {
        priceBasicConfigService.removePriceBasicConfigById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceBasicConfigByIds(String ids) {
        // The string is split on commas, each token is parsed with Long.valueOf, and repeats are
        // dropped while first-seen order is kept, so "3,5,3" becomes [3, 5]. A token that is not a
        // decimal long throws NumberFormatException here, so the service is never called.
        List<Long> idList = Arrays.stream(StrUtil.splitToArray(ids, ",")).map(id -> Long.valueOf(id)).distinct().collect(Collectors.toList());
        priceBasicConfigService.removePriceBasicConfigByIds(idList);
        return RestResponse.VOID;
    }

}
