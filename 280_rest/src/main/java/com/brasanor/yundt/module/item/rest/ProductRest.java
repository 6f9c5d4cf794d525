/*
 * Handles product library operations under /v1/item/product, and the class is marked @Deprecated.
 * Most writes go through IProduct, whose results are dropped in favour of an empty or VOID
 * response, while reads wrap IProduct's return value in a new RestResponse. Deletion instead goes
 * through IItemService as a REMOVE ServiceEvent. Recovery from the recycle bin first checks
 * existence through IItemQueryApi and then writes the status through IItemApi, and the
 * offline-sale flag goes straight to IItemOmniChannelApi. Recycle sets the status to
 * ItemStatus.PRODUCT_DISABLE and recover sets it to PRODUCT_WAIT_PUBLISHED.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemOmniChannelApi;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.IProduct;
import com.brasanor.yundt.module.item.api.dto.ProductInfoDto;
import com.brasanor.yundt.module.item.api.dto.request.ProductQueryDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @描述 ：商品管理
 **/
@Api(tags = "商品组件：产品服务")
@RestController
@RequestMapping("/v1/item/product")
@Deprecated
public class ProductRest {
    /**
     * Main delegate for create, modify, publish, recycle, detail, paging and status counts.
     */
    @Autowired
    private IProduct product;

    /**
     * Used only by delete, which hands it a service event.
     */
    @Autowired
    private IItemService itemService;

    /**
     * Used only by recover, to confirm the product exists before its status changes.
     */
    @Autowired
    private IItemQueryApi itemQueryApi;

    /**
     * Used only by recover, to write the new status.
     */
    @Autowired
    private IItemApi iItemApi;

    /**
     * Used only by updateAvailableOffline, whose response is returned unchanged.
     */
    @Resource
    private IItemOmniChannelApi itemOmniChannelApi;

    /**
     * 新增商品，状态默认为待发布
     *
     * @param productInfoDto
     */
    @ApiOperation(value = "新增产品", notes = "新增产品，状态为（0，待发布）")
    @ApiImplicitParam(dataType = "ProductInfoDto", paramType = "body", name = "productInfoDto", required = true, value =
            "产品信息")
    @PostMapping(value = "")
    public RestResponse<Long> create(@RequestBody ProductInfoDto productInfoDto) {
        // Whatever create produces is not forwarded, so the caller gets a fresh RestResponse with
        // no data even though the declared payload type is Long.
        product.create(productInfoDto);
        return new RestResponse<>();
    }

    /**
     * 修改商品信息
     */
    @ApiOperation(value = "修改产品信息")
    @ApiImplicitParam(dataType = "ProductInfoDto", paramType = "body", name = "productInfoDto", required = true, value =
            "产品信息")
    @PutMapping(value = "")
    public RestResponse<Long> modify(@RequestBody ProductInfoDto productInfoDto) {
        // As with create, the declared Long payload stays empty because the result of modify is
        // not used, so only an exception from modify can tell the caller that it failed.
        product.modify(productInfoDto);
        return new RestResponse<>();
    }

    /**
     * 发布商品，可批量
     */
    @ApiOperation(value = "发布产品,支持批量操作", notes = "（批量）发布产品,多个参数用逗号隔开，如“111,112” ")
    @ApiImplicitParam(dataType = "String", paramType = "query", name = "ids", required = true, value = "产品id")
    @PutMapping(value = "/publish")
    public RestResponse<Void> publish(@NotBlank @RequestParam("ids") String ids) {
        // The whole ids string, such as 111,112, is handed to publish unsplit.
        product.publish(ids);
        return RestResponse.VOID;
    }

    /**
     * 将商品放入回收站
     *
     * @param ids
     */
    @ApiOperation(value = "放入产品回收站,支持批量操作", notes = "(批量)放入回收站,多个参数用逗号隔开，如“111,112” ")
    @ApiImplicitParam(dataType = "String", paramType = "query", name = "ids", required = true, value = "产品id")
    @PutMapping(value = "/recycle")
    public RestResponse<Void> recycle(@RequestParam("ids") String ids) {
        // Recycling is done as a status change, not a removal: the ids string and the
        // PRODUCT_DISABLE status go together to updateStatus.
        product.updateStatus(ids, ItemStatus.PRODUCT_DISABLE.getStatus());
        return RestResponse.VOID;
    }

