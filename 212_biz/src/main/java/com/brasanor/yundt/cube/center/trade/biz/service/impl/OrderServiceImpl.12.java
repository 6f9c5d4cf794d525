package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.IsBillingEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ConfirmOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExcelDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.delivery.FactoryDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderInvoiceService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderStockService;
import com.brasanor.yundt.cube.center.trade.biz.util.ExcelParseObjectUtil;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private IPayService payService;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Calls made through this injected IOrderService rather than through this go via the Spring
     * proxy, so proxy advice such as transactions applies to them.
     */
    @Autowired
    private IOrderService orderService;

    @Resource
    private IOrderAddressService orderAddressService;

    @Resource
    private IOrderInvoiceService orderInvoiceService;

    @Resource
    private IChannelService channelService;

    @Resource
    private IAfterSalesService afterSalesService;

    @Resource
    private IExtlOrderStockService extlOrderStockService;

    @Resource
    private IOrderActivityService orderActivityService;

    @Resource
    private Environment environment;

    @Autowired
    private IDeliveryOrderService deliveryOrderService;

    @Override
    public Boolean ifSubVirtualStock(OrderReqDto orderReqDto) {
        if (null != orderReqDto.getActivity() && CollectionUtils.isNotEmpty(orderReqDto.getActivity().getActivityList())) {
            for (OrderActivityInfoReqDto orderActivityBizReqDto : orderReqDto.getActivity().getActivityList()) {
                if (null == orderActivityBizReqDto.getType()) {
                    continue;
                }
                if (orderActivityBizReqDto.getType().equals(1)) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否秒杀
     */
    @Override
    public boolean checkIfSkill(OrderReqDto orderReq) {
        // 活动
        if (null != orderReq.getActivity() && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
            for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderReq.getActivity().getActivityList()) {
                // Comparing from the constant side keeps a null activity type from throwing.
                if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityInfoReqDto.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean checkIfSkill(OrderEo orderEo) {
        // Checks the activities stored for the order, whereas the request overload inspects the
        // activities sent with the order.
        List<OrderActivityEo> orderActivityEos = orderActivityService.queryActivityByOrderNo(orderEo.getOrderNo());
        if (CollectionUtils.isEmpty(orderActivityEos)) {
            return false;
        }
        for (OrderActivityEo orderActivityEo : orderActivityEos) {
            if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityEo.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用虚仓接口进行预占
     */
    @Override
    public void subOrderStock(OrderReqDto orderReqDto) {
        // 使用扩展外部库存接口
        extlOrderStockService.subVirStock(orderReqDto);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStock(OrderEo orderEo) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStock(orderEo);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStockByActivity(OrderEo orderEo) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStockByActivity(orderEo);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStock(OrderReqDto orderReqDto) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStock(orderReqDto);
    }

    /**
     * 用户确认收货，发送更新发货单状态MQ
     *
     * @param orderNo 订单号
     */
    private void sendConfirmReceiptDeliveryMq(String orderNo) {
        logger.info("用户确认收货，发送更新发货单状态MQ，orderNo：{}", orderNo);
        ConfirmOrderReqDto confirmOrderReqDto = new ConfirmOrderReqDto();
        confirmOrderReqDto.setTradeNo(orderNo);
        // The topic comes from CONFIRM_RECEIPT_DELIVERY_TOPIC, defaulting to that same name. The
        // tag string has no ${} placeholder, so it resolves to itself.
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${CONFIRM_RECEIPT_DELIVERY_TOPIC:CONFIRM_RECEIPT_DELIVERY_TOPIC}"), environment.resolvePlaceholders("CONFIRM_RECEIPT_DELIVERY_TAG"), confirmOrderReqDto);
    }

    /**
     * Builds a map from "tradeItemId_skuSerial" to the total quantity in the user's open returns
     * for this order.
     */
    private Map<String, Integer> getItemRefundMap(String tradeNo, String userId) {
        ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
        returnQueryReqDto.setOrderTradeNo(tradeNo);
        returnQueryReqDto.setUserId(userId);
        // Only the first page of at most 1000 returns for this order and user is read.
        PageInfo<ReturnRespDto> pageInfo = afterSalesService.queryReturnByPage(returnQueryReqDto, 1, 1000);
        Map<String, Integer> itemRefundNumMap = Maps.newHashMap();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(afterSalesRespDto -> {
                // Closed, cancelled and rejected returns are skipped, so only the other returns
                // count toward the refunded quantity.
                if (ReturnStatusEnum.CLOSE.getName().equals(afterSalesRespDto.getReturnStatus()) || ReturnStatusEnum.CANCEL.getName().equals(afterSalesRespDto.getReturnStatus()) || ReturnStatusEnum.REJECT.getName().equals(afterSalesRespDto.getReturnStatus())) {
                    return;
                }
                if (CollectionUtils.isNotEmpty(afterSalesRespDto.getReturnOmniItemRespDtoList())) {
                    afterSalesRespDto.getReturnOmniItemRespDtoList().stream().forEach(bean -> {
                        // Refunded quantity is keyed by trade item id and SKU serial joined with
                        // "_", so item 12 with serial 3 becomes "12_3". Rows for the same key in
                        // several returns are summed, e.g. 2 + 1 = 3. setRefundNum must build the
                        // key the same way.
                        Integer itemRefundNum = itemRefundNumMap.get(bean.getTradeItemId() + "_" + bean.getSkuSerial());
                        if (null == itemRefundNum) {
                            itemRefundNum = bean.getReturnNum();
                        } else {
                            itemRefundNum = itemRefundNum + bean.getReturnNum();
                        }
                        itemRefundNumMap.put(bean.getTradeItemId() + "_" + bean.getSkuSerial(), itemRefundNum);
                    });
                }
            });
        }
        return itemRefundNumMap;
    }

    /**
     * Sets refundNum on non-gift items from the return map for this order and user.
     */
    private void setRefundNum(List<TradeItemRespDto> tradeItemRepDtos, String orderNo, String userId) {
        Map<String, Integer> itemRefundNumMap = getItemRefundMap(orderNo, userId);
        for (TradeItemRespDto tradeItemRespDto : tradeItemRepDtos) {
            // Gift lines, where gift is 1, keep whatever refund number they already carry.
            if (Integer.valueOf(1).equals(tradeItemRespDto.getGift())) {
                continue;
            }
            // Items with no matching key keep their existing refund number.
            if (null != itemRefundNumMap.get(tradeItemRespDto.getId() + "_" + tradeItemRespDto.getSkuSerial())) {
                tradeItemRespDto.setRefundNum(itemRefundNumMap.get(tradeItemRespDto.getId() + "_" + tradeItemRespDto.getSkuSerial()));
            }
        }
    }

    /**
     * attrs is a comma-separated list of OrderQueryEnum names selecting which related data to
     * load.
     */
    @Override
    public OrderDetailRespDto getDetail(String orderNo, String attrs) {
        // Returns null when no order has this number, before any attribute lookups run.
        OrderEo orderEo = orderService.getByOrderNo(orderNo);
        if (null == orderEo) {
            return null;
        }
        OrderDetailRespDto orderDetailRespDto = new OrderDetailRespDto();
        DtoHelper.eo2Dto(orderEo, orderDetailRespDto);
        // 设置物流信息
        orderDetailRespDto.setDeliveryInfo(orderEo.getDeliveryInfo());
        orderDetailRespDto.setTotalRebateAmount(orderEo.getTotalRebateAmount());
        // Blank attrs means only the base order fields are returned.
        if (StringUtils.isBlank(attrs)) {
            return orderDetailRespDto;
        }
        // Splitting drops empty tokens, so "ITEM,,ADDRESS" yields two names.
        String[] attrArr = StringUtils.split(attrs, ",");
        List<OrderQueryEnum> orderQueryEnums = Lists.newArrayList();
        for (String attr : attrArr) {
            OrderQueryEnum queryEnum = OrderQueryEnum.getOrderQueryEnum(attr);
            // Unknown names are ignored. A repeated name, such as "ITEM,ITEM", loads that section
            // twice.
            if (null != queryEnum) {
                orderQueryEnums.add(queryEnum);
                // ALL replaces whatever was collected with every value and stops reading further
                // names.
                if (OrderQueryEnum.ALL.equals(queryEnum)) {
                    orderQueryEnums = Lists.newArrayList(OrderQueryEnum.values());
                    break;
                }
            }
        }
        for (OrderQueryEnum queryEnum : orderQueryEnums) {
            switch (queryEnum) {
                case PAY_RECORD:
                    List<PayRecordRespDto> payRecordRespDtos = payService.getPayRecordRespSuccessByOrderNo(orderEo.getOrderNo());
                    if (CollectionUtils.isNotEmpty(payRecordRespDtos)) {
                        // The first successful pay record is exposed on its own. The full list is
                        // always set, even when empty.
                        orderDetailRespDto.setPayRecord(payRecordRespDtos.get(0));
                    }
                    orderDetailRespDto.setPayRecordList(payRecordRespDtos);
                    break;
                case ADDRESS:
                    List<OrderAddressRespDto> orderAddressRespDtos = orderAddressService.queryDtoByTradeNo(orderNo);
                    if (CollectionUtils.isNotEmpty(orderAddressRespDtos)) {
                        OrderAddressRespDto orderAddress = orderAddressRespDtos.get(0);
                        String shippingType = orderAddress.getShippingType();
                        // The pickup code is filled in only for pickup shipping, taken from the
                        // first delivery record.
                        if (StringUtils.isNotBlank(shippingType) && ShippingTypeEnum.PICKUP.getType().equals(shippingType)) {
                            List<OrderDeliveryRespDto> orderDeliveryRespDtos = orderDeliveryService.queryOrderDeliveryByOrderNo(orderDetailRespDto.getOrderNo());
                            if (CollectionUtils.isNotEmpty(orderDeliveryRespDtos)) {
                                orderAddress.setPickUpCode(orderDeliveryRespDtos.get(0).getPickUpCode());
                            }
                        }
                        orderDetailRespDto.setOrderAddress(orderAddress);
                        // Serialized after the pickup code is set, so deliveryAddress includes it.
                        orderDetailRespDto.setDeliveryAddress(JSON.toJSONString(orderAddress));
                    }
                    break;
                case INVOICE:
                    // Invoices are looked up by the third-party parent order number, not by this
                    // order's number.
                    List<OrderInvoiceRespDto> orderInvoiceRespDtos = orderInvoiceService.queryDtoByOrderNo(orderEo.getThirdParentOrderNo());
                    orderDetailRespDto.setOrderInvoiceRespDtos(orderInvoiceRespDtos);
                    break;
                case ITEM:
                    List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(orderEo.getOrderNo());
                    setRefundNum(tradeItemRepDtos, orderNo, orderDetailRespDto.getUserId());
                    orderDetailRespDto.setOrderItems(tradeItemRepDtos);
                    break;
                case CHANNEL:
                    ChannelEo channelEo = channelService.queryByCode(orderEo.getSaleChannel());
                    // Falls back to the raw channel code when no channel matches it.
                    orderDetailRespDto.setSaleChannel(channelEo != null ? channelEo.getName() : orderEo.getSaleChannel());
                    break;
                case ACTIVITY:
                    OrderActivityReqDto reqDto = new OrderActivityReqDto();
                    reqDto.setOrderNo(orderNo);
                    List<OrderActivityRespDto> activityList = orderActivityService.queryList(reqDto);
                    orderDetailRespDto.setActivityList(activityList);
                    break;
                case FACTORY_DELIVERY:
                    //添加工厂发货单信息
                    FactoryDeliveryOrderRespDto factoryDeliveryOrderRespDto = deliveryOrderService.queryDeliveryByOrderNo(orderNo);
                    orderDetailRespDto.setFactoryDeliveryOrderRespDto(factoryDeliveryOrderRespDto);
                    break;
            }
        }
        return orderDetailRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelOrder(String filePath) {
        logger.info("导入excel数据文件路径为:{}", filePath);
        try {
            // Each parsed row is one item line. Rows sharing a sale channel order number form one
            // order.
            List<OrderExcelDto> list = ExcelParseObjectUtil.parseImportFile(filePath, OrderExcelDto.class);
            if (CollectionUtils.isEmpty(list)) {
                throw new BizException("导入的数据为空");
            }
            logger.info("导入excel的数据为{}", JSON.toJSONString(list));
            //根据第三方外部订单编号进行分组
            Map<String, List<OrderExcelDto>> groupByChannelOrderNo = list.stream().collect(Collectors.groupingBy(OrderExcelDto::getSaleChannelOrderNo));
            //遍历分组后的数据
            groupByChannelOrderNo.forEach((k, v) -> {
                //判断需不需要发票
                if (IsBillingEnum.YES.getValue().equals(v.get(0).getIsBilling())) {
                    //验证发票信息
                    verificationInvoiceInfo(v);
                    //验证商品信息
                    verificationItemInfo(v);
                    //验证订单业务信息
                    verificationOrderInfo(k, v);

                }
                //查询店铺信息
                ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
                List<String> codes = Lists.newArrayList(v.get(0).getShopCode());
                shopQueryDto.setCodes(codes);
                RestResponse<List<ShopDto>> shopList = shopQueryApi.queryShopByCode(shopQueryDto);
                // The first shop returned for the first row's shop code is used. An empty result
                // throws here and ends the import.
                ShopDto shopDto = shopList.getData().get(0);
                OrderEo orderEo = OrderEo.newInstance();
                orderEo.setShopId(String.valueOf(shopDto.getSelfId()));
                orderEo.setSaleChannelOrderNo(k);
                orderEo.setPlaceTime(v.get(0).getPlaceTime());
                // Order, invoice and each trade item get separately generated numbers.
                String orderNo = TradeUtil.generateTradeNo(); //生成订单编号
                orderEo.setOrderNo(orderNo);
                orderEo.setBuyerRemark(v.get(0).getBuyerRemark());
                orderEo.setSellerRemark(v.get(0).getSellerRemark());
                OrderAddressEo orderAddressEo = OrderAddressEo.newInstance();
                // Copies properties whose names match between the Excel row and the address
                // entity.
                BeanUtils.copyProperties(v.get(0), orderAddressEo);
                orderAddressEo.setOrderNo(orderNo);
                // The address is serialized after its order number is set, so the JSON stored on
                // the order carries the order number.
                String deliceryAddress = JSONObject.toJSONString(orderAddressEo);
                orderEo.setDeliveryAddress(deliceryAddress);
                List<OrderInvoiceEo> orderInvoiceEos = new ArrayList<>();
                // Every row is mapped to an invoice, but only the first one is kept and saved.
                DtoHelper.dtoList2EoList(v, orderInvoiceEos, OrderInvoiceEo.class);
                OrderInvoiceEo orderInvoiceEo = orderInvoiceEos.get(0);
                String invoiceNo = TradeUtil.generateTradeNo(); //生成发票编号
                orderInvoiceEo.setInvoiceNo(invoiceNo);
                List<TradeItemEo> tradeItemEos = new ArrayList<>();
                DtoHelper.dtoList2EoList(v, tradeItemEos, TradeItemEo.class);
                tradeItemEos.forEach(tradeItemEo -> {
                    String tradeItemNo = TradeUtil.generateTradeNo(); //生成交易商品编号
                    tradeItemEo.setTradeItemNo(tradeItemNo);
                });
                //保存订单信息
                saveOrderInfo(orderAddressEo, orderInvoiceEo, tradeItemEos, orderEo);
            });
        } catch (Exception e) {
            // Every exception ends here with a printed stack trace and the method returns
            // normally. This includes the BizException for an empty file, failed checks, and a
            // missing shop. No later group is processed after a failing one.
            e.printStackTrace();
        }
    }

    /**
     * 验证发票信息
     */
    private void verificationInvoiceInfo(List<OrderExcelDto> orderExcelDtoLists) {
        //发票抬头
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getInvoiceTitle())) {
            // Only the group's first row is checked, and the first blank field found ends the
            // group with a BizException.
            throw new BizException("发票抬头不能为空");
        }
        //发票类型
        if (null == orderExcelDtoLists.get(0).getInvoiceTitleType()) {
            throw new BizException("发票类型不能为空");
        }
        //纳税人识别号
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getTaxCode())) {
            throw new BizException("纳税人识别号不能为空");
        }
        //电子邮箱
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getReceiverEmail())) {
            throw new BizException("电子邮箱不能为空");
        }
        //买家留言
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getBuyerRemark())) {
            throw new BizException("买家留言");
        }
        //卖家留言
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getSellerRemark())) {
            throw new BizException("卖家留言");
        }
    }
}
