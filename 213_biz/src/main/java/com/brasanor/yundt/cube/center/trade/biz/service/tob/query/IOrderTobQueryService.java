/*
 * Declares the sales dashboard queries for business orders: an overview of order, payment and
 * refund totals, and paged rankings of items and of categories by paid amount, each filtered by a
 * period type, shop and seller.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.tob.query;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.IndexQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.github.pagehelper.PageInfo;

public interface IOrderTobQueryService {

    SalesOverViewRespDto overview(IndexQueryReqDto indexQueryReqDto);

    PageInfo<ItemRankingRespDto> itemRanking(IndexQueryReqDto indexQueryReqDto, Integer pageNum, Integer pageSize);

    PageInfo<CategoryRankingRespDto> categoryRanking(IndexQueryReqDto indexQueryReqDto, Integer pageNum, Integer pageSize);
}
