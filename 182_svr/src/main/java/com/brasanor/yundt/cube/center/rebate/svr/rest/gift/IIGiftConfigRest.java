/*
 * Serves the gift control configuration under /v1/gift-config. It saves base settings, records
 * goods exclusions singly or in a batch, reads the configuration overall or for one organization,
 * pages SKUs, returns a set of SKU ids for a given list and shop, and imports a spreadsheet.
 * Writes go to the injected command service and reads go to the query service. Both SKU paging
 * routes end in the same getSkuList query call and differ only in where the page number and size
 * come from.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest.gift;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftConfigApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigBaseReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigExcludeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceExcelRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/v1/gift-config")
public class IIGiftConfigRest implements IGiftConfigApi, IGiftConfigQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(IIGiftConfigRest.class);

    /**
     * Because this class implements IGiftConfigApi and IGiftConfigQueryApi itself, each qualifier
     * picks the named service bean rather than this controller.
     */
    @Resource
    @Qualifier("giftConfigApi")
    private IGiftConfigApi iGiftConfigApi;

    @Resource
    @Qualifier("giftConfigQueryApi")
    private IGiftConfigQueryApi iGiftConfigQueryApi;

    @Override
    public RestResponse<Void> addBase(@RequestBody GiftConfigBaseReqDto baseReqDto) {
        // Only a fixed message is logged, not the request body, unlike the other write handlers.
        logger.info("新增总控配置");
        return iGiftConfigApi.addBase(baseReqDto);
    }

    @Override
    public RestResponse<Void> exclude(@RequestBody GiftConfigExcludeReqDto excludeReqDto) {
        logger.info("商品排除配置 {}", excludeReqDto);
        return iGiftConfigApi.exclude(excludeReqDto);
    }

    @Override
    public RestResponse<Void> batchExclude(List<GiftConfigExcludeReqDto> excludeReqDtoList) {
        // The list reaches the service in one call, so any per-item handling happens there.
        logger.info("批量商品排除移除配置 {}", excludeReqDtoList);
        return iGiftConfigApi.batchExclude(excludeReqDtoList);
    }

    @Override
    public RestResponse<GiftConfigBaseRespDto> queryBase() {
        logger.info("查询配置");
        return iGiftConfigQueryApi.queryBase();
    }

    @Override
    @PostMapping("/sku/page")
    @ApiOperation(value = "分页查询Sku列表")
    @ApiImplicitParams({
            // pageNum and pageSize are required query parameters, and the filter comes from the
            // JSON body. For example, POST /v1/gift-config/sku/page?pageNum=2&pageSize=20 passes 2
            // and 20 straight through to the query service. If either parameter is missing, Spring
            // rejects the request before this method runs.
            @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query",
                    required = true, value = "当前页"),
            @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query",
                    required = true, value = "页面大小")
    })
    public RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(@RequestBody ItemSkuListQueryReqDto itemSkuListQueryReqDto,
                                                                 @RequestParam(value = "pageNum") Integer pageNum,
                                                                 @RequestParam(value = "pageSize") Integer pageSize) {
        logger.info("查询排除商品 {} {} {}", itemSkuListQueryReqDto, pageNum, pageSize);
        return iGiftConfigQueryApi.getSkuList(itemSkuListQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<GiftConfigBaseRespDto> queryByOrganizationId(@PathVariable Long organizationId) {
        return iGiftConfigQueryApi.queryByOrganizationId(organizationId);
    }

    @Override
    public RestResponse<Set<Long>> getExcludeSkuList(@RequestBody List<Long> skuList, @RequestParam(value = "shopId") Long shopId) {
        return iGiftConfigQueryApi.getExcludeSkuList(skuList, shopId);
    }

    /**
     * This method belongs to neither interface. It is a second SKU paging route that reads pageNum
     * and pageSize from the body DTO and calls the same query as getSkuList. Null page fields in
     * the DTO are passed through as null.
     */
    @PostMapping("/ext/sku/page")
    @ApiOperation(value = "Ext分页查询Sku列表")
    public RestResponse<PageInfo<ItemSkuListRespDto>> getExtSkuList(@RequestBody ItemSkuListQueryReqDto itemSkuListQueryReqDto) {
        logger.info("查询排除商品 {}", JSON.toJSONString(itemSkuListQueryReqDto));
        return iGiftConfigQueryApi.getSkuList(itemSkuListQueryReqDto, itemSkuListQueryReqDto.getPageNum(), itemSkuListQueryReqDto.getPageSize());
    }

    @Override
    public RestResponse<GiftBalanceExcelRespDto> excel(MultipartFile file) {
        return iGiftConfigApi.excel(file);
    }
}
