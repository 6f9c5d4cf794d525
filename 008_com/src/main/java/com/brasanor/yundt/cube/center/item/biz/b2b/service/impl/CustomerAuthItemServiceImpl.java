/*
 * Answers a customer's authorised and unauthorised item queries for a shop, either as one page of
 * rows or as two totals. Both public methods load the customer's rule and, for authorised
 * requests, the customer's prohibited SKUs, then call getAuthItemVoPageInfo. For authorised
 * queries that method goes through queryAuthItem and buildQueryVo, which turn the rule into SKU,
 * blacklist, sub-type and brand filters. Unauthorised queries run the authorised query first and
 * then page the shop's items with those SKUs excluded. The request DTO is mutated along the way:
 * selectType is rewritten, and queryAuthItemNum also sets pageSize.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.AuthItemRuleTypeEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ProhibiteItemOptEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.BlackAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ICustomerAuthItemService;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IProhibiteSaleItemService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.CustomerAuthItemDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ItemAuthDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.AuthItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ProhibiteSaleItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerAuthItemServiceImpl implements ICustomerAuthItemService {

    /**
     * Runs every paged item query, for both modes, from an AuthItemQueryVo.
     */
    @Resource
    private CustomerAuthItemDas customerAuthItemDas;

    /**
     * Supplies the customer's rule; the methods below treat a null result as the customer having
     * no rule.
     */
    @Autowired
    private IAuthItemRuleService authItemRuleService;

    @Autowired
    private IProhibiteSaleItemService prohibiteSaleItemService;

    /**
     * Only used for the shortcut count of a shop's SKU auth records in queryAuthItemNum.
     */
    @Autowired
    private ItemAuthDas itemAuthDas;

    /**
     * Looked up by item id to fill each row's image path.
     */
    @Autowired
    private ItemMediasDas itemMediasDas;

    /**
     * Returns one page of rows: selectType 1 means authorised items and any other value means
     * unauthorised ones. An empty PageInfo comes back without any item query whenever the rule
     * alone proves the result empty.
     */
    @Override
    public PageInfo<CustomerAuthItemRespDto> queryAuthItemPage(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        PageInfo<CustomerAuthItemRespDto> resultPageInfo = new PageInfo<>();
        //根据客户id查询规则信息
        AuthItemRuleRespDto authItemRuleRespDto = authItemRuleService.queryByCustomerId(customerAuthItemPageReqDto.getCustomerId());

        //是否需要查询
        if (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 1)) {
            // In authorised mode, no rule, a no-auth rule, or an item rule listing no items all
            // mean nothing is authorised.
            if (authItemRuleRespDto == null) {
                return resultPageInfo;
            }
            if (Objects.equals(AuthItemRuleTypeEnum.UN_AUTH.getRuleType(), authItemRuleRespDto.getAuthType())) {
                return resultPageInfo;
            }

            if (Objects.equals(AuthItemRuleTypeEnum.ITEM.getRuleType(), authItemRuleRespDto.getAuthType()) &&
                    CollectionUtil.isEmpty(authItemRuleRespDto.getCustomerAuthItemRespDtos())) {
                return resultPageInfo;
            }
        } else {
            // A null rule passes this check, so for a customer with no rule the whole shop is
            // listed as unauthorised.
            if (authItemRuleRespDto != null && AuthItemRuleTypeEnum.ALL_ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
                //全部授权，则没有未授权商品
                return resultPageInfo;
            }
        }

        // 查询出禁售的商品
        Set<Long> prohibiteSaleSkuIds = Sets.newHashSet();
        // Prohibited SKUs are only loaded for authorised queries; unauthorised queries keep the
        // empty set, so buildQueryVo has no prohibited SKUs to add.
        if (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 1)) {
            List<ProhibiteSaleItemEo> prohibiteSaleItemEos = prohibiteSaleItemService.queryByCustomerId(customerAuthItemPageReqDto.getCustomerId());

            // Asking for prohibited items when the customer has none gives an empty page without
            // querying items.
            if (ProhibiteItemOptEnum.PROHIBITE_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus()) && CollectionUtil.isEmpty(prohibiteSaleItemEos)) {
                return resultPageInfo;
            }
            prohibiteSaleSkuIds = prohibiteSaleItemEos.stream().map(ProhibiteSaleItemEo::getSkuId).collect(Collectors.toSet());
        }
        PageInfo<CustomerAuthItemVo> pageInfo = getAuthItemVoPageInfo(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds);
        // Copies the paging counters and totals but not the list, which is replaced below by
        // converted DTO rows.
        CubeBeanUtils.copyProperties(resultPageInfo, pageInfo, "list");
        if (pageInfo == null) {
            return resultPageInfo;
        }
        if (CollectionUtil.isNotEmpty(pageInfo.getList())) {
            //查询图片
            List<Long> itemIds = pageInfo.getList().stream().map(CustomerAuthItemVo::getItemId).collect(Collectors.toList());
            // One media query covers the whole page rather than one query per row.
            List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(itemIds);
            // If an item has several media records the first one is kept, so duplicate item ids do
            // not make toMap throw.
            Map<Long, ItemMediasEo> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.toMap(StdItemMediasEo::getItemId, e -> e, (e1, e2) -> e1));
            List<CustomerAuthItemRespDto> customerAuthItemRespDtos = Lists.newArrayList();
            for (CustomerAuthItemVo customerAuthItemVo : pageInfo.getList()) {
                CustomerAuthItemRespDto customerAuthItemRespDto = new CustomerAuthItemRespDto();
                BeanUtil.copyProperties(customerAuthItemVo, customerAuthItemRespDto);
                // getAuthItemVoPageInfo sets selectType to 1 on unauthorised requests, so this
                // branch also runs for them, and their empty prohibited set gives every such row
                // status 1. For authorised rows, 2 marks a SKU in the customer's prohibited set
                // and 1 marks any other SKU.
                if (customerAuthItemPageReqDto.getSelectType() == 1) {
                    Integer prohibiteStatus = 1;
                    if (prohibiteSaleSkuIds.contains(customerAuthItemVo.getSkuId())) {
                        prohibiteStatus = 2;
                    }
                    customerAuthItemRespDto.setProhibiteStatus(prohibiteStatus);
                }
                // Rows whose item has no media keep a null image path.
                ItemMediasEo itemMediasEo = itemMediasEoMap.get(customerAuthItemVo.getItemId());
                if (itemMediasEo != null) {
                    customerAuthItemRespDto.setImgPath(itemMediasEo.getPath1());
                }
                customerAuthItemRespDtos.add(customerAuthItemRespDto);
            }
            resultPageInfo.setList(customerAuthItemRespDtos);
        }
        return resultPageInfo;
    }

    /**
     * Authorised mode runs queryAuthItem with the caller's needLimit. Otherwise the request is
     * switched to selectType 1 so that buildQueryVo applies the authorised rules, the authorised
     * SKUs are fetched with needLimit 2, and the shop's items are then paged with those SKUs
     * excluded and needLimit 1.
     */
    private PageInfo<CustomerAuthItemVo> getAuthItemVoPageInfo(CustomerAuthItemPageReqDto customerAuthItemPageReqDto, AuthItemRuleRespDto authItemRuleRespDto, Set<Long> prohibiteSaleSkuIds) {
        PageInfo<CustomerAuthItemVo> pageInfo = new PageInfo<>();
        if (customerAuthItemPageReqDto.getSelectType() == 1) {
            pageInfo = queryAuthItem(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds, customerAuthItemPageReqDto.getNeedLimit());
        } else {
            // The change stays on the caller's request, and queryAuthItemPage reads selectType
            // again when it sets prohibiteStatus.
            customerAuthItemPageReqDto.setSelectType(1);
            if (authItemRuleRespDto != null) {
                if (AuthItemRuleTypeEnum.ALL_ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
                    //全部授权，则没有未授权商品
                    return pageInfo;
                }

                // With no rule, nothing is excluded, so every shop SKU counts as unauthorised.
                // The same holds for a no-auth rule or an item rule with no listed items.
                if (!AuthItemRuleTypeEnum.UN_AUTH.getRuleType().equals(authItemRuleRespDto.getAuthType())
                        && !(AuthItemRuleTypeEnum.ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())
                        && CollectionUtil.isEmpty(authItemRuleRespDto.getCustomerAuthItemRespDtos()))) {
                    // The exclusion below only covers SKUs present in the list this call returns.
                    pageInfo = queryAuthItem(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds, 2);
                }
            }

            // Only the base filters are used here: the rule's SKU, category and blacklist limits
            // are left out, so any shop item matching the request's name, code, directory,
            // sub-type and brand filters is a candidate.
            AuthItemQueryVo authItemQueryVo = buildBaseQueryVo(customerAuthItemPageReqDto);
            authItemQueryVo.setNeedLimit(1);
            // For a null rule, a no-auth rule or an empty item rule, pageInfo is still the empty
            // page created above and nothing is excluded. Example: authorised SKUs {5, 7} give
            // excludeSkuIds [5, 7], and the shop page skips them.
            if (pageInfo != null && CollectionUtil.isNotEmpty(pageInfo.getList())) {
                authItemQueryVo.setExcludeSkuIds(pageInfo.getList().stream().map(CustomerAuthItemVo::getSkuId).distinct().collect(Collectors.toList()));
            }
            pageInfo = customerAuthItemDas.queryAuthItemPage(authItemQueryVo);
        }
        return pageInfo;
    }

    /**
     * Both totals come from getAuthItemVoPageInfo, one call per mode, whatever selectType the
     * request arrived with. The incoming selectType only decides the shortcut below and whether
     * prohibited SKUs are loaded.
     */
    @Override
    public CustomerAuthItemNumRespDto queryAuthItemNum(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        //查询总数，只需要查询一条
        customerAuthItemPageReqDto.setPageSize(1);
        //根据客户id查询规则信息
        AuthItemRuleRespDto authItemRuleRespDto = authItemRuleService.queryByCustomerId(customerAuthItemPageReqDto.getCustomerId());
        // With no rule, or an unauthorised count and no listed items under a rule that is neither
        // all-items nor category-based, the result is 0 authorised and every SKU auth record of
        // the shop counted as unauthorised.
        if (authItemRuleRespDto == null || (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 2)
                && !AuthItemRuleTypeEnum.ALL_ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())
                && !AuthItemRuleTypeEnum.CATEGORY.getRuleType().equals(authItemRuleRespDto.getAuthType())
                && CollectionUtil.isEmpty(authItemRuleRespDto.getCustomerAuthItemRespDtos()))) {
            //未授权数量就是店铺的商品数量
            ItemAuthEo itemAuthEo = new ItemAuthEo();
            // The unauthorised total here is the number of item auth records that target this shop
            // with the SKU business type; no item query is run.
            itemAuthEo.setTargetType(ItemAuthEnum.TargetType.SHOP.getCode());
            itemAuthEo.setBusinessType(ItemAuthEnum.BusinessType.SKU.getCode());
            itemAuthEo.setTargetId(customerAuthItemPageReqDto.getShopId());
            // count returns an int, which is widened to long for the response.
            int unAuthItemNum = itemAuthDas.count(itemAuthEo);
            return new CustomerAuthItemNumRespDto(0L, (long) unAuthItemNum);
        }

        // 查询出禁售的商品
        Set<Long> prohibiteSaleSkuIds = Sets.newHashSet();
        // Prohibited SKUs are only loaded when the request arrived as authorised, and they are
        // then passed into both totals below.
        if (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 1)) {
            List<ProhibiteSaleItemEo> prohibiteSaleItemEos = prohibiteSaleItemService.queryByCustomerId(customerAuthItemPageReqDto.getCustomerId());

            if (ProhibiteItemOptEnum.PROHIBITE_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus()) && CollectionUtil.isEmpty(prohibiteSaleItemEos)) {
                //如果是禁售，则根据客户禁售sku 为空返回
                return new CustomerAuthItemNumRespDto(0L, 0L);
            }
            prohibiteSaleSkuIds = prohibiteSaleItemEos.stream().map(ProhibiteSaleItemEo::getSkuId).collect(Collectors.toSet());
        }

        // Order matters: each call reads selectType, and the second call sets it back to 1
        // internally before it builds its exclusion query.
        customerAuthItemPageReqDto.setSelectType(1);
        PageInfo<CustomerAuthItemVo> pageInfo = getAuthItemVoPageInfo(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds);
        customerAuthItemPageReqDto.setSelectType(2);
        PageInfo<CustomerAuthItemVo> unAuthPageInfo = getAuthItemVoPageInfo(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds);
        // The unauthorised total is the DAS total of the shop query after the authorised SKUs have
        // been excluded.
        return new CustomerAuthItemNumRespDto(pageInfo.getTotal(), unAuthPageInfo.getTotal());
    }

    /**
     * authItemRuleRespDto must be non-null because getAuthType() is read directly, and every
     * caller shown checks this first. The method returns an empty page without querying when
     * buildQueryVo has emptied a filter that the request asked for.
     */
    private PageInfo<CustomerAuthItemVo> queryAuthItem(CustomerAuthItemPageReqDto customerAuthItemPageReqDto, AuthItemRuleRespDto authItemRuleRespDto,
                                                       Set<Long> prohibiteSaleSkuIds, Integer needLimit) {
        //组装查询条件
        AuthItemQueryVo authItemQueryVo = buildQueryVo(customerAuthItemPageReqDto, authItemRuleRespDto, prohibiteSaleSkuIds);
        authItemQueryVo.setNeedLimit(needLimit);
        // An emptied sub-type or brand list here means the requested value lies outside the
        // category rule; it does not mean the filter is absent.
        if (AuthItemRuleTypeEnum.CATEGORY.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            if (customerAuthItemPageReqDto.getSubType() != null && CollectionUtil.isEmpty(authItemQueryVo.getSubTypes())) {
                //查询条件不符合
                return new PageInfo<>();
            }
            if (customerAuthItemPageReqDto.getBrandId() != null && CollectionUtil.isEmpty(authItemQueryVo.getBrandIds())) {
                //查询条件不符合
                return new PageInfo<>();
            }
        }
        // An item rule whose SKU set ended up empty has nothing to list, for example when every
        // listed SKU is prohibited under REV_SALE.
        if (AuthItemRuleTypeEnum.ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType()) && CollectionUtil.isEmpty(authItemQueryVo.getSkuIds())) {
            return new PageInfo<>();
        }
        return customerAuthItemDas.queryAuthItemPage(authItemQueryVo);
    }

    /**
     * A null rule and an all-items rule leave skuIds and blackSkuIds empty, so only the base
     * filters apply. Category rules set sub-types, brands and a blacklist. Any other rule type,
     * including no-auth, takes skuIds from the rule's listed items. In the call paths shown, the
     * request's selectType is always 1 when this runs.
     */
    private AuthItemQueryVo buildQueryVo(CustomerAuthItemPageReqDto customerAuthItemPageReqDto, AuthItemRuleRespDto authItemRuleRespDto, Set<Long> prohibiteSaleSkuIds) {
        AuthItemQueryVo authItemQueryVo = buildBaseQueryVo(customerAuthItemPageReqDto);

        Set<Long> blackSkuIds = Sets.newHashSet();
        Set<Long> skuIds = Sets.newHashSet();
        if (authItemRuleRespDto != null) {
            if (!AuthItemRuleTypeEnum.ALL_ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
                if (AuthItemRuleTypeEnum.CATEGORY.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
                    // Rule sub-types and brand ids are comma-separated strings, and each part must
                    // parse as a number or valueOf throws NumberFormatException. Example: "1,3"
                    // gives [1, 3].
                    List<Integer> subTypes = StringUtils.isNotEmpty(authItemRuleRespDto.getSubType()) ? Arrays.stream(authItemRuleRespDto.getSubType().split(",")).map(Integer::valueOf).collect(Collectors.toList()) : Lists.newArrayList();
                    Set<Long> brandIds = StringUtils.isNotEmpty(authItemRuleRespDto.getBrandId()) ? Arrays.stream(authItemRuleRespDto.getBrandId().split(",")).map(Long::valueOf).collect(Collectors.toSet()) : Sets.newHashSet();
                    if (CollectionUtil.isNotEmpty(authItemRuleRespDto.getBlackAuthItemRespDtos())) {
                        blackSkuIds = authItemRuleRespDto.getBlackAuthItemRespDtos().stream().map(BlackAuthItemRespDto::getSkuId).collect(Collectors.toSet());
                    }
                    if (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 1)) {
                        // REV_SALE adds the prohibited SKUs to the blacklist and, if matchSkuIds
                        // is given, lists exactly those SKUs. PROHIBITE_SALE lists only the
                        // prohibited SKUs. Any other status adds no SKU filter.
                        if (ProhibiteItemOptEnum.REV_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus())) {
                            blackSkuIds.addAll(prohibiteSaleSkuIds);
                            if (CollectionUtils.isNotEmpty(customerAuthItemPageReqDto.getMatchSkuIds())) {
                                skuIds = new HashSet<>(customerAuthItemPageReqDto.getMatchSkuIds());
                            }
                        } else if (ProhibiteItemOptEnum.PROHIBITE_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus())) {
                            skuIds = prohibiteSaleSkuIds;
                        }

                        // The requested value is used when the rule has no limit or contains it,
                        // and the list is emptied otherwise. Emptied lists are turned into an
                        // empty page in queryAuthItem.
                        if (customerAuthItemPageReqDto.getSubType() != null) {
                            // Example: rule sub-types [1, 3] with request 3 give [3]; request 2
                            // gives [], which queryAuthItem turns into an empty page; a rule with
                            // no sub-types and request 2 gives [2].
                            if (CollectionUtil.isEmpty(subTypes) || subTypes.contains(customerAuthItemPageReqDto.getSubType())) {
                                subTypes = authItemQueryVo.getSubTypes();
                            } else {
                                subTypes = Lists.newArrayList();
                            }
                        }
                        if (customerAuthItemPageReqDto.getBrandId() != null) {
                            // Brands follow the same rule as sub-types.
                            if (CollectionUtil.isEmpty(brandIds) || brandIds.contains(customerAuthItemPageReqDto.getBrandId())) {
                                brandIds = authItemQueryVo.getBrandIds();
                            } else {
                                brandIds = Sets.newHashSet();
                            }
                        }
                    }

                    // When the request names no sub-type or brand, the rule's own lists are passed
                    // on unchanged, since buildBaseQueryVo set nothing for them.
                    authItemQueryVo.setSubTypes(subTypes);
                    authItemQueryVo.setBrandIds(brandIds);
                } else {
                    // Example: listed SKUs {10, 11, 12} with prohibited {11}: REV_SALE gives {10,
                    // 12}, and matchSkuIds [12, 13] narrow that to {12}; PROHIBITE_SALE gives
                    // {11}.
                    skuIds = authItemRuleRespDto.getCustomerAuthItemRespDtos().stream().map(CustomerAuthItemRespDto::getSkuId).collect(Collectors.toSet());
                    if (Objects.equals(customerAuthItemPageReqDto.getSelectType(), 1)) {
                        if (ProhibiteItemOptEnum.REV_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus())) {
                            // removeAll and retainAll change the set collected just above, not the
                            // rule's own item list.
                            skuIds.removeAll(prohibiteSaleSkuIds);
                            if (CollectionUtils.isNotEmpty(customerAuthItemPageReqDto.getMatchSkuIds())) {
                                skuIds.retainAll(customerAuthItemPageReqDto.getMatchSkuIds());
                            }
                        } else if (ProhibiteItemOptEnum.PROHIBITE_SALE.getOptType().equals(customerAuthItemPageReqDto.getProhibiteStatus())) {
                            skuIds.retainAll(prohibiteSaleSkuIds);
                        }
                    }
                }
            }
        }
        authItemQueryVo.setBlackSkuIds(blackSkuIds);
        authItemQueryVo.setSkuIds(skuIds);
        return authItemQueryVo;
    }

    /**
     * Copies only the request's filters and paging. A single requested sub-type or brand becomes a
     * one-element collection, and a null value leaves that collection unset.
     */
    private AuthItemQueryVo buildBaseQueryVo(CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        AuthItemQueryVo authItemQueryVo = new AuthItemQueryVo();
        authItemQueryVo.setShopId(customerAuthItemPageReqDto.getShopId());
        authItemQueryVo.setItemName(customerAuthItemPageReqDto.getItemName());
        authItemQueryVo.setItemCode(customerAuthItemPageReqDto.getItemCode());
        authItemQueryVo.setSkuCode(customerAuthItemPageReqDto.getSkuCode());
        authItemQueryVo.setDirIds(customerAuthItemPageReqDto.getDirIds());
        authItemQueryVo.setPageNum(customerAuthItemPageReqDto.getPageNum());
        authItemQueryVo.setPageSize(customerAuthItemPageReqDto.getPageSize());
        if (customerAuthItemPageReqDto.getSubType() != null) {
            List<Integer> subTypes = Lists.newArrayList();
            subTypes.add(customerAuthItemPageReqDto.getSubType());
            authItemQueryVo.setSubTypes(subTypes);
        }
        if (customerAuthItemPageReqDto.getBrandId() != null) {
            Set<Long> brandIds = Sets.newHashSet();
            brandIds.add(customerAuthItemPageReqDto.getBrandId());
            authItemQueryVo.setBrandIds(brandIds);
        }
        return authItemQueryVo;
    }
}
