/*
 * Answers the workbench's ToB shop queries. Most lookups follow one chain: a user id, or the
 * context user when it is null, is resolved to an organization through the customer query API.
 * That organization is resolved to a seller through ISellerService, and the seller to its shops.
 * queryPage scopes the search to the context tenant and instance and pages it through PageHelper.
 * queryShopBusinessScopeByShopId builds a shop's default business scope from the scopes of the
 * seller's other shops.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopBusinessScopeDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBItemReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBBaseRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBDropdownRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopToBService;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopBusinessScopeDas;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopToBDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc : ToB店铺查询实现接口
 */
@Service
public class ShopServiceToBImpl implements IShopToBService {

    @Resource
    private ShopToBDas shopToBDas;
    /**
     * 上下文
     */
    @Resource
    private IContext context;

    @Autowired
    private ISellerService iSellerService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IShopService shopService;

    @Resource
    private ShopBusinessScopeDas shopBusinessScopeDas;

    @Override
    public PageInfo<ShopToBListRespDto> queryPage(ShopToBQueryReqDto reqDto) {
        // Tenant and instance always come from the context, so values the caller sets are
        // overwritten.
        reqDto.setTenantId(context.tenantId());
        reqDto.setInstanceId(context.instanceId());
        if (reqDto.getCreateTimeStart() != null) {
            // The bounds are widened to whole days: a start date becomes the beginning of its day,
            // and an end date becomes the end of its day.
            reqDto.setCreateTimeStart(DateUtil.getDayBegin(reqDto.getCreateTimeStart()));
        }
        if (reqDto.getCreateTimeEnd() != null) {
            reqDto.setCreateTimeEnd(DateUtil.getDayEnd(reqDto.getCreateTimeEnd()));
        }
        // PageHelper applies the page to the next query run on this thread, so no other query may
        // run between these two lines.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<ShopToBListRespDto> shopList = shopToBDas.queryPage(reqDto);
        // PageInfo wraps the page list returned by the paged query together with its paging
        // totals.
        return new PageInfo<>(shopList);
    }

    @Override
    public PageInfo<ShopToBListRespDto> queryMyShopPage(ShopToBQueryReqDto reqDto) {
        // 根据用户Id查询用户的部门
        Long currentUserOrgId = customerExtQueryApi.queryOrgIdByUserId(reqDto.getUserId() == null ? context.userId() : reqDto.getUserId()).getData();
        // Any organizationId in the request is replaced by the organization of the given or
        // current user.
        reqDto.setOrganizationId(currentUserOrgId);
        return queryPage(reqDto);
    }

    /**
     * 已废弃，始终返回null
     */
    @Deprecated
    @Override
    public ShopToBItemRespDto checkShopSkuScope(ShopToBItemReqDto shopToBItemReqDto) {
        return null;
    }

    @Override
    public List<ShopToBBaseRespDto> queryBaseByIdList(List<Long> shopIds) {
        return shopToBDas.queryBaseByIdList(shopIds);
    }

    @Override
    public List<ShopToBDropdownRespDto> queryShopDropdown(Long userId) {
        List<ShopToBDropdownRespDto> result = new ArrayList<>();
        // 根据用户Id查询用户的部门 ，查询商家Id，根据商家Id查询门店
        Long currentUserOrgId = customerExtQueryApi.queryOrgIdByUserId(userId == null ? context.userId() : userId).getData();
        // If no seller belongs to the organization, the result is an empty list.
        SellerEo sellerEo = iSellerService.querySellerByOrganizationId(currentUserOrgId);
        if (sellerEo != null) {
            // 第一个显示全部门店
            ShopToBDropdownRespDto dropdownRespDto = new ShopToBDropdownRespDto();
            // The first entry's key is the seller id and its label reads "all shops". The seller's
            // own shops follow it.
            dropdownRespDto.setKey(sellerEo.getId());
            dropdownRespDto.setLabel("全部店铺");
            result.add(dropdownRespDto);
            // sellerId is non-null here, so queryShopDropdownBySellerId does not repeat the user
            // lookup.
            List<ShopToBDropdownRespDto> list = queryShopDropdownBySellerId(sellerEo.getId());
            result.addAll(list);
        }

        return result;
    }

