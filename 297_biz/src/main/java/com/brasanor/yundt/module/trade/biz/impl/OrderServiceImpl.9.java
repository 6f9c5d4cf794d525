package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ITrolleyApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITrolleyQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemAddAgainReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderItemAddAgainRespDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.jzt.JztProdStockQueryHelper;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.HashSet;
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
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IShoppingCart shoppingCart;

    @Resource
    private JztProdStockQueryHelper jztProdStockQueryHelper;

    @Resource
    private IShelfQueryApi shelfQueryApi;

    @Resource
    private ITrolleyQueryApi trolleyQueryApi;

    @Resource
    private ITrolleyApi trolleyApi;

    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Override
    public OrderItemAddAgainRespDto addAgain(OrderItemAddAgainReqDto orderItemAddAgainReqDto) {
        Long tenantId = this.context.tenantId();
        Long instanceId = this.context.instanceId();
        List<OrderQueryEnum> attrs = Lists.newArrayList(new OrderQueryEnum[] {OrderQueryEnum.ITEM});
        OrderDetailRespDto orderDetailRespDto =
            (OrderDetailRespDto)RestResponseHelper.extractData(this.orderBizQueryApi.getOrderDetail(orderItemAddAgainReqDto.getOrderNo(),
                StringUtils.join(attrs, ",")));
        int itemRow = 0;
        int itemNum = 0;
        if (CollectionUtils.isNotEmpty(orderDetailRespDto.getOrderItems())) {
            Long userId = (Long)RestResponseHelper.extractData(this.customerExtQueryApi.queryOrgIdByUserId(this.context.userId()));
            if (Objects.isNull(userId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
            }
            TrolleyRepDto userTrolley =
                (TrolleyRepDto)RestResponseHelper.extractData(this.trolleyQueryApi.getTrolley(tenantId, instanceId, "icommerceb", String.valueOf(userId), "0",
                    Integer.valueOf(1)));
            logger.info("再次加购，购物车信息：{}", JSON.toJSONString(userTrolley));
            if (null == userTrolley) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
            }
            ShopDto shopDto = (ShopDto)RestResponseHelper.extractData(this.shopQueryApi.queryById(Long.valueOf(orderDetailRespDto.getShopId()), new String[0]));
            if (null == shopDto) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
            }
            TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
            trolleyItemReqDto.setGroupKey(orderDetailRespDto.getShopId());
            trolleyItemReqDto.setTrolleyId(userTrolley.getId());
            List<TrolleyItemRepDto> list = (List)this.trolleyQueryApi.queryTrolleyItems(trolleyItemReqDto).getData();
            logger.info("购物车商品：{}", JSON.toJSONString(list));
            Map<String, TrolleyItemRepDto> trollerItemMap = list.stream()
                .collect(Collectors.toMap(e -> e.getSkuSerial(), e -> e, (e1, e2) -> e1));
            for (TradeItemRespDto orderItem : orderDetailRespDto.getOrderItems()) {
                if (Integer.valueOf(0).equals(orderItem.getGift()) && ExchangeEnum.NO.getType().equals(orderItem.getIfExchange())
                    && CombinationEnum.NO.getType().equals(orderItem.getIsCombinedPackage())) {
                    if (trollerItemMap.containsKey(orderItem.getSkuSerial())) {
                        TrolleyItemRepDto trolleyItemRepDto = trollerItemMap.get(orderItem.getSkuSerial());
                        TrolleyItemModReqDto trolleyItemModReqDto = new TrolleyItemModReqDto();
                        trolleyItemModReqDto.setId(trolleyItemRepDto.getId());
                        trolleyItemModReqDto.setItemNum(trolleyItemRepDto.getItemNum().intValue() + orderItem.getItemNum().intValue());
                        if (this.deliveryRuleUtils.isSellerDelivery(Long.valueOf(orderDetailRespDto.getCustomerId()))) {
                            Boolean enough = this.shoppingCart.validateStorage(Long.valueOf(orderDetailRespDto.getShopId()),
                                Long.valueOf(orderItem.getItemSerial()), Long.valueOf(orderItem.getSkuSerial()), trolleyItemModReqDto.getItemNum());
                            if (!enough.booleanValue()) {
                                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
                            }
                        }
                        logger.info("再次加购，修改商品项数量入参：{}", JSON.toJSONString(trolleyItemModReqDto));
                        RestResponseHelper.extractData(this.trolleyApi.modifyTrolleyItem(trolleyItemModReqDto));
                    } else {
                        ItemDetailRespDto itemDetailRespDto =
                            (ItemDetailRespDto)RestResponseHelper.extractData(this.itemQueryApi.queryItemDetail(Long.valueOf(orderItem.getItemSerial()), "sku,medias", null));
                        if (itemDetailRespDto == null) {
                            logger.info("再次加购，商品不存在：{}", orderItem.getItemSerial());
                            continue;
                        }
                        TrolleyItemReqDto TrolleyItemModifyReq = new TrolleyItemReqDto();
                        TrolleyItemModifyReq.setTenantId(tenantId);
                        TrolleyItemModifyReq.setInstanceId(instanceId);
                        TrolleyItemModifyReq.setItemNum(orderItem.getItemNum());
                        TrolleyItemModifyReq.setItemName(orderItem.getItemName());
                        TrolleyItemModifyReq.setTrolleyId(userTrolley.getId());
                        TrolleyItemModifyReq.setItemSrc("icommerceb");
                        TrolleyItemModifyReq.setGroupKey(orderItem.getShopId());
                        TrolleyItemModifyReq.setItemSerial(orderItem.getItemSerial());
                        TrolleyItemModifyReq.setSkuSerial(orderItem.getSkuSerial());
                        TrolleyItemModifyReq.setAddChannel(orderItemAddAgainReqDto.getAddChannel());
                        TrolleyItemModifyReq.setType(shopDto.getType() == null ? null : Integer.valueOf(shopDto.getType().intValue()));
                        if (this.deliveryRuleUtils.isSellerDelivery(Long.valueOf(orderDetailRespDto.getCustomerId()))) {
                            Boolean enough = this.shoppingCart.validateStorage(Long.valueOf(orderDetailRespDto.getShopId()),
                                Long.valueOf(orderItem.getItemSerial()), Long.valueOf(orderItem.getSkuSerial()), orderItem.getItemNum());
                            if (!enough.booleanValue()) {
                                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
                            }
                        }
                        ShoppingCartItemExtDto extension = getShoppingCartItemExtDto(itemDetailRespDto, orderItem.getSkuSerial(), shopDto.getName());
                        TrolleyItemModifyReq.setExtension(ObjectHelper.bean2Json(extension));
                        logger.info("再次加购，新增购物车项接口入参:{}", JSON.toJSONString(TrolleyItemModifyReq));
                        TrolleyItemRepDto trolleyItemRepDto = (TrolleyItemRepDto)RestResponseHelper.extractData(this.trolleyApi.addTrolleyItem(TrolleyItemModifyReq));
                        logger.info("再次加购，新增购物车项接口返回参数:{}", JSON.toJSONString(trolleyItemRepDto));
                    }
                    itemRow++;
                    itemNum += orderItem.getItemNum().intValue();
                }
            }
        }
        return new OrderItemAddAgainRespDto(itemRow, itemNum);
    }

    private ShoppingCartItemExtDto getShoppingCartItemExtDto(ItemDetailRespDto itemDetailRespDto, String skuId, String shopName) {
        ShoppingCartItemExtDto shoppingCartItemExtDto = new ShoppingCartItemExtDto();
        String imgPath = null;
        BigDecimal sellPrice = null;
        String attrs = null;
        List<ItemMediasRespDto> medias = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(medias)) {
            imgPath = medias.stream().findFirst().map(ItemMediasRespDto::getPath1).orElse(null);
        }
        List<ItemSkuRespDto> skus = itemDetailRespDto.getItemSkuList();
        if (CollectionUtils.isNotEmpty(skus)) {
            for (ItemSkuRespDto sku : skus) {
                if (Objects.equals(skuId, sku.getId())) {
                    List<ItemPriceRespDto> priceList = sku.getItemPriceList();
                    if (CollectionUtils.isNotEmpty(priceList)) {
                        sellPrice = priceList.stream()
                            .filter(price -> "售价".equals(price.getName()))
                            .map(ItemPriceRespDto::getPrice)
                            .findFirst()
                            .orElse(null);
                    }
                    attrs = sku.getAttr();
                }
            }
        }
        shoppingCartItemExtDto.setImgPath(imgPath);
        shoppingCartItemExtDto.setAttrs(attrs);
        shoppingCartItemExtDto.setSellPrice(sellPrice);
        shoppingCartItemExtDto.setShopName(shopName);
        shoppingCartItemExtDto.setBusType(itemDetailRespDto.getItem().getBusType());
        return shoppingCartItemExtDto;
    }

    private void setOrderItemShelfStatus(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        Set<Long> itemIdSet = Sets.newHashSet();
        Set<Long> skuIdSet = Sets.newHashSet();
        Set<Long> shopIdSet = Sets.newHashSet();
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            Long itemId = item.getItemId();
            String shopId = item.getShopId();
            Long skuId = item.getSkuId();
            if (Objects.nonNull(itemId)) {
                itemIdSet.add(itemId);
            }
            if (Objects.nonNull(skuId)) {
                skuIdSet.add(skuId);
            }
            if (StrUtil.isNotBlank(shopId)) {
                shopIdSet.add(Long.valueOf(shopId));
            }
        }
        Map<String, Integer> skuShelfStatusMap = MapUtil.newHashMap();
        if (CollUtil.isNotEmpty(shopIdSet) && CollUtil.isNotEmpty(skuIdSet)) {
            ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
            shelfQueryReqDto.setShopIds(Lists.newArrayList(shopIdSet));
            shelfQueryReqDto.setSkuIds(Lists.newArrayList(skuIdSet));
            List<ShelfQueryRespDto> shelfQueryRespDtos =
                (List<ShelfQueryRespDto>)RestResponseHelper.extractData(this.shelfQueryApi.queryShelfList(shelfQueryReqDto));
            if (CollUtil.isNotEmpty(shelfQueryRespDtos)) {
                skuShelfStatusMap =
                    shelfQueryRespDtos.stream().collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + "-" + item.getSkuId(), ShelfQueryRespDto::getStatus, (o1, o2) -> o2));
            }
        }
        Map<Long, Integer> itemTypeMap = MapUtil.newHashMap();
        if (CollUtil.isNotEmpty(itemIdSet)) {
            List<ItemRespDto> itemRespDtos = (List<ItemRespDto>)RestResponseHelper.extractData(this.itemQueryApi.queryByItemIds(itemIdSet.stream().map(id -> String.valueOf(id)).collect(Collectors.joining(","))));
            if (CollUtil.isNotEmpty(itemRespDtos)) {
                itemTypeMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, ItemRespDto::getSubType, (o1, o2) -> o2));
            }
        }
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId())) {
                String key = String.valueOf(item.getShopId()) + "-" + item.getSkuId();
                if (skuShelfStatusMap.containsKey(key)) {
                    item.setShelfStatus(skuShelfStatusMap.get(key));
                }
            }
            item.setSubType(itemTypeMap.get(item.getItemId()));
        }
    }

    private void fillDistributorOrderItemJztStock(OrderDetailRespDto orderData, List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {
        if (orderData == null || CollUtil.isEmpty(itemList)) {
            return;
        }
        String distCredit = orderData.getDistributorCreditCode();
        String dealer = orderData.getDealerCode();
        if (StringUtils.isAnyBlank(new CharSequence[] {distCredit, dealer})) {
            logger.info("配送订单按九州通查库存时缺少信用代码或经销商编码, orderNo={}", orderData.getOrderNo());
            return;
        }
        Set<String> cargoCodes = new HashSet<>();
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (StringUtils.isNotBlank(item.getCargoCode())) {
                cargoCodes.add(item.getCargoCode().trim());
            }
        }
        if (cargoCodes.isEmpty()) {
            return;
        }
        Map<String, Long> stockMap = this.jztProdStockQueryHelper.queryTcbjProdStockMap(distCredit, dealer, cargoCodes);
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            String key = StringUtils.isNotBlank(item.getCargoCode()) ? item.getCargoCode().trim() : "";
            long stock = StringUtils.isEmpty(key) ? 0L : ((Long)stockMap.getOrDefault(key, Long.valueOf(0L))).longValue();
            if (stock < 0L) {
                stock = 0L;
            }
            item.setBalance(Long.valueOf(stock));
            item.setStorage(Long.valueOf(stock));
        }
    }

    private void setOrderItemStorage(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList, Long customerId) {
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        List<ItemStorageQueryDto> itemStorageList = (List<ItemStorageQueryDto>)itemList.stream().filter(item -> (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId()) && StrUtil.isNotBlank(item.getCargoCode()))).map(item -> {
          ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
          itemStorageQueryDto.setSkuId(item.getSkuId());
          itemStorageQueryDto.setShopId(Long.valueOf(item.getShopId()));
          itemStorageQueryDto.setCargoCode(item.getCargoCode());
          return itemStorageQueryDto;
        }).collect(Collectors.toList());
        if (CollUtil.isEmpty(itemStorageList)) {
            return;
        }
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        storageBranchQueryReqDto.setCustomerId(customerId);
        List<ItemStorageQueryDto> itemStorageQueryDtos = this.bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "-" + e.getSkuId() + "-" + e.getCargoCode(), e -> (Long)Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(Long.valueOf(0L)), (o1, o2) -> o1));
        if (CollUtil.isEmpty(avaNumMap)) {
            return;
        }
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId()) && StrUtil.isNotBlank(item.getCargoCode())) {
                String key = item.getShopId() + "-" + item.getSkuId() + "-" + item.getCargoCode();
                if (avaNumMap.containsKey(key)) {
                    item.setBalance(avaNumMap.get(key));
                    item.setStorage(avaNumMap.get(key));
                }
            }
        }
    }
}
