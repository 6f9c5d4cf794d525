package com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate;

import com.brasanor.rest.Page;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryPercentageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemSalesDetailReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryPercentageRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemSalesDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 商品分析Api
 */

@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/icommerce/item/analyze",
        url = "${dataengine.center.report.name.api:}")
@Api(tags = "商品分析：商品分析")
public interface IItemAnalyzeApi {

    /**
     * 商品后台类目排行
     */
    @GetMapping("/category/ranking")
    @ApiOperation("商品后台类目排行")
    RestResponse<Page<ItemCategoryRankingRespDto>> itemCategoryRanking(@Valid ItemCategoryRankingReqDto reqDto);

    /**
     * 商品排行
     */
    @GetMapping("/item/ranking")
    @ApiOperation("商品排行")
    RestResponse<Page<ItemRankingRespDto>> itemRanking(@Valid ItemRankingReqDto reqDto);

    /**
     * 类目占比
     */
    @GetMapping("/category/percentage")
    @ApiOperation("类目占比")
    RestResponse<List<ItemCategoryPercentageRespDto>> categoryPercentage(@Valid ItemCategoryPercentageReqDto reqDto);

    /**
     * 销售明细
     */
    @GetMapping("/sales/detail")
    @ApiOperation("销售明细")
    RestResponse<Page<ItemSalesDetailRespDto>> salesDetail(@Valid ItemSalesDetailReqDto reqDto);
}
