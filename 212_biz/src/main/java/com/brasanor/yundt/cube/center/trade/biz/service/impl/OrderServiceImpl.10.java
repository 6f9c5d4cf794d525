package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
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
    private ITradeItemService tradeItemService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    /**
     * Injected through Spring so that setCargoCodeBySkuId runs through the proxy rather than as a
     * plain self-call, which would bypass the proxy's advice.
     */
    @Autowired
    private IOrderService orderService;

    /**
     * True if any of four places carries bizType "6", checked in this order: the request, the
     * stored order, the request's extension JSON, and then extFields. extFields values go through
     * String.valueOf, so a numeric 6 matches as well as the string.
     */
    private boolean isDropshipOrder(OrderReqDto orderReqDto, OrderEo orderEo) {
        if ("6".equals(orderReqDto.getBizType()) || "6".equals(orderEo.getBizType())) {
            return true;
        }
        JSONObject extension = parseExtension(orderReqDto.getExtension());
        if ("6".equals(extension.getString("bizType"))) {
            return true;
        }
        return MapUtils.isNotEmpty(orderReqDto.getExtFields()) && "6".equals(String.valueOf(orderReqDto.getExtFields().get("bizType")));
    }

    /**
     * Never throws. Blank or unparseable text yields an empty object, so callers can read keys
     * without a null check.
     */
    private JSONObject parseExtension(String extension) {
        if (StringUtils.isBlank(extension)) {
            return new JSONObject();
        }
        try {
            return JSONObject.parseObject(extension);
        } catch (Exception e) {
            logger.warn("订单扩展字段解析失败, extension={}", extension, e);
            return new JSONObject();
        }
    }

    /**
     * Does nothing when the extension or the order number is blank. Only the extension is set on
     * the patch, so a selective update leaves other columns as they are.
     */
    private void refreshDropshipOrderExtension(OrderCreateBo orderCreateBo, String dropshipExtension) {
        if (StringUtils.isBlank(dropshipExtension)) {
            return;
        }

        String orderNo = orderCreateBo.getOrderEo().getOrderNo();
        if (StringUtils.isBlank(orderNo)) {
            return;
        }

        OrderEo patch = OrderEo.newInstance();
        patch.setExtension(dropshipExtension);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The filter is on order_no, so every row with this order number receives the extension.
        sqlFilters.add(com.brasanor.eo.SqlFilter.eq("order_no", orderNo));
        patch.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(patch);

        logger.info("一件代发订单扩展字段保存确认, orderNo={}, extension={}", orderNo, dropshipExtension);
    }


    /**
     * 组装订单实体并保存收货地址，可选保存订单明细
     */
    @Deprecated
    private OrderEo packOrderEoWithDetailSaved(OrderReqDto orderBo, boolean saveDetail) {
        // Requires orderBo.getDeliveryAddress() and getOrderItems() to be non-null. Both are
        // dereferenced below whatever saveDetail is.
        OrderEo order = OrderEo.newInstance();
        DtoHelper.dto2Eo(orderBo, order);
        applyDistributorMainTableFieldsFromOrderReq(orderBo, order);
        // Must be set before the address row is built, because orderAddressEo takes its order
        // number from this field.
        order.setOrderNo(orderBo.getTradeNo());
        //冻结状态直接写死
        order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        //订单初始状态
        order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        order.setOrderTradeStatus(orderBo.getOrderTradeStatus() == null ? OrderStatusEnum.INIT.getCode()
                : orderBo.getOrderTradeStatus());
        //设置订单是否拆单 可能是空
        if (orderBo.getIsSplit() != null) {
            order.setIsSplit(orderBo.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }
        order.setPlaceTime(new Date());

        // 保存收获地址
        orderBo.getDeliveryAddress().setPickupType(orderBo.getPickupType());
        //增加配送方式
        orderBo.getDeliveryAddress().setShippingType(orderBo.getShippingType());
        orderBo.getDeliveryAddress().setWarehouseSerial(orderBo.getWarehouseSerial());

        // The snapshot is serialized after pickup, shipping and warehouse fields are copied in, so
        // the JSON includes them. recoverOrderReq reads the address back from this snapshot.
        order.setDeliveryAddress(JSON.toJSONString(orderBo.getDeliveryAddress()));
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(orderBo.getDeliveryAddress(), OrderAddressEo.class);
        if (ShippingTypeEnum.getByType(orderBo.getShippingType()) != null) {
            orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderBo.getShippingType()).getCode());
        }

        /*****************保存地址信息*****************/
        orderAddressEo.setOrderNo(order.getOrderNo());
        // Clears any id copied from the DTO so the insert creates a new address row.
        orderAddressEo.setId(null);
        orderAddressDas.insert(orderAddressEo);

        if (CollectionUtils.isNotEmpty(orderBo.getExtInfos())) {
            for (OrderExtInfoDto extInfoDto : orderBo.getExtInfos()) {
                // Only the first ext info whose shop matches is applied, then the loop breaks. The
                // invoice must be numeric or Long.valueOf throws.
                if (order.getShopId().equals(extInfoDto.getShopId().toString())) {
                    order.setBuyerRemark(extInfoDto.getBuyerRemark());
                    //设置发票
                    JSONObject extenJson = null;
                    if (StringUtils.isEmpty(order.getExtension())) {
                        extenJson = new JSONObject();
                    } else {
                        extenJson = JSONObject.parseObject(order.getExtension());
                    }
                    if (StringUtils.isNotBlank(extInfoDto.getInvoice())) {
                        extenJson.put("invoice", Long.valueOf(extInfoDto.getInvoice()));
                    }
                    order.setExtension(extenJson.toJSONString());
                    break;
                }
            }
        }

        List<TradeItemEo> tradeItemEos = null;
        List<TradeItemReqDto> tradeItems = orderBo.getOrderItems();
        List<TradeItemReqDto> giftItems = orderBo.getGiftItems();
        if (saveDetail && CollectionUtils.isNotEmpty(tradeItems)) {

            if (CollectionUtils.isNotEmpty(giftItems)) {
                // Gifts are appended to the request's own item list. The integral sum below and
                // the stored items therefore include gifts when details are saved.
                tradeItems.addAll(giftItems);
            }

            tradeItemEos = tradeItems.stream().map(t -> {
                TradeItemEo tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);
                tradeItemEo.setCycleBuy(t.getCycleType() != null);
                if (ArrayUtils.isNotEmpty(t.getCycleValue())) {
                    tradeItemEo.setCycleValue(StringUtils.join(t.getCycleValue(), ","));
                }
                tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderBo.getTradeNo()));
                tradeItemEo.setTradeNo(orderBo.getTradeNo());
                tradeItemEo.setUserId(orderBo.getUserId());
                checkNullParams(tradeItemEo);
                return tradeItemEo;
            }).collect(Collectors.toList());

            orderService.setCargoCodeBySkuId(tradeItemEos);

            tradeItemService.addItems(tradeItemEos);
        }
        // Only positive integrals count. For example, values 100, null, 0 and 50 sum to 150. This
        // runs even when saveDetail is false. The cast keeps only the low 32 bits if the sum
        // exceeds int range.
        long sumIntegral=tradeItems.stream().filter(tradeItem->tradeItem.getIntegral()!=null&&tradeItem.getIntegral()>0).mapToLong(TradeItemReqDto::getIntegral).sum();
        orderBo.setIntegral((int)sumIntegral);
        order.setIntegral((int)sumIntegral);

        // The first item alone decides the order's item type and bus type. An empty list throws
        // NoSuchElementException from get().
        Integer itemType=(Integer)tradeItems.stream().findFirst().get().getItemType();
        order.setItemType(itemType);
        Integer busType=tradeItems.stream().findFirst().get().getBusType();
        // An integral-exchange first item turns the whole order into an integral order.
        if(busType!=null&&ItemBusTypeEnum.INTEGRAL.getType().intValue()==busType.intValue()){//如果是积分兑换
        	order.setBizType(OrderBizTypeEnum.INTEGRALORDER.getType().toString());
        }
        
        // 查询店铺信息. 关联组织信息
        ShopBaseDto shopDto = (ShopBaseDto) shopQueryApi.queryBaseById(Long.valueOf(order.getShopId())).getData();
        if (Objects.nonNull(shopDto)) {
            order.setOrganizationId(shopDto.getOrganizationId());
            order.setOrganizationName(shopDto.getOrganizationName());
        }
        return order;
    }


    /**
     * Items with an empty SKU code are neither queried nor updated. Any failure, including
     * duplicate codes in the query result (toMap throws on those), is logged and swallowed, which
     * leaves every item's cargo serial unchanged.
     */
    @Override
    public void setCargoCodeBySkuCode(List<TradeItemEo> tradeItemEos) {
        try {
            
            List<String> skuCodes = tradeItemEos.stream().filter(tradeItem->StringUtils.isNotEmpty(tradeItem.getSkuCode())).map(tradeItem->tradeItem.getSkuCode()).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(skuCodes)){
                Map<String,ItemSkuRespDto> warehouseEoMap = new HashedMap();
                List<ItemSkuRespDto> itemSkus = (List) itemSkuQueryApi.queryBySkuCode(skuCodes).getData();
                if(CollectionUtils.isNotEmpty(itemSkus)){
                    warehouseEoMap = itemSkus.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, w->w));
                }
                if (!warehouseEoMap.isEmpty()) {
                    for (TradeItemEo tradeItemEo : tradeItemEos) {
                        if(StringUtils.isEmpty(tradeItemEo.getSkuCode())){
                            continue;
                        }
                        ItemSkuRespDto itemSkuRespDto = warehouseEoMap.get(tradeItemEo.getSkuCode());
                        if (null == itemSkuRespDto) {
                            continue;
                        }
                        tradeItemEo.setCargoSerial(itemSkuRespDto.getCargoCode());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("订单商品设置货品编码出现异常.e:{}", e.getMessage(), e);
        }
    }



    /**
     * Despite the name, this looks items up by SKU code. Unlike setCargoCodeBySkuCode, it passes
     * every code to the query, null or empty ones included. Failures are logged and swallowed in
     * the same way.
     */
    @Override
    public void setCargoCodeBySkuId(List<TradeItemEo> tradeItemEos) {
        try {
            List<String> skuCodes = tradeItemEos.stream().map(tradeItem->tradeItem.getSkuCode()).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(skuCodes)){
                Map<String,ItemSkuRespDto> warehouseEoMap = new HashMap<>();
                List<ItemSkuRespDto> itemSkus = (List) itemSkuQueryApi.queryBySkuCode(skuCodes).getData();
                if(CollectionUtils.isNotEmpty(itemSkus)){
                    warehouseEoMap = itemSkus.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, v->v));
                }
                if (!warehouseEoMap.isEmpty()) {
                    for (TradeItemEo tradeItemEo : tradeItemEos) {
                        ItemSkuRespDto itemSkuRespDto = warehouseEoMap.get(tradeItemEo.getSkuCode());
                        if (null == itemSkuRespDto) {
                            continue;
                        }
                        tradeItemEo.setCargoSerial(itemSkuRespDto.getCargoCode());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("订单商品设置货品编码出现异常.e:{}", e.getMessage(), e);
        }
    }

    /**
     * Fills defaults so the item insert carries no nulls. The defaultIfBlank calls also replace
     * blank strings, while the defaultString calls only turn null into "".
     */
    private void checkNullParams(TradeItemEo tradeItemEo) {
        tradeItemEo.setItemPrice(ObjectUtils.defaultIfNull(tradeItemEo.getItemPrice(), BigDecimal.ZERO));
        tradeItemEo.setItemOrigPrice(ObjectUtils.defaultIfNull(tradeItemEo.getItemOrigPrice(), BigDecimal.ZERO));
        tradeItemEo.setShopType(StringUtils.defaultIfBlank(tradeItemEo.getShopType(), "online"));
        tradeItemEo.setCatalogSerial(StringUtils.defaultIfBlank(tradeItemEo.getCatalogSerial(), "0"));
        tradeItemEo.setBrandSerial(StringUtils.defaultIfBlank(tradeItemEo.getBrandSerial(), "0"));
        tradeItemEo.setItemType(ObjectUtils.defaultIfNull(tradeItemEo.getItemType(), 1));
        tradeItemEo.setItemSerial(StringUtils.defaultIfBlank(tradeItemEo.getItemSerial(), "0"));
        tradeItemEo.setItemVer(StringUtils.defaultIfBlank(tradeItemEo.getItemVer(), "0"));
        tradeItemEo.setShopId(StringUtils.defaultIfBlank(tradeItemEo.getShopId(), "0"));
        tradeItemEo.setSkuSerial(StringUtils.defaultIfBlank(tradeItemEo.getSkuSerial(), "0"));
        tradeItemEo.setThirdSkuSerial(StringUtils.defaultIfBlank(tradeItemEo.getThirdSkuSerial(), "0"));
        tradeItemEo.setCargoSrc(StringUtils.defaultString(tradeItemEo.getCargoSrc()));
        tradeItemEo.setCargoSerial(StringUtils.defaultString(tradeItemEo.getCargoSerial()));
        tradeItemEo.setItemName(StringUtils.defaultString(tradeItemEo.getItemName()));
        tradeItemEo.setItemNum(ObjectUtils.defaultIfNull(tradeItemEo.getItemNum(), 0));
        tradeItemEo.setPriceType(ObjectUtils.defaultIfNull(tradeItemEo.getPriceType(), 0));
        tradeItemEo.setPayTotalAmount(ObjectUtils.defaultIfNull(tradeItemEo.getPayTotalAmount(), BigDecimal.ZERO));
        tradeItemEo.setSkuDesc(StringUtils.defaultString(tradeItemEo.getSkuDesc()));
        tradeItemEo.setDiscounted(ObjectUtils.defaultIfNull(tradeItemEo.getDiscounted(), 0));
        tradeItemEo.setIsNotCondition(ObjectUtils.defaultIfNull(tradeItemEo.getIsNotCondition(), 0));
        tradeItemEo.setDr(ObjectUtils.defaultIfNull(tradeItemEo.getDr(), 0));
    }


    /**
     * 恢复订单
     */
    @Override
    public OrderReqDto recoverOrderReq(OrderEo orderEo) {
    	
        // Rebuilds a request from a stored order. The address comes from the JSON snapshot on the
        // order, not from the address table.
        OrderReqDto orderReqDto = new OrderReqDto();
        BeanUtils.copyProperties(orderEo, orderReqDto);

        OrderAddressReqDto orderAddressReqDto = JSON.parseObject(orderEo.getDeliveryAddress(), OrderAddressReqDto.class);
        orderReqDto.setDeliveryAddress(orderAddressReqDto);

        List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderEo.getOrderNo());

        // orderItems is only set when stored items exist. Gifts saved together with the items come
        // back mixed into orderItems.
        if (CollectionUtils.isNotEmpty(tradeItemEos)) {
            List<TradeItemReqDto> items = tradeItemEos.stream().map(tradeItemEo -> {
                TradeItemReqDto tradeItemReqDto = new TradeItemReqDto();
                BeanUtils.copyProperties(tradeItemEo, tradeItemReqDto);
                return tradeItemReqDto;
            }).collect(Collectors.toList());

            orderReqDto.setOrderItems(items);
        }
        return orderReqDto;
    }

}
