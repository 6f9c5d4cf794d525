/*
 * Answers an item-activity tag query. Shop codes, item codes and a third-party id in the request
 * are first turned into ids, and the tag service is queried with them. The tags are copied into
 * extended DTOs and given shop code, item code, third-party id and activity template id through
 * batched lookups keyed by id. A tag is returned only if its activity is found and, when a
 * customer id is known, that activity's target-customer condition admits the customer through
 * matchCustomer, category and crowd. Conditions read from the database are cached per activity for
 * the length of one call.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemActivityTagExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IItemActivityTagBizExtService;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.TargetCustomerInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.TargetCustomerType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ItemActivityTagBizExtServiceImpl implements IItemActivityTagBizExtService {

    private static final Logger log = LoggerFactory.getLogger(ItemActivityTagBizExtServiceImpl.class);

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private ExternalApiHelp externalApiHelp;

    @Resource
    private IActivityService activityService;

    @Resource
    private ConditionDas conditionDas;

    @Override
    public List<ItemActivityTagExtDto> queryList(ItemActivityTagExtQueryReqDto queryReqDto) {
        // If no shop matches the codes, no tags are returned.
        if (CollectionUtils.isNotEmpty(queryReqDto.getShopCodeList())) {
            List<ShopDto> shopDtoList = externalApiHelp.getShopByCodes(queryReqDto.getShopCodeList());
            if (CollectionUtils.isEmpty(shopDtoList)) {
                return Lists.newArrayList();
            }
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                List<Long> shopIdList = shopDtoList.stream().map(ShopDto::getId).collect(Collectors.toList());
                // Resolved ids are written back into the request object, which is then passed to
                // the tag service, so this call changes the caller's request.
                queryReqDto.setShopIdList(shopIdList);
            }
        }
        // Item codes follow the same rule: if codes are given but none are found, the query ends
        // with an empty list.
        if (CollectionUtils.isNotEmpty(queryReqDto.getItemCodeList())) {
            List<ItemRespDto> itemRespDtos = externalApiHelp.getItemByCodes(queryReqDto.getItemCodeList());
            if (CollectionUtils.isEmpty(itemRespDtos)) {
                return Lists.newArrayList();
            }
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                List<Long> itemIdList = itemRespDtos.stream().map(ItemRespDto::getId).collect(Collectors.toList());
                queryReqDto.setItemIdList(itemIdList);
            }
        }

        if (StringUtils.isNotEmpty(queryReqDto.getThirdPartyId())) {
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(queryReqDto.getThirdPartyId()));
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                return Lists.newArrayList();
            }
            if (CollectionUtils.isNotEmpty(customerRespDtos)){
                // If several customers match the third-party id, only the first one's id is used.
                queryReqDto.setCustomerId(customerRespDtos.get(0).getId());
            }
        }
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagService.queryList(queryReqDto);
        log.info("活动标签:{}", JSONObject.toJSONString(itemActivityTagDtos));
        List<ItemActivityTagExtDto> resultList = Lists.newArrayList();
        // When the request has a customer id, this keeps tags bound to that customer and tags with
        // no customer. Without one, every tag is kept. For example, request customer 7 keeps tags
        // with customer 7 or null and drops tags with customer 8.
        itemActivityTagDtos = itemActivityTagDtos.stream().filter(r-> Objects.isNull(queryReqDto.getCustomerId()) || Objects.isNull(r.getCustomerId()) || queryReqDto.getCustomerId().equals(r.getCustomerId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemActivityTagDtos)){
            return resultList;
        }
        CubeBeanUtils.copyCollection(resultList, itemActivityTagDtos, ItemActivityTagExtDto.class);
        // Ids are collected into sets so each shop, item, customer and activity is looked up once
        // in a batch.
        Set<Long> shopIdSet = resultList.stream().map(ItemActivityTagDto::getShopId).collect(Collectors.toSet());
        Set<Long> itemIdSet = resultList.stream().map(ItemActivityTagDto::getItemId).collect(Collectors.toSet());
        Set<Long> customerIdSet = resultList.stream().map(ItemActivityTagDto::getCustomerId).collect(Collectors.toSet());
        Set<Long> activityIds = resultList.stream().map(ItemActivityTagDto::getActivityId).collect(Collectors.toSet());

        Map<Long, ShopDto> shopMap = externalApiHelp.getShopMapById(shopIdSet);
        Map<Long, ItemRespDto> itemMap = externalApiHelp.getItemMapById(itemIdSet);
        Map<Long, CustomerRespDto> customerMap = externalApiHelp.getCustomerMap(customerIdSet);
        List<ActivityRespDto> respDtoList = activityService.queryActivityListByIds(Lists.newArrayList(activityIds));
        Map<Long, ActivityRespDto> activityDtoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(respDtoList)){
            // If two activities share an id, the first is kept, so toMap does not throw on
            // duplicate keys.
            activityDtoMap = respDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }
        List<ItemActivityTagExtDto> newResult = new ArrayList<>();
        // Shared by every matchCustomer call in this loop, so tags of the same activity reuse one
        // condition query.
        Map<Long, List<ConditionEo>> conditionMap = new HashMap<>();
        for (ItemActivityTagExtDto extDto : resultList){
            // Each lookup that has no entry is skipped and leaves that code null on the DTO.
            if (shopMap.containsKey(extDto.getShopId())){
                extDto.setShopCode(shopMap.get(extDto.getShopId()).getCode());
            }
            if (itemMap.containsKey(extDto.getItemId())){
                extDto.setItemCode(itemMap.get(extDto.getItemId()).getCode());
            }
            if (customerMap.containsKey(extDto.getCustomerId())){
                extDto.setThirdPartyId(customerMap.get(extDto.getCustomerId()).getThirdPartyId());
            }
            // Tags whose activity is not found are dropped. So are tags whose activity's customer
            // condition rejects the request's customer. The order of resultList is kept.
            if (activityDtoMap.containsKey(extDto.getActivityId())){
                extDto.setActivityTemplateId(activityDtoMap.get(extDto.getActivityId()).getActivityTemplateId());
                if(matchCustomer(activityDtoMap.get(extDto.getActivityId()), queryReqDto.getCustomerId(), conditionMap)) {
                    newResult.add(extDto);
                }

            }
        }
        return newResult;
    }
    /**
     * Decides whether an activity targets the given customer. With no customer id, every activity
     * matches.
     */
    private boolean matchCustomer(ActivityRespDto activityRespDto, Long customerId, Map<Long, List<ConditionEo>> conditionMap) {
        if(Objects.isNull(customerId)){
            return true;
        }

        List<ConditionEo> conditionEos = conditionMap.get(activityRespDto.getId());
        // An empty cached list counts as not cached, so an activity without conditions is queried
        // again for each of its tags.
        if(CollectionUtils.isEmpty(conditionEos)){
            conditionEos = conditionDas.filter().eq("activity_id", activityRespDto.getId()).list();
            conditionMap.put(activityRespDto.getId(), conditionEos);
        }
        // Only the first condition whose raw params text contains the target-customer key is used.
        // If no condition has that key, the activity matches everyone.
        return  conditionEos.stream().filter(r -> r.getConditionParams().contains("TargetCustomerCondition.type")).findFirst().map(r -> {
            log.info("condition判断:{}", JSONObject.toJSONString(r));
            JSONObject parseObject = JSONObject.parseObject(r.getConditionParams());
            // The params are JSON holding a numeric type and a value object, and the type chooses
            // the rule.
            Integer type = parseObject.getInteger("TargetCustomerCondition.type");
            TargetCustomerType populationType = TargetCustomerType.getByType(type);
            //默认为全部人群
            if (null == populationType) {
                populationType = TargetCustomerType.ALL;
            }
            TargetCustomerInfoDto targetCustomerInfoDto = parseObject.getObject("TargetCustomerCondition.value", TargetCustomerInfoDto.class);
            // Only CATEGORY and CROWD can reject a customer; ALL and every other type match.
            switch (populationType) {
                case CATEGORY:
                    return category(customerId,targetCustomerInfoDto);
                case CROWD:
                    return crowd(customerId,targetCustomerInfoDto);
                default:
                    break;
            }
            return true;
        }).orElse(true);
    }

    /**
     * Checks customer type, region and blacklist against the rule. A missing rule, or a customer
     * the customer API returns no data for, counts as a match.
     */
    private boolean category( Long userId,TargetCustomerInfoDto value) {
        if(Objects.isNull(value)){
            return true;
        }
        //按客户类型、区域和黑名单判断客户是否满足条件
        ICustomerQueryApi apiService = SpringBeanUtil.getBean(ICustomerQueryApi.class);
        // The customer API bean is fetched from the Spring context on every call.
        CustomerRespDto customerInfo = apiService.queryById(userId).getData();
        if(Objects.nonNull(customerInfo)){
            Long customerTypeId = customerInfo.getCustomerTypeId();
            List<String> regionCodeList = customerInfo.getRegionCodeList();
            List<Long> customerTypeIds = value.getCustomerTypeIds();
            List<String> customerAreaCodes = value.getCustomerAreaCodes();
            List<String> subAreaCodes = value.getSubAreaCodes();
            //排除黑名单
            List<Long> blackCustomerIds = value.getBlackCustomerIds();
            // Sub-area codes take precedence. When none are set, the broader customer area codes
            // are used instead.
            if(CollectionUtils.isEmpty(subAreaCodes)){
                subAreaCodes = customerAreaCodes;
            }
            // An empty type list allows any customer type.
            if(!CollectionUtils.isEmpty(customerTypeIds)&&!customerTypeIds.contains(customerTypeId)){
                return false;
            }
            if(!CollectionUtils.isEmpty(subAreaCodes)){
                // retainAll narrows the customer DTO's own region list in place to the codes it
                // shares with the rule. For example, regions [A, B] against [B, C] leave [B] and
                // pass, while against [C] they leave [] and fail.
                regionCodeList.retainAll(subAreaCodes);
                if(CollectionUtils.isEmpty(regionCodeList)){
                    return false;
                }
            }
            // The blacklist is checked last, so a blacklisted customer fails even when type and
            // region match.
            if(!CollectionUtils.isEmpty(blackCustomerIds)&&blackCustomerIds.contains(userId)){
                return false;
            }
        }
        return true;
    }

    /**
     * Tests membership in an explicit customer list. A missing rule or an empty list admits
     * everyone.
     */
    private boolean crowd(Long userId,TargetCustomerInfoDto value) {
        if(Objects.isNull(value) || CollectionUtils.isEmpty(value.getCustomerIds())){
            return true;
        }
        if(value.getCustomerIds().contains(userId)){
            return true;
        }else {
            return false;
        }
    }
}
