/*
 * Checks and applies B2B item shelving for shops. Shelving events go to a handler, after which
 * each entry's item-authorization record gets its external code updated. Batch shelving and batch
 * settings are turned into item-center request lists, with a business type resolved for each
 * entry. Two scope checks decide whether an item may be shelved in a shop: one reads the shop's
 * item-authorization records, the other reads the shop's business scope together with the item's
 * front directories in the shops of the brand seller tied to the shop's organization. Both checks
 * return a ShopItemRespDto copied from the request, with canShelf and an error message set.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.OnItemTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.ScopeBusinessType;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopQueryEnum;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemShelfService;
import com.brasanor.yundt.module.bitem.api.constants.CustomerBuyScopeTypeEnum;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfTobReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ShopItemReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ShopSkuDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopItemRespDto;
import com.brasanor.yundt.module.bitem.biz.handler.OnShelfBHandler;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-request state; every field is an injected collaborator, so calls share nothing
 * except what the remote services return.
 */
@Service
public class BitemShelfServiceImpl implements IBitemShelfService {
    private static final Logger logger = LoggerFactory.getLogger(BitemShelfServiceImpl.class);

    @Autowired
    private OnShelfBHandler onShelfBHandler;

    @Resource
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IItemAuthApi itemAuthApi;

    /**
     * Runs the handler first, then walks the same event data and updates only entries that have
     * both an itemAuthId and a non-blank externalCode; other entries are skipped. The event data
     * must be a List of ItemOnShelfReqDto, because it is cast to that type before iteration.
     */
    @Override
    public void onShelf(ServiceEvent<?> serviceEvent) {
        onShelfBHandler.handle(serviceEvent);

        // 更新 itemAuthId 对应的外部编码
        List<ItemOnShelfReqDto> itemOnShelfReqDtos = (List<ItemOnShelfReqDto>) serviceEvent.getData();
        for (ItemOnShelfReqDto itemOnShelfReqDto : itemOnShelfReqDtos) {
            if(ObjectUtils.isNotEmpty(itemOnShelfReqDto.getItemAuthId()) && StringUtils.isNotBlank(itemOnShelfReqDto.getExternalCode())) {
                ItemAuthReqDto modifyReqDto = new ItemAuthReqDto();
                modifyReqDto.setId(itemOnShelfReqDto.getItemAuthId());
                modifyReqDto.setExternalCode(itemOnShelfReqDto.getExternalCode());
                // One remote call per qualifying entry, and its response is not inspected here.
                itemAuthApi.modifyItemAuth(modifyReqDto);
            }
        }
    }


