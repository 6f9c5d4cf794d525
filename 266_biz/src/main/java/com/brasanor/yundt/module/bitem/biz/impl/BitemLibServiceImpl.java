/*
 * Serves paged product-library queries for a B2B storefront. It identifies the caller from the
 * request context, service-context attachments and request headers. It turns item-authorization
 * rows (SKU, brand, category and banned-SKU entries) into filter lists on an ItemReqDto and runs
 * the item or SKU page query. It then edits the returned page in place with prices, category
 * names, seller names and authorization flags. Apart from the injected clients, the only state is
 * a seller-name cache that is created per query and passed down through the row conversion.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuthLimitDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemLibService;
import com.brasanor.yundt.module.bitem.api.constants.AuthTypeEnum;
import com.brasanor.yundt.module.bitem.api.constants.CustomerBuyScopeTypeEnum;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemListInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.price.PriceRuleHelper;
import com.brasanor.yundt.module.bitem.biz.price.impl.TcbjPriceImpl;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.api.IItemSkuAuthApi;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthCheckItemsReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckItemsRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BitemLibServiceImpl implements IBitemLibService {
    /**
     * Two loggers are kept, log on Log4j 2 and logger on SLF4J, and the methods use either one.
     */
    private static final Logger log = LogManager.getLogger(BitemLibServiceImpl.class);
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(BitemLibServiceImpl.class);
    /**
     * Bound from the property itemPrice.useRules; DEFAULT is used when the property is absent.
     */
    @Value("${itemPrice.useRules:DEFAULT}")
    private String itemPriceUseRules;

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IDirectoryQueryApi directoryQueryApi;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    @Resource
    private IItemSkuAuthApi itemSkuAuthApi;
    /**
     * Headers are read from this injected request in getHeaderOrgId. Spring supplies a proxy that
     * resolves to the request being handled on the current thread.
     */
    @Resource
    private HttpServletRequest request;
    @Resource
    private TcbjPriceImpl tcbjPriceImpl;
    @Resource
    private IBItemPriceService ibItemPriceService;
    @Resource
    private ItemPriceHelper itemPriceHelper;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IShopExtQueryApi shopExtQueryApi;

    @Autowired
    private PriceRuleHelper priceRuleHelper;

    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;

    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    @Resource
    private IBasePriceItemQueryApi iBasePriceItemQueryApi;

    /**
     * Pages dealer items for the caller's organization. The organization id comes from the
     * yes.req.cus.b2b.organizationid attachment, and the first shop of that seller organization
     * becomes the shop filter for queryItem. A blank attachment, or an organization with no shops,
     * returns an ItemListInfo with no page set. Long.valueOf throws NumberFormatException when the
     * attachment is not a number.
     */
    @Override
    public ItemListInfo queryDealerItemlib(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        // Missing instance and tenant ids are filled from the request context first, so the
        // ItemReqDto later copied from this request carries them too.
        if (itemListQueryReqDto.getInstanceId() == null) {
            itemListQueryReqDto.setInstanceId(context.instanceId());
        }
        if (itemListQueryReqDto.getTenantId() == null) {
            itemListQueryReqDto.setTenantId(context.tenantId());
        }
        String attachment = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        logger.info("大b的组织id为:{}", attachment);
        if (StringUtils.isBlank(attachment)) {
            logger.info("获取到的组织id为空");
            return new ItemListInfo();
        }
        // Only the first shop is used; when the organization has several, the order returned by
        // the shop API decides which one.
        List<ShopBaseDto> shopBaseDtos = shopExtQueryApi.queryShopListBySellerOrgId(Long.valueOf(attachment)).getData();
        if (CollectionUtils.isEmpty(shopBaseDtos)) {
            logger.info("根据组织id查询店铺列表为空");
            return new ItemListInfo();
        }
        itemListQueryReqDto.setShopId(shopBaseDtos.get(0).getId());
        logger.info("分页查询商品数据参数={}", JSON.toJSON(itemListQueryReqDto));
        // queryItem reads the shop id just set to find which authorizations apply.
        PageInfo<ItemListRespDto> pageInfo = queryItem(itemListQueryReqDto, pageNum, pageSize);
        ItemListInfo itemListInfo = new ItemListInfo();
        itemListInfo.setPageInfo(pageInfo);
        return itemListInfo;
    }

    //过滤limit的重复业务类型,并且合并targetIdList
    private void filterLimit(ItemReqDto itemReqDto){
        // Normalizes the limit list in place. Entries missing a business type, a target type or
        // target ids are dropped, and entries with the same business type and target type are
        // merged with their target ids de-duplicated. Example: (A,1,[5,6]) and (A,1,[6,7]) become
        // one entry (A,1,[5,6,7]), while (A,2,[]) is dropped. A null or empty list is left
        // untouched.
        List<ItemAuthLimitDto> limitList = itemReqDto.getLimitList();
        if(CollUtil.isEmpty(limitList)){
            return;
        }
        //删除空的业务类型
        List<ItemAuthLimitDto> limitDtos = limitList.stream().filter(item ->
                //删除空的目标类型
                StrUtil.isNotBlank(item.getBusinessType())
                        && Objects.nonNull(item.getTargetType())
                        && CollUtil.isNotEmpty(item.getTargetIdList())
        ).collect(Collectors.groupingBy(item -> item.getBusinessType() + "-" + item.getTargetType()))
                .values().stream().map(items -> {
                    // 过滤掉重复的目标id
                    Set<Long> targetIdList = new HashSet<>();
                    // 合并targetIdList
                    items.forEach(item -> targetIdList.addAll(item.getTargetIdList()));
                    // The group key joins business type and target type with a dash, so "A" with 1
                    // gives "A-1". Each merged entry takes both type values from the first member,
                    // and these are equal across the group by construction.
                    ItemAuthLimitDto itemAuthLimitDto = new ItemAuthLimitDto();
                    // Target ids follow HashSet iteration order, not the order they arrived in.
                    itemAuthLimitDto.setTargetIdList(new ArrayList<>(targetIdList));
                    // 目标类型
                    itemAuthLimitDto.setTargetType(items.get(0).getTargetType());
                    // 业务类型
                    itemAuthLimitDto.setBusinessType(items.get(0).getBusinessType());
                    return itemAuthLimitDto;
                }).collect(Collectors.toList());
        // The merged list replaces the original; group order follows the groupingBy map and not
        // the input order.
        itemReqDto.setLimitList(limitDtos);
    }

    /**
     * Pages product-library SKUs for a logged-in brand owner or dealer. The request is copied into
     * an ItemReqDto, the limit list is normalized, item types are narrowed by the bundle flag, and
     * the query is restricted to brand organization ids. For retail authorization, SKU, brand,
     * category and banned-SKU lists are built from the merchant's authorizations. The returned
     * page is then marked per SKU with an isAuthorized entry judged against the caller's
     * organization.
     */
    @Override
    public PageInfo<ItemSkuExtRespDto> queryItemLibSkuByPage(
            ItemListQueryReqDto itemListQueryReqDto,
            Integer pageNum,
            Integer pageSize
    ) {
        if (itemListQueryReqDto.getInstanceId() == null) {
            itemListQueryReqDto.setInstanceId(context.instanceId());
        }
        if (itemListQueryReqDto.getTenantId() == null) {
            itemListQueryReqDto.setTenantId(context.tenantId());
        }
        logger.info("分页查询商品数据参数={}", JSON.toJSON(itemListQueryReqDto));
        ItemReqDto itemReqDto = new ItemReqDto();
        BeanUtils.copyProperties(itemListQueryReqDto, itemReqDto);
        // The copied id is cleared. Code, name and directory id are mapped by hand because their
        // field names differ between the two DTOs.
        itemReqDto.setId(null);
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        filterLimit(itemReqDto);
        // A bundle flag of 1 forces type BUNDLE. Any other non-null value restricts to a type
        // list: the single requested type, or GENERAL, VIRTUAL and PRODUCT when no type was given.
        // A null flag leaves the copied type alone. Example: bundle 0 with type null gives
        // typeList [GENERAL, VIRTUAL, PRODUCT].
        if (itemListQueryReqDto.getBundle() != null) {
            if (itemListQueryReqDto.getBundle() == 1) {
                itemReqDto.setType(ItemTypeEnum.BUNDLE.getType());
            } else {
                if (itemReqDto.getType() == null) {
                    itemReqDto.setTypeList(Lists.newArrayList(ItemTypeEnum.GENERAL.getType(),
                            ItemTypeEnum.VIRTUAL.getType(),
                            ItemTypeEnum.PRODUCT.getType()
                    ));
                } else {
                    itemReqDto.setTypeList(Lists.newArrayList(itemReqDto.getType()));
                }
            }
        }
        //查询当前登录用户的组织ID
        Long currentUserOrgId = getCurrentUserOrgId(context.userId());
        // The dealer channel takes its organization ids from the upper organization's channel
        // through queryBrandOrgIds, which throws when no channel matches. Every other channel,
        // null included, uses the caller's own organization id as the only brand organization.
        List<Long> brandOrgIds;
        if (CustomerTypeEnum.DEALER.getCode().equals(itemListQueryReqDto.getChannel())) {
            //经销商从渠道取品牌商组织ID信息
            brandOrgIds = queryBrandOrgIds(currentUserOrgId);

        } else {
            //品牌商组织ID
            brandOrgIds = Lists.newArrayList(currentUserOrgId);
        }
        //查询品牌商
        itemReqDto.setOrganizationIdList(brandOrgIds);
        //零售客户
        if (AuthTypeEnum.RETAILER.getCode().equals(itemListQueryReqDto.getAuthType())) {
            //所属商家id
            Assert.notNull(itemListQueryReqDto.getMerchantId(), "所属商家id不能为空");

            // Retail authorization requires merchantId, and Hutool's Assert throws
            // IllegalArgumentException when it is null. The merchant's authorization rows are
            // sorted by business type into four id sets, so duplicate ids collapse. Rows whose
            // type does not map to CustomerBuyScopeTypeEnum are skipped.
            Set<Long> brandIds = Sets.newHashSet();
            Set<Long> dirIds = Sets.newHashSet();
            Set<Long> disableSkuids = Sets.newHashSet();
            Set<Long> skuIds = Sets.newHashSet();
            ItemAuthQueryReqDto itemAuthQueryReqDto = new ItemAuthQueryReqDto();
            // Channel 1 and target type 2 select the authorization records read. A page size of
            // Integer.MAX_VALUE asks for all of them in a single page.
            itemAuthQueryReqDto.setChannel(1);
            itemAuthQueryReqDto.setTargetType(2);
            itemAuthQueryReqDto.setOrganizationIdList(Lists.newArrayList(itemListQueryReqDto.getMerchantId()));
            itemAuthQueryReqDto.setPageNum(1);
            itemAuthQueryReqDto.setPageSize(Integer.MAX_VALUE);
            final RestResponse<PageInfo<ItemAuthQueryRespDto>> pageInfoRestResp = itemAuthQueryApi.queryItemAuthPage(itemAuthQueryReqDto);
            final PageInfo<ItemAuthQueryRespDto> itemAuthPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
            // A missing page, or a page with no records, returns an empty page, so a retail
            // customer without authorizations sees no SKUs.
            if (Objects.isNull(itemAuthPageInfo)) {
                return new PageInfo<>();
            }

            if (CollectionUtils.isEmpty(itemAuthPageInfo.getList())) {
                return new PageInfo<>();
            }
            for (ItemAuthQueryRespDto itemAuthQueryRespDto : itemAuthPageInfo.getList()) {
                CustomerBuyScopeTypeEnum type = CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(itemAuthQueryRespDto.getBusinessType());
                if (type == null) {
                    continue;
                }
                switch (type) {
                    case SKU:
                        skuIds.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    case BRAND:
                        brandIds.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    case CATEGORY:
                        dirIds.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    case BANSKU:
                        disableSkuids.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    default:
                        break;
                }
            }
            //赋值查询参数
            itemReqDto.setDirIdList(Lists.newArrayList(dirIds));
            itemReqDto.setBrandIdList(Lists.newArrayList(brandIds));
            itemReqDto.setSkuIdList(Lists.newArrayList(skuIds));
            // 禁售
            itemReqDto.setOutSkuIdList(Lists.newArrayList(disableSkuids));
        }
        logger.info("分页查询商品库sku列表: {}", JSON.toJSONString(itemReqDto));
        PageInfo<ItemSkuExtRespDto> pageInfo = RestResponseHelper.extractData(itemQueryApi.queryItemLibSkuByPage(itemReqDto, pageNum, pageSize));
        setSkuPrice(pageInfo, itemListQueryReqDto);
        // Authorization is checked against the caller's own organization id, not against the brand
        // organization ids used to filter the query.
        setSkuAuthorizationStatus(pageInfo, currentUserOrgId);

        return pageInfo;
    }

    private void setSkuPrice(PageInfo<ItemSkuExtRespDto> pageInfo, ItemListQueryReqDto itemListQueryReqDto) {
    }

    /**
     * Sets enableInventory on each listed item from the SKU authorization service. A status of 1
     * gives true; any other status, or a SKU missing from the map, gives false. Nothing changes
     * when the page is empty or organizationId is null. Any exception is logged and swallowed,
     * leaving the items not yet reached unchanged.
     */
    private void setSkuAuthorizationStatus2(PageInfo<ItemListRespDto> pageInfo, Long organizationId) {
        logger.info("Setting SKU authorization status for organizationId: {}", organizationId);

        if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList()) || organizationId == null) {
            return;
        }

        try {
            // The id checked is the item's skuId, or else the id of its first SKU. An item with
            // neither makes this throw, and the catch below then leaves the whole page unmarked.
            List<Long> skuIds = pageInfo.getList().stream()
                    .map(item1 -> item1.getSkuId() != null ? item1.getSkuId() : item1.getSkus().get(0).getId())
                    .filter(java.util.Objects::nonNull)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(skuIds)) {
                return;
            }
            // All collected ids go to the service in one call together with the organization id.
            RestResponse<Map<Long, Integer>> response = itemSkuAuthApi.querySkuAuthStatus(skuIds, organizationId);
            logger.info("Response from querySkuAuthStatus: {}", JSON.toJSONString(response));
            Map<Long, Integer> authStatusMap = RestResponseHelper.extractData(response);
            if (authStatusMap == null) {
                authStatusMap = new HashMap<>();
            }
            logger.info("Authorization status map: {}", authStatusMap);

            // Set enableInventory for each item
            // If Map is empty, authorizationStatus defaults to 0 (unauthorized)
            for (ItemListRespDto item : pageInfo.getList()) {
                Long skuId = item.getSkuId() != null ? item.getSkuId() : item.getSkus().get(0).getId();
                // Example: a map {42=1} marks SKU 42 true, and SKU 43, being absent, false.
                Integer authStatus = authStatusMap.getOrDefault(skuId, 0);
                item.setEnableInventory(Objects.equals(1, authStatus)); //0：不可用 1：可用
            }
            logger.info("Successfully set authorization status for {} SKUs", skuIds.size());
        } catch (Exception e) {
            logger.error("Failed to set SKU authorization status: organizationId={}", organizationId, e);
            e.printStackTrace();
        }
    }

    /**
     * Records each SKU's authorization status by appending an isAuthorized entry to its extension
     * string. The id checked is skuId, falling back to the row id. The method returns unchanged
     * for an empty page or a null organization, and any exception is logged and swallowed.
     */
    private void setSkuAuthorizationStatus(PageInfo<ItemSkuExtRespDto> pageInfo, Long organizationId) {
        if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList()) || organizationId == null) {
            return;
        }

        try {
            List<Long> skuIds = pageInfo.getList().stream()
                    .map(item -> item.getSkuId() != null ? item.getSkuId() : item.getId())
                    .filter(java.util.Objects::nonNull)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(skuIds)) {
                return;
            }
            RestResponse<Map<Long, Integer>> response = itemSkuAuthApi.querySkuAuthStatus(skuIds, organizationId);
            Map<Long, Integer> authStatusMap = RestResponseHelper.extractData(response);
            if (authStatusMap == null) {
                authStatusMap = new HashMap<>();
            }

            // Append isAuthorized to the extension of each SKU
            // If Map is empty, authorizationStatus defaults to 0 (unauthorized)
            for (ItemSkuExtRespDto item : pageInfo.getList()) {
                Long skuId = item.getSkuId() != null ? item.getSkuId() : item.getId();
                // Ids missing from the map count as 0. Example: extension "color:red" with status
                // 1 becomes "color:red,isAuthorized:1", and a null extension becomes
                // "isAuthorized:1". A second pass over the same row appends a second entry.
                Integer authStatus = authStatusMap.getOrDefault(skuId, 0);
                // 若之前 在extension使用  isAuthorized:1 0 逗号区分，，，，
                if (item.getExtension() != null) {
                    item.setExtension(item.getExtension() + ",isAuthorized:" + authStatus);
                } else {
                    item.setExtension("isAuthorized:" + authStatus);
                }
            }
            logger.debug("Successfully set authorization status for {} SKUs", skuIds.size());
        } catch (Exception e) {
            logger.error("Failed to set SKU authorization status: organizationId={}", organizationId, e);
        }
    }

    /**
     * Pages the SKUs a customer may buy from one seller. It resolves the seller's organization and
     * first shop, then identifies the customer, reads the shop's authorization rows into SKU,
     * brand, category and banned-SKU sets, and passes the SKU set through the brand-authorization
     * check before running the SKU page query. The returned rows are then priced for that customer
     * and the request's shop.
     */
    @Override
    public PageInfo<ItemSkuExtRespDto> queryDealerSkuByPage(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询商品数据参数={}", JSON.toJSON(itemListQueryReqDto));
        Long sellerId = itemListQueryReqDto.getSellerId();
        // sellerId is required; Hutool's Assert throws IllegalArgumentException when it is null.
        Assert.notNull(sellerId, "所属商家id不能为空");
        SellerRespDto sellerRespDto = sellerQueryApi.queryById(sellerId).getData();
        Long sellerOrgId = sellerRespDto.getOrganizationId();
        List<ShopBaseDto> shopBaseDtos = shopExtQueryApi.queryShopListBySellerId(sellerId).getData();
        // A seller without shops returns an empty page; otherwise its first shop is the
        // authorization target.
        ShopBaseDto shopBaseDto = CollectionUtils.isEmpty(shopBaseDtos) ? null : shopBaseDtos.get(0);
        if (Objects.isNull(shopBaseDto)) {
            log.info("商家id为：" + sellerId + ",店铺信息为空");
            return new PageInfo<>();
        }
        Long customerId = null;
        ServiceContext serviceContext = ServiceContext.getContext();
        String CUSTOMERID_HEAD = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
        // A customer id from the yes.req.cus.b2b.customerid attachment takes precedence. Only when
        // that is empty is the customer searched by the user and the seller organization, and that
        // search may return null, which fails the assert below.
        if (StringUtils.isNotEmpty(CUSTOMERID_HEAD)) {
            customerId = Long.valueOf(CUSTOMERID_HEAD);
        } else {
            //获取当前登录ID
            customerId = getCustomerIdByUserIdAndSellerOrgId(context.userId(), sellerOrgId);
        }

        Assert.notNull(customerId, "客户信息不能为空");


        Set<Long> brandIds = Sets.newHashSet();
        Set<Long> dirIds = Sets.newHashSet();
        Set<Long> disableSkuids = Sets.newHashSet();
        Set<Long> skuIds = Sets.newHashSet();
        ItemAuthReqDto itemAuthQueryReqDto = new ItemAuthReqDto();
        itemAuthQueryReqDto.setTargetId(shopBaseDto.getId());
        itemAuthQueryReqDto.setTargetType(2);
        // Every authorization row targeting the shop with target type 2 is fetched, and no rows
        // means an empty page.
        final RestResponse<List<ItemAuthRespDto>> pageInfoRestResp = itemAuthQueryApi.list(itemAuthQueryReqDto);
        if (CollectionUtils.isEmpty(pageInfoRestResp.getData())) {
            return new PageInfo<>();
        }
        // Rows are sorted into the four sets the same way as in queryItemLibSkuByPage, skipping
        // types that do not map.
        for (ItemAuthRespDto itemAuthQueryRespDto : pageInfoRestResp.getData()) {
            CustomerBuyScopeTypeEnum type = CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(itemAuthQueryRespDto.getBusinessType());
            if (type == null) {
                continue;
            }
            switch (type) {
                case SKU:
                    skuIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case BRAND:
                    brandIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case CATEGORY:
                    dirIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case BANSKU:
                    disableSkuids.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                default:
                    break;
            }
        }

        // 过滤品牌授权
        skuIds = filterItemsByBrandAuthCheck(skuIds);

        //构建sku查询参数
        ItemReqDto itemReqDto = new ItemReqDto();
        // Request fields are copied first and then overridden. A non-blank keyword replaces the
        // separate code and name filters, and directory, type and brand come from the request's
        // own fields.
        BeanUtils.copyProperties(itemListQueryReqDto, itemReqDto);
        itemReqDto.setId(null);
        String keyword = itemListQueryReqDto.getKeyword();
        if (StrUtil.isNotBlank(keyword)) {
            itemReqDto.setKeyword(keyword);
        } else {
            itemReqDto.setCode(itemListQueryReqDto.getItemCode());
            itemReqDto.setName(itemListQueryReqDto.getItemName());
        }
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        //品牌id
        itemReqDto.setBrandId(itemListQueryReqDto.getBrandId());
        itemReqDto.setBrandIdList(itemListQueryReqDto.getBrandIdList());
        // The subtype list merges the requested list with the single subtype; when there is no
        // single subtype, PRODUCT and GIFT are added instead. Example: subTypeList [3] with
        // subType null gives [3, PRODUCT, GIFT], and subType 5 alone gives [5].
        List<Integer> subTypeListReq = new ArrayList<>();
        if(!CollectionUtils.isEmpty(itemReqDto.getSubTypeList())){
            subTypeListReq.addAll(itemReqDto.getSubTypeList());
        }
        if(!Objects.isNull(itemReqDto.getSubType())){
            subTypeListReq.add(itemReqDto.getSubType());
        } else {
            subTypeListReq.add(SubTypeEnum.PRODUCT.getType());
            subTypeListReq.add(SubTypeEnum.GIFT.getType());
        }
        itemReqDto.setSubTypeList(subTypeListReq);
        // Same bundle rule as in queryItemLibSkuByPage: 1 forces BUNDLE, and other values set a
        // type list.
        if (itemListQueryReqDto.getBundle() != null) {
            if (itemListQueryReqDto.getBundle() == 1) {
                itemReqDto.setType(ItemTypeEnum.BUNDLE.getType());
            } else {
                if (itemReqDto.getType() == null) {
                    itemReqDto.setTypeList(Lists.newArrayList(ItemTypeEnum.GENERAL.getType(),
                            ItemTypeEnum.VIRTUAL.getType(),
                            ItemTypeEnum.PRODUCT.getType()
                    ));
                } else {
                    itemReqDto.setTypeList(Lists.newArrayList(itemReqDto.getType()));
                }
            }
        }
        // The authorization sets are applied after the request's own fields, so the brand list
        // sent takes the ids from the shop's brand authorizations.
        itemReqDto.setDirIdList(Lists.newArrayList(dirIds));
        itemReqDto.setBrandIdList(Lists.newArrayList(brandIds));
        itemReqDto.setSkuIdList(Lists.newArrayList(skuIds));
        itemReqDto.setOutSkuIdList(Lists.newArrayList(disableSkuids));
        itemReqDto.setSellerId(null);
        logger.info("分页查询商品库sku列表: {}", JSON.toJSONString(itemReqDto));
        PageInfo<ItemSkuExtRespDto> pageInfo = RestResponseHelper.extractData(itemQueryApi.queryItemLibSkuByPage(itemReqDto, pageNum, pageSize));
        // Pricing uses the shop id sent in the request, which need not be the seller's first shop
        // found above.
        Long shopId = itemListQueryReqDto.getShopId();

        replaceCustSkuPrice(pageInfo.getList(), customerId, shopId);
        return pageInfo;
    }

    /**
     * 过滤品牌授权
     *
     * @param skuIds
     * @return
     */
    private Set<Long> filterItemsByBrandAuthCheck(Set<Long> skuIds) {
        // Sends the authorized SKU ids to the brand-authorization check for the distributor
        // customer's merchant and shop, and keeps only the ids reported as passing. The
        // distributor comes from getJxsCustomerInfo, whose failures propagate. The shop is looked
        // up by the customer's third-party id, and a missing shop raises BizException.
        log.info("filterItemsByBrandAuthCheck处理前 skuIds={}", JSONObject.toJSONString(skuIds));
        // 获取分销商信息
        CustomerRespDto customerRespDto = getJxsCustomerInfo();
        // 获取店铺信息
        ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
        shopQueryDto.setCodes(Collections.singletonList(String.valueOf(customerRespDto.getOrgInfoId())));
        logger.info("店铺信息条件：{}", JSONObject.toJSONString(shopQueryDto));
        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryByCode(customerRespDto.getThirdPartyId()));
        if (shopDto == null) {
            throw new BizException("没有对应的店铺信息");
        }
        // 过滤品牌授权
        ItemBrandAuthCheckItemsReqDto itemBrandAuthAddReqDto = ItemBrandAuthCheckItemsReqDto.builder()
                .authType(null)
                .saleControlType("2")
                .ppfOrgId(customerRespDto.getMerchantId())
                .shopId(shopDto.getId())
                .skuIds(new ArrayList<>(skuIds))
                .build();

        // The check is sent with sale-control type "2" and no auth type. The distributor's
        // merchant id serves as ppfOrgId.
        log.info("itemBrandAuthApi.filterItemsByBrandAuthCheck() req={}", JSONObject.toJSONString(itemBrandAuthAddReqDto));

        ItemBrandAuthCheckItemsRespDto itemBrandAuthCheckItemsRespDto = itemBrandAuthApi.itemBrandAuthCheckItems(itemBrandAuthAddReqDto).getData();
        log.info("itemBrandAuthApi.filterItemsByBrandAuthCheck() result={}", JSONObject.toJSONString(itemBrandAuthCheckItemsRespDto));
        Set<Long> skuIdsResult = new HashSet<>(itemBrandAuthCheckItemsRespDto.getPassSkuIds());
        log.info("filterItemsByBrandAuthCheck处理后 skuIds={}", JSONObject.toJSONString(skuIdsResult));
        // An empty pass list is replaced by a set holding one fixed id, so the set handed on to
        // the SKU filter is never empty.
        if (skuIdsResult.isEmpty()) {
            skuIdsResult.add(99999999L);
        }
        return skuIdsResult;
    }

    /**
     * Only the exact, case-sensitive attachment value "true" signals a small-b login; an absent
     * value, "TRUE" or any other text gives false.
     */
    private boolean isSmallBLogin() {
        String isSmallBStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.smallb");
        boolean isSmallB =  "true".equals(isSmallBStr); ;
        logger.info("是否小b角色登录：isSmallBStr={}, isSmallB={}", isSmallBStr, isSmallB);
        return isSmallB;
    }


    /**
     * 获取分销商信息 - 兼容大B小B角色
     *
     * @return
     */
    private CustomerRespDto getJxsCustomerInfo() {
        // Finds the distributor customer for the caller. With an organization-id attachment and no
        // small-b login, the customer bound to that organization is returned. Otherwise the
        // customer-id attachment names a retail customer, and the first customer of that
        // customer's merchant organization is returned. Every missing attachment or empty lookup
        // throws RuntimeException, and a non-numeric attachment throws NumberFormatException.
        CustomerRespDto customerRespDto;
        // 从请求头中获取当前大客户组织id
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        log.info("获取 yes.req.cus.b2b.organizationid={}", orgId);
        // The small-b test comes second, so a small-b caller that also carries an organization id
        // still takes the customer-id path.
        if (orgId != null && !isSmallBLogin()) {
            // 大B 查询客户信息
            customerRespDto = iCustomerQueryApi.queryByOrgInfoId(Long.valueOf(orgId)).getData();
            log.info("从 yes.req.cus.b2b.organizationid 获取成功 customerRespDto={}", JSONObject.toJSONString(customerRespDto));
            if (customerRespDto == null) {
                throw new RuntimeException("查询当前登录人租户信息失败 客户查询异常");
            }
        } else {
            // 小b 查询客户信息
            log.info("从 yes.req.cus.b2b.organizationid 获取失败");
            // This path needs the customer-id attachment. The retail customer's merchant id leads
            // to the distributor customer.
            String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
            log.info("获取 yes.req.cus.b2b.customerid={}", customerid);
            if (customerid == null) {
                throw new RuntimeException("查询当前登录人租户信息失败 请求头获取customerid异常");
            }
            // 查询零售客户
            List<CustomerRespDto> customerLssList = iCustomerQueryApi.queryCustomerListByIds(Collections.singletonList(Long.valueOf(customerid))).getData();
            if (customerLssList == null || customerLssList.isEmpty()) {
                throw new RuntimeException("查询当前登录人租户信息失败 小b客户查询异常");
            }
            // 查询所属商家的客户
            List<CustomerRespDto> customerJxsList = iCustomerQueryApi.queryCustomerByOrgId(Collections.singletonList(customerLssList.get(0).getMerchantId())).getData();
            if (customerJxsList == null || customerJxsList.isEmpty()) {
                log.info("从 yes.req.cus.b2b.customerid 获取失败");
                throw new RuntimeException("查询当前登录人租户信息失败");
            }
            log.info("从 yes.req.cus.b2b.customerid 获取成功 customerRespDtoList={}", JSONObject.toJSONString(customerJxsList));
            // When the merchant organization has several customers, the first in the returned
            // order is used.
            return customerJxsList.get(0);

        }
        return customerRespDto;
    }

    /**
     * Pages SKUs for the caller's organization. For the dealer channel it gathers the
     * organization's shops, collects the enabled shop-targeted authorizations of those shops, and
     * restricts the query to their business ids. Any other channel restricts the query to SKUs
     * whose item belongs to the caller's organization. No shops or no authorizations give an empty
     * page.
     */
    @Override
    public PageInfo<ItemSkuQueryRespDto> querySkuByPage(ItemSkuQueryReqDto itemSkuQueryReqDto, Integer pageNum, Integer pageSize) {
        //查询当前登录用户的组织ID
        Long userOrgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        Integer channel = itemSkuQueryReqDto.getChannel();
        if (Objects.equals(channel, CustomerTypeEnum.DEALER.getCode())) {
            // 切换到组织维度 获取所有商家id，然后根据商家id获取商品库列表
            ShopToBQueryReqDto shopToBQueryReqDto = new ShopToBQueryReqDto();
            shopToBQueryReqDto.setOrganizationIdList(ListUtil.toList(userOrgInfoId));
            shopToBQueryReqDto.setPageNum(1);
            // At most 10000 shops in NORMAL status with a NORMAL seller are read in one page, and
            // shops beyond that are not considered.
            shopToBQueryReqDto.setPageSize(10000);
            shopToBQueryReqDto.setStatus("NORMAL");
            shopToBQueryReqDto.setSellerStatus("NORMAL");
            PageInfo<ShopToBListRespDto> shopToBListRespDtoPageInfo = RestResponseHelper.extractData(shopExtQueryApi.queryPage(shopToBQueryReqDto));
            if (CollUtil.isEmpty(shopToBListRespDtoPageInfo.getList())) {
                return new PageInfo<>(ListUtil.empty());
            }
            List<Long> shopIdList = shopToBListRespDtoPageInfo.getList().stream().map(ShopToBListRespDto::getId).distinct().collect(Collectors.toList());
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.SHOP.getCode());
            itemAuthReqDto.setTargetIdList(shopIdList);
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            List<ItemAuthRespDto> itemAuthRespDtos = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));
            if (CollUtil.isEmpty(itemAuthRespDtos)) {
                return new PageInfo<>(ListUtil.empty());
            }
            // The business ids of the authorization rows, de-duplicated, become the inclusive SKU
            // id list.
            itemSkuQueryReqDto.setInSkuIdList(itemAuthRespDtos.stream().map(ItemAuthRespDto::getBusinessId).distinct().collect(Collectors.toList()));

        } else {
            itemSkuQueryReqDto.setItemOrgId(userOrgInfoId);
        }
        RestResponse<PageInfo<ItemSkuQueryRespDto>> pageInfo = itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, pageNum, pageSize);
        return pageInfo.getData();
    }

    /**
     * 分销查询商品列表，商品需价格，若不取中心价则需调用tcbj接口
     *
     * @param list
     */
    private void replaceCustSkuPrice(List<ItemSkuExtRespDto> list, Long customerId, Long shopId) {
        // Sets itemPrice on each row in place, with the price source chosen per shop. When
        // PriceRuleHelper reports that the shop does not use center prices, prices come from
        // tcbjPriceImpl's seller-SKU call; otherwise they come from the communal policy price
        // query. A null or empty list leaves everything unchanged. Each row's SKU id is its skuId,
        // or its own id when that is null.
        SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
        if (CollectionUtils.isNotEmpty(list)) {
            Set<Long> skuIdList = list.stream().map(e -> (e.getSkuId() != null) ? e.getSkuId() : e.getId()).collect(Collectors.toSet());
            sellerSkuPriceReqDto.setSkuIdList(new ArrayList<>(skuIdList));
            sellerSkuPriceReqDto.setCustomerId(customerId);
            //调用tcbj接口获取skuId和商家接口
            if (priceRuleHelper.isNotUseCenterPrice(shopId)) {
                // Results are keyed customerId-skuId, so customer 7 and SKU 42 look up "7-42". The
                // max SKU price is used, and a SKU with no entry is priced BigDecimal.ZERO.
                Map<String, SellerSkuPriceDto> skuPriceDtoMap = tcbjPriceImpl.getSellerSkuPrice(sellerSkuPriceReqDto);
                for (ItemSkuExtRespDto itemSkuExtRespDto : list) {
                    Long skuId = (itemSkuExtRespDto.getSkuId() != null) ? itemSkuExtRespDto.getSkuId() : itemSkuExtRespDto.getId();
                    String tmpKey = customerId + "-" + skuId;
                    SellerSkuPriceDto skuPriceDto = skuPriceDtoMap.get(tmpKey);
                    itemSkuExtRespDto.setItemPrice(skuPriceDto != null ? skuPriceDto.getMaxSkuPrice() : BigDecimal.ZERO);
                }
            } else {
                // The policy date is the current time. Each SKU is sent with its item id and the
                // request's shop id.
                CommunalPriceQueryReqDto reqDto = new CommunalPriceQueryReqDto();
                reqDto.setCustomerIds(Arrays.asList(customerId));
                reqDto.setPolicyDate(new Date());
                List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
                list.forEach(itemSkuInfo -> {
                    CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                    skuPriceReqDto.setSkuId((itemSkuInfo.getSkuId() != null) ? itemSkuInfo.getSkuId() : itemSkuInfo.getId());
                    skuPriceReqDto.setItemId(itemSkuInfo.getItemId());
                    skuPriceReqDto.setShopId(shopId);
                    skuPriceReqDtoList.add(skuPriceReqDto);
                });
                reqDto.setSkuList(skuPriceReqDtoList);
                List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(reqDto).getData();
                // Results are keyed shopId-skuId, and when two results share a key the later one
                // wins. Matched rows take the default matching price from ItemPriceHelper;
                // unmatched rows keep their existing price.
                Map<String, ItemPolicyPriceRespDto> priceMap = itemPolicyPriceRespDtos.stream()
                        .collect(Collectors.toMap(skuInfo -> {
                            return skuInfo.getShopId() + "-" + skuInfo.getSkuId();
                        }, Function.identity(), (o1, o2) -> o2));
                for (ItemSkuExtRespDto itemSkuExtRespDto : list) {
                    Long skuId = (itemSkuExtRespDto.getSkuId() != null) ? itemSkuExtRespDto.getSkuId() : itemSkuExtRespDto.getId();
                    String tmpKey = shopId + "-" + skuId;
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = priceMap.get(tmpKey);
                    if (itemPolicyPriceRespDto != null) {
                        BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, null);
                        itemSkuExtRespDto.setItemPrice(price);
                    }
                }

            }
        }

    }

    /**
     * Finds the customer record of the logged-in user's organization under the given seller
     * organization, which serves as the merchant id, within the current tenant. The criteria are
     * sent to queryByList as a JSON string. The first match's id is returned, or null when nothing
     * matches.
     */
    private Long getCustomerIdByUserIdAndSellerOrgId(Long userId, Long sellerOrgId) {
        //获取商家id
        Long merchantId = sellerOrgId;
        //获取当前登录人的组织信息
        Long userOrgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        ArrayList orgInfoIdList = new ArrayList<>();
        orgInfoIdList.add(userOrgInfoId);
        searchReqDto.setOrgInfoIds(orgInfoIdList);
        //在当前商家下查询客户信息
        searchReqDto.setTenantId(context.tenantId());
        searchReqDto.setMerchantId(merchantId);
        RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
        if (!CollectionUtils.isEmpty(customerRespDtos)) {
            return customerRespDtos.get(0).getId();
        }
        return null;
    }

    /**
     * Builds the dealer item page for one shop. The shop's authorization rows (channel 2, target
     * type 2, filtered by keyword) become SKU, brand and category filters plus a banned-SKU set,
     * and the item library search runs with them. Each item is converted with its banned SKUs
     * removed, given its category name and base sale prices, and finally marked enableInventory
     * from the header organization. A missing or empty authorization page or search result returns
     * an empty PageInfo.
     */
    private PageInfo<ItemListRespDto> queryItem(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        //查询返回结果
        PageInfo<ItemListRespDto> result = new PageInfo<>();
        Set<Long> brandIds = Sets.newHashSet();
        Set<Long> dirIds = Sets.newHashSet();
        Set<Long> disableSkuids = Sets.newHashSet();
        List<Long> disableSellerIds = new ArrayList<>();
        Set<Long> skuIds = Sets.newHashSet();
        ItemAuthQueryReqDto itemAuthQueryReqDto = new ItemAuthQueryReqDto();
        // A page size of Integer.MAX_VALUE reads every authorization of the shop in one page.
        itemAuthQueryReqDto.setChannel(2);
        itemAuthQueryReqDto.setTargetType(2);
        itemAuthQueryReqDto.setPageNum(1);
        itemAuthQueryReqDto.setPageSize(Integer.MAX_VALUE);
        itemAuthQueryReqDto.setTargetIdList(Lists.newArrayList(itemListQueryReqDto.getShopId()));
        itemAuthQueryReqDto.setKeyword(itemListQueryReqDto.getKeyword());
        final RestResponse<PageInfo<ItemAuthQueryRespDto>> pageInfoRestResp = itemAuthQueryApi.queryItemAuthPage(itemAuthQueryReqDto);
        final PageInfo<ItemAuthQueryRespDto> itemAuthPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (Objects.isNull(itemAuthPageInfo)) {
            return result;
        }

        if (CollectionUtils.isEmpty(itemAuthPageInfo.getList())) {
            return result;
        }
        for (ItemAuthQueryRespDto itemAuthQueryRespDto : itemAuthPageInfo.getList()) {
            CustomerBuyScopeTypeEnum type = CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(itemAuthQueryRespDto.getBusinessType());
            if (type == null) {
                continue;
            }
            switch (type) {
                case SKU:
                    skuIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case BRAND:
                    brandIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case CATEGORY:
                    dirIds.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                case BANSKU:
                    disableSkuids.add(itemAuthQueryRespDto.getBusinessId());
                    break;
                default:
                    break;
            }
        }
        //查询当前登录用户的组织ID
        Long currentUserOrgId = getCurrentUserOrgId(context.userId());
        // The same field mapping as in queryItemLibSkuByPage is applied, with skuCode mapped as
        // well, and the same bundle rule follows.
        ItemReqDto itemReqDto = new ItemReqDto();
        BeanUtils.copyProperties(itemListQueryReqDto, itemReqDto);
        itemReqDto.setId(null);
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setSkuCode(itemListQueryReqDto.getSkuCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        if (itemListQueryReqDto.getBundle() != null) {
            if (itemListQueryReqDto.getBundle() == 1) {
                itemReqDto.setType(ItemTypeEnum.BUNDLE.getType());
            } else {
                if (itemReqDto.getType() == null) {
                    itemReqDto.setTypeList(Lists.newArrayList(ItemTypeEnum.GENERAL.getType(),
                            ItemTypeEnum.VIRTUAL.getType(),
                            ItemTypeEnum.PRODUCT.getType()
                    ));
                } else {
                    itemReqDto.setTypeList(Lists.newArrayList(itemReqDto.getType()));
                }
            }
        }
        // queryBrandOrgIds throws when the caller's organization has no upper organization or its
        // channel is unknown, which ends this query.
        List<Long> brandOrgIds = queryBrandOrgIds(currentUserOrgId);
        if (CollectionUtils.isNotEmpty(brandIds)) {
            brandOrgIds = brandOrgIds.stream().distinct().collect(Collectors.toList());
        }
        itemReqDto.setDirIdList(Lists.newArrayList(dirIds));
        itemReqDto.setBrandIdList(Lists.newArrayList(brandIds));
        itemReqDto.setSkuIdList(Lists.newArrayList(skuIds));
        // The shop id copied from the request is cleared; the shop's authorizations are applied
        // through the three lists set above.
        itemReqDto.setShopId(null);
        logger.info("queryItem 分页查询商品库列表: {}", JSON.toJSONString(itemReqDto));
        PageInfo<ItemRespDto> pageInfo = RestResponseHelper.extractData(itemQueryApi.searchItemLibByPage(itemReqDto, pageNum, pageSize));
        logger.info("queryItem 分页查询商品库列表: pageInfo:{}", JSON.toJSONString(pageInfo));
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        logger.info("queryItem : disableSkuids:{}", JSON.toJSONString(disableSkuids));
        // Seller names are cached in this map across the page, so a seller repeated on the page is
        // looked up once.
        Map<Long, String> selleNameMap = new HashMap<>(64);

        // Banned SKU ids are removed from each item's SKUs during conversion.
        List<ItemListRespDto> list = pageInfo.getList().stream().map(t -> convertToItemListRespDto(t, selleNameMap, Lists.newArrayList(disableSkuids))).collect(Collectors.toList());
        logger.info("queryItem : return list1:{}", JSON.toJSONString(list));
        //设置品类信息
        fillItemResDirName(list);
        logger.info("queryItem : return list2:{}", JSON.toJSONString(list));
        //设置金额
        fillPrice(list.stream().filter(e -> CollectionUtils.isNotEmpty(e.getSkus())).flatMap(e -> e.getSkus().stream())
                .map(ItemSkuRespDto::getId).filter(Objects::nonNull).collect(Collectors.toSet()), list);
        logger.info("queryItem : return list3:{}", JSON.toJSONString(list));
        logger.info("queryItem : return list4:{}", JSON.toJSONString(list));
        // Paging metadata is copied from the item page, and then the converted list replaces its
        // list.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        // The header organization id is parsed only when it is non-blank. A missing header gives
        // null, which makes the marking step return without change. A non-numeric header throws
        // NumberFormatException here, outside that step's catch.
        setSkuAuthorizationStatus2(result, Optional.ofNullable(getHeaderOrgId())
                .filter(StringUtils::isNoneBlank).map(Long::valueOf).orElse(null));
        logger.info("queryItem : result list5:{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * Reads the organization id from the yes-req-cus-b2b-organizationId header of the current
     * request and returns null when the header is absent. This source is separate from the
     * yes.req.cus.b2b.organizationid attachment read elsewhere.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * 设置商品金额
     *
     * @param skuIds
     * @param list
     */
    private void fillPrice(Set<Long> skuIds, List<ItemListRespDto> list) {
        // Sets each SKU's salePrice from base price records for the given SKU ids, queried for one
        // fixed organization id and type id 1. The page size equals the number of ids, so one page
        // holds a record per SKU, and when a SKU has several records the first is kept. SKUs
        // without a record keep their sale price, and an empty id set skips the query.
        if (CollectionUtils.isEmpty(skuIds)) {
            return;
        }
        BasePriceItemQueryReqDto reqDto = new BasePriceItemQueryReqDto();
        reqDto.setOrganizationIdList(Lists.newArrayList(1000000000000000001L));
        reqDto.setTypeIdList(Lists.newArrayList(1L));
        reqDto.setSkuIdList(Lists.newArrayList(skuIds));
        //明细
        logger.info("分页查询商品基础价格明细入参:{}", JSON.toJSONString(reqDto));
        PageInfo<BasePriceItemRespDto> pageInfo = RestResponseHelper.extractData(iBasePriceItemQueryApi.queryByPage(reqDto, 1, skuIds.size()));
        if (Objects.nonNull(pageInfo) && CollUtil.isNotEmpty(pageInfo.getList())) {
            Map<Long, BasePriceItemRespDto> itemRespDtoMap = pageInfo.getList().stream().collect(Collectors.toMap(BasePriceItemRespDto::getSkuId, Function.identity(), (v1, v2) -> v1));
            for (ItemListRespDto listRespDto : list) {
                for (ItemSkuRespDto sku : listRespDto.getSkus()) {
                    if (itemRespDtoMap.containsKey(sku.getId())) {
                        sku.setSalePrice(itemRespDtoMap.get(sku.getId()).getItemPrice());
                    }
                }

            }

        }
    }

    //填充品类信息
    private void fillItemResDirName(List<ItemListRespDto> list) {
        // Fetches every item's directory in one call, passing the ids as a comma-joined string,
        // and copies each directory's name onto its items. Example: directory ids [3, 3, 8] are
        // sent as "3,3,8". When a directory id appears twice in the answer the first is kept, and
        // items whose directory is not returned keep their current dirName.
        List<Long> dirIdList = list.stream().map(e -> e.getDirId()).collect(Collectors.toList());
        List<DirectoryItemRespDto> res = RestResponseHelper.extractData(directoryQueryApi.queryDirByIds(StringUtils.join(dirIdList, ",")));
        Map<Long, DirectoryItemRespDto> dirItemMap = res.stream().collect(Collectors.toMap(DirectoryItemRespDto::getId, p -> p, (o, n) -> o));
        list.forEach(e -> {
            DirectoryItemRespDto dirItemDto = dirItemMap.get(e.getDirId());
            if (dirItemDto != null) {
                e.setDirName(dirItemDto.getName());
            }
        });
    }

    /**
     * 获取当前登录人组织ID
     *
     * @param userId
     * @return
     */
    private Long getCurrentUserOrgId(Long userId) {
        // Delegates to the customer service's user-to-organization lookup with no further
        // processing.
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }

    /**
     * Collects seller ids for the organization's customer records of type 2 in the current
     * instance and tenant. Each record's merchant id is resolved to a seller, and records without
     * a merchant id or a matching seller are skipped. One seller lookup is made per customer, so a
     * seller shared by several customers appears once per customer.
     */
    private List<Long> queryBrandSellerId(Long currentUserOrgId) {
        List<Long> res = new ArrayList<>();
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setOrgInfoIds(Arrays.asList(currentUserOrgId));
        searchReqDto.setInstanceId(context.instanceId());
        searchReqDto.setType(2);
        searchReqDto.setTenantId(context.tenantId());
        List<CustomerRespDto> customerListResp = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto)));
        customerListResp.forEach(e -> {
            Long merchantId = e.getMerchantId();
            if (merchantId != null) {
                //获取商家id
                SellerRespDto sellerRespDto = sellerExtQueryApi.querySellerByOrganizationId(merchantId).getData();
                if (sellerRespDto != null) {
                    res.add(sellerRespDto.getId());
                }
            }
        });
        return res;
    }

    /**
     * 查询品牌商组织ID
     *
     * @param currentUserOrgId 当前登录人组织ID
     * @return
     */
    private List<Long> queryBrandOrgIds(Long currentUserOrgId) {
        // Maps the caller's organization to brand organization ids through its first upper
        // organization. That id, as a string, selects a BizChannelEnum channel, whose business
        // types are returned as the id list. No upper organization makes Optional.get throw
        // NoSuchElementException, and an unknown channel fails the assert with
        // IllegalArgumentException.
        List<Long> merchantIds = RestResponseHelper.extractData(customerExtQueryApi.queryUpperOrgIdsByOrgId(currentUserOrgId));
        Long merchantId = merchantIds.stream().findFirst().get();
        BizChannelEnum bizChannelEnum = BizChannelEnum.enumOfChannelCode(String.valueOf(merchantId));
        Assert.isTrue(null != bizChannelEnum, "当前渠道不存在");
        return bizChannelEnum.getBizTypes();
    }

    /**
     * 转换成商品返回对象ItemListRespDto
     *
     * @param itemRespDto
     * @return
     */
    private ItemListRespDto convertToItemListRespDto(ItemRespDto itemRespDto, Map<Long, String> sellerNameMap, List<Long> disableSkuids) {
        // Turns one library item into a list row. Banned SKUs are removed, the first media's path1
        // becomes the image, and the lowest and highest non-null SKU prices become the price
        // range. The first remaining SKU supplies the bar code and minimum package. Item
        // properties are bean-copied before the explicit setters, which then override the copied
        // values. Total storage is always 0, and the seller name comes from the shared cache.
        if (null == sellerNameMap) {
            sellerNameMap = new HashMap<>(64);
        }
        List<ItemMediasRespDto> mediaList = itemRespDto.getItemMediasList();
        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList();
        // Example: SKUs [1, 2, 3] with banned [2] keep [1, 3]. When every SKU is banned, the row
        // keeps an empty SKU list and null prices.
        if (CollectionUtils.isNotEmpty(disableSkuids)) {
            skuList = skuList.stream().filter(e -> !disableSkuids.contains(e.getId())).collect(Collectors.toList());
        }
        String imgPath = null;
        if (CollectionUtils.isNotEmpty(mediaList)) {
            List<String> imgPathList = mediaList.stream().map(ItemMediasRespDto::getPath1).collect(Collectors.toList());
            imgPath = imgPathList.get(0);
        }
        ItemListRespDto itemListRespDto = new ItemListRespDto();
        BigDecimal minSellPrice = null;
        BigDecimal maxSellPrice = null;
        Long itemTotalStorage = 0L;
        if (CollectionUtils.isNotEmpty(skuList)) {
            // Example: prices 12, null and 5 sort to [5, 12], giving a minimum of 5 and a maximum
            // of 12.
            List<BigDecimal> sellPriceList = getSortPrices(skuList);
            if (CollectionUtils.isNotEmpty(sellPriceList)) {
                minSellPrice = sellPriceList.get(0);
                maxSellPrice = sellPriceList.get(sellPriceList.size() - 1);
            }
            ItemSkuRespDto itemSkuRespDto = skuList.get(0);
            itemListRespDto.setBarCode(itemSkuRespDto.getBarCode());
            itemListRespDto.setMinPackage(itemSkuRespDto.getMinPackage());
        }
        BeanUtils.copyProperties(itemRespDto, itemListRespDto);
        itemListRespDto.setItemId(itemRespDto.getId());
        itemListRespDto.setIsAfterSale(itemRespDto.getIsAfterSale());
        itemListRespDto.setItemCode(itemRespDto.getCode());
        itemListRespDto.setItemName(itemRespDto.getName());
        itemListRespDto.setMinSellPrice(minSellPrice);
        itemListRespDto.setMaxSellPrice(maxSellPrice);
        itemListRespDto.setItemTotalStorage(itemTotalStorage);
        itemListRespDto.setImgPath(imgPath);
        itemListRespDto.setSkus(skuList);
        itemListRespDto.setType(itemRespDto.getType());
        Long sellerId = itemRespDto.getSellerId();
        String sellerName = getSellerName(sellerId, sellerNameMap);
        itemListRespDto.setSellerName(sellerName);
        return itemListRespDto;
    }


    /**
     * Returns the non-null SKU prices in ascending BigDecimal order, or an empty list for an empty
     * or null input. compareTo ordering treats 2.0 and 2.00 as equal.
     */
    private List<BigDecimal> getSortPrices(List<ItemSkuRespDto> skuList) {
        List<BigDecimal> sellPriceList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuList)) {
            sellPriceList = skuList.stream()
                    .map(ItemSkuRespDto::getPrice)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList())
                    .stream()
                    .sorted()
                    .collect(Collectors.toList());
        }
        return sellPriceList;
    }

    /**
     * Returns the seller name from the map or, on a miss, from the seller service, storing it for
     * later rows. A seller that is not found is not stored and null is returned, so each row with
     * that seller queries the service again.
     */
    private String getSellerName(Long sellerId, Map<Long, String> sellerNameMap) {
        String sellerName = null;
        if (sellerNameMap.containsKey(sellerId)) {
            sellerName = sellerNameMap.get(sellerId);
        } else {
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
            if (sellerRespDto != null) {
                sellerName = sellerRespDto.getName();
                sellerNameMap.put(sellerId, sellerName);
            }
        }
        return sellerName;
    }

}
