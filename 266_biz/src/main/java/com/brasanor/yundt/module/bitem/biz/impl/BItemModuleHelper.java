/*
 * Resolves shop, customer and inventory-control data for the item module through remote query
 * clients and the request context, holding no mutable state of its own. getByShopName finds a shop
 * id by name. getCustomerIdsByUserIdAndShopId first checks for a customer id attached to the
 * current user's request. Failing that, it maps the user's organization against each shop's seller
 * organization. queryInventoryControlRule finds the customer tied to a shop and widens its regions
 * to parent area codes. It then reduces the returned control rules to one floor inventory per
 * item.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BaseRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BItemModuleHelper {
	private static final Logger logger = LoggerFactory.getLogger(BItemModuleHelper.class);

    @Autowired
    private IContext context;
	@Autowired
	private IShopQueryApi shopQueryApi;

	@Autowired
    private ICustomerQueryApi customerApi;

	@Resource
	private IControlInventoryQueryApi controlInventoryQueryApi;

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

	/**
	 * Filters on the current instance and tenant and on status "NORMAL", and asks the shop API for
	 * one page of results. Only the first shop in that page is used, so shops sharing a name
	 * resolve to whichever the API lists first. A null page or empty list returns null.
	 */
	public Long getByShopName(String name){
		ShopQueryDto shopQueryDto=new ShopQueryDto();
		shopQueryDto.setInstanceId(context.instanceId());
		shopQueryDto.setTenantId(context.tenantId());
		shopQueryDto.setName(name);
		shopQueryDto.setStatus("NORMAL");
		PageInfo<ShopDto> shopDtoPageInfo= RestResponseHelper.extractData(shopQueryApi.queryByConditions(shopQueryDto,10,1));
		if(shopDtoPageInfo!= null && CollectionUtils.isNotEmpty(shopDtoPageInfo.getList())){
			ShopDto shopDto=shopDtoPageInfo.getList().stream().findFirst().orElseGet(()->null);
			if( null != shopDto ){
				return shopDto.getId();
			}
		}
		return null;
	}

    /**
     * 根据用户id和商家id查询该用户只能购买的客户
     * 如果客户和商家建立了供货关系会返回购买该商家下商品的客户id
     * @param userId
     * @param shopIds 商家id
     * @return
     */
	public List<Long> getCustomerIdsByUserIdAndShopId(Long userId, List<Long> shopIds) {
		// shopIds is checked before userId, so a call with both missing fails on the shopIds
		// message; either check throws IllegalArgumentException.
		Assert.notEmpty(shopIds, "shopId不能为空");
		Assert.notNull(userId, "userId不能为空");

		// 如果是用户自己的，有传递customerId的用customerId
		if(userId.equals(context.userId())){
			ServiceContext serviceContext = ServiceContext.getContext();
			Object object = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
			if(object != null){
				return Collections.singletonList(Long.valueOf((String) object));
			}
		}

        // 用户所属组织id
        Long orgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));

        // Built in shopIds order with at most one id per shop. Shops whose shop, seller or
        // matching customer is missing add nothing, so the list can be shorter than shopIds or
        // empty. Two shops that resolve to the same customer add that id twice.
        List<Long> customerIdList = new ArrayList<>();
        for(Long shopId : shopIds){
            ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
            // The seller is looked up only when the shop exists, so a missing shop and a missing
            // seller both end in the same skip below.
            SellerRespDto sellerRespDto = shopDto == null ? null : sellerQueryApi.queryById(shopDto.getSellerId()).getData();
            if(sellerRespDto == null) {
                logger.info("shopId={}对应的店铺或商家信息不存在", shopId);
                continue;
            }
            // The customer is the one linking the user's organization (orgInfoId) to the seller's
            // organization; a null result means the user does not buy from this shop.
            RestResponse<CustomerRespDto> customerRespDtoRest = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId,
                    sellerRespDto.getOrganizationId());
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRest);
            if(customerRespDto != null) {
                customerIdList.add(customerRespDto.getId());
            }else{
                logger.info("userId={},不是商家shopId={}的所属的客户", userId, shopId);
            }
        }
		return customerIdList;
	}

    /**
     * 批量查询库存管控
     * @param itemIdList
     * @param shopId
     * @return
     */
	public Map<Long, Long> queryInventoryControlRule(List<Long> itemIdList, Long shopId) {
        // Returns item id mapped to floor (safety) inventory. Items without any control rule are
        // absent from the map, not mapped to zero.
        logger.info("queryInventoryControlRule==>进入库存安全管控，itemId={},shopId={}", JSON.toJSONString(itemIdList), shopId);
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerApi.queryCustomerRespDto(Collections.singletonList(shopId)));
        // No customer for the shop gives the same empty map as finding no rules, so callers cannot
        // tell the two cases apart.
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            logger.info("该管控规则店铺{}对应的客户信息不存在", shopId);
            return new HashMap<>();
        }
        // Only the first customer returned for the shop is used.
        CustomerRespDto customerRespDto = customerRespDtos.get(0);
        Long customerId = customerRespDto.getId();

        CustomerControlInventoryReqDto reqDto = new CustomerControlInventoryReqDto();
        reqDto.setCustomerId(customerId);
        reqDto.setItemIdList(itemIdList);
        // The merchant id of the customer is sent as the organization the rules are queried under.
        reqDto.setOrgId(customerRespDto.getMerchantId());
        //根据客户地区获取上级地区
        List<String> areaCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList())
                .orElse(Lists.newArrayList()).stream()
                .filter(e -> StringUtils.isNotEmpty(e))
                .collect(Collectors.toList());
        // Blank region codes are dropped first. Parent codes are fetched only if some remain, and
        // duplicates are removed before use. If no parents come back, the area list on the request
        // stays unset.
        if(CollectionUtils.isNotEmpty(areaCodeList)) {
            ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
            parentAreCodeReqDto.setCodes(areaCodeList);
            List<String> parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
            if(CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                reqDto.setCustomerAreaCodeList(parentAreaCodeList);
            }
        }
        logger.info("查询客户库存安全管控规则入参:{}", JSON.toJSONString(reqDto));
        List<ControlInventoryItemRespDto> controlInventoryItemRespDtos
                = RestResponseHelper.extractData(controlInventoryQueryApi.queryRuleByCustomerNew(reqDto));
        if (CollectionUtils.isEmpty(controlInventoryItemRespDtos)) {
            logger.info("未查询到库存安全管控信息");
            return new HashMap<>();
        }
        logger.info("查询客户库存安全管控规则出参:{}", JSON.toJSONString(controlInventoryItemRespDtos));
        Map<Long, Long> controlInventoryItemMap = new HashMap<>();
        // Rules are grouped per item because one item can match several rules, for example by
        // customer and by area.
        Map<Long, List<ControlInventoryItemRespDto>> itemControlMap = controlInventoryItemRespDtos.stream()
                .collect(Collectors.groupingBy(ControlInventoryItemRespDto::getItemId));
        for (Long itemId : itemControlMap.keySet()) {
            // Sorting by ruleSort ascending makes the rule with the smallest ruleSort win.
            // Example: item 5 has rules with ruleSort 2 / floor 30 and ruleSort 1 / floor null.
            // The ruleSort 1 rule is picked, and item 5 maps to 0.
            List<ControlInventoryItemRespDto> itemRuleList = itemControlMap.get(itemId).stream()
                    .sorted(Comparator.comparing(BaseRuleRespDto::getRuleSort))
                    .collect(Collectors.toList());
            ControlInventoryItemRespDto controlInventoryItemRespDto = itemRuleList.get(0);
            Integer floorInventoryCount = controlInventoryItemRespDto.getFloorInventoryCount();
            // A null floor count on the winning rule becomes 0 rather than falling back to a later
            // rule.
            Long inventory = 0L;
            if(null != floorInventoryCount) {
                inventory = floorInventoryCount.longValue();
            }
            controlInventoryItemMap.put(itemId, inventory);
        }
        logger.info("管控商品key为id, value为安全库存:{}", JSON.toJSONString(controlInventoryItemMap));
        return controlInventoryItemMap;
    }

}