    public ShopItemRespDto newCheckShopSkuScope(ShopItemReqDto shopItemReqDto) {
        // Hutool Assert throws IllegalArgumentException for a null shop id before any remote call
        // is made.
        Assert.notNull(shopItemReqDto.getShopId(), "店铺id不能为空");

        ItemAuthQueryReqDto itemAuthQueryReqDto = new ItemAuthQueryReqDto();
        itemAuthQueryReqDto.setChannel(2);
        itemAuthQueryReqDto.setTargetType(2);
        itemAuthQueryReqDto.setTargetIdList(Lists.newArrayList(shopItemReqDto.getShopId()));
        itemAuthQueryReqDto.setPageNum(1);
        // A single page of maximal size, so the shop's whole authorization list comes back in one
        // request.
        itemAuthQueryReqDto.setPageSize(Integer.MAX_VALUE);
        RestResponse<PageInfo<ItemAuthQueryRespDto>> pageInfoRestResp = itemAuthQueryApi.queryItemAuthPage(itemAuthQueryReqDto);
        PageInfo<ItemAuthQueryRespDto> itemAuthPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        ShopItemRespDto respDto = new ShopItemRespDto();
        respDto.setCanShelf(true);
        // Copies every request property except skus into the response; canShelf starts true and is
        // only ever lowered below.
        CubeBeanUtils.copyProperties(respDto, shopItemReqDto, "skus");

        // 验证失败
        if (Objects.isNull(itemAuthPageInfo) || CollectionUtils.isEmpty(itemAuthPageInfo.getList())) {
            respDto.setCanShelf(false);
            respDto.setErrMsg("商品" + shopItemReqDto.getItemName() + "没有在店铺" + shopItemReqDto.getShopName() + "售卖范围内.");
            return respDto;
        }
        // 规格-禁售规格
        List<Long> disableSkuids = new ArrayList<>();
        List<Long> skuIds = new ArrayList<>();
        for (ItemAuthQueryRespDto itemAuthQueryRespDto : itemAuthPageInfo.getList()) {
            // Records whose business type maps to no enum value, or to a value other than SKU or
            // BANSKU, add nothing to either list.
            CustomerBuyScopeTypeEnum type = CustomerBuyScopeTypeEnum.toCustomerBuyScopeTypeEnum(itemAuthQueryRespDto.getBusinessType());
            if (type != null) {
                switch (type) {
                    case SKU:
                        skuIds.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    case BANSKU:
                        disableSkuids.add(itemAuthQueryRespDto.getBusinessId());
                        break;
                    default:
                        break;
                }
            }
        }
        StringBuilder errMsg = new StringBuilder();
        // A set, so a SKU that is both banned and outside the allowed list is reported only once.
        Set<Long> matchSkuIds = Sets.newHashSet();
        // Ban rule: any requested SKU whose id is in the banned list fails.
        if (!CollectionUtil.isEmpty(disableSkuids)) {
            // 上架商品规格中属于禁售规格的
            for (ShopSkuDto skus : shopItemReqDto.getSkus()) {
                if (disableSkuids.contains(skus.getSkuId())) {
                    matchSkuIds.add(skus.getSkuId());
                }
            }
        }
        // Allow-list rule, applied only when at least one SKU record exists: any requested SKU
        // missing from that list fails. Example: allowed [1,2], banned [3], requested 1,3,4 gives
        // failures {3,4}; with no SKU records only 3 would fail.
        if (!CollectionUtil.isEmpty(skuIds)) {
            for (ShopSkuDto skus : shopItemReqDto.getSkus()) {
                if (!skuIds.contains(skus.getSkuId())) {
                    matchSkuIds.add(skus.getSkuId());
                }
            }
        }
        if (!CollectionUtil.isEmpty(matchSkuIds)) {
            // Maps skuId to its attribute text for the message. SKUs with a null id or empty attr
            // are left out, and the merge function keeps the first attr for a repeated id, so
            // toMap does not throw on duplicates.
            Map<Long, String> skuMap = shopItemReqDto.getSkus()
                    .stream()
                    .filter(sku -> Objects.nonNull(sku.getSkuId()) && StringUtils.isNotEmpty(sku.getAttr()))
                    .collect(Collectors.toMap(ShopSkuDto::getSkuId, ShopSkuDto::getAttr, (o1, o2) -> o1));
            respDto.setCanShelf(false);
            errMsg.append("商品规格(");
            // Attributes are appended in HashSet iteration order, not in request order.
            for (Long matchSkuId : matchSkuIds) {
                String attr = skuMap.get(matchSkuId);
                errMsg.append(attr + " ");
            }
            errMsg.append(")没有在店铺售卖范围内.");
            respDto.setErrMsg(errMsg.toString());
        }
        return respDto;
    }