    /**
     * 从回收站恢复产品
     *
     * @param id
     */
    @ApiOperation(value = "从回收站恢复产品")
    @ApiImplicitParam(dataType = "String", paramType = "query", name = "id", required = true, value = "产品id")
    @PutMapping(value = "/recover")
    public RestResponse<Void> recover(@RequestParam("id") String id) {
        // 验证商品
        List<ItemRespDto> itemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(id));
        // The lookup has to come first, so an id with no matching item is reported with
        // ITEM_NOT_EXIST through BizExceptionHelper instead of reaching the status update.
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.ITEM_NOT_EXIST);
        }

        ItemModifyStatusReqDto itemModifyStatusReqDto = new ItemModifyStatusReqDto();
        List<Long> ids = new ArrayList<>();
        // recover takes a single id, so the list holds one element: for example "42" becomes [42].
        // Long.valueOf throws NumberFormatException for a non-numeric id that gets this far.
        ids.add(Long.valueOf(id));
        itemModifyStatusReqDto.setIds(ids);
        // The product goes to a fixed PRODUCT_WAIT_PUBLISHED status, not to whatever status it had
        // before it was recycled.
        itemModifyStatusReqDto.setStatus(ItemStatus.PRODUCT_WAIT_PUBLISHED.getStatus());
        // The batch API is called with a one-element list, and its response is not examined, so
        // VOID is returned either way.
        iItemApi.batchModifyItemStatus(itemModifyStatusReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除产品
     *
     * @param id
     */
    @ApiOperation("删除产品")
    @ApiImplicitParam(dataType = "Long", paramType = "path", name = "id", required = true, value = "产品id")
    @DeleteMapping(value = "/{id}")
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        // 封装源事件
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.REMOVE.getCode(), ItemEventCodeEnum.REMOVE.getName(), id);
        // The event carries REMOVE's code and name with the id as payload, and what removal
        // actually does is up to IItemService.doService.
        itemService.doService(serviceEvent);
        return RestResponse.VOID;
    }

    /**
     * 查询商品详情
     *
     * @param id
     */
    @ApiOperation("查询产品详情")
    @ApiImplicitParam(dataType = "Long", paramType = "path", name = "id", required = true, value = "产品id")
    @GetMapping(value = "/{id}")
    public RestResponse<ProductInfoDto> getDetail(@PathVariable("id") Long id) {
        // The raw RestResponse constructor wraps whatever getDetail returns as the response data,
        // without a generic type check.
        return new RestResponse(product.getDetail(id));
    }

    /**
     * 商品列表查询
     */
    @ApiOperation("分页查询商品库列表")
    @ApiImplicitParams({@ApiImplicitParam(dataType = "Int", paramType = "query", name = "pageNum", required = true, value = "当前页"), @ApiImplicitParam(dataType = "Int", paramType = "query", name = "pageSize", required = true, value = "页面大小")})
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<ProductInfoDto>> pageQuery(ProductQueryDto productQueryDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // Unlike the package paging endpoints, pageNum and pageSize have no defaults here, so a
        // request missing either one fails parameter binding.
        return new RestResponse(product.pageQuery(productQueryDto, pageNum, pageSize));
    }

    /**
     * 商品状态数量统计
     */
    @ApiOperation(value = "获取产品的状态统计信息", notes = "DRAFT 待发布； PUBLISH 已发布； RECYCLE 回收站")
    @GetMapping(value = "/status/count")
    public RestResponse<Map<String, Long>> queryStatusCount(ProductQueryDto productQueryDto) {
        // The filters bind from query parameters into ProductQueryDto, and the map returned by
        // getStatusCount becomes the data as it is.
        return new RestResponse(product.getStatusCount(productQueryDto));
    }

    /**
     * 更新是否线下可售
     *
     * @param skuId
     * @param ifAvailableOffline
     */
    @PostMapping(value = "/updateAvailableOffline/{skuId}/{ifAvailableOffline}")
    @ApiOperation(value = "更新是否线下可售", notes = "更新是否线下可售")
    public RestResponse<Void> updateAvailableOffline(@PathVariable("skuId") Long skuId, @PathVariable("ifAvailableOffline") Integer ifAvailableOffline) {
        // Both values come from the path: for example /updateAvailableOffline/5/1 passes skuId 5
        // and flag 1.
        return itemOmniChannelApi.updateAvailableOffline(skuId, ifAvailableOffline);
    }
}
