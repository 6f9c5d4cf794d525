package com.brasanor.yundt.cube.center.trade.api.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.IndexQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 订单首页报表查询
 */
@Api(tags = "交易中心: 大B端客户卖家首页查询服务")
@FeignClient(name="${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/index", url = "${yundt.cube.center.trade.api:}")
public interface IOrderTobQueryAPI {
    /**
     * 销售总览
     */
    @ApiOperation(value ="销售总览", notes = "销售总览")
    @PostMapping(value = "/overview")
    RestResponse<SalesOverViewRespDto> overview(@RequestBody IndexQueryReqDto indexQueryReqDto);

    /**
     * 类目排行
     */
    @ApiOperation(value = "类目排行", notes = "类目排行")
    @PostMapping(value = "/category")
    RestResponse<PageInfo<CategoryRankingRespDto>> categoryRanking(@RequestBody IndexQueryReqDto indexQueryReqDto,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 商品排行
     */
    @ApiOperation(value = "商品排行", notes = "商品排行")
    @PostMapping(value = "/item")
    RestResponse<PageInfo<ItemRankingRespDto>> itemRanking(@RequestBody IndexQueryReqDto indexQueryReqDto,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