    /**
     * Turns each request into an OnItemTobReqDto that carries only busType, itemId, skuId and
     * shopId. All of them go to the item center in one batch call, and the response is passed to
     * RestResponseHelper.checkOrThrow.
     */
    @Override
    public void batchOnShelfItem(List<ItemOnShelfTobReqDto> itemOnShelfReqDtos) {
        logger.info("======>商品上架参数：{}", JSON.toJSONString(itemOnShelfReqDtos));
        //商品上架请求参数
        List<OnItemTobReqDto> onItemTobReqDtos = new ArrayList<>();
        itemOnShelfReqDtos.forEach(itemOffShelfReqDto -> {
            OnItemTobReqDto onItemTobReqDto = new OnItemTobReqDto();
            // busType falls back to ORDINARY's type when the caller sends none; otherwise the
            // caller's value is kept.
            if(itemOffShelfReqDto.getBusType() == null) {
                onItemTobReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());//默认普通商品
            }else {
                onItemTobReqDto.setBusType(itemOffShelfReqDto.getBusType());//传过来的商品类型，具体看ItemBusTypeEnum接口定义
            }
            //积分商品：业务类型置为积分
            if(ItemBusTypeEnum.INTEGRAL.getType().equals(itemOffShelfReqDto.getItemType())){
                onItemTobReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
                onItemTobReqDto.setItemType(null);
            }
            onItemTobReqDto.setItemId(itemOffShelfReqDto.getItemId());
            onItemTobReqDto.setSkuId(itemOffShelfReqDto.getSkuId());
            onItemTobReqDto.setShopId(itemOffShelfReqDto.getShopId());
            onItemTobReqDtos.add(onItemTobReqDto);
        });
        ItemOnShelfListTobReqDto itemOnShelfListReqDto = new ItemOnShelfListTobReqDto();
        itemOnShelfListReqDto.setOnItemList(onItemTobReqDtos);

