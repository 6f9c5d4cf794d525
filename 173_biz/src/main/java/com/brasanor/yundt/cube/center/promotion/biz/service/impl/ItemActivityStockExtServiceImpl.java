/*
 * Turns promotion queries that name shops, items, SKUs and customers by business code or
 * third-party id into the id-based requests that itemActivityStockService takes, and for prices
 * turns the resulting ids back into codes. Each method gathers the distinct codes from its request
 * and resolves them in batches through externalApiHelp into maps keyed by code. It then fills in
 * the missing ids on the entries before delegating. The caller's request objects are changed in
 * place: entries move from the ext list into the base list. The mutex query also adds the
 * customer's exchange activities to the activity ids, keeps only results for the caller's own ids,
 * and attaches activity details.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemSkuActivityPriceExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityMutexExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityPriceBranchExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityStockExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.RemainingStockBatchExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.TargetCustomerBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityMutexExtQueryRespDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityBizExtService;
import com.brasanor.yundt.cube.center.promotion.biz.service.IItemActivityStockExtService;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ActivityMutexQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.IItemActivityStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 活动库存表 服务实现类
 * </p>
 *
 */
@Service
public class ItemActivityStockExtServiceImpl implements IItemActivityStockExtService {

    private static final Logger log = LoggerFactory.getLogger(ItemActivityStockExtServiceImpl.class);

    /**
     * Downstream id-based service. Every public method here ends by delegating to it, after codes
     * have been turned into ids.
     */
    @Resource
    private IItemActivityStockService itemActivityStockService;

    /**
     * Batch lookups between codes or third-party ids and platform records, in both directions:
     * code-to-record lists going in, id-keyed maps coming out.
     */
    @Resource
    private ExternalApiHelp externalApiHelp;

    /**
     * Loads activity details by id, used only to enrich mutex query results.
     */
    @Resource
    private IActivityExtQueryService activityExtQueryService;

    /**
     * Supplies the exchange activities available to a customer, used to widen the activity ids in
     * the mutex query.
     */
    @Resource
    private IActivityBizExtService activityBizExtService;