    @Override
    public List<ShopToBDropdownRespDto> queryShopDropdownBySellerId(Long sellerId) {
        // A null sellerId is resolved from the current context user. When that user has no seller,
        // this returns null, whereas queryShopDropdown returns an empty list in the same case.
        if (sellerId == null) {
            Long currentUserOrgId = customerExtQueryApi.queryOrgIdByUserId(context.userId()).getData();
            SellerEo sellerEo = iSellerService.querySellerByOrganizationId(currentUserOrgId);
            if (sellerEo == null) {
                return null;
            } else {
                sellerId = sellerEo.getId();
            }
        }
        return shopToBDas.queryShopDropdownBySellerId(sellerId);
    }

    @Override
    public List<ShopBaseDto> queryShopListByUserId(Long userId) {
        Long currentUserOrgId = customerExtQueryApi.queryOrgIdByUserId(userId == null ? context.userId() : userId).getData();
        // The user's organization is treated as the seller's organization.
        return queryShopListBySellerOrgId(currentUserOrgId);
    }

    @Override
    public List<ShopBaseDto> queryShopListBySellerOrgId(Long sellerOrgId) {
        List<ShopBaseDto> result = new ArrayList<>();
        SellerEo sellerEo = iSellerService.querySellerByOrganizationId(sellerOrgId);
        // With no seller for the organization, the empty list created above is returned.
        if (sellerEo != null) {
            result = queryShopListBySellerId(sellerEo.getId());
        }
        return result;
    }

    @Override
    public List<ShopBaseDto> queryShopListBySellerId(Long sellerId) {
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        // Only the seller id is set, so every other filter in ShopQueryDto keeps its default.
        shopQueryDto.setSellerId(sellerId);
        return shopService.queryBaseShopList(shopQueryDto);
    }

    @Override
    public List<ShopBusinessScopeDto> queryShopBusinessScopeByShopId(Long shopId) {
        // The shop must exist, because its seller id drives the rest of the lookup.
        ShopEo shopEo = shopToBDas.getMapper().selectById(shopId);
        Assert.notNull(shopEo, "找不到门店 ");
        Long sellerId = shopEo.getSellerId();
        // 查询当前商家下所有的门店，取其他门店的经营范围（没有其他门店时取全部）
        List<ShopEo> shops = shopToBDas.getMapper().selectList(new QueryWrapper<ShopEo>().eq("seller_id", sellerId));
        // The seller's shops are read without a dr filter, so this shop is always in the list. For
        // example, with shops 1, 2 and 3, asking for shop 2 reads scopes from shops 1 and 3. A
        // seller whose only shop is 5 falls back to shop 5 itself.
        List<Long> shopIds = shops.stream().map(ShopEo::getId).collect(Collectors.toList());
        List<Long> shopIdsNo = shopIds.stream().filter(data -> !data.equals(shopId)).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(shopIdsNo)){
            shopIdsNo = shopIds;
        }
        // Only scope rows with dr = 0 are read.
        List<ShopBusinessScopeEo> shopBusinessScopeEos = shopBusinessScopeDas.getMapper().selectList(new QueryWrapper<ShopBusinessScopeEo>().in("shop_id", shopIdsNo).eq("dr", 0));
        // 按业务id和业务类型去重
        List<ShopBusinessScopeEo> list = CollectionUtil.isEmpty(shopBusinessScopeEos)?new ArrayList<>():shopBusinessScopeEos.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(data -> data.getBusinessId() + ";" + data.getBusinessType()))), ArrayList::new));
        // Before this mapping, the TreeSet collector keeps one row per businessId;businessType
        // key, the first met, and sorts the rows by that string. For example, two rows for
        // business 9 of type A become one, and "10;A" sorts ahead of "9;A". BeanUtils then copies
        // each kept row's same-named properties into a DTO.
        return list.stream().map(data -> {
            ShopBusinessScopeDto newData = new ShopBusinessScopeDto();
            BeanUtils.copyProperties(data, newData);
            return newData;
        }).collect(Collectors.toList());
    }
}
