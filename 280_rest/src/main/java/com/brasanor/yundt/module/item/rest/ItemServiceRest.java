/*
 * A REST controller under /v1/item that turns item HTTP requests into ServiceEvent objects and
 * hands them to the item services; each event carries an event code, an event name and a payload.
 * Create and modify first run checkItemParam, setSingleSku and setItemChangeApplyAttr, in that
 * order, on the same request DTO, changing it in place before dispatch. On-shelf runs a brand
 * authorization check through itemV2Service first, and the app on-shelf request goes straight to
 * item.getApp. Every handler returns an empty RestResponse, so failures reach the caller only as
 * exceptions, such as the BizException thrown by validation.
 */
package com.brasanor.yundt.module.item.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.IItemV2Service;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOffShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
  * 描述：商品
*/
@Api(tags="商品组件：商品管理服务")
@RestController
@RequestMapping(value="/v1/item")
public class ItemServiceRest {

    private static final Logger log = LogManager.getLogger(ItemServiceRest.class);

    @Resource
    private IItemService itemService;
    @Resource
    private IItemV2Service itemV2Service;
    /**
     * Only onAppShelf uses this field; the parameter of checkItemParam has the same name and hides
     * it inside that method.
     */
    @Resource
    private IItem item;



    @ApiOperation(value = "新增商品", notes = "新增商品，状态为（0，待发布）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="changApply",paramType="body",dataType = "ItemChangeApplyDetailDto",required=true,value="商品信息")
    })
    @PostMapping("")
    @Deprecated
    RestResponse<Void> create(@Valid @RequestBody ItemChangeApplyDetailDto changApply ) {
        // checkItemParam must run before setSingleSku: it throws when the SKU list is null or
        // empty, and setSingleSku calls getSkus().size() without a null check.
        checkItemParam(changApply);
        setSingleSku(changApply);
        setItemChangeApplyAttr(changApply);
        // The payload is the DTO after the three helpers above have changed it, so the handler
        // receives the normalized SKU codes and the rebuilt attrs JSON.
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.CREATE.getCode(), ItemEventCodeEnum.CREATE.getName(), changApply);
        //事件执行
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation(value = "发布商品", notes = "提交审核申请")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "商品ID")})
    @PostMapping("/{id}/submit")
    RestResponse<Void> submit(@PathVariable(value = "id") Long id) {
        // Publishing sends only the item id as the payload; the DTO helpers are not involved.
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.PUBLISH.getCode(),
                ItemEventCodeEnum.PUBLISH.getName(), id);
        //事件执行
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation(value = "修改商品", notes = "修改商品版本,商品状态变为（0，待发布）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="itemChangeApplyDetailDto",paramType="body",dataType = "ItemChangeApplyDetailDto",required=true,value="商品信息")
    })
    @PutMapping("")
    @Deprecated
    RestResponse<Void> modify(@Valid @RequestBody ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        // This is the same three-step preparation as create; only the MODIFY event code differs.
        checkItemParam(itemChangeApplyDetailDto);
        setSingleSku(itemChangeApplyDetailDto);
        setItemChangeApplyAttr(itemChangeApplyDetailDto);
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.MODIFY.getCode(), ItemEventCodeEnum.MODIFY.getName(), itemChangeApplyDetailDto);
        //事件执行
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation(value = "审核商品", notes = "审核商品，审核通过商品状态变为（4，已发布），审核不通过状态变为（0，待发布）")
    @ApiImplicitParams({
            @ApiImplicitParam(name="id",paramType="path",dataType = "Long",required=true,value="商品id"),
            @ApiImplicitParam(name="itemAuditReqDto",paramType="body",dataType = "ItemAuditReqDto",required=true,value="审核信息")
    })
    @PutMapping("/{id}/audit")
    RestResponse<Void> audit(@PathVariable(value="id") Long id, @Valid @RequestBody ItemAuditReqDto itemAuditReqDto ) {
        // The payload is the audit body alone; the id path variable is bound to the method but is
        // not put into the event here.
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.AUDIT.getCode(), ItemEventCodeEnum.AUDIT.getName(), itemAuditReqDto);
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation("删除商品")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "商品版本ID")
    })
    @DeleteMapping("/{id}")
    RestResponse<Void> removeItem(@PathVariable("id") Long id) {
        // The payload is the bare id, which the API annotation labels as an item version id.
        ServiceEvent<?> serviceEvent =new ServiceEvent(ItemEventCodeEnum.REMOVE.getCode(), ItemEventCodeEnum.REMOVE.getName(), id);
        //事件执行
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation("删除店铺商品")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "shopId", paramType = "path", dataType = "Long", required = true, value = "店铺ID"),
            @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "商品ID")
    })
    @DeleteMapping("/{shopId}/{id}")
    RestResponse<Void> removeShopItem(@PathVariable("shopId") Long shopId,@PathVariable("id") Long id) {
        // ServiceEvent takes a single payload, so both path values are packed into one map under
        // the keys shopId and id.
        Map<String,Long> paramMap = new HashMap();
        paramMap.put("shopId",shopId);
        paramMap.put("id",id);
        ServiceEvent<?> serviceEvent =new ServiceEvent(ItemEventCodeEnum.REMOVESHOP.getCode(), ItemEventCodeEnum.REMOVESHOP.getName(), paramMap);
        //事件执行
        itemService.doService(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation(value = "批量上架商品", notes = "商品批量上架")
    @PutMapping("/onSale")
    RestResponse<Void> onShelf(@Valid @RequestBody List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        // This runs before the event is built, so any exception it raises ends the request before
        // onShelf is called.
        itemV2Service.itemBrandAuthCheck(itemOnShelfReqDtos);
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), itemOnShelfReqDtos);
        //事件执行
        itemService.onShelf(serviceEvent);
        return new RestResponse<>();
    }

    @ApiOperation(value = "小程序端批量上架商品", notes = "小程序商品批量上架")
    @PutMapping("/onSaleApp")
    RestResponse<Void> onAppShelf(@Valid @RequestBody List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        // The whole list goes to item.getApp without the brand check or an event, and the method's
        // result is not used.
        item.getApp(itemOnShelfReqDtos);
        return new RestResponse<>();
    }

    @ApiOperation(value = "批量下架商品", notes = "商品批量下架")
    @PutMapping("/offSale")
    RestResponse<Void> offShelf(@RequestBody List<ItemOffShelfReqDto> itemOffShelfReqDtos) {
        // Unlike onShelf, the body has no @Valid and no brand check runs before the event is
        // dispatched through offShelf.
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.OFF_SHELF.getCode(), ItemEventCodeEnum.OFF_SHELF.getName(), itemOffShelfReqDtos);
        //事件执行
        itemService.offShelf(serviceEvent);
        return new RestResponse<>();
    }

    /**
     * 如果创建或修改商品时只有一个规格需要把商品条码赋值规格
     * @param itemChangeApplyDetailDto
     */
    private void setSingleSku(ItemChangeApplyDetailDto itemChangeApplyDetailDto){
        // With exactly one SKU, the item bar code overwrites that SKU's bar code. With two or more
        // SKUs, nothing changes here.
        if (itemChangeApplyDetailDto.getSkus().size() == 1) {
            ItemBundleReqDto sku = itemChangeApplyDetailDto.getSkus().get(0);
            sku.setBarCode(itemChangeApplyDetailDto.getItemBarCode());
            // StringUtils.isEmpty is true for both null and "", so a null attr becomes the empty
            // string.
            if (StringUtils.isEmpty(sku.getAttr())){
                sku.setAttr("");
            }
        }
    }

    /**
     * 创建、修改商品，需要把部分参数赋值给商品，这里赋值到 attrs json配置中
     * @param itemChangeApplyDetailDto
     */
    private void setItemChangeApplyAttr(ItemChangeApplyDetailDto itemChangeApplyDetailDto){

        // Existing keys from the incoming attrs JSON are kept. Malformed JSON makes fastjson throw
        // here, and when parsing yields null a fresh object is used instead.
        JSONObject attrsJson = JSONObject.parseObject(itemChangeApplyDetailDto.getAttrs());
        if (null == attrsJson){
            attrsJson = new JSONObject();
        }
        // These puts add the listed DTO fields to the attrs JSON, overwriting any entries of the
        // same name that the client sent.
        attrsJson.put("sellPoint",itemChangeApplyDetailDto.getSellPoint());
        attrsJson.put("itemBarCode",itemChangeApplyDetailDto.getItemBarCode());
        attrsJson.put("frontDirList",itemChangeApplyDetailDto.getFrontDirList());
        attrsJson.put("shopDirs",itemChangeApplyDetailDto.getShopDirs());
        attrsJson.put("publishChannel",itemChangeApplyDetailDto.getPublishChannel());
        attrsJson.put("shippingTemplateId",itemChangeApplyDetailDto.getShippingTemplateId());
        attrsJson.put("uniformFreight",itemChangeApplyDetailDto.getUniformFreight());
        attrsJson.put("propList",itemChangeApplyDetailDto.getPropList());
        attrsJson.put("backDirList",itemChangeApplyDetailDto.getBackDirList());
        // The merged JSON replaces the attrs string on the DTO that is dispatched afterwards.
        itemChangeApplyDetailDto.setAttrs(attrsJson.toString());

    }
    /**创建、修改商品时，校验参数
     *
     * @param item
     */
    private void checkItemParam(ItemChangeApplyDetailDto item) {
        // Freight and price share the same upper limit; the comparisons below let exactly
        // 99999999.99 pass.
        BigDecimal maxFreight = BigDecimal.valueOf(99999999.99);
        BigDecimal maxPrice = BigDecimal.valueOf(99999999.99);
        BigDecimal markingOutPrice = BigDecimal.ZERO;
        Long maxStore = 99999999L;
        // The checks do not stop at the first failure. Each failing check overwrites msg, so only
        // the last one is reported: a 250-character name together with an empty back-category list
        // throws only the back-category message.
        String msg = null;
        // StringUtils.length counts null as 0, so a null name passes this check; the lower bound
        // of 1 in the message is not enforced by this test.
        if (StringUtils.length(item.getItemName()) > 200) {
            msg = "商品名称[1-200]字符";
        }
        if (StringUtils.length(item.getSellPoint()) > 200) {
            msg = "商品卖点[1-200]字符";
        }
        if (StringUtils.length(item.getItemCode()) > 32) {
            msg = "商品编码[1-32]字符";
        }
        if (StringUtils.length(item.getItemBarCode()) > 32) {
            msg = "商品条码[1-32]字符";
        }
        if (CollectionUtils.isEmpty(item.getFrontDirList())) {
            msg = "前台类目不能为空";
        }
        if (CollectionUtils.isEmpty(item.getBackDirList())) {
            msg = "后台类目不能为空";
        }
        // BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater: 100000000
        // fails, 99999999.99 passes.
        if (null != item.getUniformFreight() && item.getUniformFreight().compareTo(maxFreight) == 1) {
            msg = "运费范围[0-99999999.99]";
        }
        if (StringUtils.isNotBlank(item.getBrief()) && item.getBrief().length() > 4000) {
            msg = "商品介绍[0-4000]字符";
        }

        // An empty SKU list skips the loop. The message is thrown at the end, so setSingleSku
        // never sees an empty list.
        if (CollectionUtils.isEmpty(item.getSkus())) {
            msg = "规格不能为空";
        } else {
            for (ItemBundleReqDto sku : item.getSkus()) {
                // A blank SKU code is replaced with null on the request object itself, and this
                // change stays even if validation later throws.
                if (StringUtils.isBlank(sku.getCode())) {
                    sku.setCode(null);
                } else if (StringUtils.length(sku.getCode()) > 32) {
                    msg = "规格编码[1-32]字符";
                }
                if (StringUtils.length(sku.getBarCode()) > 32) {
                    msg = "规格条码[1-32]字符";
                }
                if (CollectionUtils.isEmpty(sku.getPrices())) {
                    msg = "价格不能为空";
                } else {
                    // The first price named as the marking-out price sets this SKU's ceiling. When
                    // no such entry exists, the price comes from a newly constructed
                    // ItemPriceReqDto.
                    markingOutPrice = sku.getPrices().stream().filter(e->"划线价".equals(e.getName())).findFirst().orElse(new ItemPriceReqDto()).getPrice();
                    // Unlike the other checks, a missing marking-out price throws at once,
                    // discarding any message recorded so far.
                    if (markingOutPrice == null){
                        throw new BizException("划线价不能为空");
                    }
                    for (ItemPriceReqDto price : sku.getPrices()) {
                        // A null price, or one above the limit such as 100000000.00, records the
                        // range message; the marking-out entry itself is checked here too.
                        if (price.getPrice() == null || price.getPrice().compareTo(maxPrice) > 0) {
                            msg = "价格范围[0-99999999.99]";
                        }
                        // Every other price must not exceed this SKU's marking-out price. With a
                        // marking price of 100, a sale price of 120 records the message, while
                        // exactly 100 passes.
                        if (!"划线价".equals(price.getName()) && price.getPrice() != null && price.getPrice().compareTo(markingOutPrice)>0){
                            msg = "售价不能大于划线价";
                        }
                    }
                }
            }
        }
        // If any rule failed, the last recorded message is thrown; otherwise the method returns
        // and the DTO keeps the SKU code changes made above.
        if (StringUtils.isNotBlank(msg)) {
            throw new BizException(msg);
        }
    }

}