    @Override
    public List<ItemSkuActivityPriceExtDto> queryBranchItemSkuActivityPrice(ActivityPriceBranchExtQueryReqDto queryReqDto) {

        log.info("批量查询商品SKU可用的活动最低价格列表入参:{}", JSON.toJSON(queryReqDto));
        // With an empty or null ext list, the code resolution is skipped and the request goes
        // downstream unchanged.
        if (CollectionUtils.isNotEmpty(queryReqDto.getItemSkuActivityPriceExtList())) {
            List<ItemSkuActivityPriceExtDto> itemSkuActivityPriceExtList = queryReqDto.getItemSkuActivityPriceExtList();
            // Each set leaves out null and empty values, so a lookup call is made only for codes
            // that are really present, and duplicates across entries are queried once.
            Set<String> shopCodeSet = itemSkuActivityPriceExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getShopCode()))
                    .map(ItemSkuActivityPriceExtDto::getShopCode).collect(Collectors.toSet());
            Set<String> skuCodeSet = itemSkuActivityPriceExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getSkuCode()))
                    .map(ItemSkuActivityPriceExtDto::getSkuCode).collect(Collectors.toSet());
            Set<String> itemCodeSet = itemSkuActivityPriceExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getItemCode()))
                    .map(ItemSkuActivityPriceExtDto::getItemCode).collect(Collectors.toSet());
            Set<String> thirdPartyIdSet = itemSkuActivityPriceExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getThirdPartyId()))
                    .map(ItemSkuActivityPriceExtDto::getThirdPartyId).collect(Collectors.toSet());

            // The maps start empty rather than null, so the containsKey checks below stay valid
            // when a lookup is skipped or returns nothing.
            Map<String, ShopDto> shopMap = new HashMap<>();
            Map<String, ItemSkuRespDto> itemSkuMap = new HashMap<>();
            Map<String, ItemRespDto> itemMap = new HashMap<>();
            Map<String, CustomerRespDto> customerMap = new HashMap<>();
            //查询店铺
            if (CollectionUtils.isNotEmpty(shopCodeSet)) {
                List<ShopDto> shopDtoList = externalApiHelp.getShopByCodes(new ArrayList<>(shopCodeSet));
                if (CollectionUtils.isNotEmpty(shopDtoList)) {
                    // The merge function keeps the first record when two share a code, so a
                    // duplicate code in the lookup result does not throw.
                    shopMap = shopDtoList.stream().
                            collect(Collectors.toMap(ShopDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
            //查询SKU
            if (CollectionUtils.isNotEmpty(skuCodeSet)) {
                List<ItemSkuRespDto> itemSkuRespDtoList = externalApiHelp.getItemSkuCodes(new ArrayList<>(skuCodeSet));
                if (CollectionUtils.isNotEmpty(itemSkuRespDtoList)) {
                    itemSkuMap = itemSkuRespDtoList.stream().
                            collect(Collectors.toMap(ItemSkuRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
            //查询商品
            if (CollectionUtils.isNotEmpty(itemCodeSet)) {
                List<ItemRespDto> itemRespDtos = externalApiHelp.getItemByCodes(new ArrayList<>(itemCodeSet));
                if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                    itemMap = itemRespDtos.stream().
                            collect(Collectors.toMap(ItemRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
            //查询客户
            if (CollectionUtils.isNotEmpty(thirdPartyIdSet)) {
                List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(new ArrayList<>(thirdPartyIdSet));
                if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                    customerMap = customerRespDtos.stream().
                            collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, Function.identity(), (k1, k2) -> k1));
                }
            }

            List<ItemSkuActivityPriceDto> itemSkuActivityPriceList = Lists.newArrayList();
            for (ItemSkuActivityPriceExtDto extDto : itemSkuActivityPriceExtList) {
                // An id is filled only when the entry has none and its code resolved. An id the
                // caller supplied wins over its code, and an unknown code leaves the id null.
                if (Objects.isNull(extDto.getShopId()) && StringUtils.isNotEmpty(extDto.getShopCode()) && shopMap.containsKey(extDto.getShopCode())) {
                    extDto.setShopId(shopMap.get(extDto.getShopCode()).getId());
                }
                if (Objects.isNull(extDto.getSkuId()) && StringUtils.isNotEmpty(extDto.getSkuCode()) && itemSkuMap.containsKey(extDto.getSkuCode())) {
                    extDto.setSkuId(itemSkuMap.get(extDto.getSkuCode()).getId());
                }
                if (Objects.isNull(extDto.getItemId()) && StringUtils.isNotEmpty(extDto.getItemCode()) && itemMap.containsKey(extDto.getItemCode())) {
                    extDto.setItemId(itemMap.get(extDto.getItemCode()).getId());
                }
                if (Objects.isNull(extDto.getCustomerId()) && StringUtils.isNotEmpty(extDto.getThirdPartyId()) && customerMap.containsKey(extDto.getThirdPartyId())) {
                    extDto.setCustomerId(customerMap.get(extDto.getThirdPartyId()).getId());
                }
                // The ext entry is added as is, since it is a subtype of the base price DTO, so
                // the same objects, now carrying ids, make up the base list.
                itemSkuActivityPriceList.add(extDto);
            }
            queryReqDto.setItemSkuActivityPriceList(itemSkuActivityPriceList);
            // Clearing the ext list after the move leaves the converted entries only in the base
            // list for the downstream call and its log line.
            queryReqDto.setItemSkuActivityPriceExtList(null);
        }
        log.info("查询活动商品价格入参={}", JSON.toJSON(queryReqDto));
        // The whole ext request is passed downstream, whether or not it was converted above.
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = itemActivityStockService.queryBranchItemSkuActivityPrice(queryReqDto);
        List<ItemSkuActivityPriceExtDto> resultList = Lists.newArrayList();
        // No prices come back: an empty list is returned and the reverse code lookups are skipped.
        if(CollectionUtils.isEmpty(itemSkuActivityPriceDtos)){
            return resultList;
        }
        // resultList is filled with ext-typed copies of the returned price entries, so the code
        // fields can be set on them without touching the service's objects.
        CubeBeanUtils.copyCollection(resultList,itemSkuActivityPriceDtos,ItemSkuActivityPriceExtDto.class);


        // Ids are collected from the results rather than the request, so codes are filled for
        // every returned row, including rows whose request carried ids only.
        Set<Long> shopIdSet = resultList.stream().map(ItemSkuActivityPriceDto::getShopId).collect(Collectors.toSet());
        Set<Long> itemIdSet = resultList.stream().map(ItemSkuActivityPriceDto::getItemId).collect(Collectors.toSet());
        Set<Long> skuIdSet = resultList.stream().map(ItemSkuActivityPriceDto::getSkuId).collect(Collectors.toSet());
        Set<Long> customerIdSet = resultList.stream().map(ItemSkuActivityPriceDto::getCustomerId).collect(Collectors.toSet());
        // Four id-keyed lookups, one per kind of reference, are each done once for the whole
        // result list.
        Map<Long, ShopDto> shopMap = externalApiHelp.getShopMapById(shopIdSet);
        Map<Long, ItemRespDto> itemMap = externalApiHelp.getItemMapById(itemIdSet);
        Map<Long, ItemSkuRespDto> itemSkuMap = externalApiHelp.getItemSkuMapById(skuIdSet);
        Map<Long, CustomerRespDto> customerMap = externalApiHelp.getCustomerMap(customerIdSet);
        for(ItemSkuActivityPriceExtDto extDto : resultList){
            // A code is set only when its id was found. Otherwise the copied value, if any, stays
            // on the result.
            if (shopMap.containsKey(extDto.getShopId())) {
                extDto.setShopCode(shopMap.get(extDto.getShopId()).getCode());
            }
            if (itemSkuMap.containsKey(extDto.getSkuId())) {
                extDto.setSkuCode(itemSkuMap.get(extDto.getSkuId()).getCode());
            }
            if (itemMap.containsKey(extDto.getItemId())) {
                extDto.setItemCode(itemMap.get(extDto.getItemId()).getCode());
            }
            if (customerMap.containsKey(extDto.getCustomerId())) {
                extDto.setThirdPartyId(customerMap.get(extDto.getCustomerId()).getThirdPartyId());
            }
        }
        return resultList;
    }

    @Override
    public RemainingStockBatchRespDto getActivityRemainingStockBatch(RemainingStockBatchExtReqDto reqDto) {
        // Same code-to-id step as the price query, limited to shop and item codes. An empty ext
        // list sends the request on untouched.
        if (CollectionUtils.isNotEmpty(reqDto.getActivityStockExtList())) {
            List<ActivityStockExtReqDto> activityStockExtList = reqDto.getActivityStockExtList();
            Set<String> shopCodeSet = activityStockExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getShopCode()))
                    .map(ActivityStockExtReqDto::getShopCode).collect(Collectors.toSet());
            Set<String> itemCodeSet = activityStockExtList.stream().filter(d -> StringUtils.isNotEmpty(d.getItemCode()))
                    .map(ActivityStockExtReqDto::getItemCode).collect(Collectors.toSet());

            Map<String, ShopDto> shopMap = new HashMap<>();
            Map<String, ItemRespDto> itemMap = new HashMap<>();
            //查询店铺
            if (CollectionUtils.isNotEmpty(shopCodeSet)) {
                List<ShopDto> shopDtoList = externalApiHelp.getShopByCodes(new ArrayList<>(shopCodeSet));
                if (CollectionUtils.isNotEmpty(shopDtoList)) {
                    shopMap = shopDtoList.stream().
                            collect(Collectors.toMap(ShopDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }
            //查询商品
            if (CollectionUtils.isNotEmpty(itemCodeSet)) {
                List<ItemRespDto> itemRespDtos = externalApiHelp.getItemByCodes(new ArrayList<>(itemCodeSet));
                if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                    itemMap = itemRespDtos.stream().
                            collect(Collectors.toMap(ItemRespDto::getCode, Function.identity(), (k1, k2) -> k1));
                }
            }

            List<ActivityStockReqDto> activityStockReqDtoList = Lists.newArrayList();
            // Existing ids are kept, and codes that did not resolve leave the id null. Each ext
            // entry then serves directly as a base stock entry.
            for (ActivityStockExtReqDto extDto : activityStockExtList) {
                if (Objects.isNull(extDto.getShopId()) && StringUtils.isNotEmpty(extDto.getShopCode()) && shopMap.containsKey(extDto.getShopCode())) {
                    extDto.setShopId(shopMap.get(extDto.getShopCode()).getId());
                }
                if (Objects.isNull(extDto.getItemId()) && StringUtils.isNotEmpty(extDto.getItemCode()) && itemMap.containsKey(extDto.getItemCode())) {
                    extDto.setItemId(itemMap.get(extDto.getItemCode()).getId());
                }
                activityStockReqDtoList.add(extDto);
            }
            reqDto.setActivityStockList(activityStockReqDtoList);
            // The ext list is cleared once its entries are in the base list, so only the id-based
            // list goes on to the stock service.
            reqDto.setActivityStockExtList(null);
        }
        return itemActivityStockService.getActivityRemainingStockBatch(reqDto);
    }

    @Override
    public List<Long> validateTargetCustomersAndMallTypeByThird(TargetCustomerBizExtReqDto reqDto) {
        // Both lists are checked with AssertUtils before any remote lookup is made.
        AssertUtils.notEmpty(reqDto.getThirdPartyIdList(), "客户第三方id集合为空");
        AssertUtils.notEmpty(reqDto.getActivityIds(), "活动id集合为空");
        // Third-party ids with no matching customer are simply missing from this list. The
        // downstream check works only on the customers resolved here.
        List<CustomerRespDto> customerList = externalApiHelp.getCustomerByThirdPartyIds(reqDto.getThirdPartyIdList());
        //活动提货对象校验
        TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
        targetCustomerReqDto.setActivityIds(reqDto.getActivityIds());
        targetCustomerReqDto.setCustomerInfoList(customerList);
        // The returned ids come straight from the stock service's target-customer and mall-type
        // check.
        return itemActivityStockService.validateTargetCustomersAndMallType(targetCustomerReqDto);
    }

    @Override
    public List<ActivityMutexExtQueryRespDto> queryActivityMutexList(ActivityMutexExtQueryReqDto queryReqDto) {
        // The customer's third-party id and a non-empty SKU list are checked first. The first SKU
        // entry is read just below and needs the list to be non-empty.
        AssertUtils.notEmpty(queryReqDto.getThirdPartyId(), "第三方客户ID不能为空");
        AssertUtils.notEmpty(queryReqDto.getItemSkuExtList(), "商品信息集合为空");

        // 获取入参商家编码对应活动id
        List<Long> oldActivityIdList  = queryReqDto.getActivityIds();
        ActivityBizExtQueryReqDto activityBizExtQueryReqDto = new ActivityBizExtQueryReqDto();
        activityBizExtQueryReqDto.setThirdPartyId(queryReqDto.getThirdPartyId());
        // Only the first entry's shop code is used to find exchange activities, whichever shops
        // the other entries name.
        activityBizExtQueryReqDto.setShopCode(queryReqDto.getItemSkuExtList().get(0).getShopCode());
        List<ActivityListBizExtRespDto> activityListBizExtRespDtos = activityBizExtService.queryExchangeActivityByCustomer(activityBizExtQueryReqDto);
        // 拼装查询互斥活动信息
        if(CollectionUtils.isNotEmpty(activityListBizExtRespDtos)){
            // Exchange activity ids come first, then the caller's ids. For example, exchange [7,
            // 8] with caller [5] sends [7, 8, 5] downstream, and the filter further down keeps
            // only results for 5.
            List<Long> activityIdList =  activityListBizExtRespDtos.stream().map(r -> r.getId()).collect(Collectors.toList());
            activityIdList.addAll(oldActivityIdList);
            queryReqDto.setActivityIds(activityIdList);
        }

        Set<String> shopCodeSet = new HashSet<>();
        Set<String> itemCodeSet = new HashSet<>();
        Set<String> skuCodeSet = new HashSet<>();
        // Codes go into the sets without an empty check, unlike in the other two methods.
        // Duplicates across entries collapse into one lookup each.
        for (ActivityMutexExtQueryReqDto.ItemSkuExtDto itemSkuExtDto : queryReqDto.getItemSkuExtList()) {
            shopCodeSet.add(itemSkuExtDto.getShopCode());
            itemCodeSet.add(itemSkuExtDto.getItemCode());
            skuCodeSet.add(itemSkuExtDto.getSkuCode());
        }

        Map<String, ShopDto> shopMap = new HashMap<>();
        Map<String, ItemRespDto> itemMap = new HashMap<>();
        Map<String, ItemSkuRespDto> skuMap = new HashMap<>();

        //查询店铺
        if (CollectionUtils.isNotEmpty(shopCodeSet)) {
            List<ShopDto> shopDtoList = externalApiHelp.getShopByCodes(new ArrayList<>(shopCodeSet));
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                shopMap = shopDtoList.stream().
                        collect(Collectors.toMap(ShopDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        //查询商品
        if (CollectionUtils.isNotEmpty(itemCodeSet)) {
            List<ItemRespDto> itemRespDtos = externalApiHelp.getItemByCodes(new ArrayList<>(itemCodeSet));
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                itemMap = itemRespDtos.stream().
                        collect(Collectors.toMap(ItemRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        //查询SKU
        if (CollectionUtils.isNotEmpty(skuCodeSet)) {
            List<ItemSkuRespDto> itemSkuRespDtos = externalApiHelp.getItemSkuCodes(new ArrayList<>(skuCodeSet));
            if (CollectionUtils.isNotEmpty(itemSkuRespDtos)) {
                skuMap = itemSkuRespDtos.stream().
                        collect(Collectors.toMap(ItemSkuRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        List<ItemSkuDto> itemSkuList = Lists.newArrayList();
        for (ActivityMutexExtQueryReqDto.ItemSkuExtDto itemSkuExtDto : queryReqDto.getItemSkuExtList()) {
            ItemSkuDto itemSkuDto = new ItemSkuDto();
            // Each ext entry is copied into a fresh ItemSkuDto. The caller's SKU entries stay
            // unchanged, and the ids resolved from codes are added on top.
            CubeBeanUtils.copyProperties(itemSkuDto,itemSkuExtDto);
            // An id is set only when its code resolved. Otherwise the copied entry keeps whatever
            // id the property copy gave it.
            if (shopMap.containsKey(itemSkuExtDto.getShopCode())) {
                itemSkuDto.setShopId(shopMap.get(itemSkuExtDto.getShopCode()).getId());
            }
            if (itemMap.containsKey(itemSkuExtDto.getItemCode())) {
                itemSkuDto.setItemId(itemMap.get(itemSkuExtDto.getItemCode()).getId());
            }
            if (skuMap.containsKey(itemSkuExtDto.getSkuCode())) {
                itemSkuDto.setSkuId(skuMap.get(itemSkuExtDto.getSkuCode()).getId());
            }
            itemSkuList.add(itemSkuDto);
        }
        // The SKU list is attached to the same request that now carries the widened activity ids.
        // Both go to the stock service together.
        queryReqDto.setItemSkuList(itemSkuList);

        log.info("查询互斥活动入参={}", JSON.toJSONString(queryReqDto));
        List<ActivityMutexQueryRespDto> activityMutexQueryRespDtos = itemActivityStockService.queryActivityMutexList(queryReqDto);
        log.info("查询互斥活动出参={}", JSON.toJSONString(activityMutexQueryRespDtos));

        // 过滤出表面上存在互斥活动
        List<ActivityMutexExtQueryRespDto> respDtoList = Lists.newArrayList();
        // With no mutex results, an empty list is returned before any activity lookup is made.
        if(CollectionUtils.isEmpty(activityMutexQueryRespDtos)){
            return respDtoList;
        }
        // 只对入参活动ID和互斥活动ID集合进行存在互斥
        activityMutexQueryRespDtos = activityMutexQueryRespDtos.stream().
                filter(a-> oldActivityIdList.contains(a.getActivityId())).collect(Collectors.toList());

        // Ext-typed copies are made so that activity details can be attached. The activity ids
        // taken from them drive a single batch lookup.
        CubeBeanUtils.copyCollection(respDtoList,activityMutexQueryRespDtos,ActivityMutexExtQueryRespDto.class);
        List<Long> activityIdList =  respDtoList.stream().map(ActivityMutexQueryRespDto::getActivityId).collect(Collectors.toList());
        // 获取活动信息
        List<ActivityRespDto> activityListByIds = activityExtQueryService.queryActivityListByIds(activityIdList);
        Map<Long,ActivityRespDto> activity = new HashMap<>();
        if(CollectionUtils.isNotEmpty(activityListByIds)){
            // This map has no merge function, unlike the code maps above, so two activities with
            // the same id would raise IllegalStateException.
            activity = activityListByIds.stream().collect(Collectors.toMap(ActivityRespDto::getId, Function.identity()));
        }
        for (ActivityMutexExtQueryRespDto activityMutexExtQueryRespDto : respDtoList){
            // Activity details are attached only when the batch lookup returned that id. Otherwise
            // activityRespDto stays unset.
            if(activity.containsKey(activityMutexExtQueryRespDto.getActivityId())){
                ActivityRespDto activityRespDto=activity.get(activityMutexExtQueryRespDto.getActivityId());
                activityMutexExtQueryRespDto.setActivityRespDto(activityRespDto);
            }
            // The mutex activities are loaded separately for each result row that lists any, so
            // the number of queries grows with the number of such rows.
            if(CollectionUtils.isNotEmpty(activityMutexExtQueryRespDto.getMutexActivityIds())){
                // 查询互斥活动列表
                List<ActivityRespDto> activityRespDtos = activityExtQueryService.queryActivityListByIds(activityMutexExtQueryRespDto.getMutexActivityIds());
                activityMutexExtQueryRespDto.setMutexActivityList(activityRespDtos);
            }
        }
        return respDtoList;
    }

}
