/*
 * Provides the item library query endpoints. Three GET handlers bind query parameters into an
 * ItemListQueryReqDto, log it as JSON, force its business type to the item-library type and
 * delegate paging to the library service. A fourth, POST handler takes a JSON body and forwards it
 * unchanged. Page number and size default to 1 and 10 when absent, and every result is wrapped in
 * a RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBizTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemLibService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemListInfo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ToB商品库组件：商品库管理")
@RestController
@RequestMapping("/v1/bitemlib")
public class BitemLibRest {

    /**
     * Used by the three GET handlers to log their bound query DTOs; the POST handler does not log.
     */
    private static final Logger logger = LoggerFactory.getLogger(BitemLibRest.class);

    @Resource
    private IBitemLibService bitemLibService;

    @ApiOperation(value = "商品库列表", notes = "商品库列表,大b客户查询")
    @ApiImplicitParams({
            // Swagger marks these as required, but the matching @RequestParam defaults let Spring
            // accept requests that omit them, filling in 1 and 10.
            @ApiImplicitParam(name = "pageNum",paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize",paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    @GetMapping(value = "/F2B/list")
    public RestResponse<ItemListInfo> queryDealerItemlib(@ModelAttribute ItemListQueryReqDto itemListQueryReqDto,
                                                         @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // Logged before setBizType runs, so the log shows whatever bizType the client sent, not
        // the value actually used for the query.
        logger.info("商品库查询入参：{}", JSON.toJSONString(itemListQueryReqDto));
        // Overwrites any client-supplied bizType, so this endpoint only ever queries the
        // item-library business type, whatever the query string says.
        itemListQueryReqDto.setBizType(ItemBizTypeEnum.ITEM_LIB.getType());
        return new RestResponse<>(bitemLibService.queryDealerItemlib(itemListQueryReqDto, pageNum, pageSize));
    }

    @GetMapping(value = "/sku/page")
    @ApiOperation(value = "分页查询商品库商品sku列表", notes = "分页查询商品库商品sku列表")
    RestResponse<PageInfo<ItemSkuExtRespDto>> queryItemLibSkuByPage(@ModelAttribute ItemListQueryReqDto itemListQueryReqDto,
                                                                    @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                                                                    @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize) {
        logger.info("商品库sku查询入参：{}", JSON.toJSONString(itemListQueryReqDto));
        // Same override as the list endpoint: the SKU page query is also pinned to the
        // item-library type before delegation.
        itemListQueryReqDto.setBizType(ItemBizTypeEnum.ITEM_LIB.getType());
        return new RestResponse<>(bitemLibService.queryItemLibSkuByPage(itemListQueryReqDto,pageNum,pageSize));
    }

    @GetMapping(value = "/dealerSku/page")
    @ApiOperation(value = "分页查询经销商的可卖sku列表", notes = "分页查询经销商的可卖sku列表")
    RestResponse<PageInfo<ItemSkuExtRespDto>> queryDealerSkuByPage(@ModelAttribute ItemListQueryReqDto itemListQueryReqDto,
                                                                   @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                                                                   @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize){
        // The log text matches the SKU page endpoint's exactly, so log lines alone do not tell the
        // two endpoints apart.
        logger.info("商品库sku查询入参：{}", JSON.toJSONString(itemListQueryReqDto));
        itemListQueryReqDto.setBizType(ItemBizTypeEnum.ITEM_LIB.getType());
        return new RestResponse<>(bitemLibService.queryDealerSkuByPage(itemListQueryReqDto,pageNum,pageSize));
    }

    @PostMapping(value = "/price/sku/page")
    @ApiOperation(value = "分页查询商品库商品sku列表-价格中心选择商品列表专用", notes = "分页查询商品库商品sku列表-价格中心选择商品列表专用")
    RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuByPage111(@RequestBody ItemSkuQueryReqDto itemSkuQueryReqDto,
                                                                  @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                                                                  @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize){
        // Unlike the other handlers, the body is neither logged nor given a forced bizType;
        // whatever the caller posts in ItemSkuQueryReqDto reaches the service as is.
        return new RestResponse<>(bitemLibService.querySkuByPage(itemSkuQueryReqDto,pageNum,pageSize));
    }
}
