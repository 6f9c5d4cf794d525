package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.enums.DeliverMethodEnum;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * RefreshScope lets the bean be rebuilt when configuration is refreshed.
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IContext context;
    
    @Resource
    private IUserQueryApi userQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IBitemService bitemService;

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;

    
    /**
     * Quantities and item identity are copied. Delivery, trade and supplier identifiers are
     * explicitly left null. A missing delivered count becomes 0, while itemNum takes currentNum as
     * given, including null.
     */
    private DeliveryItemTobReqDto buildDeliveryItemTobReqDto(WaitOutboundItemDto waitOutboundItemDto) {

        int currentNum = null == waitOutboundItemDto.getCurrentNum() ? 0 : waitOutboundItemDto.getCurrentNum();// 本次出库数量
        int deliveredNum = null == waitOutboundItemDto.getDeliveredNum() ? 0 : waitOutboundItemDto.getDeliveredNum();// 累计出库数量

        DeliveryItemTobReqDto deliveryItemTobReqDto = new DeliveryItemTobReqDto();
        deliveryItemTobReqDto.setDeliveredNum(deliveredNum);
        deliveryItemTobReqDto.setItemCode(waitOutboundItemDto.getItemCode());
        deliveryItemTobReqDto.setUnit(waitOutboundItemDto.getUnit());
        deliveryItemTobReqDto.setItemNum(waitOutboundItemDto.getCurrentNum());
        deliveryItemTobReqDto.setSkuSerial(waitOutboundItemDto.getSkuSerial());
        deliveryItemTobReqDto.setGift(waitOutboundItemDto.getGift());
        // Pay num is the ordered quantity, not the quantity going out this time.
        deliveryItemTobReqDto.setPayNum(waitOutboundItemDto.getItemNum());
        deliveryItemTobReqDto.setCargoSerial(waitOutboundItemDto.getCargoSerial());
        deliveryItemTobReqDto.setDelivererId(null);
        deliveryItemTobReqDto.setDeliveryNo(null);
        deliveryItemTobReqDto.setDeliverySubType(null);
        deliveryItemTobReqDto.setDeliveryType(null);
        deliveryItemTobReqDto.setParentDeliveryNo(null);
        deliveryItemTobReqDto.setSupplierSerial(null);
        deliveryItemTobReqDto.setTradeItem(null);
        deliveryItemTobReqDto.setTradeNo(null);
        deliveryItemTobReqDto.setTrOrderItemNo(null);

        return deliveryItemTobReqDto;
    }
    
    
    private void getCustomerInfo(OrderDetailRespDto orderData ,com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto ){
	   	    CustomerRespDto customerRespDto = new CustomerRespDto();
		    try
		    {
		        // Orders without ext fields leave orderRespDto untouched.
		        if (orderData.getExtFields().isEmpty())
		        {
		            return;
		        }
		        Map<String, Object> extFields = orderData.getExtFields();
		        // Concatenating with "" turns a missing key into the text "null", so both blank
		        // and "null" count as no customer. A non-numeric value makes Long.valueOf throw,
		        // and the catch below then ends the method with orderRespDto only partly filled.
		        Long customerId = StringUtils.isBlank("" + extFields.get("customerId")) || "null".equals("" + extFields.get("customerId"))
		                        ? null : Long.valueOf(extFields.get("customerId")+"");
		        Long placeType = StringUtils.isBlank("" + extFields.get("placeType")) || "null".equals("" + extFields.get("placeType"))
                        ? null : Long.valueOf(extFields.get("placeType")+"");
                // A missing placeType is stored as the text "null", because string concatenation
                // renders null that way.
                orderRespDto.setPlaceType(placeType+"");
		        
		        
		        if (customerId != null)
		        {
		            RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(customerId);
		            logger.info("客户信息：{}",JSON.toJSONString(customerRespDtoRestResponse));
		            // With no customer data, no customer or delivery fields are set.
		            if (customerRespDtoRestResponse == null || customerRespDtoRestResponse.getData() == null)
		            {  
		                return;
		            }
		            customerRespDto = customerRespDtoRestResponse.getData();
		            orderRespDto.setCustomerCode(customerRespDto.getCode());
		            orderRespDto.setCustomerId(customerId);
		            orderRespDto.setCustomerName(customerRespDto.getName());
		            orderRespDto.setSalesmanId(customerRespDto.getSalesmanId());
		            orderRespDto.setMerchantId(customerRespDto.getMerchantId());
		            orderRespDto.setCustomerOrgId(customerRespDto.getOrgInfoId());
		            // Customers without their own deliver method fall back to merchant delivery.
		            orderRespDto.setCsDeliveryType(customerRespDto.getDeliverMethod() != null ? customerRespDto.getDeliverMethod() : DeliverMethodEnum.merchant.getCode());

                    SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId()));
                    // Factory delivery applies only when the seller's flag is exactly 1. A missing
                    // seller or a null flag both give merchant delivery, and the
                    // Integer.valueOf(1).equals form avoids unboxing a null.
                    orderRespDto.setSellDeliveryType((sellerRespDto != null && Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery())) ? DeliverMethodEnum.factory.getCode() : DeliverMethodEnum.merchant.getCode());

                }
		        
		         
		    }catch(Exception e){
		        logger.info("获取客户信息失败,orderData:"+JSON.toJSONString(orderData));
		        logger.info("失败原因"+e.getMessage());
		    }


	}

    /**
     * Never returns null. A null id or a failed lookup yields an empty UserDto.
     */
    private UserDto findUserInfo(Long userId ){
            UserDto userDto = new UserDto();
            if( userId == null){
                return userDto;
            }
            try{
                try {
                    RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(userId, "{}");
                    if (userDtoRestResponse != null && userDtoRestResponse.getData() != null){
                        userDto = userDtoRestResponse.getData();
                    }
                } catch (Exception e) {
                    logger.info("BizType转Integer失败,BizType:"+userId);
                    logger.info("失败原因"+e.getMessage());
                }
            }catch(Throwable e){
                return userDto;
            }
            return userDto;
    }
    
    
	private com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto buildItemRespList(TradeItemRespDto tradeItemRespDto, BasicConfigRespDto basicConfigRespDto) {
		com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
		logger.info("tradeItemRespDto={}", JSONObject.toJSONString(tradeItemRespDto));
		logger.info("tradeItemRespDto.getBatchNo={}", tradeItemRespDto.getBatchNo());
		//商品批次号
		itemRespDto.setBatchNo(tradeItemRespDto.getBatchNo());
		itemRespDto.setItemCode(tradeItemRespDto.getItemCode());
		// Item and SKU serials must be numeric strings for Long.valueOf.
		itemRespDto.setItemId(Long.valueOf(tradeItemRespDto.getItemSerial()));
		itemRespDto.setItemName(tradeItemRespDto.getItemName());
		itemRespDto.setItemNum(tradeItemRespDto.getItemNum());
		itemRespDto.setSkuId(Long.valueOf(tradeItemRespDto.getSkuSerial()));
		itemRespDto.setGift(tradeItemRespDto.getGift());
        itemRespDto.setItemType(tradeItemRespDto.getItemType());
		itemRespDto.setShopId(tradeItemRespDto.getShopId());

        if (StringUtils.isNotBlank(tradeItemRespDto.getExtension())) {

            OrderItemExtDto jsonObject = JSONObject.parseObject(tradeItemRespDto.getExtension(), OrderItemExtDto.class);

            itemRespDto.setPath(jsonObject.getImgPath());
            itemRespDto.setShelfType(jsonObject.getShelfType());
        }

        itemRespDto.setRemark(tradeItemRespDto.getRemark());
		itemRespDto.setRetailPrice(tradeItemRespDto.getItemMarketPrice());
		// Gift must be non-null here because of the unboxing. Gifts get a promotion price of 0 and
		// no share amounts.
		if (itemRespDto.getGift().intValue() == 0) {
			itemRespDto.setPromotionPrice(tradeItemRespDto.getItemOrigPrice());
			BigDecimal discountTotalAmount = tradeItemRespDto.getDiscountTotalAmount();
			
			BigDecimal shareAmount = null;
			BigDecimal eachShareAmount =null;
			if (discountTotalAmount != null) {
				//非换码 非组合商品
			if (ExchangeEnum.NO.getType().equals(tradeItemRespDto.getIfExchange()) && CombinationEnum.NO.getType().equals(tradeItemRespDto.getIsCombinedPackage())) {
				// For ordinary items the time discount (market minus original price) is taken out
				// of the total discount first. Example: market 100, original 80, quantity 3, total
				// discount 90 gives a time discount of 20 each, 60 in all, a share of 30 and 10.00
				// per unit.
				BigDecimal timeDiscount = tradeItemRespDto.getItemMarketPrice().subtract(tradeItemRespDto.getItemOrigPrice());
				shareAmount = discountTotalAmount.subtract(timeDiscount.multiply(new BigDecimal(tradeItemRespDto.getItemNum().intValue())));
				// Per-unit shares are cut down to 2 decimals, so 10 over 3 units gives 3.33, and
				// units times share can fall below the total.
				eachShareAmount = shareAmount.divide( BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2,BigDecimal.ROUND_DOWN);
			} else {
				// For exchange or combined-package items the whole discount is shared, with no
				// time-discount deduction.
				shareAmount = discountTotalAmount;
				eachShareAmount = discountTotalAmount.divide( BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2,BigDecimal.ROUND_DOWN);
				
				}
					itemRespDto.setEachShareAmount(eachShareAmount);
					itemRespDto.setShareTotalAmount(shareAmount);
				}
		    } else {
			itemRespDto.setPromotionPrice(new BigDecimal("0"));
		}
		int returnedNum = tradeItemRespDto.getRefundNum() == null ? 0 : tradeItemRespDto.getRefundNum();
		// This can go negative when more was refunded than ordered. Only num below is clamped at
		// 0.
		int canRetrunedNum = tradeItemRespDto.getItemNum() - returnedNum;
		itemRespDto.setReturnedNum(returnedNum);
		itemRespDto.setCanReturnedNum(canRetrunedNum);
        itemRespDto.setNum(Math.max(tradeItemRespDto.getItemNum() - itemRespDto.getReturnedNum(), 0));
		itemRespDto.setSellPrice(tradeItemRespDto.getItemOrigPrice());
		itemRespDto.setSkuCode(tradeItemRespDto.getSkuCode());
		itemRespDto.setSkuId(Long.valueOf(tradeItemRespDto.getSkuSerial()));
		itemRespDto.setSkuName(tradeItemRespDto.getSkuDesc());
		itemRespDto.setSubTotal(tradeItemRespDto.getPayTotalAmount());

        BigDecimal subTotalReturnAmount = null;
        if(returnedNum != 0){
            // The returned subtotal uses the trade item's unit price, with a null price counting
            // as 0. It stays null when nothing was returned.
            subTotalReturnAmount = tradeItemRespDto.getItemPrice() == null ? BigDecimal.valueOf(0L) : tradeItemRespDto.getItemPrice().multiply(new BigDecimal(returnedNum));
        }

        itemRespDto.setSubTotalReturnAmount(subTotalReturnAmount);
		itemRespDto.setTradeItemNo(tradeItemRespDto.getTradeItemNo());
		itemRespDto.setUnit(tradeItemRespDto.getUnit());
		itemRespDto.setCargoSerial(tradeItemRespDto.getCargoSerial());
		itemRespDto.setActivityIds(tradeItemRespDto.getActivityIds());
		// The unit price is recomputed from the paid total with HALF_UP, unlike the ROUND_DOWN
		// shares. Example: 200 over 3 gives 66.67. A quantity of 0 makes this divide throw.
		itemRespDto.setItemPrice(tradeItemRespDto.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2, RoundingMode.HALF_UP));
		itemRespDto.setRebateAmount(tradeItemRespDto.getRebateAmount());
		if(  tradeItemRespDto.getRebateAmount() != null && tradeItemRespDto.getRebateAmount().compareTo(BigDecimal.ZERO)>0){
			// The rebate per unit is rounded down to 2 decimals, for example 10 over 3 gives 3.33.
			BigDecimal itemRebateAmount = tradeItemRespDto.getRebateAmount().divide(new BigDecimal(tradeItemRespDto.getItemNum()+""),2,BigDecimal.ROUND_DOWN);
			itemRespDto.setRebateUnitAmount(itemRebateAmount);
		}
		itemRespDto.setSubTotal(tradeItemRespDto.getPayTotalAmount());
		
		//礼品抵扣金额/数量
		itemRespDto.setGiftDeductionTotal(tradeItemRespDto.getGiftDeduction()==null?BigDecimal.ZERO:tradeItemRespDto.getGiftDeduction());
		// This divides by the quantity set on itemRespDto earlier, which is the same trade item
		// quantity.
		itemRespDto.setGiftDeduction(tradeItemRespDto.getGiftDeduction()==null?BigDecimal.ZERO:tradeItemRespDto.getGiftDeduction().divide(new BigDecimal(itemRespDto.getItemNum().intValue()),2,BigDecimal.ROUND_DOWN));
		
		//平均优惠价
		itemRespDto.setDiscountAmount(tradeItemRespDto.getRebateAmount()==null?BigDecimal.ZERO:tradeItemRespDto.getRebateAmount().divide(new BigDecimal(itemRespDto.getItemNum().intValue()),2,BigDecimal.ROUND_DOWN));
		
		itemRespDto.setIfExchange(tradeItemRespDto.getIfExchange());
		itemRespDto.setTradeItemId(tradeItemRespDto.getId());
		itemRespDto.setCargoCode(tradeItemRespDto.getCargoSerial());
		// Unboxes the flag, so a null value throws. Activity fields are copied only for combined
		// packages.
		if(tradeItemRespDto.getIsCombinedPackage()==1){
			itemRespDto.setIsCombinedPackage(tradeItemRespDto.getIsCombinedPackage());
			itemRespDto.setActivityId(tradeItemRespDto.getCombinedPackageActivityId());
			itemRespDto.setCombinedPackageActivityId(tradeItemRespDto.getCombinedPackageActivityId());
			
		}
		// Without a brand suggested price, the market price is shown instead.
		if (tradeItemRespDto.getBrandSuggestedRetailPrice() != null){
            itemRespDto.setBrandSuggestedRetailPrice(tradeItemRespDto.getBrandSuggestedRetailPrice());
        }else {
            itemRespDto.setBrandSuggestedRetailPrice(tradeItemRespDto.getItemMarketPrice());
        }

		return itemRespDto;
	}

	/**
	 * For after-sales items, the retail price is the item price, and the returnable count is
	 * passed through rather than derived from quantity minus returned.
	 */
	private com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto buildItemRespListForReturn(AfterSalesItemAppDto itemAppDto) {

		com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
		itemRespDto.setItemCode(itemAppDto.getItemCode());
		itemRespDto.setItemId(itemAppDto.getItemId());
		itemRespDto.setItemName(itemAppDto.getItemName());
		itemRespDto.setItemNum(itemAppDto.getItemNum());
		itemRespDto.setItemPrice(itemAppDto.getItemPrice());
		itemRespDto.setSkuId(itemAppDto.getSkuId());
		itemRespDto.setGift(itemAppDto.getGift());
		itemRespDto.setShopId(itemAppDto.getShopId());

		itemRespDto.setPath(itemAppDto.getPath());
		itemRespDto.setShelfType(itemAppDto.getShelfType());
		itemRespDto.setRemark(itemAppDto.getRemark());
        itemRespDto.setRetailPrice(itemAppDto.getItemPrice());

        itemRespDto.setReturnedNum(itemAppDto.getReturnedNum() != null? itemAppDto.getReturnedNum():0);
		// The displayed quantity never drops below 0, even when more was returned than ordered.
		itemRespDto.setNum(Math.max(itemAppDto.getItemNum() - itemRespDto.getReturnedNum(), 0));
        itemRespDto.setCanReturnedNum(itemAppDto.getCanReturnedNum());
        itemRespDto.setSkuCode(itemAppDto.getSkuCode());
		itemRespDto.setSkuName(itemAppDto.getSkuName());
		itemRespDto.setTradeItemNo(itemAppDto.getTradeItemNo());
		itemRespDto.setUnit(itemAppDto.getUnit());
		itemRespDto.setUnitName(itemAppDto.getUnitName());
		itemRespDto.setCargoSerial(itemAppDto.getCargoSerial());
		return itemRespDto;
	}

    /*==============工具方法=================*/

    /**
     * 计算一批订单的买家客户信息
     */
    private HashMap<Long, CustomerRespDto> getCustomerInfos(List<OrderBizRespDto> orderBizDtoList) {
        // The set merges orders of the same customer, so each id is queried once.
        Set<Long> customerIds = new HashSet<>();

        // An order whose customerId is missing or non-numeric is logged and skipped, without
        // failing the batch.
        for (OrderBizRespDto orderBizRespDto : orderBizDtoList) {
            try {
                Map<String, Object> extFields = orderBizRespDto.getExtFields();
                customerIds.add(Long.valueOf(extFields.get("customerId") + ""));
            } catch (Exception e) {
                logger.info("当前类=OrderServiceImpl.getMgmtOrderPage()用户id转化异常,customerId:" + orderBizRespDto.getUserId());
            }
        }
        // With no ids there is no remote call and the result is an empty map.
        if (CollectionUtils.isEmpty(customerIds)) {
            return new HashMap<>();
        }
        CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
        customerSearchReqDto.setIdList(new ArrayList<>(customerIds));
        RestResponse<List<CustomerRespDto>> listRestResponse;
        try {
            listRestResponse = customerQueryApi.queryByList(JSON.toJSONString(customerSearchReqDto));
        } catch (Exception e) {
            logger.info("当前类customerQueryApi.queryByList()查询客户信息异常,查询dto:" + "customerSearchReqDto:" + customerSearchReqDto);
            logger.info("异常原因:" + e.getMessage());
            // A failed lookup yields an empty map, so callers must allow for customers missing
            // from it.
            return new HashMap<>();
        }
        if (listRestResponse.getData() != null && !CollectionUtils.isEmpty(listRestResponse.getData())) {
            List<CustomerRespDto> data = listRestResponse.getData();
            HashMap<Long, CustomerRespDto> customerRespDtoHashMap = new HashMap<>();
            data.forEach(d -> {
                // The map is keyed by customer id. If the response repeats an id, the later entry
                // wins.
                customerRespDtoHashMap.put(d.getId(), d);
            });
            return customerRespDtoHashMap;
        } else {
            logger.info("当前类=customerQueryApi.queryByList()查询客户数据为空,查询dto:" + "customerSearchReqDto:" + customerSearchReqDto);

            return new HashMap<>();

        }

    }

    /**
     * 根据客户信息查询客户id集合
     */
    @Override
    public Set<Long> getCustomerIdsByCustomerInfo(String customerInfo) {
        Set<Long> customerIds = new HashSet<>();
        CustomerSearchReqDto queryReqDto = new CustomerSearchReqDto();
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setKeyword(customerInfo);
        queryReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);

        // Only the first page of up to 100 matches is read, limited to customers downstream of the
        // current user in the current tenant and instance.
        PageInfo<CustomerRespDto> pageInfo = customerQueryApi.queryByPage(JSON.toJSONString(queryReqDto), 1, 100).getData();
        if (null != pageInfo && !CollectionUtils.isEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(memberDetailNormalRespDto -> {
                // Entries without an id are skipped, so the result holds only real ids and no
                // nulls.
                if (null == memberDetailNormalRespDto || null == memberDetailNormalRespDto.getId()) {
                    return;
                }
                customerIds.add(memberDetailNormalRespDto.getId());
            });
        }
        return customerIds;
    }

    @Deprecated
    @Override
    public Long getCustomerIdByUserId(Long userId) {
        return bitemService.getCustomerIdByUserId(userId);
    }

}
