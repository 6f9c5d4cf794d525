/*
 * Exposes the item management-block HTTP endpoints under /v1/management-block, turning query
 * strings, path variables and JSON bodies into calls on a module service and on item, customer and
 * area-group APIs. Item paging, customer paging and per-item lookups go through the module
 * service, and their results are wrapped in a new RestResponse. Saving and cancelling blocks call
 * the item API directly and return its response unchanged, as do the customer-type and
 * customer-by-id lookups. The area-group tree is the only endpoint that alters data before
 * returning it. No state is kept between requests beyond the injected collaborators.
 */
package com.brasanor.yundt.module.item.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IManagementBlockApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.module.item.api.IManagementBlockService;
import com.brasanor.yundt.module.item.api.dto.response.customer.CustomerListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：经营管理")
@RestController
@RequestMapping("/v1/management-block")
public class IManagementBlockRest {

    /**
     * Used only by the paging endpoint, to record its incoming query as JSON.
     */
    private static final Logger logger = LoggerFactory.getLogger(IManagementBlockRest.class);

    /**
     * Module-level service behind the three endpoints whose results are wrapped here in a new
     * RestResponse.
     */
    @Resource
    private IManagementBlockService iManagementBlockService;

    /**
     * Item API used for writes: save and cancel hand its RestResponse back to the caller as is.
     */
    @Resource
    private IManagementBlockApi iManagementBlockApi;
    /**
     * Source of the area-group tree, whose data is filtered before being returned.
     */
    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;

    @ApiOperation(value = "经营屏蔽商品分页列表", notes = "经营屏蔽商品分页列表")
    @ApiImplicitParams({
            // These documented defaults match the @RequestParam defaults below, so omitting either
            // parameter gives page 1 with 10 rows.
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)})
    @GetMapping("/page")
    RestResponse<PageInfo<ManagementBlockRespDto>> list(ManagementBlockReqDto itemListQueryReqDto,
                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // The query DTO is serialized to JSON only for this log line; the page parameters are not
        // included in it.
        logger.info("经营屏蔽商品分页列表查询入参：{}", JSON.toJSONString(itemListQueryReqDto));
        return new RestResponse<>(iManagementBlockService.pageManagementBlock(itemListQueryReqDto,pageNum,pageSize));
    }

    @GetMapping(value = "/area-group/tree", produces = "application/json")
    @ApiOperation(value = "查询区域分组树", notes = "查询区域分组树")
    RestResponse<List<AreaGroupTreeRespDto>> queryAreaGroupForTree() {
        // getData() may yield null or an empty list; both skip the filter below and are returned
        // as they are.
        List<AreaGroupTreeRespDto> respDtoList = areaGroupQueryApi.queryForTree().getData();
        if(CollectionUtils.isNotEmpty(respDtoList)){
            // An explicit iterator is used so entries can be removed while walking the list, since
            // removing through the list inside a for-each loop would throw
            // ConcurrentModificationException. Only the elements of this list are checked, not
            // anything nested inside them. Example: entries with codes "0" and "A1" leave only the
            // "A1" entry.
            Iterator<AreaGroupTreeRespDto> it = respDtoList.iterator();
            while (it.hasNext()){
                AreaGroupTreeRespDto respDto = it.next();
                if("0".equals(respDto.getCode())){
                    it.remove();
                }
            }
        }
        return new RestResponse<>(respDtoList);
    }

    @GetMapping(value = "/customer-type/all-simple", produces = "application/json")
    @ApiOperation(value = "查询所有客户类型", notes = "查询所有客户类型,返回的数据较为简单,单表查询")
    RestResponse<List<CustomerTypeRespDto>> queryAllSimpleCustomerType() {
        // Passes null as the only argument and returns the customer-type API's response without
        // rewrapping it.
        return customerTypeQueryApi.queryAllSimpleCustomerType(null);
    }

    @ApiOperation(value = "根据客户ID查看客户id与名称集合", notes = "根据客户ID查看客户id与名称集合")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3", required = true)
    @GetMapping(value = "/customer/list/ids",produces = "application/json")
    RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerListByIds(@RequestParam("ids") List<Long> ids){
        // Spring splits the ids parameter on commas, so ids=1,2,3 arrives as [1, 2, 3]; a
        // non-numeric entry fails conversion before this method runs.
        return customerQueryApi.queryListByIds(ids);
    }

    @GetMapping(value = "/customer/page", produces = "application/json")
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerListRespDto>> queryCustomerByPage(@RequestParam(name = "filter", required = false)String filter,
                                                                    @RequestParam("pageNum") Integer pageNum,
                                                                    @RequestParam("pageSize") Integer pageSize){
        // filter is optional and may reach the service as null; pageNum and pageSize are required
        // here, unlike the item paging endpoint, which defaults them.
        return new RestResponse<>(iManagementBlockService.queryCustomerByPage(filter,pageNum,pageSize));
    }

    @GetMapping("/{itemId}")
    @ApiOperation(value = "根据商品id查询商品经营屏蔽信息", notes = "根据商品id查询商品经营屏蔽信息(商品详情用)", response = ItemMgmtBlockRespDto.class)
    RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(@PathVariable("itemId") Long itemId){
        return new RestResponse<>(iManagementBlockService.queryItemMgmtBlockList(itemId));
    }

    @PostMapping("/save")
    @ApiOperation(value = "保存指定sku经营屏蔽", notes = "屏蔽指定sku经营范围,经营区域,客户类型等")
    RestResponse<Void> addOrModifyManagementBlock(@RequestBody @Valid ManagementBlockSaveReqDto itemStatReqDto){
        // @Valid runs bean validation on the body first, so a request that fails its constraints
        // is rejected before this call is made.
        return iManagementBlockApi.addOrModifyManagementBlock(itemStatReqDto);
    }

    @GetMapping("/cancel")
    @ApiOperation(value = "取消经营屏蔽", notes = "取消经营屏蔽,经营区域,客户类型等")
    RestResponse<Void> cancelManagementBlock(@RequestParam("skuIds") List<Long> skuIds){
        // skuIds is bound from a comma-separated query parameter, as with the customer ids
        // endpoint, and the API's response is returned unchanged.
        return iManagementBlockApi.cancelManagementBlock(skuIds);
    }
}
