/*
 * Exposes channel-to-item comparison relations under /v1/itemext/relation, linking channel item
 * and SKU codes to center items, SKU prices and bundles. The controller implements the relation
 * command and query interfaces and forwards each call unchanged to an injected bean of the
 * matching interface. It holds no other state. Routing follows the interface, not whether the call
 * reads: getCenterItemByChannelItem returns data yet goes to the command bean, while export and
 * exportRelation go to the query bean. Results come back exactly as the delegates return them.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCenterListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemComparisonRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtRelationComparisonQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 渠道商品比对关系 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/itemext/relation")
public class ItemExtRelationComparisonRest implements IItemExtRelationComparisonApi, IItemExtRelationComparisonQueryApi {

    @Resource
    private IItemExtRelationComparisonApi itemExtRelationComparisonApi;
    @Resource
    private IItemExtRelationComparisonQueryApi itemExtRelationComparisonQueryApi;

    /**
     * This and addComparisonRelation both return a Long. They take different request DTOs and are
     * forwarded as separate command calls.
     */
    @Override
    public RestResponse<Long> addItemRelationComparison(@RequestBody ItemExtRelationComparisonReqDto addReqDto) {
        return itemExtRelationComparisonApi.addItemRelationComparison(addReqDto);
    }

    @Override
    public RestResponse<Long> addComparisonRelation(@RequestBody ItemComparisonRelationReqDto relationReqDto) {
        return itemExtRelationComparisonApi.addComparisonRelation(relationReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemExtRelationComparisonReqDto modifyReqDto) {
        return itemExtRelationComparisonApi.modifyItemRelationComparison(modifyReqDto);
    }

    /**
     * This is one of two removal overloads. It takes the ids as a raw path string plus a required
     * instanceId query parameter, and passes them on without splitting.
     */
    @Override
    public RestResponse<Void> removeItemRelationComparison(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return itemExtRelationComparisonApi.removeItemRelationComparison(ids, instanceId);
    }
    /**
     * This overload reads the ids as a JSON string array and needs no instanceId.
     */
    @Override
    public RestResponse<Void> removeItemRelationComparison(@RequestBody List<String> ids) {
        return itemExtRelationComparisonApi.removeItemRelationComparison(ids);
    }

    @Override
    public RestResponse<ItemExtRelationComparisonRespDto> queryById(@PathVariable(value = "id") Long id) {
        return itemExtRelationComparisonQueryApi.queryById(id);
    }

    @Override
    public RestResponse<ItemComparisonRelationRespDto> queryRelationById(Long id) {
        return itemExtRelationComparisonQueryApi.queryRelationById(id);
    }

    /**
     * filter is mandatory. Omitting pageNum or pageSize yields page 1 and size 10.
     */
    @Override
    public RestResponse<PageInfo<ItemExtRelationComparisonRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemExtRelationComparisonQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemExtRelationComparisonRespDto>> queryRelationByShopList(@RequestBody List<String> shopCodes) {
        return itemExtRelationComparisonQueryApi.queryRelationByShopList(shopCodes);
    }

    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> queryItemRelationByPage(@RequestBody ItemRelationQueryConditionReqDto queryConditionReqDto) {
        return itemExtRelationComparisonQueryApi.queryItemRelationByPage(queryConditionReqDto);
    }

    /**
     * Removes by a single numeric id taken from the id query parameter. It is separate from both
     * removeItemRelationComparison overloads and goes to the command bean.
     */
    @Override
    public RestResponse<Void> deleteRelationById(@RequestParam("id") Long id) {
        return itemExtRelationComparisonApi.deleteRelationById(id);
    }

    @Override
    public RestResponse<Void> addChannelItemRelation(@RequestBody List<ItemChannelRelationReqDto> channelRelationReqDtos) {
        return itemExtRelationComparisonApi.addChannelItemRelation(channelRelationReqDtos);
    }

    @Override
    public RestResponse<Void> relationImport(@RequestBody List<ItemComparisonRelationReqDto> comparisonReqDtos) {
        return itemExtRelationComparisonApi.relationImport(comparisonReqDtos);
    }

    /**
     * pageNum and pageSize carry no binding annotation or default here, so they reach the query
     * bean exactly as bound.
     */
    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> exportRelation(@RequestBody ItemRelationQueryConditionReqDto queryConditionReqDto,
                                                                          Integer pageNum,
                                                                          Integer pageSize) {
        return itemExtRelationComparisonQueryApi.exportRelation(queryConditionReqDto,pageNum,pageSize);
    }

    /**
     * Returns a single String rather than rows. Its content comes entirely from the query bean.
     */
    @Override
    public RestResponse<String> export(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        return itemExtRelationComparisonQueryApi.export(queryConditionReqDto);
    }

    @Override
    public RestResponse<List<ItemCenterListRespDto>> getCenterItemByChannelItem(@RequestBody List<ItemChannelRelationReqDto> channelRelationReqDtos) {
        return itemExtRelationComparisonApi.getCenterItemByChannelItem(channelRelationReqDtos);
    }

    /**
     * The ids arrive as a JSON array of Long. Any state change is carried out by the command bean.
     */
    @Override
    public RestResponse<Void> updateRelationStateNo(@RequestBody List<Long> ids) {
        return itemExtRelationComparisonApi.updateRelationStateNo(ids);
    }

    @Override
    public RestResponse<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCode( String channelSkuCode) {
        return itemExtRelationComparisonQueryApi.queryItemSkuPriceByChnSkuCode(channelSkuCode);
    }

    /**
     * 根据渠道商品sku编码批量查询商品价格信息
     *
     * @param channelSkuCodeList 渠道商品sku编码列表
     * @return 商品价格信息列表
     */
    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryItemSkuPriceByChnSkuCodeList(@RequestBody List<String> channelSkuCodeList) {
        return itemExtRelationComparisonQueryApi.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList);
    }

    @Override
    public RestResponse<Void> updateOrInsertItemRelation(@RequestBody List<ItemExtRelationComparisonReqDto> reqDtoList) {
        return itemExtRelationComparisonApi.updateOrInsertItemRelation(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemRelationInfoRespDto>> queryByChannelItemCodes(@RequestBody List<String> channelItemCodes) {
        return itemExtRelationComparisonQueryApi.queryByChannelItemCodes(channelItemCodes);
    }

    /**
     * codeList is taken from the JSON body and codeType from a required query parameter. Both are
     * forwarded together to the query bean.
     */
    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeList(@RequestBody List<String> codeList, @RequestParam("codeType") String codeType) {
        return itemExtRelationComparisonQueryApi.queryRelationByTypeCodeList(codeList,codeType);
    }
    /**
     * Same as the previous lookup but with a further required shopCode. A request missing codeType
     * or shopCode is rejected by Spring before delegation.
     */
    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeListNew(@RequestBody List<String> codeList, @RequestParam("codeType") String codeType,@RequestParam("shopCode") String shopCode) {
        return itemExtRelationComparisonQueryApi.queryRelationByTypeCodeListNew(codeList,codeType,shopCode);
    }

    @Override
    public RestResponse<List<RItemBundleRespDto>> queryRItemBundleByItemIds(@RequestBody List<Long> itemIdList) {
        return itemExtRelationComparisonQueryApi.queryRItemBundleByItemIds(itemIdList);
    }

    @Override
    public RestResponse<List<RItemBundleQueryRespDto>> queryRItemBundleBySkuCodes(@RequestBody List<String> skuCodeList) {
        return itemExtRelationComparisonQueryApi.queryRItemBundleBySkuCodes(skuCodeList);
    }

    /**
     * Both arguments are forwarded unchanged to the query bean, with no binding annotations
     * declared on them in this class.
     */
    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByItemKeysAndShopCode(List<String> channelItemKeyList, String shopCode) {
        return itemExtRelationComparisonQueryApi.queryRelationByItemKeysAndShopCode(channelItemKeyList, shopCode);
    }
}
