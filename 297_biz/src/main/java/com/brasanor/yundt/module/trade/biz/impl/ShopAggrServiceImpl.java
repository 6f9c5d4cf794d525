/*
 * Finds the shops belonging to the sellers that the current user orders from. A logged-in user is
 * required. Sellers are then found one of two ways. If the service context carries a seller
 * organization id attachment (the order is being placed on a customer's behalf), sellers are
 * queried by that one organization id and the tenant. Otherwise commonService supplies the user's
 * own sellers. The seller ids, together with the tenant id, go to the shop query API, and its data
 * is returned unchanged. When no seller is found, the method returns null, not an empty list.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IShopAggrService;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class ShopAggrServiceImpl implements IShopAggrService {

    private static Logger logger = LoggerFactory.getLogger(ShopAggrServiceImpl.class);

    @Resource
    ICommonService commonService;

    @Resource
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    public List<ShopDto> queryUpStreamShop() {

        Long userId = context.userId();
        // Spring's Assert throws IllegalArgumentException with this message when userId is null,
        // so no seller or shop query runs for an anonymous call.
        Assert.notNull(userId, "用户未登录");

        List<SellerRespDto> sellerRespDtoList = Lists.newArrayList();

        ServiceContext serviceContext = ServiceContext.getContext();
        // Whether this attachment is present is the only thing that chooses between the on-behalf
        // branch and the user's own sellers.
        String sellerOrgId = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");

        if (sellerOrgId != null) {
            logger.info("代客下单查询商家：sellerOrgId={}",sellerOrgId);
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            List<Long> sellerOrgIdList = Lists.newArrayList();
            // Long.valueOf throws NumberFormatException if the attachment is not a decimal number.
            sellerOrgIdList.add(Long.valueOf(sellerOrgId));
            sellerQueryReqDto.setOrganizationIds(sellerOrgIdList);
            sellerQueryReqDto.setTenantId(context.tenantId());
            // getData() may be null or empty, and the isNotEmpty check below covers both cases
            // before anything is added.
            List<SellerRespDto> placeRes = sellerQueryApi.queryList(sellerQueryReqDto).getData();
            if (CollectionUtils.isNotEmpty(placeRes)){
                sellerRespDtoList.addAll(placeRes);
            }
        }else {
            List<SellerRespDto> res = commonService.getSellerDtoByUserId(userId);
            if (CollectionUtils.isNotEmpty(res)){
                sellerRespDtoList.addAll(res);
            }
        }

        if(CollectionUtils.isNotEmpty(sellerRespDtoList)) {
            // Ids are taken in list order, and any duplicates are kept.
            List<Long> sellerIds = sellerRespDtoList.stream().map(e -> e.getId())
                    .collect(Collectors.toList());

            ShopQueryDto queryCondition = new ShopQueryDto();
            queryCondition.setSellerIdList(sellerIds);
            queryCondition.setTenantId(context.tenantId());

            // The API's data is passed through as is, so the result can itself be null or empty.
            List<ShopDto> shopDtos = shopQueryApi.shopList(queryCondition).getData();

            return shopDtos;
        }

        // Reached when neither seller source returned anything, so callers must handle null.
        return null;
    }
}
