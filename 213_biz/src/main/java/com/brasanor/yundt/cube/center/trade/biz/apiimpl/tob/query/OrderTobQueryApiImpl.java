/*
 * Serves sales queries: an overview, a category ranking and an item ranking, each driven by the
 * same IndexQueryReqDto filter. Every method forwards to IOrderTobQueryService and wraps its
 * result in a RestResponse. The two rankings also pass pageNum and pageSize through and return
 * PageInfo pages.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.IndexQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IOrderTobQueryAPI;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.query.IOrderTobQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderTobQueryApiImpl implements IOrderTobQueryAPI {

    @Resource
    private IOrderTobQueryService orderTobQueryService;


    /**
     * 销售概况
     *
     * @param queryReqDto
     * @return
     */
    @Override
    public RestResponse<SalesOverViewRespDto> overview(IndexQueryReqDto queryReqDto) {
        // The overview takes no paging arguments and returns a single summary object, not a page.
        return new RestResponse(orderTobQueryService.overview(queryReqDto));
    }

    /**
     * 品类排行
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CategoryRankingRespDto>> categoryRanking(IndexQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
            // Paging values are neither defaulted nor checked here; the service receives them
            // exactly as given.
            return new RestResponse(orderTobQueryService.categoryRanking(queryReqDto, pageNum, pageSize));
    }

    /**
     * 商品排行
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRankingRespDto>> itemRanking(IndexQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Item ranking mirrors category ranking, differing only in the service method called and
        // the element type ItemRankingRespDto.
        return new RestResponse(orderTobQueryService.itemRanking(queryReqDto, pageNum, pageSize));
    }
}
