/*
 * Serves item queries: a storage-type flag, keyword paging, a most-often-bought page, and a
 * tag-and-price lookup for items the caller already holds. Each handler forwards its bound
 * parameters to the injected item service and wraps the result in a RestResponse. The controller
 * keeps no state besides that service.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ToB商品组件：商品服务")
@RestController
@RequestMapping(value = "/v1/bitem")
public class BitemRest {
    @Resource
    private IBitemService bitemService;

    @GetMapping(value = "/query/storage-type")
    @ApiOperation(value = "查询库存类型(ture:商品中心库存；false:库存中心库存)", notes = "查询库存类型(ture:商品中心库存；false:库存中心库存)")
    public RestResponse<Boolean> queryStorageType() {
        // The API description maps true to item-center stock and false to inventory-center stock;
        // the service's value is returned unchanged.
        return new RestResponse<>(bitemService.queryStorageType());
    }

    @GetMapping(value = "/query/page")
    @ApiOperation(value = "根据关键字分页查询商品列表", notes = "小程序端商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize",paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    public RestResponse<PageInfo<ItemInfoRespDto>> pageQuery(@ModelAttribute ItemQueryReqDto itemQueryReqDto,
                                                             @RequestParam(value = "pageNum",defaultValue="1")Integer pageNum,
                                                             @RequestParam(value = "pageSize",defaultValue="10")Integer pageSize) {
        // A missing pageNum or pageSize falls back to 1 or 10. Filter fields come from query
        // parameters bound into ItemQueryReqDto.
        return new RestResponse<>(bitemService.pageQuery(itemQueryReqDto,pageNum,pageSize));
    }

    @GetMapping(value = "/query/often-buy")
    @ApiOperation("查询最常购买的商品列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize",paramType = "query", dataType = "Int", defaultValue = "10", required = true),
    })
    public RestResponse<PageInfo<ItemInfoRespDto>> queryItemPageForOften(@ModelAttribute ItemDepthQueryReqDto itemDepthReqDto,
                                                                         @RequestParam("pageNum")Integer pageNum,
                                                                         @RequestParam("pageSize")Integer pageSize) {
        // Unlike pageQuery, these @RequestParam declarations have no defaultValue and are
        // required. Spring therefore rejects a request lacking either one, even though the Swagger
        // annotations advertise defaults of 1 and 10.
        return new RestResponse<>(bitemService.queryItemPageForOften(itemDepthReqDto,pageNum,pageSize));
    }

    @PostMapping(value = "/query/tags")
    @ApiOperation("查询商品标签与价格(与商品分页同个实现)")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "customerId", value = "客户id(业务员端必传)", paramType = "query", dataType = "Long")
    })
    public RestResponse<List<ItemInfoRespDto>> getItemtags(@RequestBody List<ItemInfoRespDto> itemInfoRespDtos, @RequestParam(value = "customerId",required = false) Long customerId) {
        // The body list and the optional customerId both go to the service, and its result list is
        // returned. customerId is described as needed on the salesperson side, so it can reach the
        // service as null.
        return new RestResponse<>(bitemService.getItemTags(itemInfoRespDtos,customerId));
    }

}
