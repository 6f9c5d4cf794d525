/*
 * Builds, for a list of shop ids, a chain of lookups across remote query services: shops to their
 * sellers, sellers to their organizations, and then the customers under those organizations that
 * belong to the logged-in user's organization. Each stage's result goes onto the returned
 * BitemInfoDto before the next stage reads its values. An empty result at any stage returns early,
 * which leaves the later maps unset.
 */
package com.brasanor.yundt.module.bitem.biz.handler;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.response.BitemInfoDto;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BitemHandler {

    private static final Logger log = LoggerFactory.getLogger(BitemHandler.class);

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;

    /**
     *  根据店铺id查询对应的店铺信息以及店铺下所有小B的信息
     * @param shopIdList
     * @return 店铺id对应商家id及对应的店铺下所有小B关联组织id ， 当前下单小B账号组织id对应的上级组织的信息
     */
    public BitemInfoDto getShopRelationInfo(List<Long> shopIdList) {
        BitemInfoDto bitemInfoDto = new BitemInfoDto();
        // Null or empty input yields an empty DTO rather than null, so callers must handle maps
        // that were never set.
        if (CollUtil.isEmpty(shopIdList)) {
            return bitemInfoDto;
        }
       // 返回结果 key为店铺主键id ，value为商家id
        List<ShopDto> shopList = RestResponseHelper.extractData(shopQueryApi.queryByIds(new HashSet<>(shopIdList)));
        if (CollUtil.isEmpty(shopList)) {
            return bitemInfoDto;
        }
        // If the result holds the same shop id twice, the later entry wins.
        bitemInfoDto.setShopSellerMap(shopList.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getSellerId, (o1, o2) -> o2)));
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        // Several shops owned by one seller put the same seller id into this list more than once;
        // the list is not deduplicated.
        sellerQueryReqDto.setIdList(bitemInfoDto.getShopSellerMap().values().stream().collect(Collectors.toList()));
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
        // Returning here leaves only the shop-to-seller map filled.
        if (CollUtil.isEmpty(sellerRespDtos)) {
            return bitemInfoDto;
        }
        // 组装商家信息
        bitemInfoDto.setSellerOrgMap(sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getId, SellerRespDto::getOrganizationId, (o1, o2) -> o2)));
        // The organization of the current user, taken from the request context; if it is null,
        // only customers with a null organization id pass the filter below.
        Long currentUserOrgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        // 当前登录小B组织id对应的上级组织
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.querySubCustomerListByOrgIds(bitemInfoDto.getSellerOrgMap().values().stream().collect(Collectors.toList())));
        if (CollUtil.isEmpty(customerRespDtos)) {
            return bitemInfoDto;
        }
        // Keeps the customers in the current user's organization and groups their ids by merchant
        // id. For example, customers 1 and 2 (merchant 10, org 5) and customer 3 (merchant 11, org
        // 6), with current org 5, give {10: [1, 2]}.
        Map<Long, List<Long>> orgCustomerMap = customerRespDtos.stream()
                .filter(customerDto -> Objects.equals(currentUserOrgId, customerDto.getOrgInfoId()))
                .collect(Collectors.groupingBy(CustomerRespDto::getMerchantId, Collectors.mapping(BaseRespDto::getId, Collectors.toList())));
        bitemInfoDto.setOrgCustomerMap(orgCustomerMap);
        // Logs the shop names by id next to the resolved relations, for tracing price queries.
        log.info("[价格查询] >>> 店铺{}对于当前小B登录者组织id:[{}]获取对应的上级组织对应客户关系如下：{}；店铺下的小B对应关系：{}",
                shopList.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getName, (o1, o2) -> o2)),
                currentUserOrgId,orgCustomerMap,bitemInfoDto.getShopCustomerMap());
        return bitemInfoDto;
    }
}
