/*
 * Declares a Feign client for price-change logs under /v1/modifyPriceLog. It returns a price
 * history for a PriceHistoryQueryReqDto, plus SKU-level statistics and a paged SKU history that
 * both take ModifyPriceLogQueryReqDto. The statistics call POSTs that DTO as JSON, while the page
 * call flattens it into query parameters, so one filter object can feed both.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.ModifyPriceLogQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceHistoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ModifyPriceLogRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceHistoryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModifyLogRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 调价记录查询 接口
 */
@Api(tags = "价格中心：调价记录服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IModifyPriceLogQueryApi",
    path = "/v1/modifyPriceLog", url = "${yundt.cube.center.price.api:}")
public interface IModifyPriceLogQueryApi {

    /**
     * Returns one PriceHistoryRespDto for the whole body rather than a page or a list.
     */
    @PostMapping(value = "/priceHistory")
    @ApiOperation(value = "priceHistory", notes = "priceHistory")
    RestResponse<PriceHistoryRespDto> priceHistory(@RequestBody PriceHistoryQueryReqDto reqDto);

    /**
     * The result is an aggregate PriceModifyLogRespDto, a different type from the
     * ModifyPriceLogRespDto rows that the page call returns.
     */
    @PostMapping(value = "/sku/statistics")
    @ApiOperation(value = "skuPriceHistoryStatistics", notes = "skuPriceHistoryStatistics")
    RestResponse<PriceModifyLogRespDto> skuPriceHistoryStatistics(@RequestBody ModifyPriceLogQueryReqDto reqDto);

    /**
     * The GET form of the same filter; pageNum and pageSize default to 1 and 10 when omitted.
     */
    @GetMapping(value = "/sku/page")
    @ApiOperation(value = "skuPriceHistoryPage", notes = "skuPriceHistoryPage")
    RestResponse<PageInfo<ModifyPriceLogRespDto>> skuPriceHistoryPage(@SpringQueryMap ModifyPriceLogQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
