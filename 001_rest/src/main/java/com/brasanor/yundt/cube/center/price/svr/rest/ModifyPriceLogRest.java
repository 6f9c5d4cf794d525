/*
 * Serves price-change log entries under /v1/modifyPriceLog. Add, modify and remove go to the
 * IModifyPriceLogApi bean. Price history, per-SKU statistics and a per-SKU paged history go to the
 * IModifyPriceLogQueryApi bean. No state is shared between calls, and every delegate response is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IModifyPriceLogApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ModifyPriceLogRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceHistoryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModifyLogRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IModifyPriceLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 变价日志 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/modifyPriceLog")
public class ModifyPriceLogRest implements IModifyPriceLogApi,IModifyPriceLogQueryApi {

    @Resource
    private IModifyPriceLogApi modifyPriceLogApi;
    @Resource
    private IModifyPriceLogQueryApi modifyPriceLogQueryApi;

    @Override
    public RestResponse<Long> addModifyPriceLog(@Valid @RequestBody ModifyPriceLogAddReqDto modifyPriceLogAddReqDto) {
        // The log entry is validated with @Valid before it reaches the delegate, which returns the
        // Long result.
        return modifyPriceLogApi.addModifyPriceLog(modifyPriceLogAddReqDto);
    }

    @Override
    public RestResponse<Void> modifyModifyPriceLog(@Valid @RequestBody ModifyPriceLogModifyReqDto modifyPriceLogModifyReqDto) {
        return modifyPriceLogApi.modifyModifyPriceLog(modifyPriceLogModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeModifyPriceLog(@PathVariable(value = "ids") String ids) {
        // The ids are forwarded as the raw path string.
        return modifyPriceLogApi.removeModifyPriceLog(ids);
    }

    /**
     * The parameter carries no binding annotation in this method, and the DTO is handed to the
     * query bean as bound.
     */
    @Override
    public RestResponse<PriceHistoryRespDto> priceHistory(PriceHistoryQueryReqDto priceHistoryQueryReqDto) {
        return modifyPriceLogQueryApi.priceHistory(priceHistoryQueryReqDto);
    }

    @Override
    public RestResponse<PriceModifyLogRespDto> skuPriceHistoryStatistics(ModifyPriceLogQueryReqDto queryDto) {
        // The query DTO goes unchanged to the statistics call, which returns one aggregate
        // response rather than a page.
        return this.modifyPriceLogQueryApi.skuPriceHistoryStatistics(queryDto);
    }

    /**
     * The query DTO, pageNum and pageSize are forwarded with no defaults or checks declared in
     * this method, so any paging rules are applied by the delegate.
     */
    @Override
    public RestResponse<PageInfo<ModifyPriceLogRespDto>> skuPriceHistoryPage(ModifyPriceLogQueryReqDto queryDto, Integer pageNum, Integer pageSize) {
        return this.modifyPriceLogQueryApi.skuPriceHistoryPage(queryDto, pageNum, pageSize);
    }
}
