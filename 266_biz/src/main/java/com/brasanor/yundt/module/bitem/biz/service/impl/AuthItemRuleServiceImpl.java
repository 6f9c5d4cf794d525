/*
 * Saves item authorization rules through the item center and keeps a related parent customer's
 * shop in step with the rule. A save calls add when the request has no id and modify when it has
 * one, clears the customer's rule cache, and then starts a separate thread. That thread runs a
 * chain: find the parent customer from the customer relation, find that parent's shops, search the
 * items of the rule organization's shop under the customer's scope, and authorize the SKUs that
 * shop lacks. It then asks for the items to be shelved and binds the items as ERP materials. The
 * query methods pass through to the rule query API; the conditional page query also adds customer
 * and seller details to each row.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.TenantMaterialReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.SubTypeErpEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IAuthItemRuleApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IAuthItemRuleQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.constants.CustomerStatusEnum;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemAuthCustomerRespDto;
import com.brasanor.yundt.module.bitem.biz.dto.RequestBaseData;
import com.brasanor.yundt.module.bitem.biz.service.IAuthItemRuleService;
import com.brasanor.yundt.module.bitem.biz.util.AuthItemCachUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

@Service
public class AuthItemRuleServiceImpl implements IAuthItemRuleService {

    private static final Logger log = LoggerFactory.getLogger(AuthItemRuleServiceImpl.class);

    @Autowired
    private IAuthItemRuleApi authItemRuleApi;

    @Autowired
    private IAuthItemRuleQueryApi authItemRuleQueryApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * Holds the per-customer rule cache that every save clears, so that readers do not see the old
     * rule.
     */
    @Autowired
    private AuthItemCachUtil authItemCachUtil;
    @Resource
    private ICustomerRelationQueryApi customerRelationQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IContext context;
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    /**
     * Supplies the instance and tenant ids written on new SKU authorization records.
     */
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private IItemAuthApi itemAuthApi;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IErpOrderApi erpOrderApi;


    @Override
    public RestResponse<Long> saveAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto) {
        Long id = null;
        if (authItemRuleReqDto.getId() == null) {
            id = RestResponseHelper.extractData(authItemRuleApi.addAuthItemRule(authItemRuleReqDto));
        } else {
            RestResponseHelper.extractData(authItemRuleApi.modifyAuthItemRule(authItemRuleReqDto));
            id = authItemRuleReqDto.getId();
        }
        //清除下缓存
        authItemCachUtil.delAuthItemCache(authItemRuleReqDto.getCustomerId());

        // The sync runs on its own thread, so the response goes back before the sync ends. An
        // Assert failure or any other exception there ends that thread only and never reaches this
        // caller.
        Thread thread = new Thread(() -> extracted(authItemRuleReqDto));
        thread.start();


        return new RestResponse(id);
    }

    /**
     * Only the first shop of each organization is used as source and as target. Any failed step
     * stops the rest of the chain, except for the authorization insert, which is caught and
     * logged.
     */
    private void extracted(AuthItemRuleReqDto authItemRuleReqDto) {
        //关联客户
        RestResponse<CustomerRelationRespDto> relationRespDtoRestResponse = customerRelationQueryApi.queryByCustomer(authItemRuleReqDto.getCustomerId());
        CustomerRelationRespDto customerRelationRespDto = RestResponseHelper.extractData(relationRespDtoRestResponse);
        log.info("校验当前是否存在中B关系 result => {}", JSON.toJSONString(customerRelationRespDto));

        // A customer with no relation record has no parent to sync, so nothing else happens.
        if (ObjectUtils.isEmpty(customerRelationRespDto)) {
            return;
        }
        //查询上级客户（中B租户）
        RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerExtQueryApi.queryById(customerRelationRespDto.getParentCusId());
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRestResponse);
        // Spring's Assert throws IllegalArgumentException when the parent customer or its shops
        // are missing, which ends the sync.
        Assert.isTrue(!ObjectUtils.isEmpty(customerRespDto), "当前中B租户不存在");


        List<ShopBaseDto> shopDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(customerRespDto.getOrgInfoId()));
        Assert.isTrue(!ObjectUtils.isEmpty(shopDtos), "当前中B租户店铺信息不存在");

        //查询当前b的生产店铺

        List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(shopExtQueryApi.queryShopListBySellerOrgId(authItemRuleReqDto.getOrganizationId()));


        // An empty shop list makes get() throw NoSuchElementException, which ends the sync.
        ShopBaseDto shopBaseDto = shopBaseDtos.stream().findFirst().get();
        // 构建参数
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        // 应用实例id
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setShopId((shopBaseDto.getId()));
        itemSearchQueryReqDto.setShopIds(Lists.newArrayList(shopBaseDto.getId()));
        itemSearchQueryReqDto.setSearch(false);
        ItemDepthQueryReqDto itemDepthReqDto = new ItemDepthQueryReqDto();
        // An empty customer id list is given together with the single rule customer id.
        itemDepthReqDto.setCustomerIdList(Lists.newArrayList());
        itemDepthReqDto.setCustomerId(authItemRuleReqDto.getCustomerId());

        itemDepthReqDto.setShopId((shopBaseDto.getId()));
         // Both request objects are passed in after their shop ids are set and before the status
         // filter is added.
         customerBuyScopeService.setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto,null);
        itemSearchQueryReqDto.setStatus(1);
        // Page 1 with size Integer.MAX_VALUE fetches every matching item in a single page.
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, Integer.MAX_VALUE));
        List<ItemRespDto> itemRespDtoList = itemSearchRespDto.getPageInfo().getList();
        // With no matching items, the sync makes no authorization, shelving or ERP call.
        if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
            //获取到所有的sku
            List<ItemSkuRespDto> itemSkuRespDtoList = itemRespDtoList.stream().map(c -> c.getItemSkuList()).flatMap(Collection::stream).collect(Collectors.toList());
            // If a SKU id appears twice, the first item id is kept.
            Map<Long, Long> skuIdAndItemIdMap = itemSkuRespDtoList.stream().collect(Collectors.toMap(key -> key.getId(), val -> val.getItemId(), (v1, v2) -> v1));
            List<Long> skuIds = itemSkuRespDtoList.stream().map(c -> c.getId()).collect(Collectors.toList());
            //查询当前店铺的授权商品进行排重
            ShopBaseDto shopDto = shopDtos.stream().findFirst().get();
            ItemAuthReqDto queryCondition = new ItemAuthReqDto();
            queryCondition.setTargetIdList(Lists.newArrayList(shopDto.getId()));
            // Type 2 with the parent shop id is also used on the inserted records, so this query
            // finds exactly the records an earlier sync would have written.
            queryCondition.setTargetType(2);
            List<ItemAuthRespDto> itemAuthRespDtoList = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(queryCondition));
            List<Long> authSkuIds = itemAuthRespDtoList.stream().map(c -> c.getBusinessId()).collect(Collectors.toList());
            //剩下的为店铺尚未授权的sku
            skuIds.removeAll(authSkuIds);
            List<ItemAuthReqDto> itemAuthReqDtoList = skuIds.stream().map(
                    c -> {
                        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                        itemAuthReqDto.setTargetType(2);
                        itemAuthReqDto.setTargetId(shopDto.getId());
                        itemAuthReqDto.setBusinessType("SKU");
                        itemAuthReqDto.setBusinessId(c);
                        itemAuthReqDto.setStatus(1);
                        // Instance and tenant come from requestBaseData here, while the search
                        // used context.
                        itemAuthReqDto.setInstanceId(requestBaseData.getInstanceId());
                        itemAuthReqDto.setTenantId(requestBaseData.getTenantId());
                        return itemAuthReqDto;
                    }).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(itemAuthReqDtoList)) {
                try {
                    // A failed insert is logged and ends the sync before shelving and ERP binding.
                    itemAuthApi.batchAddItemAuth(itemAuthReqDtoList);
                } catch (Exception e) {
                    log.error("授权信息入库异常：{}", JSON.toJSONString(itemAuthReqDtoList), e);
                    return;
                }
            }
            // Each new SKU maps back to its item, with no deduplication. Example: SKUs 11 and 13
            // both belonging to item 7 give [7, 7].
            List<Long> itemIds = skuIds.stream().map(c -> skuIdAndItemIdMap.get(c)).collect(Collectors.toList());
            //2、执行手动上架
            if (CollectionUtils.isNotEmpty(itemIds)) {
                log.info("执行手动上架：{}", JSONObject.toJSONString(itemIds));
                // 发送mq
                Map<String, List<Long>> onShelfShopMap = new HashMap<>();
                // The message body maps the parent shop id, as a string, to the item ids. It goes
                // to the ITEM-SYNC-ONSHELF topic without waiting.
                onShelfShopMap.put(shopDto.getId().toString(), itemIds);
                commonsMqService.sendSingleMessageAsync("ITEM-SYNC-ONSHELF", onShelfShopMap);
            }


            // The ERP binding covers every found item, not only those that were newly authorized.
            // It runs even when no SKU was added, and its tenant is the parent customer's
            // third-party id.
            TenantMaterialReqDto tenantMaterialReqDto = new TenantMaterialReqDto();
            tenantMaterialReqDto.setExtTenantId(customerRespDto.getThirdPartyId());
            List<TenantMaterialReqDto.Item> collect = itemRespDtoList.stream().map(c -> {
                TenantMaterialReqDto.Item item = new TenantMaterialReqDto.Item();
                item.setMaterialNo(c.getLongCode());
                item.setHelpCode(c.getCode());
                item.setName(c.getName());
                // The item's subType is converted to the ERP type code through SubTypeErpEnum.
                item.setType(SubTypeErpEnum.enumOfType(c.getSubType()).getCode());
                return item;
            }).collect(Collectors.toList());
            tenantMaterialReqDto.setItemList(collect);

            // The bind result is unwrapped and then discarded.
            RestResponseHelper.extractData(erpOrderApi.bindTenantMaterial(tenantMaterialReqDto));
        }

    }

    @Override
    public RestResponse<AuthItemRuleRespDto> queryByCustomerId(Long customerId) {
        return authItemRuleQueryApi.queryByCustomerId(customerId);
    }

    @Override
    public RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(AuthItemRuleReqDto authItemRuleReqDto) {
        return authItemRuleQueryApi.queryByPage(authItemRuleReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemAuthCustomerRespDto>> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        PageInfo<AuthItemRuleRespDto> resultPage = RestResponseHelper.extractData(authItemRuleQueryApi.queryRulePageByCondition(matchAuthItemRuleReqDto));
        //判断客户是否存在规则，如果存在则显示客户信息列表
        List<ItemAuthCustomerRespDto> itemAuthCustomerRespDtos = Lists.newArrayList();
        // An empty rule page skips the seller and customer lookups. It still returns a page with
        // the same paging fields and an empty list.
        if (CollectionUtils.isNotEmpty(resultPage.getList())) {
            // The seller is fetched once for the request organization, and its name goes on every
            // row.
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(matchAuthItemRuleReqDto.getOrganizationId()));

            // Distinct ids let a single batch call cover all rows, even when several rules share a
            // customer.
            List<Long> customerIds = resultPage.getList().stream().map(AuthItemRuleRespDto::getCustomerId).distinct().collect(Collectors.toList());
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIdsPost(customerIds));
            // If the batch returns the same customer id twice, the first entry is kept.
            Map<Long, CustomerRespDto> customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getId, e -> e, (e1, e2) -> e1));
            for (AuthItemRuleRespDto authItemRuleRespDto : resultPage.getList()) {
                ItemAuthCustomerRespDto itemAuthCustomerRespDto = new ItemAuthCustomerRespDto();
                // Copies the fields whose names match; the customer id is then set explicitly.
                BeanUtil.copyProperties(authItemRuleRespDto, itemAuthCustomerRespDto);
                itemAuthCustomerRespDto.setCustomerId(authItemRuleRespDto.getCustomerId());
                CustomerRespDto customerRespDto = customerRespDtoMap.get(authItemRuleRespDto.getCustomerId());
                // A rule whose customer was not returned keeps only the copied rule fields.
                if (customerRespDto != null) {
                    itemAuthCustomerRespDto.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                    itemAuthCustomerRespDto.setCustomerCode(customerRespDto.getCode());
                    itemAuthCustomerRespDto.setCustomerTypeName(customerRespDto.getCustomerTypeName());
                    itemAuthCustomerRespDto.setRegionCodeList(customerRespDto.getRegionCodeList());
                    itemAuthCustomerRespDto.setRegionNames(customerRespDto.getRegionNames());
                    itemAuthCustomerRespDto.setStatusId(customerRespDto.getStatusId());
                    itemAuthCustomerRespDto.setStatusName(CustomerStatusEnum.getStatusNameById(customerRespDto.getStatusId()));
                }

                if (sellerRespDto != null) {
                    itemAuthCustomerRespDto.setOrganizationName(sellerRespDto.getName());
                }

                itemAuthCustomerRespDtos.add(itemAuthCustomerRespDto);
            }
        }
        PageInfo<ItemAuthCustomerRespDto> pageInfo = new PageInfo();
        // The paging fields are copied but the list is left out, because its elements are of
        // another type. The enriched rows are set in its place.
        BeanUtil.copyProperties(resultPage, pageInfo, new String[]{"list"});
        pageInfo.setList(itemAuthCustomerRespDtos);
        return new RestResponse<>(pageInfo);
    }

    /**
     * This standalone entry point prints the name CustomerStatusEnum returns for one fixed id. The
     * service methods above do not call it.
     */
    public static void main(String[] args) {
        System.out.println(CustomerStatusEnum.getStatusNameById(1256288005151458333L));
    }
}