        RestResponse<Void> restResponse = itemAuthApi.batchOnShelfItem(itemOnShelfListReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * Scope check driven by the shop's business scope. The brand must be in the scope's brand
     * list, and at least one of the item's front directories must be in its directory list. Banned
     * SKUs are reported only when both of those pass.
     */
    @Override
    public ShopItemRespDto checkShopSkuScope(ShopItemReqDto shopItemReqDto) {
        // 1、商品是否在售卖范围内
        ShopDto shopDto = shopQueryApi.queryById(shopItemReqDto.getShopId(), new String[]{ShopQueryEnum.SHOP_BUSI.name()}).getData();

        List<ShopBusinessScopeDto> shopBusinessScopeDtoList = shopDto.getShopBusinessScopeDto();

        // 店铺所属组织id
        Long currentUserOrgId = shopDto.getOrganizationId();

        // 上架商品所在的所有  一级类目子类目id集合
        List<Long> itemBrandFrontDirIds = Lists.newArrayList();
        // Fills the list in place; it stays empty when no brand seller is found, and the directory
        // check then fails.
        fillItemFrontDirIds(itemBrandFrontDirIds, shopItemReqDto.getItemId(), currentUserOrgId);

        ShopItemRespDto respDto = new ShopItemRespDto();
        respDto.setCanShelf(true);
        CubeBeanUtils.copyProperties(respDto, shopItemReqDto, "skus");

        // 验证失败
        if (CollectionUtil.isEmpty(shopBusinessScopeDtoList)) {
            respDto.setCanShelf(false);
            respDto.setErrMsg("商品" + shopItemReqDto.getItemName() + "没有在店铺" + shopDto.getName() + "售卖范围内.");
            return respDto;
        }

        // 分类-品牌-禁售规格
        List<Long> dealerBrandIds = new ArrayList<>();
        List<Long> dealerDirIds = new ArrayList<>();
        List<Long> disableSkuids = new ArrayList<>();
        shopBusinessScopeDtoList.forEach((shopScope) -> {
            // Unknown codes, and types other than BRAND, EXCEPT_SKU_ID and DIR, are skipped.
            ScopeBusinessType type = ScopeBusinessType.fromCode(shopScope.getBusinessType());
            if (type != null) {
                switch (type) {
                    case BRAND:
                        dealerBrandIds.add(shopScope.getBusinessId());
                        break;
                    case EXCEPT_SKU_ID:
                        disableSkuids.add(shopScope.getBusinessId());
                        break;
                    case DIR:
                        dealerDirIds.add(shopScope.getBusinessId());
                        break;
                    default:
                        break;
                }
            }
        });

        boolean brandInScope = true;
        boolean dirInScope = true;
        StringBuilder errMsg = new StringBuilder();
        StringBuilder dirErrMsg = new StringBuilder();
        //判断商品品牌是否在品牌范围内
        if (shopItemReqDto.getBrandId() != null && !CollectionUtil.isEmpty(dealerBrandIds)) {
            brandInScope = dealerBrandIds.contains(shopItemReqDto.getBrandId());
        } else {
            brandInScope = false;
        }

        //判断商品是否在经销一级分类范围内
        if (!CollectionUtil.isEmpty(itemBrandFrontDirIds) && !CollectionUtil.isEmpty(dealerDirIds)) {
            for (Long itemShelfDir : itemBrandFrontDirIds) {
                dirInScope = dealerDirIds.contains(itemShelfDir);
                if (dirInScope) {
                    break;
                }
            }
            if (!dirInScope)
                dirErrMsg.append("商品没有在店铺[" + shopDto.getName() + "]售卖范围内.");
        } else {
            // An empty list on either side fails the directory check.
            dirInScope = false;
            dirErrMsg.append("商品没有在店铺[" + shopDto.getName() + "]售卖范围内.");
        }
        // 上架商品规格
        List<ShopSkuDto> matchSkus = new ArrayList<>();
        // Banned SKUs are only collected here; they are reported further down, and only if the
        // brand and directory checks pass.
        if (!CollectionUtil.isEmpty(disableSkuids)) {
            // 上架商品规格中属于禁售规格的
            matchSkus = shopItemReqDto.getSkus()
                    .stream()
                    .filter(e -> disableSkuids.contains(e.getSkuId()))
                    .collect(Collectors.toList());
        }
        // Brand and directory failures both append to errMsg, so one response can carry both
        // messages back to back.
        if (!brandInScope) {
            respDto.setCanShelf(false);
            errMsg.append("商品品牌" + shopItemReqDto.getBrandName() + "没有在店铺[" + shopDto.getName() + "]售卖范围内.");
        }
        if (!dirInScope) {
            respDto.setCanShelf(false);
            errMsg.append(dirErrMsg.toString());
        }
        // Returns early on a brand or directory failure, so the banned-SKU message is never
        // combined with them.
        if (!respDto.getCanShelf()) {
            respDto.setErrMsg(errMsg.toString());
            return respDto;
        }
        // Reached only when brand and directory passed, so errMsg is still empty and the message
        // lists just the banned SKUs' attributes.
        if (!CollectionUtil.isEmpty(matchSkus)) {
            respDto.setCanShelf(false);
            errMsg.append("商品规格(");
            matchSkus.forEach(e -> errMsg.append(e.getAttr() + " "));
            errMsg.append(")没有在店铺售卖范围内.");
            respDto.setErrMsg(errMsg.toString());
        }

        return respDto;
    }

    /**
     * 上架商品所在的所有  一级类目子类目id集合
     *
     * @param itemFrontDirIds
     * @param itemId
     * @param currentUserOrgId
     */
    private void fillItemFrontDirIds(List<Long> itemFrontDirIds, Long itemId, Long currentUserOrgId) {
        Long brandSellerId = null;
        List<Long> upSellerIds = queryBrandSellerId(currentUserOrgId);
        // Only the first seller is used when the organization resolves to several.
        brandSellerId = upSellerIds.isEmpty() ? null : upSellerIds.get(0);
        if (brandSellerId == null) {
            return;
        }
        // 品牌（商家）对应的所有品牌店下的展示导航
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        shopQueryDto.setTenantId(context.tenantId());
        shopQueryDto.setInstanceId(context.instanceId());
        shopQueryDto.setSellerId(brandSellerId);
        List<ShopBaseDto> shopBaseDtoList = shopQueryApi.queryBaseShopList(shopQueryDto).getData();
        shopBaseDtoList.forEach(e -> {
            Long shopId = e.getId();
            // Directories are looked up with ORDINARY's business type and the "front" kind,
            // whatever the item's own busType.
            List<DirectoryItemRespDto> itemDirList = directoryQueryApi.queryShopDirList(itemId, shopId, ItemBusTypeEnum.ORDINARY.getType(), "front").getData();
            if (!CollectionUtils.isEmpty(itemDirList)) {
                List<Long> res = itemDirList.stream().map(DirectoryItemRespDto::getId).collect(Collectors.toList());
                itemFrontDirIds.addAll(res);
            }
        });
    }

    /**
     * 查询当前用户所在组织
     *
     * @param userId
     * @return
     */
    private Long queryUerOrgId(Long userId) {
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(context.userId(), 1, 1);
        PageInfo<OrganizationDto> organizationDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        Assert.isTrue(!CollectionUtils.isEmpty(organizationDtoPageInfo.getList()), "当前登录人未绑定组织");
        return organizationDtoPageInfo.getList().get(0).getId();
    }

    /**
     * 查询组织对应的品牌商（商家）id
     *
     * @param currentUserOrgId
     * @return
     */
    private List<Long> queryBrandSellerId(Long currentUserOrgId) {
        List<Long> res = new ArrayList<>();
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setOrgInfoIds(Arrays.asList(currentUserOrgId));
        searchReqDto.setInstanceId(context.instanceId());
        searchReqDto.setType(2);
        searchReqDto.setTenantId(context.tenantId());
        // The search DTO is sent as a JSON string rather than as an object.
        List<CustomerRespDto> customerListResp = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto)));
        customerListResp.forEach(e -> {
            Long merchantId = e.getMerchantId();
            if (merchantId != null) {
                SellerRespDto sellerRespDto = sellerExtQueryApi.querySellerByOrganizationId(merchantId).getData();
                if (sellerRespDto != null) {
                    res.add(sellerRespDto.getId());
                }
            }
        });
        return res;
    }

    @Override
    public void modifyItemAuth(ItemAuthReqDto modifyReqDto) {
        if(ObjectUtils.isNotEmpty(modifyReqDto.getId())) {
            ItemAuthReqDto upDto = new ItemAuthReqDto();
            upDto.setId(modifyReqDto.getId());
            upDto.setExternalCode(modifyReqDto.getExternalCode());
            itemAuthApi.modifyItemAuth(upDto);
        } else {
            throw new BizException("更新失败，商品授权信息不存在");
        }
    }


    @Override
    public void batchSetting(List<ItemOnShelfTobReqDto> itemOnShelfReqDtos) {
        ItemOnShelfListTobReqDto itemOnShelfListReqDto = getItemOnShelfListTobReqDto(itemOnShelfReqDtos);

        RestResponse<Void> restResponse = itemAuthApi.batchSetting(itemOnShelfListReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * item.api.b2b.dto.request.ItemOnShelfListTobReqDto
     * @param itemOnShelfReqDtos
     * @return
     */
    private ItemOnShelfListTobReqDto getItemOnShelfListTobReqDto(List<ItemOnShelfTobReqDto> itemOnShelfReqDtos) {
        logger.info("======>商品上架参数：{}", JSON.toJSONString(itemOnShelfReqDtos));
        //商品上架请求参数
        List<OnItemTobReqDto> onItemTobReqDtos = new ArrayList<>();
        itemOnShelfReqDtos.forEach(itemOffShelfReqDto -> {
            OnItemTobReqDto onItemTobReqDto = new OnItemTobReqDto();
            BeanUtils.copyProperties(itemOffShelfReqDto, onItemTobReqDto);
            if(itemOffShelfReqDto.getBusType() == null) {
                onItemTobReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());//默认普通商品
            }else {
                onItemTobReqDto.setBusType(itemOffShelfReqDto.getBusType());//传过来的商品类型，具体看ItemBusTypeEnum接口定义
            }
            //积分商品：业务类型置为积分
            if(ItemBusTypeEnum.INTEGRAL.getType().equals(itemOffShelfReqDto.getItemType())){
                onItemTobReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
                onItemTobReqDto.setItemType(null);
            }
            onItemTobReqDto.setItemId(itemOffShelfReqDto.getItemId());
            onItemTobReqDto.setSkuId(itemOffShelfReqDto.getSkuId());
            onItemTobReqDto.setShopId(itemOffShelfReqDto.getShopId());
            onItemTobReqDtos.add(onItemTobReqDto);
        });
        ItemOnShelfListTobReqDto itemOnShelfListReqDto = new ItemOnShelfListTobReqDto();
        itemOnShelfListReqDto.setOnItemList(onItemTobReqDtos);
        return itemOnShelfListReqDto;
    }

}
