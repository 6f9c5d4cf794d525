package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyHelper;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyService;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IBItemActivityService activityService;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;

    @Resource
    private IBshopService bshopService;

    @Autowired
    private BItemModuleHelper bItemModuleHelper;

    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        logger.info("queryItemPageDepth itemDepthReqDto==>{}", JSON.toJSONString(itemDepthReqDto));
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        //1、入参封装
        Boolean activitySearch = false;
        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
            pageSize = pageSize == null ? 1000 : pageSize;
        }
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
		BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        if(isDropshipOrder(itemDepthReqDto) && itemDepthReqDto.getMerchantId()!=null){// 一件代发订单改写为查询商家ID的商品
			itemSearchQueryReqDto.setSellerId(itemDepthReqDto.getMerchantId());
		}
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        //设置类型:普通,积分  默认设置为普通商品
		if (itemDepthReqDto.getBusType() == null){
            itemSearchQueryReqDto.setBusType( ItemBusTypeEnum.ORDINARY.getType());
        }
        if(ItemBusTypeEnum.INTEGRAL.getType().equals(itemDepthReqDto.getItemType())){//积分商品
            itemDepthReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }
        //商品id封装
        List<Long> itemIds = null;
        if(StringUtils.isNotBlank(itemDepthReqDto.getItemIds())) {
            String[] itemIdArr = StringUtils.split(itemDepthReqDto.getItemIds(), ",");
            itemIds = Arrays.stream(itemIdArr).map(Long::new).collect(Collectors.toList());
        }
        // 查询活动中的商品
        List<Long> shopIds = null;
        List<ShopItemDto> shopItems = null;
        logger.info("activitySearch==>{}", activitySearch);
        if (activitySearch) {
            shopItems = activityService.queryShopItems(itemDepthReqDto.getActivityId(), itemDepthReqDto.getCouponTpId());
            if (CollectionUtils.isEmpty(shopItems)) {
                return pageInfo;
            }
            itemIds = shopItems.stream().map(ShopItemDto::getItemId).collect(Collectors.toList());
            shopIds = shopItems.stream().map(ShopItemDto::getShopId).collect(Collectors.toList());
        } else {
            if (itemDepthReqDto.getShopId() != null){
                shopIds = Lists.newArrayList(itemDepthReqDto.getShopId());
        	}
        }
            //商品id封装
            itemSearchQueryReqDto.setItemIds(itemIds);
            itemSearchQueryReqDto.setShopIds(shopIds);

        if(isDropshipOrder(itemDepthReqDto) && itemDepthReqDto.getMerchantId()!=null // 查询"一件代发商品池"中的商店
        		&& Objects.isNull(itemDepthReqDto.getShopId())) {
			List<Long> dropshipShopIds = queryDropshipShopIdsByMerchantId(itemDepthReqDto.getMerchantId());
			if(CollUtil.isEmpty(dropshipShopIds)){
				logger.info("[一件代发商品池] merchantId={} 未查询到店铺",itemDepthReqDto.getMerchantId());
				return pageInfo;
			}
			itemSearchQueryReqDto.setShopIds(dropshipShopIds);
			shopIds = dropshipShopIds;
		}else if (Objects.isNull(itemDepthReqDto.getShopId())) {
            // 查询客户的所有可用的商品
            List<ShopDto> customerShopList = bshopService.customerShop();
            if(customerShopList == null){
                customerShopList = Collections.emptyList();
            }
            List<Long> shopIdList = customerShopList.stream().map(ShopDto::getId).collect(Collectors.toList());
            if(CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())){
                itemSearchQueryReqDto.setShopIds(shopIdList);
                shopIds = shopIdList;
            } else if(activitySearch) {
                itemSearchQueryReqDto.getShopIds().retainAll(shopIdList);
                if(CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())){
                    logger.info("[商品搜索] >>> 活动限制的店铺跟用户可买的店铺无交集，用户无可买商品列表");
                    return pageInfo;
                }
            }
        }
        logger.info("itemSearchQueryReqDto==>{}", JSON.toJSONString(itemSearchQueryReqDto));
        if (itemSearchQueryReqDto.getShopId() == null) {
            if (CollectionUtils.isEmpty(itemSearchQueryReqDto.getShopIds())) {
                return pageInfo;
            }
        }
        if(itemSearchQueryReqDto.getShopIds() != null && itemSearchQueryReqDto.getShopIds().size() == 1 ){
            itemSearchQueryReqDto.setShopId(itemSearchQueryReqDto.getShopIds().get(0));
        } else {
            logger.warn("店铺信息为空或者店铺存在多条数据");
        }
        String attachment = ServiceContext.getContext()
                .getAttachment("yes.req.cus.b2b.organizationid");
        String sellerOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        Map<Long, List<Long>> outSkuIdsMap = new HashMap<>();
        if(Objects.isNull(itemDepthReqDto.getCustomerId()) && CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())) {
            logger.info("小b对应的组织id为:{}",attachment);
            if(StringUtils.isNotBlank(attachment) && itemDepthReqDto.getShopId() != null && StringUtils.isEmpty(sellerOrgId)){
            	// 只有在请求参数中没有传递分销商id(sellerOrgId)的时候才可以使用b2b的方式查询可购买商品列表
	            Long customerId = getCustomerIdListByMerchantIdAndOrgInfoId(Long.valueOf(attachment), itemDepthReqDto.getShopId());
                if(customerId == null){
                    List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
                    Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
                    itemDepthReqDto.setCustomerIdList(customerIdList);
                } else {
                    itemDepthReqDto.setCustomerId(customerId);
                    itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
                }
	        }else{
            	// 没有传递分销商id，那么默认使用客户id的方式查询
		        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
		        Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
		        itemDepthReqDto.setCustomerIdList(customerIdList);
	        }
        }else if(CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())){
            itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
        }
        //设置dirIds
        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(), ",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        itemSearchQueryReqDto.setSearch(false);

        itemSearchQueryReqDto.setSubType(itemDepthReqDto.getSubType());

        String subTypeListStr = itemDepthReqDto.getSubTypeList();
        if(StrUtil.isNotBlank(subTypeListStr)){
           List<Integer> subTypeList =  Arrays.stream(subTypeListStr.split(","))
                    .map(value -> Integer.valueOf(value))
                   .collect(Collectors.toList());
            itemSearchQueryReqDto.setSubTypeList(subTypeList);
        }
        //品牌
        String brandIdStr = itemDepthReqDto.getBrandIds();
        if(StrUtil.isNotBlank(brandIdStr)) {
            List<Long> brandIds = Arrays.stream(brandIdStr.split(",")).map(Long::valueOf).collect(Collectors.toList());
            itemSearchQueryReqDto.setInBrandIds(brandIds);

        }

        //3、商品授权,查询customer的策略
			CustomerItemAuthInfo itemAuthInfo;
			if(isDropshipOrder(itemDepthReqDto)){
				itemAuthInfo=customerBuyScopeService.setShopItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
				if(!itemAuthInfo.getState()){
					return pageInfo;
				}
			}else{
				itemAuthInfo=customerBuyScopeService.setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
				if(!itemAuthInfo.getState()){
					return pageInfo;
				}
			}

        Map<String,BigDecimal> inventoryMap = null;
        Integer inventoryFlag = itemDepthReqDto.getInventoryFlag();
		boolean distributorOrder = isDistributorOrder(itemDepthReqDto);
		if(Objects.equals(inventoryFlag,1) && !distributorOrder) {//1仅查询有库存商品
            List<Long> itemIdList = Lists.newArrayList();
            //批量查询ItemSku
            if(CollectionUtils.isEmpty(itemDepthReqDto.getSkuIdList())){
                logger.info("itemSkuQueryApi.queryBySkuId查询条件skuId信息为空");
                return pageInfo;
            }
            //标记了可购买规则的商品要剔除掉
            itemDepthReqDto.getSkuIdList().removeAll(outSkuIdsMap.values().stream()
                    .flatMap(Collection::stream).collect(Collectors.toList()));
            if(CollectionUtils.isEmpty(itemDepthReqDto.getSkuIdList())){
                logger.info("itemSkuQueryApi.queryBySkuId查询条件skuId信息为空");
                return pageInfo;
            }
            List<ItemSkuRespDto> itemSkuRespDtoList = itemSkuQueryApi.queryBySkuId(itemDepthReqDto.getSkuIdList()).getData();
            Map<String, Long> mapSku = itemSkuRespDtoList.stream()
                    .collect(Collectors.toMap(ItemSkuRespDto::getCode, ItemSkuRespDto::getItemId,(o,o1)->o));
            List<String> cargoCodeList = new ArrayList<>(mapSku.keySet());

            Long shopId = shopIds.stream().findFirst().get();
            Long customerId = ObjectUtil.isEmpty(itemDepthReqDto.getCustomerId()) ? itemDepthReqDto.getCustomerIdList().stream().findFirst().get() : itemDepthReqDto.getCustomerId();
            logger.info("queryItemPageDepth customerId==>{}", JSON.toJSONString(customerId));
            ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, sellerOrgId);
            ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
            List<CsLogicInventoryTotalRespDto> inventoryList = strategyService.getInventoryList(cargoCodeList, shopId, customerId);
            if (CollectionUtils.isEmpty(inventoryList)) {
                return pageInfo;
            }
            List<Long> skuItemIdList = itemSkuRespDtoList.stream().map(ItemSkuRespDto::getItemId).collect(Collectors.toList());
            Map<Long, Long> itemIdToInventoryMap = bItemModuleHelper.queryInventoryControlRule(skuItemIdList, shopIds.iterator().next());
            inventoryMap = inventoryList.stream().collect(Collectors.toMap(CsLogicInventoryTotalRespDto::getCargoCode, CsLogicInventoryTotalRespDto::getAvailable));


            for (String cargoCode : inventoryMap.keySet()) {
                Long itemId = mapSku.get(cargoCode);
                if (Objects.nonNull(itemIdToInventoryMap) && !itemIdToInventoryMap.isEmpty()) {
                    Long inventory = itemIdToInventoryMap.get(itemId);
                    if (null != inventory) {
                        BigDecimal inventoryBigDecimal = new BigDecimal(inventory);
                        BigDecimal available = Optional.ofNullable(inventoryMap.get(cargoCode)).orElse(BigDecimal.ZERO);
                        if (available.compareTo(inventoryBigDecimal) <= 0) {
                            continue;
                        }
                    }
                }
                if (!outSkuIdsMap.containsKey(itemId)) {
                    itemIdList.add(itemId);
                }
            }

            if (CollectionUtils.isNotEmpty(itemIdList)) {
                itemSearchQueryReqDto.setItemIds(itemIdList);
            }
        }
        itemSearchQueryReqDto.setStatus(1);

        logger.info("[商品搜索] >>> 商品查询列表参数[{}]", itemSearchQueryReqDto);

        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(
                itemSearchQueryReqDto, pageNum, pageSize));
        if (null != itemSearchRespDto && !PageInfoUtil.isEmpty(itemSearchRespDto.getPageInfo())) {
            //3、响应
            Integer deliveryType = this.checkDeliveryType(itemDepthReqDto.getCustomerId());
        	List<ItemInfoRespDto> list = newConvertToItemInfoRespDto(itemSearchRespDto.getPageInfo().getList(), inventoryMap, deliveryType, itemDepthReqDto);

            if(ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) && activitySearch) {
                // 需要补充活动信息
                if(Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())){
                    setItemActivityInfo(list, false, true, itemDepthReqDto.getCustomerIdList());
                }
            }

            if (CollectionUtils.isNotEmpty(list)) {
                if(CollUtil.isNotEmpty(outSkuIdsMap)){
                    for (ItemInfoRespDto itemInfoRespDto : list) {
                        List<Long> outSkuIds = outSkuIdsMap.get(itemInfoRespDto.getId());
                        List<ItemSkuRespDto> itemSkuList = itemInfoRespDto.getItemSkuList();
                        if(CollectionUtils.isNotEmpty(outSkuIds)){
                            //默认全部不可售
                            itemInfoRespDto.setItemSkuSellState(false);
                            //剔除列表中存在的不可售sku
                            itemSkuList.removeIf(skuRespDto -> outSkuIds.contains(skuRespDto.getId()));
                        } else {//可售
                            itemInfoRespDto.setItemSkuSellState(true);
                        }
                    }
                } else {
                    for (ItemInfoRespDto itemInfoRespDto : list) {
                        itemInfoRespDto.setItemSkuSellState(true);
                    }
                }

                //如果可以查询范围内的商品返回,则过滤出只属于规则的商品
                Map<Long, Set<Long>> shopSkuMap = itemAuthInfo.getShopSkuMap();
                if (Objects.nonNull(itemSearchQueryReqDto.getShopId()) && shopSkuMap.containsKey(itemSearchQueryReqDto.getShopId())){
                    Set<Long> skuIdSet = shopSkuMap.get(itemSearchQueryReqDto.getShopId());
                    list.forEach(item ->
                        item.setItemSkuList(item.getItemSkuList().stream()
                                .filter(skuInfo -> skuIdSet.contains(skuInfo.getId())).collect(Collectors.toList())));
                }
                Set<String> unitIds = Sets.newHashSet();
                list.forEach(item -> {
                    if (CollectionUtils.isNotEmpty(item.getItemSkuList())) {
                        ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                        if (Objects.nonNull(itemSkuRespDto.getUnit())) {
                            unitIds.add(itemSkuRespDto.getUnit());
                            item.setUnit(itemSkuRespDto.getUnit());
                        }
                    }
                    item.setItemSkuSellState(CollUtil.isNotEmpty(item.getItemSkuList()));
                    //设置标签个数
                    if(CollectionUtils.isNotEmpty(item.getTags())){
                        item.setTagNum(item.getTags().size());
                    }else{
                        item.setTagNum(0);
                    }
                });

                //如果需要设置库存状态
                if (Objects.equals(itemDepthReqDto.getStockLimit(), 1)){
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()){
                            ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                            item.setItemSkuStockState(Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0);
                        }else {
                            item.setItemSkuStockState(Boolean.FALSE);
                        }
                    });
                }
                //如果需要设置活动状态
                if (Objects.equals(itemDepthReqDto.getActivityLimit(), 1)){
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            item.setItemActivityState(item.getTagNum() > 0);
                        }else {
                            item.setItemActivityState(Boolean.FALSE);
                        }
                    });
                }
                Map<String, String> unitMap = getUnitMapByUnitIds(Lists.newArrayList(unitIds));
                for (ItemInfoRespDto itemInfoRespDto : list) {
                    if (Objects.nonNull(itemInfoRespDto.getUnit())) {
                        itemInfoRespDto.setUnitName(unitMap.get(itemInfoRespDto.getUnit()));
                    }
                }
            }
            CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(), "list","navigatepageNums");
            pageInfo.setList(list);
            setSkuOtherInfo(pageInfo);
            return pageInfo;
        }
        return pageInfo;
    }

    public PageInfo<ItemInfoRespDto> queryOnePieceItemPage(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        if(itemDepthReqDto == null){
            return new PageInfo<>();
        }
        itemDepthReqDto.setOrderBizType(6);
        itemDepthReqDto.setAuthType(3);

        return queryOnePieceItemPageWithoutEs(itemDepthReqDto,pageNum,pageSize);
    }

}
