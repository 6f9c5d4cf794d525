/*
 * Manages item authorization records, each linking a target (a shop or a customer) to a business
 * id such as a SKU, and ties them to shelf state, paged lookups and a per-target cache.
 * queryItemAuthPage first narrows the target ids through getShopId and limitShop, or through
 * customer lookups with limitCustomer and limitSeller, all of which write the final list back into
 * the request; only then does it query itemAuthDas and fill in names, seller, main picture and
 * directory path. Write methods evict the cache entry authPre plus target id in the "COMMON" group
 * once their database work is done. When projectType is "b2b", customer targets are resolved
 * through customerAuthItemService instead of the table, and on-shelf work goes through the B2b
 * variant.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.OnItemTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ICustomerAuthItemService;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthService;
import com.brasanor.yundt.cube.center.item.biz.base.mq.ItemShelfProducer;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ItemAuthDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 店铺商品授权
 * 服务实现类
 * </p>
 *
 **/
@Service
public class ItemAuthServiceImpl implements ItemAuthService {

    private static Logger logger = LoggerFactory.getLogger(ItemAuthServiceImpl.class);
    @Resource
    private ItemAuthDas itemAuthDas;
    @Resource
    private IContext context;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    /**
     * The bean name depends on the ralrorix.dg.base.project property.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;
    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource(name = "directoryItemQueryApi")
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private IItemService itemService;
    @Resource
    private DirItemRelationDas dirItemRelationDas;


    @Resource
    private ItemShelfProducer itemShelfProducer;

    @Resource
    private IItemSearchService itemSearchService;
    /**
     * Used by both on-shelf operations; removal and batchSetting use itemShelfService below, which
     * is injected by the same type.
     */
    @Resource
    private IItemShelfService iItemShelfService;

    @Resource
    private IItemShelfService itemShelfService;
    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemMediasDas itemMediasDas;

    @Resource
    private ICacheService cacheService;


    @Resource
    private ICustomerAuthItemService customerAuthItemService;


    /**
     * Cache key prefix; a target's entry is this prefix followed by the target id, deleted in the
     * "COMMON" group after each write that changes that target's records.
     */
    private static String authPre = "AUTH_CACHE_PRE:";

    /**
     * Defaults to "pcp"; only the exact value "b2b" sends list, queryByTargetIds and
     * batchOnShelfItem to their B2b variants.
     */
    @Value("${ralrorix.dg.base.projectType:pcp}")
    private String projectType;

    /**
     * Builds an empty result page that keeps the requested page number and size, with zero pages
     * and zero total; queryItemAuthPage returns it when a limit check shows that no target can
     * match.
     */
    private <T> PageInfo<T> page(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        PageInfo<T> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(itemAuthQueryReqDto.getPageNum());
        pageInfo.setPageSize(itemAuthQueryReqDto.getPageSize());
        pageInfo.setPages(0);
        pageInfo.setTotal(0L);
        return pageInfo;
    }

