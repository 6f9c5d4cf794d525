/*
 * Works out which goods a buyer customer or a selling shop is allowed to see, and narrows an item
 * search request to match. Authorisation rows come from the item-auth query service, with a
 * per-target cache in front, and are turned either into a merged scope object (SKUs, brands,
 * categories, banned SKUs) or into flat per-row results grouped by business type. The customer
 * path resolves customer ids (given directly or derived from shops through sellers and
 * organisations) and intersects the scope with the request's brand, category and item filters.
 * Filtered ids are written back into the caller's request objects, and banned SKUs go into the
 * caller's map. Early exits leave the returned info with its state unset, and the state becomes
 * TRUE only once every limit has been applied.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.constants.CustomerBuyScopeTypeEnum;
import com.brasanor.yundt.module.bitem.api.dto.CustomerBuyScopeComputeDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CustomerBuyScopeServiceImpl implements IBCustomerBuyScopeService {

    private static final Logger logger = LoggerFactory.getLogger(CustomerBuyScopeServiceImpl.class);
    @Resource
    private IContext context;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private ICacheService cacheService;

    /**
     * Batch size for computeByDb and page size for getBuyScopeList; it falls back to 20 when the
     * property is absent.
     */
    @Value("${customer.buy.scope.queryLimit:20}")
    private Integer queryLimit;

    /**
     * Key prefix shared by both cache paths. computeByCache and computeByDb store a JSON
     * CustomerBuyScopeComputeDto in region "COMMON". getBuyScopeList stores a JSON array of
     * ItemAuthRespDto through the overloads that take no region.
     */
    private static String authPre = "AUTH_CACHE_PRE:";

    /**
     * Merges the scopes of all targets into one object. The cache pass must run first, because it
     * fills queryTargetIds with the misses that the database pass then loads.
     */
    public CustomerBuyScopeComputeDto buyScopeCompute(List<Long> targetIdList, ItemAuthEnum.TargetType targetType) {
        // 从缓存中分开获取
        List<Long> queryTargetIds = Lists.newArrayList();
        CustomerBuyScopeComputeDto computeDto = this.computeByCache(targetIdList, queryTargetIds);

        // 缓存没有命中的从数据库中分批获取并重新计算
        this.computeByDb(targetType, queryTargetIds, computeDto);

        logger.info("获取到计算对象:{}", computeDto);
        return computeDto;
    }

    /**
     * Loads the cache misses in batches of queryLimit, folds each target's scope into computeDto
     * and caches it with expiry value 1800. With 45 ids and a limit of 20 it runs three batches:
     * skip 0, skip 20 and skip 40, taking 20, 20 and 5 ids. With no misses countStep is 0, so no
     * remote call is made.
     */
    private void computeByDb(ItemAuthEnum.TargetType targetType, List<Long> queryTargetIds,
                             CustomerBuyScopeComputeDto computeDto) {
        Stream.iterate(0, n -> n + 1).limit(this.countStep(queryTargetIds.size())).forEach(i -> {
            List<Long> batchIds = queryTargetIds.stream().skip(i * queryLimit).limit(queryLimit)
                    .collect(Collectors.toList());
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setTargetType(targetType.getCode());
            itemAuthReqDto.setTargetIdList(batchIds);
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            List<ItemAuthRespDto> resp = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));
            // A batch with no enabled auth rows adds nothing and caches nothing, so those targets
            // are queried again on the next call.
            if (CollectionUtils.isEmpty(resp)) {
                return;
            }
            List<CustomerBuyScopeComputeDto> scopeComputeDtos = CustomerBuyScopeServiceImpl.this.transferComputeDto(resp);
            scopeComputeDtos.forEach(data -> {
                computeDto.appendBanSkuIds(data.getBanSkuIds());
                computeDto.appendBrandIds(data.getBrandIds());
                computeDto.appendDirIds(data.getDirIds());
                computeDto.appendSkuIds(data.getSkuIds());
                cacheService.setCache("COMMON",
                        authPre + data.getTargetId(), JSONObject.toJSONString(data), 1800);

            });
        });
    }

    /**
     * For each target, a cached JSON scope is parsed and appended to a fresh result. An empty or
     * absent entry adds the id to queryTargetIds instead; that list is an output parameter.
     * Optional.of never yields an empty Optional here; the filter only skips the loop when every
     * lookup missed.
     */
    private CustomerBuyScopeComputeDto computeByCache(List<Long> targetIdList, List<Long> queryTargetIds) {
        CustomerBuyScopeComputeDto computeDto = new CustomerBuyScopeComputeDto();
        Optional.of(targetIdList
                .stream()
                .map(tar -> {
                    String cache = cacheService.getCache("COMMON", authPre + tar, String.class);
                    if (StringUtils.isEmpty(cache)) {
                        // 数据库作为缓存获取
                        queryTargetIds.add(tar);
                    }
                    return cache;
                }).filter(StringUtils::isNotBlank).map(cache -> JSONObject.parseObject(cache, CustomerBuyScopeComputeDto.class))
                .collect(Collectors.toList())).filter(org.apache.commons.collections4.CollectionUtils::isNotEmpty).ifPresent(datas -> datas.forEach(data -> {
                    computeDto.appendBanSkuIds(data.getBanSkuIds());
                    computeDto.appendBrandIds(data.getBrandIds());
                    computeDto.appendDirIds(data.getDirIds());
                    computeDto.appendSkuIds(data.getSkuIds());
                }));
        return computeDto;
    }

    /**
     * Builds one scope per target id. Its rows are grouped by business type and mapped to fields.
     * Example: target 7 has rows SKU 100 (prohibite status 2), SKU 101 and BRAND 5. The result is
     * skuIds [100,101], banSkuIds [100] and brandIds [5].
     */
    private List<CustomerBuyScopeComputeDto> transferComputeDto(List<ItemAuthRespDto> resp) {
        // 转换成列表
        Map<Long, List<ItemAuthRespDto>> targetMap =
                resp.stream().collect(Collectors.groupingBy(ItemAuthRespDto::getTargetId));
        // 转换成计算对象
        return targetMap.entrySet().stream().map(entry -> {
            CustomerBuyScopeComputeDto computeDto = new CustomerBuyScopeComputeDto();
            computeDto.setTargetId(entry.getKey());
            entry.getValue().stream().collect(Collectors.groupingBy(ItemAuthRespDto::getBusinessType))
                    .forEach((type, val) -> {
                        List<Long> businessIds =
                                val.stream().map(ItemAuthRespDto::getBusinessId).collect(Collectors.toList());
                        if (CollUtil.isEmpty(businessIds)) {
                            return;
                        }
                        // Business types that do not map to a CustomerBuyScopeTypeEnum are
                        // ignored.
                        CustomerBuyScopeTypeEnum scopeType = CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(type);
                        if (scopeType == null) {
                            return;
                        }
                        switch (scopeType) {
                            case SKU:
                                // For SKU rows, every id becomes purchasable. Rows whose prohibite
                                // status equals 2 are also added to the banned list, so one id can
                                // sit in both lists.
                                computeDto.setSkuIds(businessIds);
                                computeDto.appendBanSkuIds(val.stream()
                                    .filter(r -> Objects.equals(Integer.valueOf(2), r.getProhibiteStatus()))
                                    .map(ItemAuthRespDto::getBusinessId).collect(Collectors.toList()));
                                break;
                            case BRAND:
                                computeDto.setBrandIds(businessIds);
                                break;
                            case CATEGORY:
                                computeDto.setDirIds(businessIds);
                                break;
                            case BANSKU:
                                // BANSKU rows only add to the banned list and never make an id
                                // purchasable.
                                computeDto.appendBanSkuIds(businessIds);
                                break;
                            default:
                                break;
                        }
                    });
            return computeDto;
        }).collect(Collectors.toList());
    }

    /**
     * 有n条数据 每次查询 i条数据 应该查询几次 包括尾巴数据
     *
     * @param size
     * @return
     */
    private Integer countStep(Integer size) {
        // Ceiling division. A size of 45 with a limit of 20 gives (45+19)/20 = 3, and a size of 0
        // gives 0.
        return (size + queryLimit - 1) / queryLimit;
    }

    /**
     * Returns one entry per enabled auth row, with the target id as the customer id. The cache
     * holds the raw rows per target; misses are fetched page by page, and every target found is
     * re-cached with expiry value 600.
     */
    public List<CustomerBuyScopeRespDto> getBuyScopeList(List<Long> targetIdList, ItemAuthEnum.TargetType targetType) {
        // 从缓存中分开获取
        List<Long> queryTargetIds = Lists.newArrayList();
        List<ItemAuthRespDto> itemAuthRespDtos = targetIdList
                .stream()
                .map(tar -> {
                    String cache = cacheService.getCache(authPre + tar, String.class);
                    if (StringUtils.isEmpty(cache)) {
                        // 数据库作为缓存获取
                        queryTargetIds.add(tar);
                    }
                    return cache;
                }).filter(StringUtils::isNotBlank)
                .flatMap(cache -> JSONArray.parseArray(cache, ItemAuthRespDto.class).stream())
                .collect(Collectors.toList());

        // 分批获取所有
        int pageNum = 1;
        // Stops when the reported total is below pageSize*pageNum or a page comes back empty. With
        // a total of 45 and a size of 20, pages 1 to 3 are read and the check 45 < 60 ends the
        // loop. With a total of exactly 40, page 3 is read and its empty list ends it.
        while (true) {
            ItemAuthPageReqDto itemAuthReqDto = new ItemAuthPageReqDto();
            itemAuthReqDto.setTargetType(targetType.getCode());
            itemAuthReqDto.setTargetIdList(queryTargetIds);
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            itemAuthReqDto.setPageSize(queryLimit);
            itemAuthReqDto.setPageNum(pageNum);
            PageInfo<ItemAuthRespDto> resp = RestResponseHelper.extractData(itemAuthQueryApi.listByPage(itemAuthReqDto));
            itemAuthRespDtos.addAll(resp.getList());
            if (resp.getTotal() < resp.getPageSize() * resp.getPageNum() || CollectionUtils.isEmpty(resp.getList())) {
                break;
            }
            pageNum++;
        }
        // ItemAuthRespDto转换为CustomerBuyScopeRespDto 买 商家
        Map<Long, List<ItemAuthRespDto>> targetMap = itemAuthRespDtos.stream()
                .collect(Collectors.groupingBy(ItemAuthRespDto::getTargetId));
        targetMap.forEach((targetId, values) -> cacheService.setCache(authPre + targetId,
                JSONObject.toJSONString(values), 600));
        return itemAuthRespDtos.stream().map(item -> {
            CustomerBuyScopeRespDto customerBuyScopeRespDto = new CustomerBuyScopeRespDto();
            customerBuyScopeRespDto.setCustomerId(item.getTargetId());
            customerBuyScopeRespDto.setBusinessId(item.getBusinessId());
            customerBuyScopeRespDto.setBusinessType(item.getBusinessType());
            return customerBuyScopeRespDto;
        }).collect(Collectors.toList());
    }


    /**
     * 返回结果 Map<商家商品授权类型, BuyScopeRespDto>
     *
     * @param targetIdList
     * @param targetType
     * @return
     */
    public Map<CustomerBuyScopeTypeEnum, List<CustomerBuyScopeRespDto>> getBuyScopeMap(List<Long> targetIdList,
                                                                                       ItemAuthEnum.TargetType targetType) {
        List<CustomerBuyScopeRespDto> customerBuyScopeList = getBuyScopeList(targetIdList, targetType);
        // Rows whose business type has no enum value are dropped before grouping, so the map only
        // holds known scope types. It is empty when no rows exist.
        return customerBuyScopeList
                .stream()
                .filter(item -> Objects.nonNull(CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(item.getBusinessType())))
                .collect(Collectors.groupingBy(item -> CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(item.getBusinessType()), Collectors.toList()));
    }

    @Override
    public Map<Long, List<Long>> getShopCustomerMap(List<Long> shopIds) {
        // Returns null, not an empty map, when the shops, their sellers or the matching customers
        // cannot be found.
        if (CollUtil.isEmpty(shopIds)) return null;
        List<ShopDto> shopList = RestResponseHelper.extractData(this.shopQueryApi.queryByIds(new HashSet<>(shopIds)));
        if (CollUtil.isEmpty(shopList)) return null;
        List<Long> sellerIdList = shopList.stream().filter(shop -> Objects.nonNull(shop.getSellerId())).map(ShopDto::getSellerId).collect(Collectors.toList());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIdList);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(this.sellerQueryApi.queryList(sellerQueryReqDto));
        if (CollUtil.isEmpty(sellerRespDtos)) return null;

        // The organisation ids of the sellers are used as merchant org ids to fetch their
        // sub-customers.
        List<Long> merchantIds = sellerRespDtos.stream().map(SellerRespDto::getOrganizationId).collect(Collectors.toList());

        // Only customers whose org info id equals the organisation of the user in the current
        // context are kept, both for the id list and for the per-merchant grouping below.
        Long currentUserOrgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListByOrgIds(merchantIds));
        if (CollUtil.isEmpty(customerRespDtos)) return null;
        List<Long> customerIds = customerRespDtos.stream().filter(customerDto -> Objects.equals(currentUserOrgId, customerDto.getOrgInfoId())).map(BaseRespDto::getId).collect(Collectors.toList());
        // On duplicate keys the later value wins. Shops without a seller were already dropped and
        // have no entry.
        Map<Long, Long> shopSellerMap = shopList.stream().filter(shop -> Objects.nonNull(shop.getSellerId())).collect(Collectors.toMap(ShopDto::getId, ShopDto::getSellerId, (o1, o2) -> o2));
        Map<Long, Long> sellerOrgMap = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getId, SellerRespDto::getOrganizationId, (o1, o2) -> o2));
        Map<Long, List<CustomerRespDto>> orgMap = customerRespDtos.stream().filter(customerDto ->Objects.equals(currentUserOrgId,customerDto.getOrgInfoId())).collect(Collectors.groupingBy(CustomerRespDto::getMerchantId, Collectors.toList()));
        Map<Long,List<Long>> shopCustomerMap =new HashMap<>();
        // Each shop is resolved through seller and organisation to the customers grouped under
        // that merchant id. Shops with no such customers are left out of the map.
        shopSellerMap.entrySet().stream().filter(obj -> sellerOrgMap.containsKey(obj.getValue())).forEach(obj -> {
            Long orgId = sellerOrgMap.get(obj.getValue());
            if (orgMap.containsKey(orgId)) { shopCustomerMap.put(obj.getKey(), orgMap.get(orgId).stream().map(BaseRespDto::getId).collect(Collectors.toList())); }
        });
        return shopCustomerMap;
    }

    /**
     * Same shop, seller, organisation and customer chain as getShopCustomerMap, but it returns one
     * flat list of customer ids. It returns null when any lookup on the way is empty.
     */
    private List<Long> getCustomerIdByShopId(List<Long> shopIds) {
        if (CollUtil.isEmpty(shopIds)) return null;
        List<ShopDto> shopList = RestResponseHelper.extractData(this.shopQueryApi.queryByIds(new HashSet<>(shopIds)));
        if (CollUtil.isEmpty(shopList)) return null;
        List<Long> sellerIdList = shopList.stream().filter(shop -> Objects.nonNull(shop.getSellerId())).map(ShopDto::getSellerId).collect(Collectors.toList());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setIdList(sellerIdList);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(this.sellerQueryApi.queryList(sellerQueryReqDto));
        if (CollUtil.isEmpty(sellerRespDtos)) return null;

        List<Long> merchantIds = sellerRespDtos.stream().map(SellerRespDto::getOrganizationId).collect(Collectors.toList());

        Long currentUserOrgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListByOrgIds(merchantIds));
        if (CollUtil.isEmpty(customerRespDtos)) return null;
        return customerRespDtos.stream().filter(customerDto -> Objects.equals(currentUserOrgId, customerDto.getOrgInfoId())).map(BaseRespDto::getId).collect(Collectors.toList());
    }

    public List<Long> getCurrentCustomerId(List<Long> shopIds) {
        return getCustomerIdByShopId(shopIds);
    }

    /**
     * Applies the customer purchase limits to the request objects and reports only whether they
     * were fully applied.
     */
    @Override
    public boolean setCustomerBuyScopeLimit(ItemDepthQueryReqDto itemDepthReqDto, ItemSearchQueryReqDto itemSearchQueryReqDto, Map<Long, List<Long>> outSkuIdsMap) {
        CustomerItemAuthInfo customerItemAuthInfo = setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
        return customerItemAuthInfo.getState();
    }

    /**
     * The customer ids come from the request, or from the shops when there are none. If the merged
     * scope has no SKUs, the info is returned with its state unset; the item search is not
     * narrowed and no banned SKUs are added.
     */
    @Override
    public CustomerItemAuthInfo setCustomerItemAuth(ItemDepthQueryReqDto itemDepthReqDto, ItemSearchQueryReqDto itemSearchQueryReqDto, Map<Long, List<Long>> outSkuIdsMap) {
        CustomerItemAuthInfo customerItemAuthInfo=new CustomerItemAuthInfo();
        // 1 买 处理客户授权范围
        // 1.1 获取到请求输入的客户Id
        List<Long> customerIds = itemDepthReqDto.getCustomerIdList();
        if (itemDepthReqDto.getCustomerId() != null) {
            // The single customer id is appended to the list taken from the request, so the
            // request's own list is changed.
            customerIds.add(itemDepthReqDto.getCustomerId());
        }
        if (CollUtil.isEmpty(customerIds)) {
            List<Long> shopIds = itemSearchQueryReqDto.getShopIds();
            Long shopId = itemSearchQueryReqDto.getShopId();
            if (CollUtil.isEmpty(shopIds) && Objects.isNull(shopId)) {
                return customerItemAuthInfo;
            }
            // A single shop id takes precedence over the list. If both are given and the list
            // lacks that id, the filters conflict and nothing is returned.
            if (Objects.nonNull(shopId)) {
                if (CollUtil.isNotEmpty(shopIds) && !shopIds.contains(shopId)) {
                    return customerItemAuthInfo;
                }
                shopIds = ListUtil.toList(shopId);
            }
            // 1.1 由店铺授权抓取用户
            if (CollUtil.isEmpty(shopIds)) {
                RestResponse<List<Long>> customerRestResponse = customerExtQueryApi.queryCustomerIdsByUserId(context.userId());
                customerIds = RestResponseHelper.extractData(customerRestResponse);
            } else {
                customerIds = getCurrentCustomerId(shopIds);
            }
            if (CollUtil.isEmpty(customerIds)) { return customerItemAuthInfo; }
        }
        // 1.2 对客户授权的商品进行查询
        Long brandId = itemDepthReqDto.getBrandId();
        // The requested brand is copied into the search before the scope check, which may then
        // reject it.
        itemSearchQueryReqDto.setBrandId(brandId);
        CustomerBuyScopeComputeDto scopeCompute = this.buyScopeCompute(customerIds, ItemAuthEnum.TargetType.CUSTOMER);
        if (CollUtil.isEmpty(scopeCompute.getSkuIds())) {
            // 没有可购商品时直接查询不到数据
            logger.info("[客户id为{}可买] >>> 没有授权可买商品，客户无商品可购买", customerIds.get(0));
            return customerItemAuthInfo;
        }

        boolean flag= setLimitData(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap, customerItemAuthInfo, customerIds, brandId, scopeCompute);
        if(flag) {return customerItemAuthInfo;}
        customerItemAuthInfo.setState(Boolean.TRUE);
        return customerItemAuthInfo;
    }

    /**
     * Narrows the search by the customer scope. It returns true when an intersection comes out
     * empty, which tells the caller to stop without setting the state; it returns false once all
     * limits are applied. Brand, category and item filters are each checked in turn, and any one
     * of them can end the run early.
     */
    private boolean setLimitData(ItemDepthQueryReqDto itemDepthReqDto, ItemSearchQueryReqDto itemSearchQueryReqDto, Map<Long, List<Long>> outSkuIdsMap, CustomerItemAuthInfo customerItemAuthInfo, List<Long> customerIds, Long brandId, CustomerBuyScopeComputeDto scopeCompute) {

        // When the scope restricts brands, a request without a brand receives the whole scoped
        // brand list, while a request with a brand must name one of them.
        if (!CollectionUtils.isEmpty(scopeCompute.getBrandIds())) {
            if (Objects.isNull(brandId)) {
                // 如果前端没有传递品牌 则直接下发
                itemSearchQueryReqDto.setInBrandIds(scopeCompute.getBrandIds());
            } else {
                // 下面处理存在客户授权的品牌 与 由前端传递
                // 客户无授权商品归属于品牌 则返回空
                if (CollectionUtils.isEmpty(scopeCompute.getBrandIds())
                        // 若客户授权的品牌中 没有前端传入的品牌, 则返回空
                        || !scopeCompute.getBrandIds().contains(brandId)) {
                    logger.info("[客户可买] >>> 前端限制了品牌[{}]，与数据库限制无交集，客户无商品可购买", brandId);
                    return true;
                }
            }
        }

        if (!CollectionUtils.isEmpty(scopeCompute.getDirIds())) {
            List<Long> dirIds = itemSearchQueryReqDto.getDirIds();
            if (CollUtil.isEmpty(dirIds)) {
                itemSearchQueryReqDto.setDirIds(scopeCompute.getDirIds());
            } else {
                // This changes the scope's own category list in place, so the later steps see only
                // the intersected categories.
                scopeCompute.getDirIds().retainAll(dirIds);
                if (CollUtil.isEmpty(scopeCompute.getDirIds())) {
                    logger.info("[客户可买] >>> 前端限制了类目[{}]，与数据库限制无交集，客户无商品可购买", dirIds);
                    return true;
                }
                itemSearchQueryReqDto.setDirIds(scopeCompute.getDirIds());
            }
        }

        // Purchasable SKUs are mapped to their item ids, which may repeat when several SKUs belong
        // to one item. If none map, the customer can buy nothing.
        List<ItemSkuRespDto> skuRespDtos = itemSkuQueryApi.queryBySkuId(scopeCompute.getSkuIds()).getData();
        List<Long> itemIdList = skuRespDtos.stream().map(ItemSkuRespDto::getItemId).collect(Collectors.toList());
        if (CollUtil.isEmpty(itemIdList)) {
            return true;
        }
        // 如果前端有传输goodsIds则进行求交集
        List<Long> itemIds = itemSearchQueryReqDto.getItemIds();
        logger.info("[客户可买] >>> 客户{}可买的 SKU 列表为{}转为商品ID{}", customerIds, scopeCompute.getSkuIds(), itemIdList);
        if (CollUtil.isEmpty(itemIds)) {
            itemSearchQueryReqDto.setItemIds(itemIdList);
        } else {
            // Intersects with the requested item ids. Example: scoped items [9,10] and requested
            // items [10,12] leave [10]. If nothing is left, the run ends.
            itemIdList.retainAll(itemIds);
            if (CollUtil.isEmpty(itemIdList)) {
                logger.info("[客户可买] >>> 已限制{}后无交集，客户无商品可购买", itemIds);
                return true;
            }
            itemSearchQueryReqDto.setItemIds(itemIdList);
        }
        logger.info("[客户可买] >>> 客户可买商品ID{}", itemSearchQueryReqDto.getItemIds());
        // A SKU-level restriction is recorded only when the search targets a single shop.
        if(Objects.nonNull(itemSearchQueryReqDto.getShopId())){
            customerItemAuthInfo.pull(itemSearchQueryReqDto.getShopId(),scopeCompute.getSkuIds());
            itemDepthReqDto.setSkuIdList(scopeCompute.getSkuIds());
        }
        customerItemAuthInfo.setCustomerIdList(customerIds);
        //算出所有被禁sku
        if(!CollectionUtils.isEmpty(scopeCompute.getBanSkuIds())){
            Map<Long, List<ItemSkuRespDto>> itemSkuMap = itemSkuQueryApi.queryBySkuId(scopeCompute.getBanSkuIds()).getData().stream().collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));
            itemSkuMap.forEach((itemId, list) -> {
                List<Long> skuIds = list.stream().map(ItemSkuRespDto::getId).collect(Collectors.toList());
                if(!outSkuIdsMap.containsKey(itemId)){
                    outSkuIdsMap.put(itemId, skuIds);
                }else{
                    outSkuIdsMap.get(itemId).addAll(skuIds);
                }
            });
        }
        return false;
    }


    /**
     * Limits the search to what the shop may sell, using shop-type auth rows. A single shop id
     * replaces the list. Only SKU rows narrow the search, while brand and category rows are read
     * but not applied. The state becomes TRUE after the loop, even when no SKU group was present.
     */
    @Override
    public CustomerItemAuthInfo setShopItemAuth(ItemDepthQueryReqDto itemDepthReqDto, ItemSearchQueryReqDto itemSearchQueryReqDto, Map<Long, List<Long>> outSkuIdsMap) {
        CustomerItemAuthInfo customerItemAuthInfo=new CustomerItemAuthInfo();
        List<Long> shopIds = itemSearchQueryReqDto.getShopIds();
        Long shopId = itemSearchQueryReqDto.getShopId();
        if (CollUtil.isEmpty(shopIds) && Objects.isNull(shopId)) {
            return customerItemAuthInfo;
        }
        if (Objects.nonNull(shopId)) { shopIds = ListUtil.toList(shopId); }
        Map<CustomerBuyScopeTypeEnum, List<CustomerBuyScopeRespDto>> customerBuyScopeMap = this.getBuyScopeMap(shopIds,
                ItemAuthEnum.TargetType.SHOP);
        if (CollUtil.isEmpty(customerBuyScopeMap)) {
            logger.info("[店铺可卖] >>> 没有授权可卖商品，店铺无商品可卖");
            return customerItemAuthInfo;
        }
        Set<CustomerBuyScopeTypeEnum> customerBuyScopeTypeEnums = customerBuyScopeMap.keySet();
        for (CustomerBuyScopeTypeEnum key : customerBuyScopeTypeEnums) {
            List<Long> businessIds =
                    customerBuyScopeMap.get(key).stream().map(CustomerBuyScopeRespDto::getBusinessId).collect(Collectors.toList());
            if (CollUtil.isEmpty(businessIds)) { continue; }
            switch (key) {
                case SKU:
                    // The shop's SKUs are turned into item ids. An empty mapping, or an empty
                    // intersection with the requested item ids, returns the info at once without
                    // setting the state.
                    List<ItemSkuRespDto> skuRespDtos = itemSkuQueryApi.queryBySkuId(businessIds).getData();
                    List<Long> itemIdList = skuRespDtos.stream().map(ItemSkuRespDto::getItemId).collect(Collectors.toList());
                    if (CollUtil.isEmpty(itemIdList)) {
                        return customerItemAuthInfo;
                    }
                    // 如果前端有传输itemIds则进行求交集
                    List<Long> itemIds = itemSearchQueryReqDto.getItemIds();
                    logger.info("[店铺可卖] >>> 店铺{}可卖的 SKU 列表为{}转为商品ID{}", shopIds, businessIds, itemIdList);
                    if (CollUtil.isEmpty(itemIds)) {
                        itemSearchQueryReqDto.setItemIds(itemIdList);
                    } else {
                        itemIdList.retainAll(itemIds);
                        if (CollUtil.isEmpty(itemIdList)) {
                            logger.info("[店铺可卖] >>> 已限制{}后无交集，店铺无商品可卖", itemIds);
                            return customerItemAuthInfo;
                        }
                        itemSearchQueryReqDto.setItemIds(itemIdList);
                    }
                    // The shop ids, the SKU rows and the SKU id list are recorded only after the
                    // item filter succeeds.
                    customerItemAuthInfo.setShopIdList(shopIds);
                    customerItemAuthInfo.setShopItemAuthList(customerBuyScopeMap.get(key));
                    itemDepthReqDto.setSkuIdList(businessIds);
                    logger.info("[店铺可卖] >>> 可卖商品ID{}", itemSearchQueryReqDto.getItemIds());
                    break;
                case BRAND:
                    break;
                case CATEGORY:
                    break;
                default:
                    break;
            }
        }
        customerItemAuthInfo.setState(Boolean.TRUE);
        return customerItemAuthInfo;
    }
}
