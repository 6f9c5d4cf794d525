/*
 * Answers price change history queries: a history lookup, per-SKU statistics and a paged per-SKU
 * log. Each one is forwarded to the modify price log service, and the result is wrapped in a
 * RestResponse. The statistics and paged methods share one request type, so one filter object can
 * be sent to both.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ModifyPriceLogRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceHistoryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModifyLogRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IModifyPriceLogQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IModifyPriceLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("modifyPriceLogQueryApi")
public class ModifyPriceLogQueryApiImpl implements IModifyPriceLogQueryApi {
    @Resource
    private IModifyPriceLogService modifyPriceLogService;
    /**
     * Takes its own history request type rather than the log query request used by the other two
     * methods.
     */
    @Override
    public RestResponse<PriceHistoryRespDto> priceHistory(PriceHistoryQueryReqDto reqDto) {
        return new RestResponse(modifyPriceLogService.priceHistory(reqDto));
    }

    @Override
    public RestResponse<PriceModifyLogRespDto> skuPriceHistoryStatistics(ModifyPriceLogQueryReqDto reqDto) {
        return new RestResponse(modifyPriceLogService.skuPriceHistoryStatistics(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ModifyPriceLogRespDto>> skuPriceHistoryPage(ModifyPriceLogQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(modifyPriceLogService.skuPriceHistoryPage(reqDto,pageNum,pageSize));
    }
}
