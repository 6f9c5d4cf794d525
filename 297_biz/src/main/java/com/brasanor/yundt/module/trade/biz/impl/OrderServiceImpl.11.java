package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.response.order.DiscountDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimpleCouponRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimplePromotionRespDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);




    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IContext context;


    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Resource
    private ICommonService commonService;




    @Autowired
    private IShopQueryApi shopQueryApi;

    /** 活动查询 */
    @Resource
    private IActivityExtQueryApi activityExtQueryApi;






    /**
     * @description 计算订单剩余支付时效
     * @param closeTime 支付关闭时间
     * @param placeTime 下单时间
     * @return 剩余支付毫秒数，不小于0
     */
    private Long getOrderPayEffectMillis(Date closeTime,Date placeTime) {
        logger.info("[支付剩余时间]，关闭时间：{}，下单时间：{}", closeTime, placeTime);
        Date current = new Date();

        Long payEffectMillis = 0L;
        // 剩余时效毫秒
        if (null == closeTime) {
            // 支付有效时长分钟
            Integer payEffectiveTime = commonService.getEffectiveTime();
            // With no stored close time, the deadline is the place time plus the configured
            // minutes. Example: placed 10:00, 30 minutes allowed, now 10:10 gives 600000 + 1800000
            // - 1200000... that is, 1200000 ms (20 minutes) left.
            payEffectMillis = placeTime.getTime() - current.getTime() + (payEffectiveTime * 60 * 1000);
        } else {
            // 剩余时效毫秒
            payEffectMillis = closeTime.getTime() - current.getTime();
        }
        // 小于0按0处理
        if (payEffectMillis < 0 ) {
            return 0L;
        }
        return payEffectMillis;
    }

    /**
     * Maps an order detail into the module response. It makes several remote calls, so one order
     * costs several round trips. Warehouse and delivery-date failures are logged and skipped,
     * while the other lookups are not guarded.
     */
    private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto setOrderBaseInfo(OrderDetailRespDto orderData){
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        orderRespDto.setId(orderData.getId());
        orderRespDto.setDeviceType(orderData.getDeviceType());
        orderRespDto.setBuyerNickname(orderData.getBuyerNickname());
        //计算已支付 和待支付
        BigDecimal alreadyPayAmount = null;
        if(CollectionUtils.isNotEmpty(orderData.getPayRecordList())){
            // With no pay records, or a null sum, the paid amount counts as zero. Example:
            // payAmount 100 and paid 30 give waitPayAmount 70, and remainAmount mirrors it. A null
            // payAmount leaves both null.
            alreadyPayAmount = countAlreadyPayAmountForApp(orderData.getPayRecordList());
        }
        if(Objects.isNull(alreadyPayAmount)){
            alreadyPayAmount=new BigDecimal("0");
        }
        orderRespDto.setAlreadyPayAmount(alreadyPayAmount);
        orderRespDto.setWaitPayAmount(null== orderData.getPayAmount()?null:orderData.getPayAmount().subtract(alreadyPayAmount));
        orderRespDto.setRemainAmount(orderRespDto.getWaitPayAmount());
        OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
        // 地址信息设置
        OrderAddressRespDto orderAddress = orderData.getOrderAddress();
        // The order must carry an address, because Spring's copyProperties rejects a null source.
        // Fields are matched by name.
        BeanUtils.copyProperties(orderAddress, orderAddressReqDto);
        OrderDeliveryRespDto deliveryInfo = orderData.getDelivery();
        if (deliveryInfo != null) {
            // 设置自提方式
            orderAddressReqDto.setPickupType(deliveryInfo.getPickupType());
        }
        // This is the same object that gets the warehouse serial further down, so that later value
        // still reaches the response.
        orderRespDto.setAddress(orderAddressReqDto);

        //发票信息设置
        if (StringUtils.isNotEmpty(orderData.getExtension())) {
            // The extension is JSON text. Invoice data sits under "invoice", and the link address
            // inside it is held as a nested JSON string that is parsed separately.
            JSONObject jsonObject = JSONObject.parseObject(orderData.getExtension());
            if (Objects.nonNull(jsonObject.getJSONObject("invoice"))) {
                //解析步骤
                JSONObject invoice = jsonObject.getJSONObject("invoice");
                BillInfoDto billInfoDto = JSONObject.parseObject(invoice.toJSONString(), BillInfoDto.class);
                orderRespDto.setBillInfoDto(billInfoDto);
                Integer invoiceTaxType = jsonObject.getJSONObject("invoice").getInteger("invoiceTaxType");
                orderRespDto.setInvoiceTaxType(invoiceTaxType);
                String invoiceAddressStr = jsonObject.getJSONObject("invoice").getString("invoiceLinkAddress");
                OrderAddressReqDto invoiceLinkAddress = JSONObject.parseObject(invoiceAddressStr, OrderAddressReqDto.class);
                orderRespDto.setInvoiceLinkAddress(invoiceLinkAddress);
            }
        }
        orderRespDto.setPlaceTime(orderData.getPlaceTime());
        orderRespDto.setOrderStatus(orderData.getOrderStatus());
        orderRespDto.setOrderTradeStatus(orderData.getOrderTradeStatus());
        orderRespDto.setBizType(orderData.getBizType());
        // The seller id has to be present and numeric here, or the conversion throws and the whole
        // mapping fails.
        Long sellerId = Long.valueOf(orderData.getSellerId());
        orderRespDto.setSellerId(sellerId);
        RestResponse<SellerRespDto> sellerRespDtoRest = sellerQueryApi.queryById(sellerId);
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRest);
        // The seller organization stays unset when the seller lookup returns no data.
        if (Objects.nonNull(sellerRespDto)) {
            orderRespDto.setSellerOrgId( sellerRespDto.getOrganizationId());
        }
        Long shopId = Long.valueOf(orderData.getShopId());
        orderRespDto.setShopId(shopId);
        if(shopId != null){
            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
            if(shopBaseDto != null){
                orderRespDto.setShopName(shopBaseDto.getName());
            }
        }
        orderRespDto.setBuyerRemark(orderData.getBuyerRemark());
        orderRespDto.setPayAmount(orderData.getPayAmount());
        orderRespDto.setTotalAmount(orderData.getTotalAmount());
        orderRespDto.setDiscountAmount(orderData.getDiscountAmount());
        // Replaces the raw trade status set earlier with the module's mapped code and name.
        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderData.getOrderTradeStatus());
        orderRespDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
        orderRespDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
        // String concatenation turns a missing ext field into the text "null", not null. The same
        // applies to payType and deliveryDate. getExtFields() must not be null.
        orderRespDto.setPayStatus(orderData.getExtFields().get("payStatus") + "");
        orderRespDto.setPayStatusName(PayStatusEnum.toName(orderData.getExtFields().get("payStatus") + ""));

        Long orderCustomerId = parseLong(orderData.getExtFields().get("customerId"));
        orderRespDto.setCustomerId(orderCustomerId);
        // Customer name, merchant and org are filled only for non-dropship biz types that have a
        // customer id.
        if (!isDropshipBizType(orderData.getBizType()) && Objects.nonNull(orderRespDto.getCustomerId())) {
            RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(orderRespDto.getCustomerId());
            logger.info("客户信息：{}", JSON.toJSONString(customerRestResp));
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
            orderRespDto.setCustomerName(customerRespDto.getName());
            orderRespDto.setMerchantId(customerRespDto.getMerchantId());
            orderRespDto.setCustomerOrgId(customerRespDto.getOrgInfoId());
        }


        orderRespDto.setPayType(orderData.getExtFields().get("payType") + "");
        // Attachments are looked up by order number under the fixed type "ORDER".
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(orderData.getOrderNo(), "ORDER");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        orderRespDto.setAttachmentList(attachementReqDtoList);

        //配送时间转化

        try {
            // 创建日期格式对象
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 解析字符串为Date对象
            Date date = simpleDateFormat.parse(orderData.getExtFields().get("deliveryDate") + "");
            orderRespDto.setDeliveryDate(date);
        } catch (Exception e) {
            // A missing deliveryDate arrives as the text "null", or in a format other than
            // yyyy-MM-dd HH:mm:ss, and ends up here. The response then has no delivery date and
            // building goes on.
            logger.error("转化失败,deliveryDate----:"+JSON.toJSONString(orderData.getExtFields().get("deliveryDate")+""));
            logger.error("失败原因" + e.getMessage());
        }
        String code = orderData.getWarehouseCode();
        orderRespDto.setWarehouseCode(code);
        // 根据编码查询仓库信息
        try {
            if (!StringUtils.isBlank(code)) {

                // The second argument is JSON text carrying instanceId and tenantId, both filled
                // from context.instanceId().
                RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(code,"{\"instanceId\":" + context.instanceId() + ",\"tenantId\":" +  context.instanceId() +  "}");

                // A null response or null data leaves the warehouse id and name unset. The code
                // itself is always kept from above.
                if(position!=null && position.getData()!=null){
                    orderRespDto.setWarehouseId(position.getData().getId());
                    orderRespDto.setWarehouseCode(code);
                    orderRespDto.setWarehouseName(position.getData().getName());
                    orderAddressReqDto.setWarehouseSerial(position.getData().getId()+"");
                }
            }

        } catch (Exception e) {
            logger.info("查询仓库信息失败,code----:"+JSON.toJSONString(code));
            logger.info("失败原因" + e.getMessage());
            // Any lookup failure puts this placeholder name in the response instead of failing the
            // order.
            orderRespDto.setWarehouseName("仓库信息异常");
        }

        // 构造优惠详情
        createDiscountDetail(orderData, orderRespDto);
        // 设置赠品相关信息
        orderRespDto.setGiftAddAmount(orderData.getGiftAddAmount());
        orderRespDto.setGiftDeductionAmount(orderData.getGiftDeductionAmount());
        orderRespDto.setOrgInfoId(orderData.getOrganizationId());
        orderRespDto.setDeliveryType(orderData.getDeliveryType());

        return orderRespDto;
    }

    /**
     * Builds per-type discount totals and lists from the order's activities. With no activities,
     * the discount detail is never set.
     */
    private void createDiscountDetail(OrderDetailRespDto orderData,
                                      com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {

        List<OrderActivityRespDto> activityList = orderData.getActivityList();
        if(CollectionUtils.isNotEmpty(activityList)){

            // 获取所有活动Ids
            List<Long> activityIds = activityList.stream().map(act->Long.valueOf(act.getActivityId())).collect(Collectors.toList());

            // 根据活动Id查询活动信息
            RestResponse<List<ActivityRespDto>> listRestResponse = activityExtQueryApi.queryActivityListByIds(activityIds);
            List<ActivityRespDto> activityRespDtoList = RestResponseHelper.extractData(listRestResponse);

            // 活动Id-信息对照表
            Map<Long, ActivityRespDto> activityMap = activityRespDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, act -> act, (e1, e2) -> e1));

            if(CollectionUtils.isNotEmpty(orderRespDto.getItemList())){
                orderRespDto.getItemList().stream()
                        .filter(e->CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()) && Objects.nonNull(e.getCombinedPackageActivityId()) && activityMap.containsKey(e.getCombinedPackageActivityId()))
                        .forEach(e -> {
                    ActivityRespDto activityRespDto1 = activityMap.get(e.getCombinedPackageActivityId());
                    e.setActivityCode(activityRespDto1.getActivityCode());
                });
            }

            DiscountDetailRespDto discountDetail = new DiscountDetailRespDto();
            BigDecimal couponDiscountAmount = new BigDecimal("0");
            BigDecimal promotionDiscountAmount = new BigDecimal("0");
            BigDecimal timeDiscountAmount = new BigDecimal("0");
            Boolean couponDiscountFlag = false;
            Boolean promotionDiscountFlag = false;
            Boolean timeDiscountFlag = false;
            List<SimplePromotionRespDto> promotionList = new ArrayList<>(activityList.size());
            List<SimpleCouponRespDto> couponList =new ArrayList<>(activityList.size());

            for (OrderActivityRespDto activityRespDto : activityList) {
                // Relies on the promotion query returning every listed activity id, because the
                // result is used without a check.
                ActivityRespDto activity = activityMap.get(Long.valueOf(activityRespDto.getActivityId()));
                ActivityTypeEnum activityTypeEnum = ActivityTypeEnum.fromCode(activityRespDto.getType());
                ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activity.getActivityTemplateId());
                logger.info("订单详情活动信息：{},促销查询活动信息：{},活动枚举：{},ToB活动枚举", JSON.toJSONString(activityRespDto), JSON.toJSONString(activity), JSON.toJSONString(activityTypeEnum),JSON.toJSONString(activityTypeTobEnum));
                SimplePromotionRespDto simplePromotion = new SimplePromotionRespDto();
                simplePromotion.setActivityId(activityRespDto.getActivityId());
                simplePromotion.setActivityName(activityRespDto.getActivityName());
                simplePromotion.setDiscountAmount(activityRespDto.getDiscountAmount());
                simplePromotion.setActivityCode(activity.getActivityCode());
                simplePromotion.setActivityType(activityTypeTobEnum.getName());
                simplePromotion.setActivityTypeName(activityTypeTobEnum.getDesc());
                // Coupons go into the coupon total and list. PROMOTION, TIME_DISCOUNT and SECKILL
                // all add to the promotion total and list. Time discounts are also totalled on
                // their own. Other types are only logged. Example: coupon 5, promotion 10, time
                // discount 3 give coupon 5, promotion 13, time 3.
                switch (activityTypeEnum) {
                    case COUPON:
                        couponDiscountFlag = true;
                        couponDiscountAmount = couponDiscountAmount.add(activityRespDto.getDiscountAmount());
                        SimpleCouponRespDto simpleCoupon = new SimpleCouponRespDto();
                        simpleCoupon.setActivityId(activityRespDto.getActivityId());
                        simpleCoupon.setActivityName(activityRespDto.getActivityName());
                        simpleCoupon.setDiscountAmount(activityRespDto.getDiscountAmount());
                        simpleCoupon.setCouponTemplateId(activity.getCouponTemplateId());
                        couponList.add(simpleCoupon);
                        break;
                    case PROMOTION:
                        promotionDiscountFlag = true;
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionList.add(simplePromotion);
                        break;
                    case TIME_DISCOUNT:
                        timeDiscountFlag = true;
                        promotionList.add(simplePromotion);
                        timeDiscountAmount = timeDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        break;
                    case SECKILL:
                        // The seckill amount is set, not summed, so with several seckill
                        // activities the last one wins.
                        discountDetail.setSeckillAmount(activityRespDto.getDiscountAmount());
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionList.add(simplePromotion);
                        break;
                    default:

                }
            }
            discountDetail.setCouponDiscountAmount(couponDiscountAmount);
            discountDetail.setCouponList(couponList);
            discountDetail.setPromotionDiscountAmount(promotionDiscountAmount);
            discountDetail.setPromotionList(promotionList);
            // The time-discount amount is set only when at least one time-discount activity
            // exists; otherwise it stays unset rather than zero.
            if (timeDiscountFlag) {
                discountDetail.setTimeDiscountAmount(timeDiscountAmount);
            }
            orderRespDto.setDiscountDetail(discountDetail);
        }
    }

}