    /**
     * Unwraps the customer service's answer for the current user's organization id; the shop and
     * customer lookups fall back to it when the request gives no organization ids.
     */
    public Long getCurrentUserOrgId() {
        return RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId());
    }

    /**
     * Resolves the allowed target ids first, because every limit step may return early with an
     * empty page, and then reads the matching authorizations. Shop targets are read directly from
     * the table with paging. Customer targets are read as the shop-level records of the customers'
     * merchant shops, restricted to the SKUs that customerAuthItemService allows, and each row is
     * relabelled as a customer row before enrichment.
     */
    @Override
    public PageInfo<ItemAuthQueryRespDto> queryItemAuthPage(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        // Tenant and instance fall back to the context so the code, shop and seller searches in
        // the limit methods run inside the same tenant and instance.
        if (Objects.isNull(itemAuthQueryReqDto.getTenantId())) {
            itemAuthQueryReqDto.setTenantId(context.tenantId());
        }
        if (Objects.isNull(itemAuthQueryReqDto.getInstanceId())) {
            itemAuthQueryReqDto.setInstanceId(context.instanceId());
        }
        // These customer maps and org ids are filled only in the customer branch; for shop targets
        // they stay empty and the code is driven by shop ids alone.
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        Map<Long, CustomerRespDto> customerMap = Maps.newHashMap();
        Map<Long, CustomerRespDto> customerOrgMap = Maps.newHashMap();
        List<Long> orgIdList = Lists.newArrayList();
        List<Long> organizationIdList = itemAuthQueryReqDto.getOrganizationIdList();
        Integer targetType = itemAuthQueryReqDto.getTargetType();
        Long userId = context.userId();
        Integer channel = itemAuthQueryReqDto.getChannel();
        // An explicit targetIdList wins; without one, getShopId derives shops from shopId, from
        // the given organizations or from the current user's organization.
        if (Objects.equals(targetType, ItemAuthEnum.TargetType.SHOP.getCode())) {
            List<Long> targetIds = CollUtil.isNotEmpty(itemAuthQueryReqDto.getTargetIdList()) ? itemAuthQueryReqDto.getTargetIdList() : getShopId(itemAuthQueryReqDto.getShopId(), organizationIdList, userId, channel);
            // TRUE means no shop can match the shop id or code filters; on FALSE the request's
            // targetIdList already holds the narrowed shop ids.
            if (limitShop(itemAuthQueryReqDto, targetIds)) {
                return page(itemAuthQueryReqDto);
            }
        } else {
            // Customer branch: with no explicit targetIdList, customers are taken from the given
            // organizations, or else from the current user's organization.
            List<Long> targetIds = itemAuthQueryReqDto.getTargetIdList();
            if (CollUtil.isEmpty(itemAuthQueryReqDto.getTargetIdList())) {
                if (CollUtil.isNotEmpty(organizationIdList)) {
                    List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(this.customerExtQueryApi.querySubCustomerListPostByOrgIds(organizationIdList));
                    targetIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                } else {
                    Long currentUserOrgId = this.getCurrentUserOrgId();
                    List<Long> orgIds = ListUtil.toList(currentUserOrgId);
                    List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(this.customerExtQueryApi.querySubCustomerListPostByOrgIds(orgIds));
                    targetIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                    // For the brand channel with customerChannelSource 3 a second hop is made: the
                    // org info ids of the first-level customers become the organizations, and
                    // their sub-customers replace targetIds; for example org 10 yields customers
                    // with org infos 20 and 21, and targetIds become the customers under 20 and
                    // 21.
                    if (Objects.equals(channel, ItemAuthEnum.Channel.BRAND.getCode()) && Objects.equals(itemAuthQueryReqDto.getCustomerChannelSource(), 3)) {
                        orgIds = customerRespDtoList.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
                        customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListPostByOrgIds(orgIds));
                        targetIds = customerRespDtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                    }
                }
            }
            // limitCustomer must run first: on FALSE it sets the request's targetIdList, which
            // limitSeller then narrows in place with retainAll.
            if (limitCustomer(itemAuthQueryReqDto, targetIds)) {
                return page(itemAuthQueryReqDto);
            }
            if (limitSeller(itemAuthQueryReqDto)) {
                return page(itemAuthQueryReqDto);
            }

            // 获取客户信息
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(targetIds));
            // 客户信息map
            customerMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (o1, o2) -> o2));
            // Distinct merchant ids of the fetched customers; they drive both the shop lookup and
            // the seller lookup later on.
            orgIdList = Lists.newArrayList(customerRespDtos.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toSet()));
            // Keyed by merchant id with the first customer kept on duplicates, so when two
            // customers share a merchant, shop rows of that merchant are later attributed to the
            // first one.
            customerOrgMap = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getMerchantId, e -> e, (e1, e2) -> e1));
        }
        // A directory filter is widened to the directory plus its linked and child directories of
        // status 1, and the database query filters on that list.
        Long dirId = itemAuthQueryReqDto.getDirId();
        if (Objects.nonNull(dirId)) {
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            directoryReqDto.setStatus(1);
            directoryReqDto.setIds(ListUtil.toList(dirId));
            List<Long> dirIdList = RestResponseHelper.extractData(directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto));
            itemAuthQueryReqDto.setDirIdList(dirIdList);
        }

        List<ItemAuthQueryRespDto> list = Lists.newArrayList();
        // Customer targets: for each customer in the narrowed list, find the shop of its merchant,
        // collect the SKUs its authorization allows, then query shop-level records for those SKUs
        // across all found shops.
        if (Objects.equals(targetType, ItemAuthEnum.TargetType.CUSTOMER.getCode())) {
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setOrganizationIdList(orgIdList);
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopListNew(shopQueryDto));
            // Two opposite maps: shop id to organization, used to map a result row back to a
            // customer, and organization to its first shop, used to find each customer's shop.
            Map<Long, Long> shopOrgIdMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getOrganizationId, (e1, e2) -> e1));
            Map<Long, Long> orgIdShopIdMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getOrganizationId, ShopDto::getId, (e1, e2) -> e1));
            Set<Long> authSkuIds = Sets.newHashSet();
            // Iterates the list narrowed by limitCustomer and limitSeller, not the local
            // targetIds, so customers removed by those filters are skipped here even though
            // customerMap may still hold them.
            for (Long customerId : itemAuthQueryReqDto.getTargetIdList()) {
                CustomerRespDto customerRespDto = customerMap.get(customerId);
                if (customerRespDto == null) {
                    logger.info("[授权商品]：客户信息不存在，{}", customerId);
                    continue;
                }
                // The shop is found through the customer's merchant id; a customer whose merchant
                // has no shop contributes no SKUs.
                Long shopId = orgIdShopIdMap.get(customerRespDto.getMerchantId());
                if (shopId == null) {
                    logger.info("[授权商品]：无法匹配到店铺信息，{}", customerId);
                    continue;
                }
                CustomerAuthItemPageReqDto customerAuthItemPageReqDto = new CustomerAuthItemPageReqDto();
                customerAuthItemPageReqDto.setCustomerId(customerId);
                // The same needLimit and prohibiteStatus values are passed in listB2b and
                // queryByTargetIdsB2b, so all three read the customer's authorized SKUs the same
                // way.
                customerAuthItemPageReqDto.setNeedLimit(2);
                customerAuthItemPageReqDto.setProhibiteStatus(1);
                customerAuthItemPageReqDto.setShopId(shopId);
                PageInfo<CustomerAuthItemRespDto> pageInfo = customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto);
                if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    authSkuIds.addAll(pageInfo.getList().stream().map(CustomerAuthItemRespDto::getSkuId).collect(Collectors.toSet()));
                }
            }
            // With no authorized SKU for any customer, list stays empty and an empty page is
            // returned.
            if (CollectionUtils.isNotEmpty(authSkuIds)) {
                // 执行查询
                ItemAuthQueryReqDto customerItemAuthReqDto = new ItemAuthQueryReqDto();
                // Works on a copy so the original request keeps its customer target type, while
                // the copy carries the dir filter, paging and other fields into the shop-level
                // query.
                BeanUtil.copyProperties(itemAuthQueryReqDto, customerItemAuthReqDto);
                customerItemAuthReqDto.setBusinessIds(new ArrayList<>(authSkuIds));
                customerItemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.SHOP.getCode());
                customerItemAuthReqDto.setTargetIdList(shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList()));
                // PageHelper applies the page only to the next query on this thread, so startPage
                // must stay directly before queryItemAuthList.
                PageHelper.startPage(customerItemAuthReqDto.getPageNum(), customerItemAuthReqDto.getPageSize());
                List<ItemAuthQueryRespDto> itemAuthQueryRespDtos = this.itemAuthDas.queryItemAuthList(customerItemAuthReqDto);
                if (CollectionUtils.isNotEmpty(itemAuthQueryRespDtos)) {
                    for (ItemAuthQueryRespDto itemAuthQueryRespDto : itemAuthQueryRespDtos) {
                        // Rows are mapped shop, to organization, to customer; rows that cannot be
                        // mapped are dropped after paging, so such a page may hold fewer rows than
                        // pageSize.
                        Long shopOrgId = shopOrgIdMap.get(itemAuthQueryRespDto.getTargetId());
                        CustomerRespDto customerRespDto = customerOrgMap.get(shopOrgId);
                        if (customerRespDto == null) {
                            continue;
                        }
                        itemAuthQueryRespDto.setTargetType(ItemAuthEnum.TargetType.CUSTOMER.getCode());
                        itemAuthQueryRespDto.setTargetId(customerRespDto.getId());
                        list.add(itemAuthQueryRespDto);
                    }
                }
            }
        } else {
            // Shop targets (and any other target type) query the table directly with the narrowed
            // request and PageHelper paging.
            PageHelper.startPage(itemAuthQueryReqDto.getPageNum(), itemAuthQueryReqDto.getPageSize());
            list = this.itemAuthDas.queryItemAuthList(itemAuthQueryReqDto);
        }
        // When list comes from a PageHelper query, PageInfo takes its total from it; in the
        // customer branch list is a plain ArrayList, so total is the size of this page.
        if (CollUtil.isEmpty(list)) {
            return new PageInfo(list);
        }
        // 补全返回信息
        List<Long> targetIdList = list.stream().map(ItemAuthQueryRespDto::getTargetId).collect(Collectors.toList());
        if (Objects.equals(targetType, ItemAuthEnum.TargetType.SHOP.getCode())) {
            // Shop rows get code and name from the shop service; a target id the service does not
            // return keeps empty code and name.
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIdsOnPost(new HashSet<>(targetIdList)));
            Map<Long, ShopDto> shopMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, Function.identity(), (o1, o2) -> o2));
            list.forEach(item -> {
                Long targetId = item.getTargetId();
                if (shopMap.containsKey(targetId)) {
                    ShopDto shopDto = shopMap.get(targetId);
                    item.setTargetCode(shopDto.getCode());
                    item.setTargetName(shopDto.getName());
                }
            });
        } else {
            // Sellers are loaded by the customers' merchant organization ids and keyed by
            // organization id, so each customer row reaches its seller through its merchantId.
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setOrganizationIds(orgIdList);
            sellerQueryReqDto.setTenantId(itemAuthQueryReqDto.getTenantId());
            sellerQueryReqDto.setInstanceId(itemAuthQueryReqDto.getInstanceId());
            List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
            Map<Long, SellerRespDto> sellerMap = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getOrganizationId, Function.identity(), (o1, o2) -> o2));
            // Copied to a separate local because customerMap is reassigned earlier and a lambda
            // may only capture an effectively final variable.
            Map<Long, CustomerRespDto> finalCustomerMap = customerMap;
            list.forEach(item -> {
                Long targetId = item.getTargetId();
                if (finalCustomerMap.containsKey(targetId)) {
                    CustomerRespDto customerDto = finalCustomerMap.get(targetId);
                    item.setTargetCode(customerDto.getCode());
                    item.setTargetName(customerDto.getName());
                    Long merchantId = customerDto.getMerchantId();
                    if (Objects.nonNull(merchantId) && sellerMap.containsKey(merchantId)) {
                        SellerRespDto sellerRespDto = sellerMap.get(merchantId);
                        item.setSellerId(sellerRespDto.getId());
                        item.setSellerName(sellerRespDto.getName());
                        item.setSellerCode(sellerRespDto.getCode());
                    }
                }
            });
        }

        //获取商品的主图
        try {
            // Reads only item id and path1 for the distinct item ids on this page; blank paths are
            // dropped and the first non-empty path per item becomes the main picture.
            Map<Long, String> mediaMapFutureMap = itemMediasDas.getMapper().selectList(new LambdaQueryWrapper<ItemMediasEo>()
                    .select(ItemMediasEo::getItemId, ItemMediasEo::getPath1)
                    .in(ItemMediasEo::getItemId, list.stream().map(ItemAuthQueryRespDto::getItemId).distinct().collect(Collectors.toList()))
            ).stream().filter(media -> StringUtils.isNotEmpty(media.getPath1())).collect(Collectors.toMap(StdItemMediasEo::getItemId, StdItemMediasEo::getPath1, (o1, o2) -> o1));
            list.forEach(item -> {
                item.setMainPic(mediaMapFutureMap.get(item.getItemId()));
            });
        } catch (Exception e) {
            // A failure here is logged and the page is still returned, just without main pictures.
            logger.error(e.getMessage(), e);
        }

        try {
            // Directory names are best effort too: an error leaves dirName unset and is only
            // logged.
            this.setDirPath(list);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return new PageInfo(list);
    }

    /**
     * Builds each row's directory path as names joined by ">", from top to the row's own
     * directory. It loads the rows' directories, collects their root ids, then loads every
     * non-deleted directory under those roots whose parentId is not 0 and walks parent links
     * upward. Directories with parentId 0 are left out, so the walk stops below them: for dir 30
     * whose parent is 20, whose parent 10 has parentId 0, the names of 30 and 20 give "B>C" with B
     * for 20 and C for 30.
     */
    private void setDirPath(List<ItemAuthQueryRespDto> list) {
        if (CollUtil.isEmpty(list)) {
            return;
        }
        // Only rows with a dirId take part; if none do, no directory query is made.
        List<Long> dirIdList = list.stream()
                .filter(item -> Objects.nonNull(item.getDirId()))
                .map(ItemAuthQueryRespDto::getDirId).distinct()
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(dirIdList)) {
            return;
        }
        List<DirEo> dirEos = dirDas.selectByIds(dirIdList);
        if (CollUtil.isEmpty(dirEos)) {
            return;
        }
        // Directories without a root id are ignored when choosing which trees to load.
        List<Long> rootIdList = dirEos.stream().filter(item -> Objects.nonNull(item.getRootId())).map(DirEo::getRootId).distinct().collect(Collectors.toList());
        LambdaQueryWrapper<DirEo> queryWrapper = Wrappers.lambdaQuery(DirEo.class)
                .in(DirEo::getRootId, rootIdList)
                .eq(DirEo::getDr, 0)
                .ne(DirEo::getParentId, 0);
        List<DirEo> dirEoList = dirDas.getMapper().selectList(queryWrapper);
        // Keyed by primary key, so the map has no duplicate keys and needs no merge function.
        Map<Long, DirEo> dirEoMap = dirEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
        list.forEach(item -> {
            Long dirId = item.getDirId();
            List<String> dirNameList = new ArrayList<>();
            // The walk ends at the first id missing from the map, which is how the excluded
            // parentId 0 nodes and other trees end it.
            while (dirEoMap.containsKey(dirId)) {
                DirEo dirEo = dirEoMap.get(dirId);
                dirNameList.add(dirEo.getName());
                dirId = dirEo.getParentId();
            }
            if (CollUtil.isNotEmpty(dirNameList)) {
                // Names were gathered leaf first, so reversing puts the top directory first.
                Collections.reverse(dirNameList);
                item.setDirName(dirNameList.stream().collect(Collectors.joining(">")));
            }
        });
    }

    /**
     * Returns the shop ids a shop query may cover. A given shopId alone is returned at once.
     * Otherwise shops are read for the given organizations, or for the current user's
     * organization, to which the brand channel adds the org info ids of its sub-customers.
     */
    private List<Long> getShopId(Long shopId, List<Long> organizationIdList, Long userId, Integer channel) {
        if (Objects.nonNull(shopId)) {
            return ListUtil.toList(shopId);
        }
        List<Long> orgIds = organizationIdList;
        if (CollUtil.isEmpty(organizationIdList)) {
            Long currentUserOrgId = this.getCurrentUserOrgId();

            // ListUtil.toList gives a growable list, which the addAll for the brand channel relies
            // on.
            orgIds = ListUtil.toList(currentUserOrgId);
            if (Objects.equals(channel, ItemAuthEnum.Channel.BRAND.getCode())) {
                List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListPostByOrgIds(orgIds));
                List<Long> ids = customerRespDtoList.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
                orgIds.addAll(ids);
            }
            if (CollUtil.isEmpty(orgIds)) {
                return ListUtil.empty();
            }
        }
        // 查询店铺列表
        ShopToBQueryReqDto shopToBQueryReqDto = new ShopToBQueryReqDto();
        shopToBQueryReqDto.setOrganizationIdList(orgIds);
        // A single page of up to 10000 shops is read, so at most 10000 shop ids are returned.
        shopToBQueryReqDto.setPageNum(1);
        shopToBQueryReqDto.setPageSize(10000);
        RestResponse<PageInfo<ShopToBListRespDto>> shopRestResponse = this.shopExtQueryApi.queryOnPostPage(shopToBQueryReqDto);
        return RestResponseHelper.extractData(shopRestResponse).getList().stream().map(ShopToBListRespDto::getId).collect(Collectors.toList());
    }

    /**
     * 停用启用
     *
     * @param itemAuthReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void state(ItemAuthStateReqDto itemAuthReqDto) {
        // Sets status on a batch of records; a null status or no ids does nothing.
        Integer status = itemAuthReqDto.getStatus();
        List<Long> ids = itemAuthReqDto.getIds();
        if (Objects.isNull(status) || CollUtil.isEmpty(ids)) {
            return;
        }
        // Any status other than the enable code is stored as the disable code, so only two values
        // reach the table.
        status = Objects.equals(status, ItemAuthEnum.Status.ENABLE.getCode()) ? ItemAuthEnum.Status.ENABLE.getCode() : ItemAuthEnum.Status.DISABLE.getCode();
        // Ids with no record are silently skipped, since only loaded records are updated.
        List<ItemAuthEo> itemAuthEos = itemAuthDas.selectByIds(ids);
        for (ItemAuthEo itemAuthEo : itemAuthEos) {
            // Records with dr 1 are left unchanged.
            if (Objects.equals(itemAuthEo.getDr(), 1)) {
                continue;
            }
            itemAuthEo.setStatus(status);
            itemAuthDas.update(itemAuthEo);
        }
        // Evicts the cache of each distinct target of the loaded records.
        itemAuthEos.stream().map(ItemAuthEo::getTargetId).distinct().forEach(id -> cacheService.delCache("COMMON", authPre + id));
    }

    /**
     * 查询客户
     *
     * @param itemAuthQueryReqDto
     * @param customerIdList
     */
    private boolean limitCustomer(ItemAuthQueryReqDto itemAuthQueryReqDto, List<Long> customerIdList) {
        // Returns TRUE when no customer can match and the caller should return an empty page; on
        // FALSE it has written the final customer ids into the request's targetIdList. An empty
        // candidate list, or a customerId outside it, ends the search at once.
        if (CollUtil.isEmpty(customerIdList)) {
            return Boolean.TRUE;
        }
        Long customerId = itemAuthQueryReqDto.getCustomerId();
        if (Objects.nonNull(customerId) && !customerIdList.contains(customerId)) {
            return Boolean.TRUE;
        }
        List<CustomerRespDto> customerRespDtos;
        String customerCode = itemAuthQueryReqDto.getCustomerCode();
        // With a customer code, the customers found by that code restrict the result: a given
        // customerId must be among them, otherwise the candidates are intersected; for example
        // candidates [1, 2, 3] and code matches [2, 5] leave [2].
        if (StrUtil.isNotBlank(customerCode)) {
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setCode(customerCode);
            searchReqDto.setTenantId(itemAuthQueryReqDto.getTenantId());
            searchReqDto.setInstanceId(itemAuthQueryReqDto.getInstanceId());
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJsonString(searchReqDto)));
            if (CollUtil.isEmpty(customerRespDtos)) {
                return Boolean.TRUE;
            }
            List<Long> customerIds = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            if (Objects.nonNull(customerId)) {
                if (!customerIds.contains(customerId)) {
                    return Boolean.TRUE;
                }
            } else {
                // retainAll changes the caller's list in place, so the list passed in is also
                // narrowed.
                customerIdList.retainAll(customerIds);
                if (CollUtil.isEmpty(customerIdList)) {
                    return Boolean.TRUE;
                }
                itemAuthQueryReqDto.setTargetIdList(customerIdList);
                return Boolean.FALSE;
            }
        }
        // Without a customerId the whole candidate list is kept; with one, the target list shrinks
        // to just that id.
        if (Objects.isNull(customerId)) {
            itemAuthQueryReqDto.setTargetIdList(customerIdList);
            return Boolean.FALSE;
        }
        itemAuthQueryReqDto.setTargetIdList(ListUtil.toList(customerId));
        return Boolean.FALSE;
    }

    /**
     * 查询业务员seller下的客户
     *
     * @param itemAuthQueryReqDto
     */
    private boolean limitSeller(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        // 查询业务员下所属客户
        Long sellerId = itemAuthQueryReqDto.getSellerId();
        // Collects seller organizations from sellerId and from sellerCode; when both are given,
        // the code must match that seller and the organization comes from the id alone.
        List<Long> orgIdList = new ArrayList<>();
        if (Objects.nonNull(sellerId)) {
            // 根据seller的id查询该seller
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
            // A seller that is missing, or has no organization, means nothing can match.
            if (Objects.isNull(sellerRespDto) || Objects.isNull(sellerRespDto.getOrganizationId())) {
                return Boolean.TRUE;
            }
            orgIdList.add(sellerRespDto.getOrganizationId());
        }
        String sellerCode = itemAuthQueryReqDto.getSellerCode();
        if (StrUtil.isNotBlank(sellerCode)) {
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setCode(sellerCode);
            sellerQueryReqDto.setTenantId(itemAuthQueryReqDto.getTenantId());
            sellerQueryReqDto.setInstanceId(itemAuthQueryReqDto.getInstanceId());
            List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
            if (CollUtil.isEmpty(sellerRespDtos)) {
                return Boolean.TRUE;
            }
            if (Objects.nonNull(sellerId)) {
                if (!sellerRespDtos.stream().map(SellerRespDto::getId).collect(Collectors.toList()).contains(sellerId)) {
                    return Boolean.TRUE;
                }
            } else {
                orgIdList.addAll(sellerRespDtos.stream().map(SellerRespDto::getOrganizationId).collect(Collectors.toList()));
            }
        }
        // No seller filter at all: the target list is left as limitCustomer set it.
        if (CollUtil.isEmpty(orgIdList)) {
            return Boolean.FALSE;
        }
        // Customers under the sellers' organizations bound the targets; for example targets [1, 2,
        // 3] and seller customers [3, 4] leave [3], and no overlap returns TRUE.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListPostByOrgIds(orgIdList));
        if (CollUtil.isEmpty(customerRespDtos)) {
            return Boolean.TRUE;
        }
        List<Long> ids = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        // Narrows the request's list in place, so it depends on limitCustomer having set a
        // non-null targetIdList.
        itemAuthQueryReqDto.getTargetIdList().retainAll(ids);
        if (CollUtil.isEmpty(itemAuthQueryReqDto.getTargetIdList())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 查询店铺
     *
     * @param itemAuthQueryReqDto
     * @param shopIdList
     */
    private boolean limitShop(ItemAuthQueryReqDto itemAuthQueryReqDto, List<Long> shopIdList) {
        // Shop counterpart of limitCustomer: TRUE means no shop can match; on FALSE the request's
        // targetIdList holds the final shop ids. An empty shopIdList returns TRUE only through the
        // shopId or shopCode checks; with neither set it is written back as the target list.
        Long shopId = itemAuthQueryReqDto.getShopId();
        String shopCode = itemAuthQueryReqDto.getShopCode();
        if (Objects.nonNull(shopId) && !shopIdList.contains(shopId)) {
            return Boolean.TRUE;
        }
        List<ShopDto> shopDtos;
        // Shops found by code restrict the result: a given shopId must be among them, otherwise
        // the candidates are intersected in place.
        if (StrUtil.isNotBlank(shopCode)) {
            ShopQueryDto queryCondition = new ShopQueryDto();
            queryCondition.setCode(shopCode);
            queryCondition.setTenantId(itemAuthQueryReqDto.getTenantId());
            queryCondition.setInstanceId(itemAuthQueryReqDto.getInstanceId());
            shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopList(queryCondition));
            if (CollUtil.isEmpty(shopDtos)) {
                return Boolean.TRUE;
            }
            List<Long> shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
            if (Objects.nonNull(shopId)) {
                if (!shopIds.contains(shopId)) {
                    return Boolean.TRUE;
                }
            } else {
                shopIdList.retainAll(shopIds);
                if (CollUtil.isEmpty(shopIdList)) {
                    return Boolean.TRUE;
                }
                itemAuthQueryReqDto.setTargetIdList(shopIdList);
                return Boolean.FALSE;
            }
        }
        // Without a shopId every candidate shop is kept; with one, only that shop remains.
        if (Objects.isNull(shopId)) {
            itemAuthQueryReqDto.setTargetIdList(shopIdList);
            return Boolean.FALSE;
        }
        itemAuthQueryReqDto.setTargetIdList(ListUtil.toList(shopId));
        return Boolean.FALSE;
    }

    @Override
    public Long addItemAuth(ItemAuthReqDto addReqDto) {
        // Copies the request fields onto a new record, inserts it and returns the id that was
        // filled in on insert.
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(addReqDto, itemAuthEo);
        itemAuthDas.insert(itemAuthEo);
        return itemAuthEo.getId();
    }

    @Override
    public void modifyItemAuth(ItemAuthReqDto modifyReqDto) {
        // Only the fields copied from the request are handed to updateSelective, which decides the
        // columns it writes.
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(modifyReqDto, itemAuthEo);
        itemAuthDas.updateSelective(itemAuthEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemAuth(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        List<Long> authIds = Stream.of(removeIds).map(Long::valueOf).collect(Collectors.toList());
        // Records are loaded before the deletes so their targets and SKUs can still be read for
        // shelf work and cache eviction.
        List<ItemAuthEo> itemAuthEos = itemAuthDas.selectByIds(authIds);
        for (String id : removeIds) {
            itemAuthDas.logicDeleteById(Long.valueOf(id));
        }
        // Whether shelf work runs is judged from the first loaded record only: it must be a shop
        // target with SKU business type.
        if (CollectionUtils.isNotEmpty(itemAuthEos) && Objects.equals(itemAuthEos.get(0).getTargetType(), ItemAuthEnum.TargetType.SHOP.getCode()) && Objects.equals(itemAuthEos.get(0).getBusinessType(), ItemAuthEnum.BusinessType.SKU.getCode())) {
            // 对授权商品进行下架
            List<Long> skuIds = itemAuthEos.stream().map(ItemAuthEo::getBusinessId).collect(Collectors.toList());
            List<ItemSkuEo> itemSkuEos = this.itemSkuService.queryItemSkuByIds(skuIds);
            // Maps SKU id to item id, keeping the first on duplicates, so each record can name its
            // item for the shelf check.
            Map<Long, Long> itemIdMap = itemSkuEos.stream().collect(Collectors.toMap(BaseEo::getId, StdItemSkuEo::getItemId, (e1, e2) -> e1));
            List<OffItemReqDto> offItemReqDtos = new ArrayList<>(itemAuthEos.size());
            List<Long> offSkuIds = new ArrayList<>();
            for (ItemAuthEo itemAuthEo : itemAuthEos) {
                Long itemId = itemIdMap.get(itemAuthEo.getBusinessId());
                Long skuId = itemAuthEo.getBusinessId();
                Long shopId = itemAuthEo.getTargetId();
                // SKUs on sale in their shop are taken off shelf with shopAuth 1; the others only
                // get their shelf rows marked.
                boolean isOnShelf = this.itemShelfService.isOnShelf(itemId, skuId, shopId);
                if (isOnShelf) {
                    OffItemReqDto offItemReqDto = new OffItemReqDto();
                    offItemReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
                    offItemReqDto.setItemId(itemId);
                    offItemReqDto.setSkuId(skuId);
                    offItemReqDto.setShopId(shopId);
                    offItemReqDto.setShopAuth(1);
                    offItemReqDtos.add(offItemReqDto);
                } else {
                    offSkuIds.add(skuId);
                }
            }
            // 下架
            if (CollectionUtils.isNotEmpty(offItemReqDtos)) {
                this.itemShelfService.offShelfItem(offItemReqDtos);
            }
            // 已下架的skuids设置上不可用
            if (CollectionUtils.isNotEmpty(offSkuIds)) {
                ShelfModifyShopAuthReqDto modifyShopAuthReqDto = new ShelfModifyShopAuthReqDto();
                modifyShopAuthReqDto.setShopAuth(1);
                // The shop for the marked shelf rows is taken from the first record, so all
                // records are treated as belonging to that shop.
                modifyShopAuthReqDto.setShopId(itemAuthEos.get(0).getTargetId());
                modifyShopAuthReqDto.setSkuIds(offSkuIds);
                this.itemShelfService.batchModifyShelfShopAuth(modifyShopAuthReqDto);
            }
        }
        // Cache entries of every distinct target among the loaded records are evicted after the
        // database work.
        itemAuthEos.stream().map(ItemAuthEo::getTargetId).distinct().forEach(idx -> cacheService.delCache("COMMON", authPre + idx));
    }

    @Override
    public ItemAuthRespDto queryById(Long id) {
        // Loads one record by primary key and copies it into a response object.
        ItemAuthEo itemAuthEo = itemAuthDas.selectByPrimaryKey(id);
        ItemAuthRespDto itemAuthRespDto = new ItemAuthRespDto();
        DtoHelper.eo2Dto(itemAuthEo, itemAuthRespDto);
        return itemAuthRespDto;
    }

    @Override
    public PageInfo<ItemAuthRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON of the request type; its fields become the example record that
        // selectPage matches on.
        ItemAuthReqDto itemAuthReqDto = JSON.parseObject(filter, ItemAuthReqDto.class);
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthReqDto, itemAuthEo);
        PageInfo<ItemAuthEo> eoPageInfo = itemAuthDas.selectPage(itemAuthEo, pageNum, pageSize);
        PageInfo<ItemAuthRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums; the list is converted to
        // response objects on its own.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemAuthRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemAuthRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ItemAuthRespDto> list(ItemAuthReqDto itemAuthReqDto) {
        // In the b2b project type the work goes to listB2b, whose non-customer path matches this
        // one.
        if (projectType != null && projectType.equals("b2b")) {
            return this.listB2b(itemAuthReqDto);
        }
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthReqDto, itemAuthEo);
        // Only non-deleted records are read; the non-null fields of the example record become
        // equality conditions for the wrapper.
        itemAuthEo.setDr(0);
        LambdaQueryWrapper<ItemAuthEo> queryWrapper = new LambdaQueryWrapper<>(itemAuthEo);
        boolean idEmpty = false;
        boolean timeEmpty = false;
        if (CollUtil.isNotEmpty(itemAuthReqDto.getTargetIdList())) {
            queryWrapper.in(ItemAuthEo::getTargetId, itemAuthReqDto.getTargetIdList());
        } else {
            idEmpty = true;
        }
        if (CollUtil.isNotEmpty(itemAuthReqDto.getBusinessIdList())) {
            queryWrapper.in(ItemAuthEo::getBusinessId, itemAuthReqDto.getBusinessIdList());
        }
        Integer authEndTimeState = itemAuthReqDto.getAuthEndTimeState();
        // authEndTimeState 1 keeps records that are not expired: an end time at or after the
        // current time, formatted as "yyyy-MM-dd HH:mm:ss", or no end time at all.
        if (Objects.equals(authEndTimeState, 1)) {
            queryWrapper.and(wrapper -> {
                wrapper.ge(ItemAuthEo::getAuthEndTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).or().isNull(ItemAuthEo::getAuthEndTime);
            });
        } else {
            timeEmpty = true;
        }
        // At least the target id list or the end-time condition must be present, so a call cannot
        // read every authorization of a target type; business ids alone are not enough.
        if (idEmpty && timeEmpty) {
            throw new BizException("-1", "id和time条件不允许同时为空");
        }
        List<ItemAuthEo> itemAuthEos = itemAuthDas.getMapper().selectList(queryWrapper);
        List<ItemAuthRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAuthEos, dtoList, ItemAuthRespDto.class);
        return dtoList;
    }

    private List<ItemAuthRespDto> listB2b(ItemAuthReqDto itemAuthReqDto) {
        // For customer targets the rows are not read from the table: each customer's shop is found
        // through its merchant, and every SKU that customerAuthItemService allows becomes a
        // response with the customer as target and SKU business type. These built responses carry
        // no record id, and customers without customer data or shop are skipped.
        if (ItemAuthEnum.TargetType.CUSTOMER.getCode().equals(itemAuthReqDto.getTargetType())) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(itemAuthReqDto.getTargetIdList()));
            List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
            Map<Long, CustomerRespDto> customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (o1, o2) -> o2));
            // 获取店铺信息
            ShopQueryDto shopQueryDto = new ShopQueryDto();
            shopQueryDto.setOrganizationIdList(orgIdList);
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopListNew(shopQueryDto));
            Map<Long, Long> orgIdShopIdMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getOrganizationId, ShopDto::getId, (e1, e2) -> e1));
            List<ItemAuthRespDto> itemAuthRespDtos = Lists.newArrayList();
            for (Long customerId : itemAuthReqDto.getTargetIdList()) {
                CustomerRespDto customerRespDto = customerRespDtoMap.get(customerId);
                if (customerRespDto == null) {
                    continue;
                }
                Long shopId = orgIdShopIdMap.get(customerRespDto.getMerchantId());
                if (shopId == null) {
                    continue;
                }
                CustomerAuthItemPageReqDto customerAuthItemPageReqDto = new CustomerAuthItemPageReqDto();
                customerAuthItemPageReqDto.setCustomerId(customerId);
                customerAuthItemPageReqDto.setNeedLimit(2);
                customerAuthItemPageReqDto.setProhibiteStatus(1);
                customerAuthItemPageReqDto.setShopId(shopId);
                PageInfo<CustomerAuthItemRespDto> pageInfo = customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto);
                if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                    for (CustomerAuthItemRespDto customerAuthItemRespDto : pageInfo.getList()) {
                        ItemAuthRespDto itemAuthRespDto = new ItemAuthRespDto();
                        itemAuthRespDto.setTargetId(customerId);
                        itemAuthRespDto.setTargetType(ItemAuthEnum.TargetType.CUSTOMER.getCode());
                        itemAuthRespDto.setBusinessId(customerAuthItemRespDto.getSkuId());
                        itemAuthRespDto.setBusinessType(ItemAuthEnum.BusinessType.SKU.getCode());
                        itemAuthRespDtos.add(itemAuthRespDto);
                    }
                }
            }
            return itemAuthRespDtos;
        }
        // Other target types follow the same path as list outside b2b: non-deleted example match,
        // optional id lists, and the required target ids or end-time condition.
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthReqDto, itemAuthEo);
        itemAuthEo.setDr(0);
        LambdaQueryWrapper<ItemAuthEo> queryWrapper = new LambdaQueryWrapper<>(itemAuthEo);
        boolean idEmpty = false;
        boolean timeEmpty = false;
        if (CollUtil.isNotEmpty(itemAuthReqDto.getTargetIdList())) {
            queryWrapper.in(ItemAuthEo::getTargetId, itemAuthReqDto.getTargetIdList());
        } else {
            idEmpty = true;
        }
        if (CollUtil.isNotEmpty(itemAuthReqDto.getBusinessIdList())) {
            queryWrapper.in(ItemAuthEo::getBusinessId, itemAuthReqDto.getBusinessIdList());
        }
        Integer authEndTimeState = itemAuthReqDto.getAuthEndTimeState();
        if (Objects.equals(authEndTimeState, 1)) {
            queryWrapper.and(wrapper -> {
                wrapper.ge(ItemAuthEo::getAuthEndTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).or().isNull(ItemAuthEo::getAuthEndTime);
            });
        } else {
            timeEmpty = true;
        }
        if (idEmpty && timeEmpty) {
            throw new BizException("-1", "id和time条件不允许同时为空");
        }
        List<ItemAuthEo> itemAuthEos = itemAuthDas.getMapper().selectList(queryWrapper);
        List<ItemAuthRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAuthEos, dtoList, ItemAuthRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<ItemAuthRespDto> listByPage(ItemAuthPageReqDto itemAuthPageReqDto) {
        // Paged read of non-deleted records matching the request's non-null fields, with optional
        // target ids and the same not-expired condition as list.
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthPageReqDto, itemAuthEo);
        itemAuthEo.setDr(0);
        LambdaQueryWrapper<ItemAuthEo> queryWrapper = new LambdaQueryWrapper<>(itemAuthEo);
        if (CollUtil.isNotEmpty(itemAuthPageReqDto.getTargetIdList())) {
            queryWrapper.in(ItemAuthEo::getTargetId, itemAuthPageReqDto.getTargetIdList());
        }
        Integer authEndTimeState = itemAuthPageReqDto.getAuthEndTimeState();
        if (Objects.equals(authEndTimeState, 1)) {
            queryWrapper.and(wrapper ->
                    wrapper.ge(ItemAuthEo::getAuthEndTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).or().isNull(ItemAuthEo::getAuthEndTime)
            );
        }

        // The third argument false switches off the count query, so the total taken from the page
        // object is not a count from the database.
        Page<ItemAuthEo> page = new Page<>(itemAuthPageReqDto.getPageNum(), itemAuthPageReqDto.getPageSize(), false);
        IPage<ItemAuthEo> itemAuthEos = itemAuthDas.getMapper().selectPage(page, queryWrapper);
        List<ItemAuthRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAuthEos.getRecords(), dtoList, ItemAuthRespDto.class);
        // PageInfo is built from a plain list, so page number is set by hand from the request.
        PageInfo<ItemAuthRespDto> pageInfo = new PageInfo(dtoList);
        pageInfo.setTotal(itemAuthEos.getTotal());
        pageInfo.setPageNum(itemAuthPageReqDto.getPageNum());
        return pageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchItemAuth(ItemAuthAddBatchRespDto itemAuthAddBatchRespDto) {
        // Inserts enabled records for business ids that do not yet have one for the same target
        // and types; an empty list returns an empty list without any query.
        List<Long> businessIdList = itemAuthAddBatchRespDto.getBusinessIdList();
        if (CollUtil.isEmpty(businessIdList)) {
            return ListUtil.empty();
        }

        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthAddBatchRespDto, itemAuthEo);
        itemAuthEo.setTenantId(context.tenantId());
        itemAuthEo.setInstanceId(context.instanceId());
        itemAuthEo.setDr(0);
        // The example record, with tenant and instance from the context and dr 0, plus the
        // business id list, selects existing authorizations for this target.
        LambdaQueryWrapper<ItemAuthEo> queryWrapper = new LambdaQueryWrapper<>(itemAuthEo);
        queryWrapper.in(ItemAuthEo::getBusinessId, businessIdList);
        List<ItemAuthEo> list = itemAuthDas.getMapper().selectList(queryWrapper);
        if (CollUtil.isNotEmpty(list)) {
            List<Long> bizIds = list.stream().map(ItemAuthEo::getBusinessId).collect(Collectors.toList());
            // removeAll shrinks the request's own list, so later reads of getBusinessIdList see
            // only the new ids; for example [1, 2, 3] with 2 existing leaves [1, 3].
            businessIdList.removeAll(bizIds);
        }
        if (CollUtil.isEmpty(businessIdList)) {
            return ListUtil.empty();
        }

        // Each new record copies the request fields and gets its own business id, the context
        // tenant and instance, dr 0 and enable status.
        List<ItemAuthEo> itemAuthEoList = businessIdList.stream().map(businessId -> {
            ItemAuthEo itemAuth = new ItemAuthEo();
            DtoHelper.dto2Eo(itemAuthAddBatchRespDto, itemAuth);
            itemAuth.setTenantId(context.tenantId());
            itemAuth.setInstanceId(context.instanceId());
            itemAuth.setDr(0);
            itemAuth.setBusinessId(businessId);
            itemAuth.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            return itemAuth;
        }).collect(Collectors.toList());

        this.itemAuthDas.insertBatch(itemAuthEoList);

        // For shop SKU authorizations the shelf rows of the new SKUs in that shop get shopAuth 0;
        // because of removeAll above, SKUs that were already authorized are not touched.
        if (Objects.equals(itemAuthAddBatchRespDto.getTargetType(), ItemAuthEnum.TargetType.SHOP.getCode()) && Objects.equals(itemAuthAddBatchRespDto.getBusinessType(), ItemAuthEnum.BusinessType.SKU.getCode())) {
            // 恢复该店铺下这些商品的店铺授权
            ShelfModifyShopAuthReqDto modifyShopAuthReqDto = new ShelfModifyShopAuthReqDto();
            modifyShopAuthReqDto.setShopAuth(0);
            modifyShopAuthReqDto.setShopId(itemAuthAddBatchRespDto.getTargetId());
            modifyShopAuthReqDto.setSkuIds(itemAuthAddBatchRespDto.getBusinessIdList());
            this.itemShelfService.batchModifyShelfShopAuth(modifyShopAuthReqDto);
            // 删除缓存
            cacheService.delCache("COMMON", authPre + itemAuthAddBatchRespDto.getTargetId());
        }
        // Eviction for each distinct target of the inserted records; they all carry the request's
        // target, and the ids returned are those filled in by insertBatch.
        itemAuthEoList.stream().map(ItemAuthEo::getTargetId).distinct().forEach(id -> cacheService.delCache("COMMON", authPre + id));
        return itemAuthEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    public List<ItemAuthRespDto> queryByTargetIds(ItemAuthReqDto itemAuthReqDto) {
        // In the b2b project type the work goes to queryByTargetIdsB2b.
        if (projectType != null && projectType.equals("b2b")) {
            return this.queryByTargetIdsB2b(itemAuthReqDto);
        }
        ItemAuthEo itemAuthEo = new ItemAuthEo();
        DtoHelper.dto2Eo(itemAuthReqDto, itemAuthEo);
        itemAuthEo.setDr(0);
        QueryWrapper<ItemAuthEo> queryWrapper = new QueryWrapper<>(itemAuthEo);
        // Either targetIdList or businessIdList must be given, so the query never relies on the
        // example fields alone.
        if (CollUtil.isEmpty(itemAuthReqDto.getTargetIdList()) && CollUtil.isEmpty(itemAuthReqDto.getBusinessIdList())) {
            throw new BizException("-1", "入参targetIdList和businessIdList不允许同时为空");
        }
        if (CollUtil.isNotEmpty(itemAuthReqDto.getTargetIdList())) {
            // Column names are given as strings here, so they must match the table's column names.
            queryWrapper.in("target_id", itemAuthReqDto.getTargetIdList());
        }
        if (CollUtil.isNotEmpty(itemAuthReqDto.getBusinessIdList())) {
            queryWrapper.in("business_id", itemAuthReqDto.getBusinessIdList());
        }
        List<ItemAuthEo> itemAuthEos = itemAuthDas.getMapper().selectList(queryWrapper);
        List<ItemAuthRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAuthEos, dtoList, ItemAuthRespDto.class);
        return dtoList;
    }

    /**
     * Same as queryByTargetIds, except that customer targets are resolved through
     * customerAuthItemService. For customers, an empty targetIdList returns an empty list with no
     * error, and businessIdList becomes matchSkuIds to restrict the SKUs returned.
     */
    private List<ItemAuthRespDto> queryByTargetIdsB2b(ItemAuthReqDto itemAuthReqDto) {
        List<ItemAuthRespDto> dtoList = new ArrayList<>();

        if (ItemAuthEnum.TargetType.CUSTOMER.getCode().equals(itemAuthReqDto.getTargetType())) {
            if (CollectionUtils.isNotEmpty(itemAuthReqDto.getTargetIdList())) {
                List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(itemAuthReqDto.getTargetIdList()));
                List<Long> orgIdList = customerRespDtos.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
                Map<Long, CustomerRespDto> customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (o1, o2) -> o2));
                // 获取店铺信息
                ShopQueryDto shopQueryDto = new ShopQueryDto();
                shopQueryDto.setOrganizationIdList(orgIdList);
                List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopListNew(shopQueryDto));
                Map<Long, Long> orgIdShopIdMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getOrganizationId, ShopDto::getId, (e1, e2) -> e1));
                for (Long customerId : itemAuthReqDto.getTargetIdList()) {
                    CustomerRespDto customerRespDto = customerRespDtoMap.get(customerId);
                    if (customerRespDto == null) {
                        continue;
                    }
                    Long shopId = orgIdShopIdMap.get(customerRespDto.getMerchantId());
                    if (shopId == null) {
                        continue;
                    }
                    CustomerAuthItemPageReqDto customerAuthItemPageReqDto = new CustomerAuthItemPageReqDto();
                    customerAuthItemPageReqDto.setShopId(shopId);
                    customerAuthItemPageReqDto.setCustomerId(customerId);
                    customerAuthItemPageReqDto.setNeedLimit(2);
                    customerAuthItemPageReqDto.setProhibiteStatus(1);
                    customerAuthItemPageReqDto.setMatchSkuIds(itemAuthReqDto.getBusinessIdList());
                    PageInfo<CustomerAuthItemRespDto> pageInfo = customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto);
                    if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                        for (CustomerAuthItemRespDto customerAuthItemRespDto : pageInfo.getList()) {
                            ItemAuthRespDto itemAuthRespDto = new ItemAuthRespDto();
                            itemAuthRespDto.setTargetId(customerId);
                            itemAuthRespDto.setTargetType(ItemAuthEnum.TargetType.CUSTOMER.getCode());
                            itemAuthRespDto.setBusinessId(customerAuthItemRespDto.getSkuId());
                            itemAuthRespDto.setBusinessType(ItemAuthEnum.BusinessType.SKU.getCode());
                            dtoList.add(itemAuthRespDto);
                        }
                    }

                }
            }
        } else {
            ItemAuthEo itemAuthEo = new ItemAuthEo();
            DtoHelper.dto2Eo(itemAuthReqDto, itemAuthEo);
            itemAuthEo.setDr(0);
            QueryWrapper<ItemAuthEo> queryWrapper = new QueryWrapper<>(itemAuthEo);
            if (CollUtil.isEmpty(itemAuthReqDto.getTargetIdList()) && CollUtil.isEmpty(itemAuthReqDto.getBusinessIdList())) {
                throw new BizException("-1", "入参targetIdList和businessIdList不允许同时为空");
            }
            if (CollUtil.isNotEmpty(itemAuthReqDto.getTargetIdList())) {
                queryWrapper.in("target_id", itemAuthReqDto.getTargetIdList());
            }
            if (CollUtil.isNotEmpty(itemAuthReqDto.getBusinessIdList())) {
                queryWrapper.in("business_id", itemAuthReqDto.getBusinessIdList());
            }
            List<ItemAuthEo> itemAuthEos = itemAuthDas.getMapper().selectList(queryWrapper);
            DtoHelper.eoList2DtoList(itemAuthEos, dtoList, ItemAuthRespDto.class);
        }


        return dtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchOnShelfItem(ItemOnShelfListTobReqDto itemOnShelfListReqDto) {
        // An empty or missing item list does nothing; the b2b project type uses
        // onShelfOperationB2b and others use onShelfOperation.
        if (CollectionUtils.isNotEmpty(itemOnShelfListReqDto.getOnItemList())) {
            if (projectType != null && projectType.equals("b2b")) {
                this.onShelfOperationB2b(itemOnShelfListReqDto.getOnItemList());
            } else {
                this.onShelfOperation(itemOnShelfListReqDto.getOnItemList());
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSetting(ItemOnShelfListTobReqDto itemOnShelfListReqDto) {
        if (CollectionUtils.isEmpty(itemOnShelfListReqDto.getOnItemList())) {
            return;
        }
        // Skus already on shelf in the shop stay as they are; the others are saved off shelf, and
        // batchOnShelfItem puts them on sale later.
        List<OnItemTobReqDto> settingList = itemOnShelfListReqDto.getOnItemList().stream()
                .filter(e -> !this.itemShelfService.isOnShelf(e.getItemId(), e.getSkuId(), e.getShopId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(settingList)) {
            return;
        }
        // Request fields are copied by name into shelf requests and saved with the off-shelf
        // status.
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, settingList, ShelfReqDto.class);
        this.itemShelfService.saveShelf(shelfReqDtos, ItemStatus.ITEM_OFFSHELF.getStatus());
    }

    /**
     * Puts items on sale within the surrounding transaction. For each entry the item id is
     * required, otherwise ItemBusinessRuntimeException ends the whole batch. When the item exists,
     * its directory relations that match item, SKU, shop, directory, tenant, instance and bus type
     * and are off shelf are switched to on shelf one by one by id.
     */
    private void onShelfOperation(List<OnItemTobReqDto> onItemList) {
        // 查询商品信息
        Set<Long> itemIds = Sets.newHashSet();
        List<DirItemRelationEo> onDirItems = Lists.newArrayList();
        for (OnItemTobReqDto onItemTobReqDto : onItemList) {
            if (onItemTobReqDto.getItemId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
            }
            itemIds.add(onItemTobReqDto.getItemId());
            ItemEo itemEo = itemService.queryById(onItemTobReqDto.getItemId());
            if (itemEo != null) {
                // 修改下架状态为上架状态
                DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
                dirItemRelationEo.setItemId(itemEo.getId());
                dirItemRelationEo.setSkuId(onItemTobReqDto.getSkuId());
                dirItemRelationEo.setShopId(onItemTobReqDto.getShopId());
                dirItemRelationEo.setDirId(onItemTobReqDto.getDirId());
                dirItemRelationEo.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                dirItemRelationEo.setTenantId(onItemTobReqDto.getTenantId());
                dirItemRelationEo.setInstanceId(onItemTobReqDto.getInstanceId());
                dirItemRelationEo.setBusType(onItemTobReqDto.getBusType());

                // The off-shelf status in the example limits the match to relations not yet on
                // sale, so relations already on shelf are neither updated nor indexed again.
                List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
                for (DirItemRelationEo e : relations) {
                    DirItemRelationEo updateEo = DirItemRelationEo.newInstance();
                    updateEo.setId(e.getId());
                    updateEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    dirItemRelationDas.updateSelective(updateEo);
                    // 记录上架的目录商品，用于同步索引
                    onDirItems.add(e);
                }
            }
        }
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, onItemList, ShelfReqDto.class);
        // All entries are saved as on-shelf shelf rows, including those whose item was not found.
        this.iItemShelfService.saveShelf(shelfReqDtos, ItemStatus.ITEM_ONSHELF.getStatus());
        // The index sync uses the bus type of the first entry for the whole batch and only the
        // relations switched above; a non-empty list is guaranteed by the caller.
        itemSearchService.asyncItemIndex(onItemList.get(0).getBusType(), onDirItems);
    }

    /**
     * Runs the same steps as onShelfOperation, in the same order: required item id, off-shelf
     * relations switched to on shelf, shelf rows saved as on shelf, index sync with the first
     * entry's bus type.
     */
    private void onShelfOperationB2b(List<OnItemTobReqDto> onItemList) {
        // 查询商品信息
        Set<Long> itemIds = Sets.newHashSet();
        List<DirItemRelationEo> onDirItems = Lists.newArrayList();
        for (OnItemTobReqDto onItemTobReqDto : onItemList) {
            if (onItemTobReqDto.getItemId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
            }
            itemIds.add(onItemTobReqDto.getItemId());
            ItemEo itemEo = itemService.queryById(onItemTobReqDto.getItemId());
            if (itemEo != null) {
                // 修改下架状态为上架状态
                DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
                dirItemRelationEo.setItemId(itemEo.getId());
                dirItemRelationEo.setSkuId(onItemTobReqDto.getSkuId());
                dirItemRelationEo.setShopId(onItemTobReqDto.getShopId());
                dirItemRelationEo.setDirId(onItemTobReqDto.getDirId());
                dirItemRelationEo.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                dirItemRelationEo.setTenantId(onItemTobReqDto.getTenantId());
                dirItemRelationEo.setInstanceId(onItemTobReqDto.getInstanceId());
                dirItemRelationEo.setBusType(onItemTobReqDto.getBusType());

                List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
                for (DirItemRelationEo e : relations) {
                    DirItemRelationEo updateEo = DirItemRelationEo.newInstance();
                    updateEo.setId(e.getId());
                    updateEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    dirItemRelationDas.updateSelective(updateEo);
                    // 记录上架的目录商品，用于同步索引
                    onDirItems.add(e);
                }
            }
        }
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, onItemList, ShelfReqDto.class);
        this.iItemShelfService.saveShelf(shelfReqDtos, ItemStatus.ITEM_ONSHELF.getStatus());
        itemSearchService.asyncItemIndex(onItemList.get(0).getBusType(), onDirItems);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> batchAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList) {
        // Returns null, not an empty list, when there is nothing to insert, so callers must handle
        // null.
        if (CollectionUtils.isEmpty(itemAuthReqDtoList)) {
            return null;
        }
        List<ItemAuthEo> itemAuthEoList = Lists.newArrayList();
        // Records are inserted as given, with no check for existing authorizations, and caches of
        // their targets are evicted afterwards.
        DtoHelper.dtoList2EoList(itemAuthReqDtoList, itemAuthEoList, ItemAuthEo.class);
        itemAuthDas.insertBatch(itemAuthEoList);
        itemAuthEoList.stream().map(ItemAuthEo::getTargetId).distinct().forEach(id -> cacheService.delCache("COMMON", authPre + id));
        return itemAuthEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchNewAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList) {
        // Replaces authorizations: first deletes existing rows, then inserts the request's rows
        // through batchAddItemAuth, inside one transaction.
        if (CollectionUtils.isEmpty(itemAuthReqDtoList)) {
            return;
        }

        ItemAuthEo itemAuthEo = new ItemAuthEo();
        // The delete is limited to target type 1, whatever target types the request rows carry.
        itemAuthEo.setTargetType(1);
        // 业务id的去重集合
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // The two IN filters are combined, so every pairing of a listed target with a listed
        // business id is deleted; for targets {A, B} and businesses {x, y}, the rows A-x, A-y, B-x
        // and B-y go even if the request holds only A-x and B-y.
        sqlFilterList.add(SqlFilter.in("target_id", itemAuthReqDtoList.stream().distinct().filter(e -> e.getTargetId() != null).map(ItemAuthReqDto::getTargetId).collect(Collectors.toList())));
        sqlFilterList.add(SqlFilter.in("business_id", itemAuthReqDtoList.stream().distinct().filter(e -> e.getBusinessId() != null).map(ItemAuthReqDto::getBusinessId).collect(Collectors.toList())));
        itemAuthEo.setSqlFilters(sqlFilterList);
        itemAuthDas.deleteByExample(itemAuthEo);
        batchAddItemAuth(itemAuthReqDtoList);
        // Evicts the cache of each distinct non-null target id in the request after the insert.
        itemAuthReqDtoList.stream().map(ItemAuthReqDto::getTargetId).filter(Objects::nonNull).distinct().forEach(id -> cacheService.delCache("COMMON", authPre + id));
    }
}
