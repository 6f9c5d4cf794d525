/*
 * Declares price change log operations: add, modify and remove entries. Reads return price history
 * for a query, statistics over SKU price history, and a page of SKU price history entries.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ModifyPriceLogRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceHistoryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModifyLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CUBE - 记录变价历史表服务类
 */
public interface IModifyPriceLogService {
    
    Long addModifyPriceLog(ModifyPriceLogAddReqDto addReqDto);

    void modifyModifyPriceLog(ModifyPriceLogModifyReqDto modifyReqDto);

    /**
     * The ids are passed as one String rather than a list.
     */
    void removeModifyPriceLog(String ids);

    PriceHistoryRespDto priceHistory(PriceHistoryQueryReqDto priceHistoryQueryReq);

    /**
     * Shares ModifyPriceLogQueryReqDto with skuPriceHistoryPage, so one filter can produce both
     * the statistics and the matching page.
     */
    PriceModifyLogRespDto skuPriceHistoryStatistics(ModifyPriceLogQueryReqDto queryReqDto);

    PageInfo<ModifyPriceLogRespDto> skuPriceHistoryPage(ModifyPriceLogQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
