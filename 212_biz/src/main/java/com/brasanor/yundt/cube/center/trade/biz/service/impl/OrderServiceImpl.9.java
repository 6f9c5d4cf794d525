package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCreateRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanCopierUtils;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderQueryVo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private TradeItemDas tradeItemDas;

    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private IPayService payService;
    @Resource
    private ITradeService tradeService;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IUserInfoQueryApi userInfoQueryApi;


    /***
     * 取消订单校验
     * @param tradeNo
     * @return
     */
    @Override
    public Set<String> validateCancel(String tradeNo) {
        //获取订单
        OrderEo orderEo = this.getByOrderNo(tradeNo);

        //空校验
        if (null == orderEo) {
            throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
        }
        //普通订单 不校验
        if (DefaultValue.NO.equals(orderEo.getIsSplit()) && "0".equals(orderEo.getParentOrderNo())) {
            return null;
        }

        //CHIMEN 设备类型的订单 不校验
        if (OrderDeviceType.CHIMEN.getCode().equals(orderEo.getDeviceType()) ) {
            return null;
        }

        /**
         * 对于拆单: 1. 普通单，直接取消
         *         2. 父订单取消,要判断所有的子单是否存在支付记录
         */
        if (DefaultValue.YES.equals(orderEo.getIsSplit())) {
            //父单取消
            List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getOrderNo());

            Set<String> orderNos = orderEoList.stream().filter(order -> !OrderStatusEnum.CANCEL.getCode().equals(order.getOrderStatus())).map(o -> o.getOrderNo()).collect(Collectors.toSet());

            Set<String> tradeTypes = new HashSet<>();
            tradeTypes.add("PAY");
            tradeTypes.add("INTEGRAL_PAY");
            // 子单对应的支付
            tradeTypes.add("SUB_ORDER_PAY");

            //获取所有子单的子流水 支付记录
            List<TradeEo> tradeEos = tradeService.getChildrenTrade(orderNos, tradeTypes);

            //如果为空==>所有子单都没有支付 可以直接取消
            if (CollectionUtils.isEmpty(tradeEos)) {
                return orderNos;
            }

            //子单存在支付流水==>校验是否有支付成功的子单
            Map<String, List<TradeEo>> tradeEoMap = tradeEos.stream().collect(Collectors.groupingBy(StdTradeEo::getParentTradeNo));

            Set<String> payNos = tradeEos.stream().map(o -> o.getTradeNo()).collect(Collectors.toSet());
            //获取支付成功的支付流水
            List<PayRecordRespDto> payRecordRespDtos = payService.getPaySuccessRecords(payNos);

            Map<String, List<PayRecordRespDto>> tradePayMap = payRecordRespDtos.stream().collect(Collectors.groupingBy(PayRecordRespDto::getTradeNo));


            orderEoList.forEach(order -> {
                List<TradeEo> orderTradeList = tradeEoMap.get(order.getTradeNo());

                if (CollectionUtils.isNotEmpty(orderTradeList)) {
                    orderTradeList.forEach(orderTrade -> {
                        List<PayRecordRespDto> payRecordRespDtoList = tradePayMap.get(orderTrade.getTradeNo());
                        if (CollectionUtils.isNotEmpty(payRecordRespDtoList)) {
                            //有支付成功的子单 不能全部取消
                            throw new BizException(TradeExceptionCode.ORDER_CAN_NOT_CANCEL_SUB_ORDER_PAYED.getCode(), TradeExceptionCode.ORDER_CAN_NOT_CANCEL_SUB_ORDER_PAYED.getMsg());
                        }
                    });
                }
            });
            return orderNos;
        }

        // 子单取消
        if (orderEo.getCustomerId() == null) {
            List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getParentOrderNo());

            orderEoList.forEach(order -> {
                if (order.getPayAmount().compareTo(order.getTotalAmount()) < 0) {
                    //特价商品拆单必须全部取消
                    throw new BizException(TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_CANCEL.getCode(), TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_CANCEL.getMsg());
                }
            });
        }

        return null;
    }


    @Override
    public Integer count(String filter) {
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);
        return orderDas.countRefererIdOrderNum(orderQueryVo);
    }

    @Override
    public List<TradeItemRespDto> countItem(OrderItemReqDto orderItemReqDto) {
        OrderQueryVo orderQueryVo = new OrderQueryVo();

        List<OrderEo> select = orderDas.select(SqlFilterBuilder.create(OrderEo.class).isNotNull("pay_time").ge("update_time", orderItemReqDto.getUpdateStartTime()).le("update_time", new Date()).eo());
        if(CollectionUtils.isEmpty(select)){
            return null;
        }
        List<String> orderNos = select.stream().map(StdOrderEo::getTradeNo).collect(Collectors.toList());
        orderNos.addAll(select.stream().map(StdOrderEo::getOrderNo).collect(Collectors.toList()));
        orderQueryVo.setOrderNos(orderNos.stream().distinct().collect(Collectors.toList()));
        orderQueryVo.setCargoCodes(orderItemReqDto.getCargoCodes());
        List<TradeItemEo> tradeItemEos = orderDas.countItem(orderQueryVo);
        return EoUtil.eoListToDtoList(tradeItemEos, TradeItemRespDto.class);
    }
    @Override
    public BigDecimal sumPayAmount(String filter) {
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);

        return orderDas.sumPayAmount(orderQueryVo);
    }

    @Override
    public Set<String> queryRefererIdNoReply(String filter) {
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);
        Set<OrderEo> orderEos = orderDas.queryRefererIdNoReply(orderQueryVo);
        if(CollectionUtils.isNotEmpty(orderEos)){
            return orderEos.stream().filter(orderEo -> null != orderEo).map(orderEo -> orderEo.getReferrerId()).collect(Collectors.toSet());
        }
        return null;
    }

    @Transactional(rollbackFor = Exception.class)
    public OrderCreateRespDto addOrder(OrderReqDto orderBo, boolean saveDetail) {
        OrderEo order = packOrderEoWithDetailSaved(orderBo, saveDetail);

        orderDas.insert(order);
        OrderCreateRespDto respDto = new OrderCreateRespDto();
        respDto = BeanCopierUtils.copyWithReturn(orderBo, respDto);
        respDto.setOrderNo(order.getOrderNo());
        return respDto;
    }

    /**
     * 将订单ReqDto 参数，组件主表的 分销相关字段
     *
     */
    private void applyDistributorMainTableFieldsFromOrderReq(OrderReqDto orderReqDto, OrderEo order) {
        if (orderReqDto == null || order == null) {
            return;
        }
        order.setDistributorCusId(orderReqDto.getDistributorCusId());
        order.setDistributorCode(orderReqDto.getDistributorCode());
        order.setDistributorName(orderReqDto.getDistributorName());
        order.setDistributorCreditCode(orderReqDto.getDistributorCreditCode());
        order.setDealerCode(orderReqDto.getDealerCode());
        order.setDealerCreditCode(orderReqDto.getDealerCreditCode());
    }

    @Override
    public OrderCreateBo packOrderBaseDetailInfo(OrderCreateBo baseInfoBo) {
        OrderReqDto orderReqDto = baseInfoBo.getOrderReqDto();
        // 构建OrderEo
        OrderEo order = OrderEo.newInstance();
        baseInfoBo.setOrderEo(order);
        if (baseInfoBo.ifUseFlow()) {
            String orderNo = StringUtils.isBlank(orderReqDto.getOrderNo()) ? baseInfoBo.getCurrentFlowNo() : orderReqDto.getOrderNo();
            order.setTradeNo(orderNo);
            order.setOrderNo(orderNo);
            order.setFlowDefId(baseInfoBo.getCurrentFlowDefId());

            orderReqDto.setOrderNo(orderNo);
            orderReqDto.setTradeNo(orderNo);
        } else if(StringUtils.isEmpty(orderReqDto.getTradeNo())) {
            orderReqDto.setTradeNo(TradeUtil.generateTradeNo());
        }

        DtoHelper.dto2Eo(orderReqDto, order);
        applyDistributorMainTableFieldsFromOrderReq(orderReqDto, order);
        // 单据流水号
        order.setOrderNo(orderReqDto.getTradeNo());
        // 订单冻结状态
        if(StringUtils.isEmpty(order.getFrozenStatus())) {
            order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        }
        // 订单状态
        if(StringUtils.isEmpty(order.getOrderStatus())) {
            order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        }
        order.setOrderTradeStatus(orderReqDto.getOrderTradeStatus() == null ? OrderStatusEnum.INIT.getCode() : orderReqDto.getOrderTradeStatus());

        if (orderReqDto.getIsSplit() != null) {
            order.setIsSplit(orderReqDto.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }

        //下单时间 未设置时取当前时间
        if (order.getPlaceTime() == null) {
            order.setPlaceTime(new Date());
        }

        baseInfoBo.setOrderEo(order);

        List<TradeItemReqDto> tradeItems = orderReqDto.getOrderItems();
        // 构建订单实物信息TradeItemEo
        if (CollectionUtils.isNotEmpty(tradeItems)) {
            List<TradeItemEo> tradeItemEos = tradeItems.stream()
                    .map(t -> {
                        TradeItemEo tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);

                        //交易项记录号
                        tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderReqDto.getTradeNo()));
                        //流水号
                        tradeItemEo.setTradeNo(orderReqDto.getTradeNo());
                        //设置用户id
                        tradeItemEo.setUserId(orderReqDto.getUserId());
                        //设置是否赠品
                        tradeItemEo.setGift(t.getGift());
                        //兑换商品活动id
                        tradeItemEo.setExchangeActivityId(t.getExchangeActivityId());
                        tradeItemEo.setCustomerId(order.getCustomerId());
                        if (Objects.isNull(tradeItemEo.getItemMarketPrice())) {
                            tradeItemEo.setItemMarketPrice(tradeItemEo.getItemPrice());
                        }
                        //一些必填字段需要判空处理
                        this.checkNullParams(tradeItemEo);

                        return tradeItemEo;
                    }).collect(Collectors.toList());

            baseInfoBo.setTradeItemEoList(tradeItemEos);
        }
        //查询门店信息
        ShopDto shopDto = shopQueryApi.queryById(Long.valueOf(order.getShopId())).getData();
        //原地址信息设置配货仓库
        orderReqDto.getDeliveryAddress().setPickupType(orderReqDto.getPickupType());
        orderReqDto.getDeliveryAddress().setShippingType(orderReqDto.getShippingType());
        orderReqDto.getDeliveryAddress().setWarehouseSerial(orderReqDto.getWarehouseSerial());
        //更新收货地址json
        order.setDeliveryAddress(JSON.toJSONString(orderReqDto.getDeliveryAddress()));

        // 构建派送地址实体
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(orderReqDto.getDeliveryAddress(), OrderAddressEo.class);

        if(null != orderReqDto.getShippingType() && ShippingTypeEnum.getByType(orderReqDto.getShippingType()) != null){
            orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderReqDto.getShippingType()).getCode());
        }

        orderAddressEo.setOrderNo(order.getOrderNo());
        orderAddressEo.setId(null);
        if(orderReqDto.getDeliveryAddress() != null && orderReqDto.getDeliveryAddress().getId() != null) {
            AddressDto addressDto = RestResponseHelper.extractData(userInfoQueryApi.queryAddressById(orderReqDto.getDeliveryAddress().getId(), "{}"));
            addressDto = addressDto == null ? new AddressDto() : addressDto;
            orderAddressEo.setProvinceCode(addressDto.getProvinceCode());
            orderAddressEo.setProvinceName(addressDto.getProvince());
            orderAddressEo.setCityCode(addressDto.getCityCode());
            orderAddressEo.setCityName(addressDto.getCity());
            orderAddressEo.setAreaCode(addressDto.getDistrictCode());
            orderAddressEo.setAreaName(addressDto.getDistrict());
            if(addressDto.getLocationX() != null) {
                orderAddressEo.setLongitude(addressDto.getLocationX());
            }
            if(addressDto.getLocationY() != null) {
                orderAddressEo.setLatitude(addressDto.getLocationY());
            }
            orderAddressEo.setAddressId(orderReqDto.getDeliveryAddress().getId());
        }

        if (ShippingTypeEnum.PICKUP.getType().equals(orderReqDto.getShippingType())) {
            ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
            if (null != shopDeliveryDto) {
                orderAddressEo.setProvinceCode(shopDeliveryDto.getAddressProvince());
                orderAddressEo.setCityCode(shopDeliveryDto.getAddressCity());
                orderAddressEo.setAreaCode(shopDeliveryDto.getAddressRegion());
                orderAddressEo.setProvinceName(shopDeliveryDto.getAddressProvinceName());
                orderAddressEo.setCityName(shopDeliveryDto.getAddressCityName());
                orderAddressEo.setAreaName(shopDeliveryDto.getAddressRegionName());
                orderAddressEo.setDetailed(shopDeliveryDto.getDetailAddress());
            } else {
                logger.warn("自提订单：{}找不到对应的店铺：{}地址信息", order.getOrderNo(), order.getShopId());
            }
        }


        baseInfoBo.setOrderAddressEo(orderAddressEo);

        //设置 组织 信息
        if (Objects.nonNull(shopDto)) {
            order.setOrganizationId(Objects.nonNull(shopDto.getOrganizationId()) ? shopDto.getOrganizationId().longValue() : 0L);
            order.setOrganizationName(Objects.nonNull(shopDto.getOrganizationName()) ? shopDto.getOrganizationName() : "默认组织");
            order.setShopBusinessForm(Objects.nonNull(shopDto.getBusinessForm()) ? shopDto.getBusinessForm() : null);
            order.setShopCode(shopDto.getCode());
        }
        //设置 运营方式
        Integer itemType = tradeItems.stream().findFirst().get().getItemType();
        order.setItemType(itemType);
        
        // 设置积分类型订单
        Integer busType = tradeItems.stream().findFirst().get().getBusType();
        if(busType != null && ItemBusTypeEnum.INTEGRAL.getType().intValue() == busType.intValue()){
            order.setBizType(OrderBizTypeEnum.INTEGRALORDER.getType().toString());
        }
        
        baseInfoBo.setOrderEo(order);
        return baseInfoBo;
    }

    
    /**
     * 保存订单相关的详细内容
     * @param orderCreateBo 订单BO对象
     */
    @Transactional
    @Override
    public void saveOrderBaseDetailInfo(OrderCreateBo orderCreateBo) {
        if (orderCreateBo.getOrderEo() != null) {
            String dropshipExtension = buildDropshipOrderExtension(orderCreateBo);
            if (StringUtils.isNotBlank(dropshipExtension)) {
                orderCreateBo.getOrderEo().setExtension(dropshipExtension);
            }
            orderDas.insert(orderCreateBo.getOrderEo());
            refreshDropshipOrderExtension(orderCreateBo, dropshipExtension);
        }

        if(orderCreateBo.getOrderAddressEo() != null) {
            OrderAddressEo orderAddressEo = orderCreateBo.getOrderAddressEo();
            orderAddressEo.setAddress(orderAddressEo.getAddress() + orderAddressEo.getStreetName());
            orderAddressDas.insert(orderAddressEo);
        }

        if(CollectionUtils.isNotEmpty(orderCreateBo.getTradeItemEoList())) {
            tradeItemService.setCatalogNames(orderCreateBo.getTradeItemEoList());
            tradeItemDas.insertBatch(orderCreateBo.getTradeItemEoList());
        }

        Map<String, Object> extFields = orderCreateBo.getOrderReqDto().getExtFields();

        // 删除原订单
        if (MapUtils.isNotEmpty(extFields) && extFields.get("origOrderId") != null) {
            orderDas.deleteById(Long.valueOf((String) extFields.get("origOrderId")));
        }
    }

    /**
     * 订单提交时，根据 orderReqDto 构建代发订单扩展字段
     * @param orderCreateBo
     * @return
     */
    private String buildDropshipOrderExtension(OrderCreateBo orderCreateBo) {
        OrderReqDto orderReqDto = orderCreateBo.getOrderReqDto();
        OrderEo orderEo = orderCreateBo.getOrderEo();
        if (orderReqDto == null || orderEo == null || !isDropshipOrder(orderReqDto, orderEo)) {
            return null;
        }

        JSONObject extension = parseExtension(orderEo.getExtension());
        extension.putAll(parseExtension(orderReqDto.getExtension()));
        if (MapUtils.isNotEmpty(orderReqDto.getExtFields())) {
            extension.putAll(orderReqDto.getExtFields());
        }
        return extension.isEmpty() ? null : extension.toJSONString();
    }

}
