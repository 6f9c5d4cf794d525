/*
 * Serves sales summary queries under /v1/index: an overview and paged category and item rankings.
 * Each is built by forwarding the request to an injected query service and returning its response
 * unchanged. All three take the same IndexQueryReqDto filter.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.IndexQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IOrderTobQueryAPI;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/index")
public class OrderTobQueryRest implements IOrderTobQueryAPI {

    @Resource
    private IOrderTobQueryAPI orderTobQueryAPI;

    /**
     * The filter is read from a JSON request body, so callers must send it in the body rather than
     * as query parameters.
     */
    @Override
    public RestResponse<SalesOverViewRespDto> overview(@RequestBody IndexQueryReqDto queryReqDto) {
        return orderTobQueryAPI.overview(queryReqDto);
    }

    /**
     * Here the filter comes as a body while pageNum and pageSize are separate arguments. Both are
     * forwarded unchanged, and PageInfo returns the ranked rows with paging totals.
     */
    @Override
    public RestResponse<PageInfo<CategoryRankingRespDto>> categoryRanking(@RequestBody IndexQueryReqDto queryReqDto,
        Integer pageNum, Integer pageSize) {
        return orderTobQueryAPI.categoryRanking(queryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRankingRespDto>> itemRanking(@RequestBody IndexQueryReqDto queryReqDto,
        Integer pageNum, Integer pageSize) {
        return orderTobQueryAPI.itemRanking(queryReqDto, pageNum, pageSize);
    }
}
