/*
 * Runs the business-to-business after-sales flows: editing return orders and their item rows,
 * deleting refund orders, counting returns by status, updating return express details, working out
 * gift refund amounts, and writing the goods actually received at intake. Most write paths load
 * the return by its return number and rebuild its return item or apply-return item rows. They then
 * push the same quantity changes onto trade items or delivery items, so the returned counts there
 * match what the return claims. Quantities are allocated greedily: modifyReturnInfo spreads them
 * across signed deliveries, and saveOuterReturnItem merges received lines, matches them to
 * price-sorted apply rows and prices each one in buildReturnItem. In that intake path, changed
 * trade items are gathered and written after the batch insert. Every public method that writes is
 * @Transactional except giftRefund.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnStatusToBEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SimpleSkuPriceReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AfterSalesItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesTobService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.price.SkuPriceStrategy;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.ApplyReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnOmniDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnOmniEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.api.query.ISellerSkuPriceQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 售后toB服务实现类
 **/
@Service
public class AfterSalesTobServiceImpl implements IAfterSalesTobService {

    private Logger logger = LoggerFactory.getLogger(AfterSalesTobServiceImpl.class);

    /**
     * Supplies the current user id, which is stamped as update person when a manual-SKU return is
     * moved to another shop.
     */
    @Resource
    private IContext context;
    /**
     * Used here only to check that the customer has at least one order before return items are
     * rebuilt from signed deliveries.
     */
    @Resource
    IOrderService orderService;
    @Autowired
    ReturnDas returnDas;
    @Autowired
    private ReturnItemDas returnItemDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private AttachementDas attachementDas;

    @Resource
    private RefundDas refundDas;
    @Resource
    private ReturnOmniDas returnOmniDas;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private TradeItemDas tradeItemDas;

    /**
     * Holds the apply list: rows written when an uncertain return is edited, and read back at
     * intake to match received goods to trade items.
     */
    @Resource
    private ApplyReturnItemDas applyReturnItemDas;

    /**
     * Looked up by buildWarehouse for the organization's main warehouse, which becomes the return
     * warehouse and the source of the return address.
     */
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    /**
     * Turns province, city and area codes of the return warehouse into names for the address text
     * in returnDesc.
     */
    @Resource
    private IAreaQueryApi areaQueryApi;

    /**
     * Resolves cargo codes of received goods to SKUs at intake, giving SKU id, item data, unit,
     * image and brand.
     */
    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private IItemQueryApi itemQueryApi;

    @Autowired
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;

    /**
     * Gives customer-specific SKU prices at intake as a map keyed by SKU id in string form; lines
     * with no trade item are priced from it.
     */
    @Resource
    private SkuPriceStrategy skuPriceStrategy;
    /**
     * 修改退货信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
        // The return is assumed to exist; its id, order trade number, delivery number and customer
        // id steer every later branch of this method.
        ReturnEo selectEo = new ReturnEo();
        selectEo.setReturnNo(returnModTobReqDto.getReturnNo());
        ReturnEo returnEo = returnDas.selectOne(selectEo);
        ReturnEo updateEo = ReturnEo.newInstance();
        updateEo.setId(returnEo.getId());
        // The update object starts with only the id and then takes the request's fields, so the
        // header is changed before any item work starts.
        DtoHelper.dto2Eo(returnModTobReqDto, updateEo);
        returnDas.updateSelective(updateEo);
        // With updateFlag YES on a return tied to an order, each live return item's quantity is
        // first taken back off its trade item's returned count, before items are rewritten below.
        if (DefaultValue.YES.equals(returnModTobReqDto.getUpdateFlag()) && StringUtils.isNotBlank(returnEo.getOrderTradeNo())) {
            List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(returnEo.getOrderTradeNo());
            // Trade items are indexed by id because return items refer to them through
            // tradeItemId; on duplicate ids the first entry is kept.
            Map<Long, TradeItemEo> tradeItemEoMap = tradeItemEos.stream().collect(Collectors.toMap(TradeItemEo::getId, e -> e, (e1, e2) -> e1));

            LambdaQueryWrapper<ReturnItemEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(StdReturnItemEo::getReturnNo, returnEo.getReturnNo()).eq(ReturnItemEo::getDr, 0);
            List<ReturnItemEo> returnItemEos = returnItemDas.getMapper().selectList(queryWrapper);

            if (CollectionUtils.isNotEmpty(returnItemEos)) {
                for (ReturnItemEo returnItemEo : returnItemEos) {
                    TradeItemEo updateTradeItemEo = tradeItemEoMap.get(returnItemEo.getTradeItemId());
                    // A return item whose trade item is missing, or whose trade item has no
                    // returned count yet, is skipped instead of being counted from zero.
                    if (updateTradeItemEo == null || updateTradeItemEo.getReturnedNum() == null) {
                        continue;
                    }
                    TradeItemEo tradeItemEo = new TradeItemEo();
                    tradeItemEo.setId(updateTradeItemEo.getId());
                    // The returned count is floored at zero: returned 5 minus this return's 3
                    // stores 2, while returned 2 minus 3 would be -1 and stores 0.
                    int updateNum = updateTradeItemEo.getReturnedNum() - returnItemEo.getReturnNum();
                    tradeItemEo.setReturnedNum(updateNum > 0 ? updateNum : 0);
                    tradeItemDas.updateSelective(tradeItemEo);
                }
            }
        }
        /**
         * 退货明细
         */
        if (DefaultValue.YES.equals(returnModTobReqDto.getUpdateFlag())) {
            //退货详情
            if (StringUtils.isNotEmpty(returnEo.getDeliveryNo())) {
                // Return tied to one delivery: each request item is copied onto a new return item
                // entity and written with updateSelective.
                returnModTobReqDto.getAfterSalesItems().stream().forEach(bean -> {
                    ReturnItemEo returnItemEo = ReturnItemEo.newInstance();
                    DtoHelper.dto2Eo(bean, returnItemEo);
                    returnItemDas.updateSelective(returnItemEo);
                });

                /**
                 * 恢复发货明细数量
                 */
                List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.queryByDeliveryNo(returnEo.getDeliveryNo());
                // Delivery items whose returned count changes are collected here; gift lines go to
                // giftWaitUpdate, because their count is kept on the trade item.
                List<DeliveryItemEo> waitUpdate = Lists.newArrayList();

                List<TradeItemEo> giftWaitUpdate = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(deliveryItemEos)) {
                    List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(returnEo.getOrderTradeNo());
                    // Both maps are keyed by the trade item number that request items also carry;
                    // on a duplicate key the later entry wins.
                    Map<String, TradeItemEo> tradeItemMap = tradeItemEos.stream().collect(Collectors.toMap(StdTradeItemEo::getTradeItemNo, item -> item, (v1, v2) -> v2));
                    Map<String, DeliveryItemEo> deliveryItemMap = deliveryItemEos.stream().collect(Collectors.toMap(StdDeliveryItemEo::getTrOrderItemNo, item -> item, (v1, v2) -> v2));

                    returnModTobReqDto.getAfterSalesItems().stream().forEach(bean -> {
                        AfterSalesItemTobReqDto afterSalesItemReqDto = (AfterSalesItemTobReqDto) EoUtil.transformExtFieldsToDto(bean,
                                AfterSalesItemTobReqDto.class);
                        TradeItemEo tradeItemEo = tradeItemMap.get(bean.getTradeItemNo());
                        if (YesNoEnum.YES.getValue().equals(tradeItemEo.getGift())) {
                            Integer returnedNum = null != tradeItemEo.getReturnedNum() ? tradeItemEo.getReturnedNum() : 0;

                            // Only the change is applied, not the full quantity: returnNum 4 with
                            // originNum 3 adds 1 to the gift's returned count, and 2 with
                            // originNum 3 removes 1. A missing count starts at 0.
                            Integer revertNum = afterSalesItemReqDto.getReturnNum() - afterSalesItemReqDto.getOriginNum();
                            tradeItemEo.setReturnedNum(returnedNum + revertNum);

                            giftWaitUpdate.add(tradeItemEo);
                        } else {
                            // Non-gift lines apply the same returnNum minus originNum delta to the
                            // delivery item that has this trade item number on the return's
                            // delivery.
                            DeliveryItemEo deliveryItemEo = deliveryItemMap.get(bean.getTradeItemNo());
                            Integer returnedNum = null != deliveryItemEo.getReturnedNum() ?
                                    deliveryItemEo.getReturnedNum() : 0;

                            Integer revertNum = afterSalesItemReqDto.getReturnNum() - afterSalesItemReqDto.getOriginNum();
                            deliveryItemEo.setReturnedNum(returnedNum + revertNum);

                            waitUpdate.add(deliveryItemEo);
                        }
                    });

                }
                // These updates run after the whole request has been walked, so an exception while
                // working out deltas stops them, and the transaction rolls back the item writes
                // above.
                if (CollectionUtils.isNotEmpty(waitUpdate)) {
                    waitUpdate.stream().forEach(bean -> deliveryItemDas.updateSelective(bean));
                }
                if (CollectionUtils.isNotEmpty(giftWaitUpdate)) {
                    //更新赠品的退货数量
                    giftWaitUpdate.stream().forEach(bean -> tradeItemDas.updateSelective(bean));
                }
            } else {
                //退货单明细
                ReturnItemEo selectItemEo = ReturnItemEo.newInstance();
                // Return not tied to one delivery: its items can span several deliveries, so the
                // existing items are undone, deleted and allocated again from the customer's
                // signed deliveries.
                selectItemEo.setReturnNo(returnModTobReqDto.getReturnNo());
                List<ReturnItemEo> returnItemList = returnItemDas.select(selectItemEo);
                // Keys are skuSerial_deliveryNo, for example 1001_D01; toMap has no merge function
                // here, so two existing items with the same key throw IllegalStateException.
                Map<String, ReturnItemEo> returnItemMap = returnItemList.stream().collect(Collectors.toMap(
                        returnItem -> returnItem.getSkuSerial() + "_" + returnItem.getDeliveryNo(), // 键生成逻辑
                        o -> o));

                //恢复退货量deliveryItem 的退货量
                Set<String> deliveryNos = returnItemList.stream().map(ReturnItemEo::getDeliveryNo).collect(Collectors.toSet());
                DeliveryItemEo queryItemEo = DeliveryItemEo.newInstance();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // One query loads the delivery items of every delivery named by the current return
                // items.
                sqlFilters.add(SqlFilter.in("delivery_no", Lists.newArrayList(deliveryNos)));
                queryItemEo.setSqlFilters(sqlFilters);
                List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(queryItemEo);
                List<DeliveryItemEo> revertDeliveryItem = Lists.newArrayList();
                for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
                    // Each delivery item matched on SKU and delivery number has this return's
                    // quantity taken off its returned count, undoing what the return claimed
                    // before it is rebuilt.
                    ReturnItemEo returnItemEo = returnItemMap.get(deliveryItemEo.getSkuSerial() + "_" + deliveryItemEo.getDeliveryNo());
                    if (Objects.nonNull(returnItemEo)) {
                        deliveryItemEo.setReturnedNum(deliveryItemEo.getReturnedNum() - returnItemEo.getReturnNum());
                        revertDeliveryItem.add(deliveryItemEo);
                    }
                }
                if (CollectionUtils.isNotEmpty(revertDeliveryItem)) {
                    revertDeliveryItem.stream().forEach(bean -> deliveryItemDas.updateSelective(bean));
                }
                //先删除原有的退货单详情
                ReturnItemEo deleteEo = ReturnItemEo.newInstance();
                // Existing return items are deleted only after their quantities were reverted
                // above, since the revert reads them; swapping these two steps would leave nothing
                // to revert.
                deleteEo.setReturnNo(returnModTobReqDto.getReturnNo());
                returnItemDas.delete(deleteEo);

                String customerId = returnEo.getCustomerId();
                List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnModTobReqDto.getAfterSalesItems();
                // The SKU ids of the requested items decide which signed deliveries can supply
                // quantity for the rebuilt items.
                List<String> skuIds = afterSalesItemReqDtos.stream().map(AfterSalesItemReqDto::getSkuSerial).collect(Collectors.toList());
                //查询原订单
                if (StringUtils.isNotBlank(customerId)) {
                    OrderEo queryorderEo = OrderEo.newInstance();
                    queryorderEo.setCustomerId(customerId);
                    List<OrderEo> orderEos = orderService.queryList(queryorderEo);
                    // The customer must have at least one order; if none is found ORDER_NO_EXIT is
                    // thrown, and the transaction rolls back the reverts and deletion above.
                    if (CollectionUtils.isEmpty(orderEos)) {
                        throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
                    }

                    // 查询客户已签收的发货单信息用于生成新的退货明细
                    OrderDeliveryEo queryEo = OrderDeliveryEo.newInstance();
                    queryEo.setCustomerId(customerId);
                    // Only deliveries in SIGNED status can supply quantity; with none, nothing is
                    // inserted and the return is left with no item rows after the deletion above.
                    queryEo.setDeliveryStatus(DeliveryStatusEnum.SIGNED.getStatus());
                    List<OrderDeliveryEo> orderDeliveryEos = orderDeliveryDas.select(queryEo);
                    if (CollectionUtils.isNotEmpty(orderDeliveryEos)) {
                        // 生成退货单明细 同时插入到数据库中同时更新deliveryItem 的退货数量
                        List<OrderDeliveryDetailRespDto> targetOrderDelivery = getTargetOrderDelivery(skuIds, orderDeliveryEos);

                        //创建退货单明细 并更新deliveryItem明细退货数量
                        List<ReturnItemEo> returnItemEos = new ArrayList<>();
                        List<DeliveryItemRespDto> waitUpdate = Lists.newArrayList();
                        // 存在一件商品从多个发货单获取的情况 遍历请求商品信息
                        for (AfterSalesItemReqDto bean : returnModTobReqDto.getAfterSalesItems()) {
                            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean,
                                    AfterSalesItemTobReqDto.class);
                            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
                            String skuSerial = bean.getSkuSerial();
                            // A delivery is a candidate for this SKU when its first item with the
                            // SKU has a positive item count and either no returned count or fewer
                            // returned than delivered.
                            List<OrderDeliveryDetailRespDto> deepOrderDelivery = targetOrderDelivery.stream().filter(delivery -> {
                                List<DeliveryItemRespDto> deliveryItems = delivery.getDeliveryItems();
                                List<String> skuIdList = deliveryItems.stream().map(DeliveryItemRespDto::getSkuSerial).collect(Collectors.toList());
                                if (skuIdList.contains(skuSerial)) {
                                    Optional<DeliveryItemRespDto> optionalDeliveryItemRespDto = deliveryItems.stream().filter(item -> skuSerial.equals(item.getSkuSerial())).findFirst();
                                    if (optionalDeliveryItemRespDto.isPresent() && optionalDeliveryItemRespDto.get().getItemNum() > 0 &&
                                            (Objects.isNull(optionalDeliveryItemRespDto.get().getReturnedNum()) ||
                                                    optionalDeliveryItemRespDto.get().getItemNum() > optionalDeliveryItemRespDto.get().getReturnedNum())) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }).collect(Collectors.toList());

                            // The requested quantity is taken greedily across candidates in list
                            // order. Example: request 5, delivery A with 3 sent and 1 returned,
                            // delivery B with 10 and 0. A gives 2 (returned becomes 3, 3 still
                            // owed), then B gives 3 (returned 3) and the loop breaks.
                            Integer refundItemNum = afterSalesItemTobReqDto.getReturnNum();
                            for (OrderDeliveryDetailRespDto deepBean : deepOrderDelivery) {
                                // The delivery item DTOs sit inside targetOrderDelivery, which is
                                // built once, so a later request item for the same SKU sees the
                                // returned counts raised here.
                                Optional<DeliveryItemRespDto> first = deepBean.getDeliveryItems().stream().filter(b -> b.getSkuSerial().equals(skuSerial)).findFirst();
                                if (first.isPresent()) {
                                    DeliveryItemRespDto deliveryItemRespDto = first.get();
                                    //待更新退货数量的发货明细
                                    waitUpdate.add(deliveryItemRespDto);

                                    ReturnItemEo returnItemEo = ReturnItemEo.newInstance();
                                    returnItemEo.setDeliveryNo(deepBean.getDeliveryNo());
                                    // The new return item takes the delivery item's fields; the id
                                    // is cleared next so the batch insert creates new rows instead
                                    // of reusing delivery item ids.
                                    CubeBeanUtils.copyProperties(returnItemEo, deliveryItemRespDto);
                                    returnItemEo.setId(null);
                                    returnItemEo.setSkuSerial(deliveryItemRespDto.getSkuSerial());
                                    returnItemEo.setReturnNo(returnEo.getReturnNo());
                                    returnItemEo.setUnit(returnItemEo.getUnit());
                                    returnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
                                    returnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
                                    returnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());

                                    // The row joins the list before its quantity and amounts are
                                    // set; it is the same object, so the values filled in below
                                    // reach the insert.
                                    returnItemEos.add(returnItemEo);
                                    Integer itemNum = null != deliveryItemRespDto.getItemNum() ? deliveryItemRespDto.getItemNum() : 0;
                                    Integer returnedNum = null != deliveryItemRespDto.getReturnedNum() ? deliveryItemRespDto.getReturnedNum() : 0;

                                    //待退数量不超过当前发货明细的剩余可退数量
                                    if (refundItemNum <= itemNum - returnedNum) {
                                        returnItemEo.setReturnNum(refundItemNum);
                                        returnItemEo.setItemAmount(new BigDecimal(refundItemNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                        returnItemEo.setRefundAmount(new BigDecimal(refundItemNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                        deliveryItemRespDto.setReturnedNum(returnedNum + refundItemNum);
                                        deliveryItemRespDto.setExtFields(null);
                                        break;
                                    } else {
                                        // Otherwise this delivery is used up: its remaining
                                        // quantity goes on the row, the request shrinks by that
                                        // much, and the delivery item is marked fully returned. If
                                        // the candidates run out first, the remainder gets no row.
                                        Integer remainNum = Optional.ofNullable(itemNum - returnedNum).orElse(0);
                                        returnItemEo.setReturnNum(remainNum);
                                        returnItemEo.setItemAmount(new BigDecimal(remainNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                        returnItemEo.setRefundAmount(new BigDecimal(remainNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                        refundItemNum -= (itemNum - returnedNum);
                                        deliveryItemRespDto.setReturnedNum(itemNum);
                                        deliveryItemRespDto.setExtFields(null);
                                    }
                                }
                            }
                        }

                        if (CollectionUtils.isNotEmpty(returnItemEos)) {
                            // The rebuilt items are inserted first; then the delivery DTOs that
                            // were touched are turned back into entities and their new returned
                            // counts are saved.
                            returnItemDas.insertBatch(returnItemEos);
                        }
                        if (CollectionUtils.isNotEmpty(waitUpdate)) {
                            List<DeliveryItemEo> updateDeliveryItems = EoUtil.dtoListToEoList(waitUpdate, DeliveryItemEo.class);
                            if (CollectionUtils.isNotEmpty(updateDeliveryItems)) {
                                updateDeliveryItems.stream().forEach(bean -> deliveryItemDas.updateSelective(bean));
                            }
                        }
                    }
                }
            }

            //先删除原有的附件
            AttachementEo delAttachmentEo = new AttachementEo();
            // Attachments are replaced as a whole: every RETURN-type attachment of this return
            // number is deleted, then the request's list, if any, is inserted.
            delAttachmentEo.setBizNo(returnModTobReqDto.getReturnNo());
            delAttachmentEo.setBizType(OptBizTypeEnum.RETURN.getType());
            attachementDas.delete(delAttachmentEo);

            if (CollectionUtils.isNotEmpty(returnModTobReqDto.getAttachements())) {
                List<AttachementEo> attachmentEoList = returnModTobReqDto.getAttachements().stream().map(bean -> {
                    AttachementEo attachementEo = AttachementEo.newInstance();
                    CubeBeanUtils.copyProperties(attachementEo, bean);
                    attachementEo.setBizNo(returnModTobReqDto.getReturnNo());
                    attachementEo.setBizType(OptBizTypeEnum.RETURN.getType());
                    return attachementEo;
                }).collect(Collectors.toList());
                attachementDas.insertBatch(attachmentEoList);
            }
        }
    }

    /**
     * 删除退款单信息
     *
     * @param returnConfirmRefundReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRefund(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
        // Refunds are removed only when none of the rows found has refundStatus SUCCESS; one such
        // row aborts the call with a BizException before anything is deleted.
        List<String> refundNos = returnConfirmRefundReqDto.getRefundNos();
        RefundEo queryRefundEo = RefundEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("refund_no", refundNos));
        queryRefundEo.setSqlFilters(sqlFilterList);
        List<RefundEo> select = refundDas.select(queryRefundEo);
        if (CollectionUtils.isNotEmpty(select)) {
            Optional<RefundEo> optionalRefundEo = select.stream().filter(bean -> RefundStatusEnum.SUCCESS.getName().equals(bean.getStatus("refundStatus"))).findFirst();
            if (optionalRefundEo.isPresent()) {
                throw new BizException("不能删除已退款的退款单");
            }
            // The deletion runs over the requested numbers, not over the rows found, and is a
            // logical delete; if the query finds no rows, nothing is deleted.
            refundNos.stream().forEach(bean -> {
                RefundEo deleteRefundEo = RefundEo.newInstance();
                deleteRefundEo.setRefundNo(bean);
                refundDas.logicDelete(deleteRefundEo);
            });
        }
    }

    /**
     * 售后模块统计接口 to b服务侧
     *
     * @param filter
     * @return
     */
    @Override
    public ReturnCountTobRespDto queryReturnCountTob(String filter) {
        ReturnCountTobRespDto returnCountTobRespDto = new ReturnCountTobRespDto();
        // The filter string is a JSON ReturnQueryReqDto. Its fields are copied onto one query
        // entity, which is reused for all three counts with only the status condition changed.
        ReturnQueryReqDto returnQueryReqDto = JSON.parseObject(filter, ReturnQueryReqDto.class);
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        DtoHelper.dto2Eo(returnQueryReqDto, returnOmniEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // customerIds is a single string handed as is to the IN filter on customer_id, just as the
        // status codes below are passed as one comma-joined string.
        if (StringUtils.isNotEmpty(returnQueryReqDto.getCustomerIds())) {
            sqlFilters.add(SqlFilter.in("customer_id", returnQueryReqDto.getCustomerIds()));
        }
        returnOmniEo.setSqlFilters(sqlFilters);
        returnOmniEo.setReturnStatus(ReturnStatusToBEnum.WAIT_AUDIT.getCode());
        int waitAuditCount = returnOmniDas.count(returnOmniEo);
        returnCountTobRespDto.setWaitAuditCount(waitAuditCount);

        //完成退货
        returnOmniEo.setReturnStatus(ReturnStatusToBEnum.COMPLETE.getCode());
        int completeCount = returnOmniDas.count(returnOmniEo);
        returnCountTobRespDto.setCompleteCount(completeCount);

        //处理中
        returnOmniEo.setReturnStatus(null);
        // Processing means any of five statuses: waiting, partly or fully in storage, waiting for
        // refund, or partly refunded. The codes are joined with commas and the trailing comma is
        // removed. The returnStatus field was cleared just above, so the COMPLETE value from the
        // previous count is not reused.
        StringBuilder statusSb = new StringBuilder();
        statusSb.append(ReturnStatusToBEnum.WAIT_IN_STORAGE.getCode()).append(",");
        statusSb.append(ReturnStatusToBEnum.PART_IN_STORAGE.getCode()).append(",");
        statusSb.append(ReturnStatusToBEnum.ALL_IN_STORAGE.getCode()).append(",");
        statusSb.append(ReturnStatusToBEnum.WAIT_REFUND.getCode()).append(",");
        statusSb.append(ReturnStatusToBEnum.PART_REFUND.getCode()).append(",");
        statusSb.deleteCharAt(statusSb.length() - 1);
        sqlFilters.add(SqlFilter.in("return_status", statusSb.toString()));
        int processingCount = returnOmniDas.count(returnOmniEo);

        returnCountTobRespDto.setProcessingCount(processingCount);

        return returnCountTobRespDto;
    }

    /**
     * 获取目标的订单交付物列表
     *
     * @param skuIds
     * @param orderDeliveryEos
     * @return
     */
    private List<OrderDeliveryDetailRespDto> getTargetOrderDelivery(List<String> skuIds, List<OrderDeliveryEo> orderDeliveryEos) {
        // The signed deliveries become DTOs, each delivery's items are attached with one select
        // per delivery, and only deliveries sharing at least one SKU with skuIds are returned.
        List<OrderDeliveryDetailRespDto> orderDeliveryDetailRespDtos = new ArrayList<>(orderDeliveryEos.size());
        DtoHelper.eoList2DtoList(orderDeliveryEos, orderDeliveryDetailRespDtos, OrderDeliveryDetailRespDto.class);
        //封装交付物 -> DeliveryItems
        orderDeliveryDetailRespDtos.stream().forEach(bean -> {
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            deliveryItemEo.setDeliveryNo(bean.getDeliveryNo());
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);
            List<DeliveryItemRespDto> deliveryItemRespDtoList = new ArrayList<>(deliveryItemEoList.size());
            DtoHelper.eoList2DtoList(deliveryItemEoList, deliveryItemRespDtoList, DeliveryItemRespDto.class);
            bean.setDeliveryItems(deliveryItemRespDtoList);
        });
        //过滤订单中包含退货商品的订单交付物
        List<OrderDeliveryDetailRespDto> targetOrderDelivery = orderDeliveryDetailRespDtos.stream().filter(bean -> {
            //过滤订单中包含退货商品的订单交付物
            List<DeliveryItemRespDto> deliveryItems = bean.getDeliveryItems();
            List<String> skuIdList = deliveryItems.stream().map(DeliveryItemRespDto::getSkuSerial).collect(Collectors.toList());
            // Collections.disjoint is false when the lists share an element, so a delivery holding
            // SKUs [1, 2] is kept for a request of [2, 5] and dropped for [5].
            if (!Collections.disjoint(skuIdList, skuIds)) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        return targetOrderDelivery;
    }

    /**
     * 针对商品明细、退货数量不确定修改退货信息
     * 仅支持在待审状态才能修改
     *
     * @param returnModTobReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyUncertainItemReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
        ReturnEo selectEo = new ReturnEo();
        selectEo.setReturnNo(returnModTobReqDto.getReturnNo());
        ReturnEo returnEo = returnDas.selectOne(selectEo);
        // Only an existing return in WAIT_AUDIT status may be edited; a missing return or any
        // other status throws before anything is written.
        if (returnEo == null) {
            throw new BizException(TradeExceptionCode.RETURN_NOT_EXIST.getCode(), "退订单不存在");
        }
        if (!ReturnStatusToBEnum.WAIT_AUDIT.getCode().equals(returnEo.getReturnStatus())) {
            BizExceptionHelper.throwBizException(TradeExceptionCode.RETURN_STATUS_ERROR.getCode(),
                    TradeExceptionCode.RETURN_STATUS_ERROR.getMsg());
        }
        String customerId = returnModTobReqDto.getCustomerId();
        Long shopId = returnModTobReqDto.getShopId();
        Long sellerId = returnModTobReqDto.getSellerId();
        String createMode = returnModTobReqDto.getCreateMode();
        List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnModTobReqDto.getAfterSalesItems();
        List<AttachementReqDto> attachements = returnModTobReqDto.getAttachements();
        // The request must carry after-sales items or attachments; both empty is rejected as a
        // missing parameter.
        if (CollectionUtils.isEmpty(attachements) && CollectionUtils.isEmpty(afterSalesItemReqDtos)) {
            throw new com.brasanor.exceptions.BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(),
                    "参数异常:售后商品和附件不能为空。");
        }
        /**
         * 退货明细
         */
        if (DefaultValue.YES.equals(returnModTobReqDto.getUpdateFlag())) {
            List<ApplyReturnItemEo> applyReturnItemEos = new ArrayList<>();
            //按创建售后方式转换售后商品
            ReturnOrderCreateModeEnum createModeEnum = ReturnOrderCreateModeEnum.fromType(createMode);
            // The request's create mode, not the stored return's, decides the conversion.
            // FROM_ORDER checks quantities against the order's trade items; FROM_MANUAL_SKU takes
            // the request values as given; any other mode throws.
            switch (createModeEnum) {
                case FROM_ORDER:
                    List<ApplyReturnItemEo> applyReturnItemEosFromOrder = convertAfterSalesItemFromOrder(returnModTobReqDto.getAfterSalesItems(), returnEo);
                    applyReturnItemEos.addAll(applyReturnItemEosFromOrder);
                    break;
                case FROM_MANUAL_SKU:
                    //重构售后商家信息
                    if (!returnEo.getShopId().equals(String.valueOf(shopId))) {
                        returnEo.setShopId(String.valueOf(shopId));
                        returnEo.setSellerId(String.valueOf(sellerId));
                        returnEo.setCustomerId(customerId);
                        SellerRespDto sellerRespDto = sellerQueryApi.queryById(sellerId).getData();
                        returnEo.setOrganizationId(sellerRespDto.getOrganizationId());
                        returnEo.setOrganizationName(sellerRespDto.getOrganizationName());
                        WarehouseRespDto defaultWarehouse = buildWarehouse(sellerRespDto.getOrganizationId());
                        returnEo.setWarehouseCode(defaultWarehouse.getCode());
                        returnEo.setUpdatePerson(String.valueOf(context.userId()));
                        returnEo.setUpdateTime(new Date());
                        //收货人信息
                        setReturnDescTob(returnEo, defaultWarehouse);
                    }
                    List<ApplyReturnItemEo> applyReturnItemEosFromSku = convertAfterSalesItemFromSku(returnModTobReqDto.getAfterSalesItems(), returnEo);
                    applyReturnItemEos.addAll(applyReturnItemEosFromSku);
                    break;
                default:
                    throw new com.brasanor.exceptions.BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(),
                            "创建售后方式未知。");
            }

            // The return's totals are sums over the rebuilt rows, with a missing rebate or refund
            // counted as zero. Example: rebates 1.20 and null with refunds 30.00 and 15.50 give
            // rebate 1.20 and refund 45.50.
            BigDecimal totalRebate = applyReturnItemEos.stream()
                    .map(item -> item.getReturnRebate() == null ? BigDecimal.ZERO : item.getReturnRebate())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalRefundAmount = applyReturnItemEos.stream()
                    .map(item -> item.getRefundAmount() == null ? BigDecimal.ZERO : item.getRefundAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            returnEo.setReturnRebate(totalRebate);
            returnEo.setRefundAmount(totalRefundAmount);
            returnEo.setBuyerAddrInfo(returnModTobReqDto.getBuyerAddrInfo());
            returnEo.setRemark(returnModTobReqDto.getRemark());
            returnEo.setReturnReason(returnModTobReqDto.getReqReason());
            CubeBeanUtils.copyProperties(returnEo, returnModTobReqDto);
            //删除源明细记录
            ApplyReturnItemEo deleteEo = new ApplyReturnItemEo();
            // Apply rows are replaced, not compared: every row of this return is deleted, then the
            // converted list is inserted, and only after that is the return header updated.
            deleteEo.setReturnNo(returnModTobReqDto.getReturnNo());
            applyReturnItemDas.delete(deleteEo);
            //新增修改记录
            if (CollectionUtils.isNotEmpty(applyReturnItemEos)) {
                applyReturnItemDas.insertBatch(applyReturnItemEos);
            }
            //修改returnEo
            returnDas.updateSelective(returnEo);
        }
        //先删除原有的附件
        AttachementEo delAttachmentEo = new AttachementEo();
        // Attachments are replaced whether or not updateFlag is set; when the request has no
        // attachments, the return ends up with none.
        delAttachmentEo.setBizNo(returnModTobReqDto.getReturnNo());
        delAttachmentEo.setBizType(OptBizTypeEnum.RETURN.getType());
        attachementDas.delete(delAttachmentEo);
        if (CollectionUtils.isNotEmpty(returnModTobReqDto.getAttachements())) {
            List<AttachementEo> attachmentEoList = returnModTobReqDto.getAttachements().stream().map(bean -> {
                AttachementEo attachementEo = AttachementEo.newInstance();
                CubeBeanUtils.copyProperties(attachementEo, bean);
                // The id copied from the request is cleared, so each attachment is inserted as a
                // new row.
                attachementEo.setId(null);
                attachementEo.setBizNo(returnModTobReqDto.getReturnNo());
                attachementEo.setBizType(OptBizTypeEnum.RETURN.getType());
                return attachementEo;
            }).collect(Collectors.toList());
            attachementDas.insertBatch(attachmentEoList);
        }
    }

    /**
     * 设置售后信息设置 returnDescTob
     *
     * @param returnEo
     * @param defaultWarehouse
     */
    private void setReturnDescTob(ReturnEo returnEo, WarehouseRespDto defaultWarehouse) {
        // Builds returnDesc JSON from the warehouse contact name and phone and an address. The
        // address is the province, city and area names, looked up by code, followed by the street
        // address. Blank codes are skipped, and no separators are added between the parts.
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(defaultWarehouse.getProvCode())) {
            RestResponse<AreaDto> provRestResponse = areaQueryApi.queryByCode(defaultWarehouse.getProvCode());
            AreaDto provDto = ResponseUtil.getSuccessResult(provRestResponse);
            sb.append(provDto.getName());
        }
        if (StringUtils.isNotEmpty(defaultWarehouse.getCityCode())) {
            RestResponse<AreaDto> cityRestResponse = areaQueryApi.queryByCode(defaultWarehouse.getCityCode());
            AreaDto cityDto = ResponseUtil.getSuccessResult(cityRestResponse);
            sb.append(cityDto.getName());
        }
        if (StringUtils.isNotEmpty(defaultWarehouse.getAreaCode())) {
            RestResponse<AreaDto> areaRestResponse = areaQueryApi.queryByCode(defaultWarehouse.getAreaCode());
            AreaDto areaDto = ResponseUtil.getSuccessResult(areaRestResponse);
            sb.append(areaDto.getName());
        }
        sb.append(defaultWarehouse.getAddr());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deliveryName", defaultWarehouse.getContactPerson());
        jsonObject.put("deliveryMobile", defaultWarehouse.getContactPhone());
        jsonObject.put("deliveryAddress", sb.toString());
        returnEo.setReturnDesc(jsonObject.toJSONString());
    }

    /**
     * 构建默认仓库
     *
     * @param orgId
     * @return
     */
    private WarehouseRespDto buildWarehouse(Long orgId) {
        // Asks for one warehouse (page 1, size 1) of type 1 that is flagged as main for the
        // organization. Any exception, including get(0) on an empty page throwing
        // IndexOutOfBoundsException, becomes the BizException about a missing default return
        // warehouse.
        try {
            WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
            //查询组织下的主仓库
            warehouseQueryReqDto.setOrganizationIds(Lists.newArrayList(orgId));
            warehouseQueryReqDto.setType("1");
            warehouseQueryReqDto.setMainWarehouse(1);
            RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, 1);
            PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
            return warehousePageInfo.getList().get(0);
        } catch (Exception e) {
            throw new BizException("商家未配置默认退货仓库,请联系客服处理");
        }
    }

    /**
     * 修改售后单的退货快递信息
     *
     * @param returnTobReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyReturn(ReturnTobReqDto returnTobReqDto) {
        // A blank return number is rejected first; then the four express fields are written to the
        // return matched by a return_no SQL filter, not by id.
        if (StringUtils.isBlank(returnTobReqDto.getReturnNo())) {
            throw new BizException("退货流水号退货单号不能为空");
        }
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        returnOmniEo.setReturnExpressCompany(returnTobReqDto.getReturnExpressCompany());
        returnOmniEo.setReturnExpressSerial(returnTobReqDto.getReturnExpressSerial());
        returnOmniEo.setReturnExpressDetail(returnTobReqDto.getReturnExpressDetail());
        returnOmniEo.setReturnExpressCompanyName(returnTobReqDto.getReturnExpressCompanyName());
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.eq("return_no", returnTobReqDto.getReturnNo()));
        returnOmniEo.setSqlFilters(sqlFilters);
        returnOmniDas.updateSelectiveSqlFilter(returnOmniEo);
    }

    /**
     * Inserts the given rows as one batch, inside the caller's transaction when one is active, or
     * a new one otherwise.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchInsertReturnItems(List<ReturnItemEo> returnItemEos) {
        returnItemDas.insertBatch(returnItemEos);
    }

    /**
     * sku
     * 将请求售后商品明细转化为表ApplyItem类
     *
     * @param afterSalesItems
     * @param returnEo
     * @return
     */
    private List<ApplyReturnItemEo> convertAfterSalesItemFromSku(List<AfterSalesItemReqDto> afterSalesItems, ReturnEo returnEo) {
        // Each request item maps one to one onto an apply row, with no check against any order.
        // The row has no delivery number, no trade item id and no rebate, and takes every price
        // and amount from the request.
        return afterSalesItems.stream().map(bean -> {
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean,
                    AfterSalesItemTobReqDto.class);
            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
            ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();
            applyReturnItemEo.setId(null);
            applyReturnItemEo.setShopId(returnEo.getShopId());
            applyReturnItemEo.setBrandId(afterSalesItemTobReqDto.getBrandId());
            applyReturnItemEo.setBrandCode(afterSalesItemTobReqDto.getBrandCode());
            applyReturnItemEo.setSkuSerial(bean.getSkuSerial());
            applyReturnItemEo.setReturnNo(returnEo.getReturnNo());
            applyReturnItemEo.setDeliveryNo(null);
            applyReturnItemEo.setReturnedNum(afterSalesItemTobReqDto.getReturnedNum());
            applyReturnItemEo.setReturnNum(afterSalesItemTobReqDto.getReturnNum());
            applyReturnItemEo.setUnit(afterSalesItemTobReqDto.getUnit());
            applyReturnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
            applyReturnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());
            applyReturnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
            applyReturnItemEo.setItemCode(afterSalesItemTobReqDto.getItemCode());
            applyReturnItemEo.setItemName(afterSalesItemTobReqDto.getItemName());
            applyReturnItemEo.setItemPrice(afterSalesItemTobReqDto.getItemPrice());
            applyReturnItemEo.setSkuCode(afterSalesItemTobReqDto.getSkuCode());
            applyReturnItemEo.setSkuDesc(afterSalesItemTobReqDto.getSkuDesc());
            applyReturnItemEo.setCargoSerial(afterSalesItemTobReqDto.getCargoSerial());
            applyReturnItemEo.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
            applyReturnItemEo.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
            applyReturnItemEo.setGift(bean.getGift());
            // The rebate stays null; modifyUncertainItemReturnInfo counts a null rebate as zero
            // when it totals the return.
            applyReturnItemEo.setReturnRebate(null);
            applyReturnItemEo.setBatchNo(bean.getBatchNo());
            // Here itemNum is the requested quantity, whereas the order path stores the trade
            // item's purchased count.
            applyReturnItemEo.setItemNum(afterSalesItemTobReqDto.getReturnNum());
            return applyReturnItemEo;
        }).collect(Collectors.toList());
    }

    /**
     * 订单
     * 将请求售后商品明细转化为表ApplyItem类
     *
     * @param afterSalesItems
     * @param returnEo
     * @return
     */
    private List<ApplyReturnItemEo> convertAfterSalesItemFromOrder(List<AfterSalesItemReqDto> afterSalesItems, ReturnEo returnEo) {
        // The order's trade items are keyed skuSerial_gift_id, for example 1001_0_55. The same SKU
        // bought and given as a gift, or on two order lines, therefore stays apart; on duplicates
        // the first entry wins.
        List<TradeItemEo> tradeItemEoList = tradeItemService.queryByTradeNo(returnEo.getOrderTradeNo());
        Map<String, TradeItemEo> tradeItemEoMap = tradeItemEoList.stream().collect(
                Collectors.toMap(tradeItemEo -> tradeItemEo.getSkuSerial() + "_" + tradeItemEo.getGift() + "_" + tradeItemEo.getId(), o -> o, (o1, o2) -> o1));

        return afterSalesItems.stream().map(bean -> {
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean,
                    AfterSalesItemTobReqDto.class);
            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
            String skuId = afterSalesItemTobReqDto.getSkuSerial();
            // A request item must name its trade item by SKU, gift flag and trade item id; if no
            // trade item matches, the AssertUtils check fails with the SKU in the message.
            TradeItemEo tradeItemEo = tradeItemEoMap.get(skuId + "_" + afterSalesItemTobReqDto.getGift() + "_" + bean.getTradeItemId());
            AssertUtils.notNull(tradeItemEo, "原订单不存在指定售后商品：" + skuId);

            ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();
            // The row starts as a copy of the trade item's fields, and the request values below
            // then override most of them.
            CubeBeanUtils.copyProperties(applyReturnItemEo, tradeItemEo);
            Integer returnedNum = tradeItemEo.getReturnedNum() == null ? 0 : tradeItemEo.getReturnedNum();
            // Returnable quantity is itemNum minus returned count (null counts as 0). With 10
            // bought and 4 returned, 6 are allowed; a request for 7 throws with the item code, the
            // requested count and the remainder.
            Integer curCanReturnNum = tradeItemEo.getItemNum() - returnedNum;
            if (afterSalesItemTobReqDto.getReturnNum() > curCanReturnNum) {
                String errMsg = String.format("参数异常:商品%s 申请退货数%s大于剩余可退%s",
                        afterSalesItemTobReqDto.getItemCode(),
                        afterSalesItemTobReqDto.getReturnNum(),
                        curCanReturnNum);
                throw new com.brasanor.exceptions.BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(),
                        errMsg);
            }
            applyReturnItemEo.setId(null);
            applyReturnItemEo.setShopId(returnEo.getShopId());
            applyReturnItemEo.setSkuSerial(bean.getSkuSerial());
            applyReturnItemEo.setReturnNo(returnEo.getReturnNo());
            applyReturnItemEo.setDeliveryNo(null);
            applyReturnItemEo.setReturnedNum(afterSalesItemTobReqDto.getReturnedNum());
            applyReturnItemEo.setReturnNum(afterSalesItemTobReqDto.getReturnNum());
            applyReturnItemEo.setUnit(afterSalesItemTobReqDto.getUnit());
            applyReturnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
            applyReturnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());
            applyReturnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
            applyReturnItemEo.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
            applyReturnItemEo.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
            applyReturnItemEo.setGift(bean.getGift());
            applyReturnItemEo.setItemNum(tradeItemEo.getItemNum());
            applyReturnItemEo.setBatchNo(afterSalesItemTobReqDto.getBatchNo());
            applyReturnItemEo.setTradeItemId(tradeItemEo.getId());

            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
            // divide(divisor, 1) means rounding mode 1, ROUND_DOWN, and keeps the rebate's own
            // scale. Rebate 10.00 over 3 items is 3.33 each, so 2 returned gives 6.66; a scale-0
            // rebate of 10 gives 3 each, and 2 returned gives 6.00.
            BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum()), 1);
            applyReturnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(applyReturnItemEo.getReturnNum())).setScale(2, BigDecimal.ROUND_DOWN));
            return applyReturnItemEo;
        }).collect(Collectors.toList());
    }

    @Override
    public BigDecimal giftRefund(GiftAccountReqDto dto) {
        // For each trade item of the order whose SKU id is in the request, an amount is taken from
        // the item's addAmount or remainAmount and remainAmount is lowered to match. The sum of
        // these amounts is returned.
        if (StringUtils.isBlank(dto.getOrderNo())) {
            throw new BizException("未指定订单号");
        }
        if (CollectionUtils.isEmpty(dto.getList())) {
            throw new BizException("退货商品为空");
        }
        List<TradeItemEo> items = tradeItemDas.select(SqlFilterBuilder.create(TradeItemEo.class).eq("tradeNo", dto.getOrderNo()).eo());
        if (CollectionUtils.isEmpty(items)) {
            throw new BizException("订单号" + dto.getOrderNo() + "未找到商品");
        }
        // Request items are keyed by SKU id; two items with the same SKU id make toMap throw
        // IllegalStateException. Trade item SKU serials must parse as longs for the lookup below.
        Map<Long, Integer> collect = dto.getList().stream().collect(Collectors.toMap(GiftAccountReqDto.Item::getSkuId, GiftAccountReqDto.Item::getItemNum));
        BigDecimal total = BigDecimal.ZERO;
        for (TradeItemEo x : items) {
            Integer integer = collect.get(Long.valueOf(x.getSkuSerial()));
            // A null returned count becomes 0. Every trade item of the order is written back by
            // updateSelective at the end of the loop, including items not named in the request.
            if (x.getReturnedNum() == null) {
                x.setReturnedNum(0);
            }
            if (Objects.nonNull(integer)) {
                // Returning the whole purchased quantity refunds the full addAmount; returning
                // exactly the quantity still unreturned refunds all of remainAmount. Both cases
                // zero the remainder.
                if (Objects.equals(integer, x.getItemNum())) {
                    total = total.add(Optional.ofNullable(x.getAddAmount()).orElse(BigDecimal.ZERO));
                    x.setRemainAmount(BigDecimal.ZERO);
                } else if (Objects.equals(integer, x.getItemNum() - x.getReturnedNum())) {
                    total = total.add(Optional.ofNullable(x.getRemainAmount()).orElse(BigDecimal.ZERO));
                    x.setRemainAmount(BigDecimal.ZERO);
                } else {
                    // Otherwise the refund is a share of the remainder. Bought 10, returned 2,
                    // asking 4 gives i = 8 and a ratio of 0.5000 (4 places, HALF_DOWN), so
                    // remainAmount 80.00 yields 40.00 and 40.00 is left. The returned count is not
                    // raised here.
                    int i = x.getItemNum() - x.getReturnedNum();
                    BigDecimal divide = BigDecimal.valueOf(integer).divide(BigDecimal.valueOf(i), 4, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal bigDecimal = Optional.ofNullable(x.getRemainAmount()).orElse(BigDecimal.ZERO).multiply(divide).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    total = total.add(bigDecimal);
                    x.setRemainAmount(Optional.ofNullable(x.getRemainAmount()).orElse(BigDecimal.ZERO).subtract(bigDecimal));
                }
            }
            tradeItemDas.updateSelective(x);
        }
        return total;
    }

    /**
     * 将商品入库方法这里抽出来
     *
     * @param returnEo
     * @param returnItemConfirmReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOuterReturnItem(ReturnEo returnEo, ReturnItemConfirmReqDto returnItemConfirmReqDto) {
        // Records the goods actually received for a return. Lines are grouped by order number.
        // Order lines are merged, matched to the apply list and priced from trade items; lines
        // without an order are priced from customer SKU prices. Changed trade items are updated
        // after the rows are inserted.
        logger.info("saveOuterReturnItem-param={}", returnItemConfirmReqDto);
        String sellerId = returnEo.getSellerId();
        Long shopId = Long.valueOf(returnEo.getShopId());
        String customerId = returnEo.getCustomerId();
        Date curDate = new Date();
        //查询退货单详情（判断是否存在）
        List<String> returnNoList = new ArrayList<>();
        returnNoList.add(returnEo.getReturnNo());
        // Existing return items for this return are only logged; the method goes on and inserts
        // further rows next to them.
        List<ReturnItemEo> returnItemEoDbEntitys = returnItemDas.getReturnItemEos(returnNoList);
        if (CollectionUtils.isNotEmpty(returnItemEoDbEntitys)) {
            logger.warn("returnNo={} item aready exists", returnEo.getReturnNo());
        }
        // All distinct non-empty cargo codes are resolved to SKUs in one call; the SKU map keeps
        // the first SKU per cargo code.
        List<String> cargoCodes = returnItemConfirmReqDto.getReturnItemConfirmDetailReqDtos()
                .stream()
                .map(ReturnItemConfirmDetailReqDto::getCargoCode)
                .filter(e -> StringUtils.isNotEmpty(e))
                .distinct()
                .collect(Collectors.toList());

        List<ItemSkuExtRespDto> itemSkuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryByCargoCode(cargoCodes));
        Map<String, ItemSkuExtRespDto> itemSkuRespDtoMap = itemSkuRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getCargoCode, e -> e, (e1, e2) -> e1));
        List<Long> skuIdList = itemSkuRespDtos.stream().map(ItemSkuExtRespDto::getId).collect(Collectors.toList());
        SimpleSkuPriceReqDto simpleSkuPriceReqDto = new SimpleSkuPriceReqDto();
        simpleSkuPriceReqDto.setCustomerId(Long.valueOf(customerId));
        simpleSkuPriceReqDto.setShopId(shopId);
        simpleSkuPriceReqDto.setSkuIdList(skuIdList);
        // Customer prices for those SKUs, keyed by SKU id in string form; they price any line that
        // is not tied to a trade item.
        Map<String, BigDecimal> custSkuPriceMap = skuPriceStrategy.getSkuPrice(simpleSkuPriceReqDto);
        List<ReturnItemEo> returnItemEos = Lists.newArrayList();
        List<TradeItemEo> waitUpdTradeItemList = Lists.newArrayList();

        //创建售后方式
        ReturnOrderCreateModeEnum modeEnum = ReturnOrderCreateModeEnum.fromType(returnEo.getCreateMode());

        // 将退货商品按照订单进行分组
        Map<String, List<ReturnItemConfirmDetailReqDto>> collect = Maps.newHashMap();
        // A HashMap accepts a null order number as a key; null and empty keys both go to the
        // no-order branch below.
        for (ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto : returnItemConfirmReqDto.getReturnItemConfirmDetailReqDtos()) {
            String orderNo = returnItemConfirmDetailReqDto.getOrderNo();
            if (collect.containsKey(orderNo)) {
                collect.get(orderNo).add(returnItemConfirmDetailReqDto);
            } else {
                collect.put(orderNo, Lists.newArrayList(returnItemConfirmDetailReqDto));
            }
        }

        for (Map.Entry<String, List<ReturnItemConfirmDetailReqDto>> entry : collect.entrySet()) {
            // Merged lines are used only on the order branch; the no-order branch gets the group's
            // lines unmerged.
            List<ReturnItemConfirmDetailReqDto> mergeReturnItemForSku = mergeReturnItemList(entry.getValue());

            if (StringUtils.isNotEmpty(entry.getKey())) {
                //订单
                List<TradeItemEo> manualTradeItemEoList = tradeItemService.queryByTradeNo(entry.getKey());
                ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();
                applyReturnItemEo.setReturnNo(returnEo.getReturnNo());
                // The apply list is read by return number, so every order group sees the same
                // list. When it is empty, the order group is skipped and its lines produce no
                // return item.
                List<ApplyReturnItemEo> applyReturnItemEos = applyReturnItemDas.select(applyReturnItemEo);
                if (CollectionUtils.isEmpty(applyReturnItemEos)) {
                    logger.info("原单退货单，申请清单为空：{}", JSON.toJSONString(applyReturnItemEo));
                    continue;
                }
                Map<Long, TradeItemEo> tradeItemEoMap = manualTradeItemEoList.stream().collect(
                        Collectors.toMap(TradeItemEo::getId, e -> e, (e1, e2) -> e1));
                // Apply rows are grouped by cargo serial and each group is sorted by ascending
                // item price, so matching fills the cheapest apply rows first; every price must be
                // non-null for compareTo.
                Map<String, List<ApplyReturnItemEo>> applyReturnItemGroupMap = applyReturnItemEos.stream().collect(Collectors.groupingBy(ApplyReturnItemEo::getCargoSerial));

                Comparator<ApplyReturnItemEo> comparator = new Comparator<ApplyReturnItemEo>() {
                    @Override
                    public int compare(ApplyReturnItemEo o1, ApplyReturnItemEo o2) {
                        return o1.getItemPrice().compareTo(o2.getItemPrice());
                    }
                };
                for (Map.Entry<String, List<ApplyReturnItemEo>> cargoSerialPriceEntry : applyReturnItemGroupMap.entrySet()) {
                    Collections.sort(cargoSerialPriceEntry.getValue(), comparator);
                }

                logger.info("[入库组装数据]returnEo实体:{},tradeItemMap实体:{},itemSkuRespDtoMap数据：{},价格数据：{},waitUpTrade数据：{},申请清单数据：{}",
                        JSON.toJSONString(returnEo),
                        JSON.toJSONString(tradeItemEoMap),
                        JSON.toJSONString(itemSkuRespDtoMap),
                        JSON.toJSONString(custSkuPriceMap),
                        JSON.toJSONString(waitUpdTradeItemList),
                        JSON.toJSONString(applyReturnItemGroupMap));
                // waitUpdTradeItemList is shared by all order groups and filled by buildReturnItem
                // as it raises returned counts.
                returnItemEos.addAll(packReturnItemEoFromOrder(returnEo, tradeItemEoMap, mergeReturnItemForSku, itemSkuRespDtoMap, custSkuPriceMap, waitUpdTradeItemList, applyReturnItemGroupMap));
            } else {
                returnItemEos.addAll(packReturnItemEoFromSku(returnEo, entry.getValue(), itemSkuRespDtoMap, custSkuPriceMap));
            }
        }
        logger.info("saveOuterReturnItem-param-returnItemEos ={}", returnItemEos);
        if (CollectionUtils.isNotEmpty(returnItemEos)) {
            // 保存数据
            returnItemDas.insertBatch(returnItemEos);
            // Trade items are updated only when at least one return item was built, and only after
            // the batch insert has succeeded.
            if (CollectionUtils.isNotEmpty(waitUpdTradeItemList)) {
                for (TradeItemEo tradeItemEo : waitUpdTradeItemList) {
                    tradeItemDas.update(tradeItemEo);
                }
            }
        }
    }

    @Transactional
    @Override
    public void changeReturnItem(ReturnItemDataReqDto returnConfirmRefundReqDto) {
        // Spring BeanUtils copies from the request (source first) onto a new return item, which is
        // saved with updateSelective; the row hit depends on the id the request carries.
        ReturnItemEo returnItemEo = new ReturnItemEo();
        BeanUtils.copyProperties(returnConfirmRefundReqDto, returnItemEo);
        returnItemDas.updateSelective(returnItemEo);
    }

    /**
     * 入库手动新增商品（无原订单）
     *
     * @param returnEo
     * @param mergeReturnItemForSku
     * @param itemSkuRespDtoMap
     * @param custSkuPriceMap
     * @return
     */
    private List<ReturnItemEo> packReturnItemEoFromSku(ReturnEo returnEo, List<ReturnItemConfirmDetailReqDto> mergeReturnItemForSku, Map<String, ItemSkuExtRespDto> itemSkuRespDtoMap, Map<String, BigDecimal> custSkuPriceMap) {
        Date curDate = new Date();
        // Builds one return item per line for goods returned without an order. A line whose cargo
        // code matched no SKU is logged, returns null and is removed by the filter at the end.
        return mergeReturnItemForSku.stream().map(bean -> {
            ReturnItemEo returnItemEo = new ReturnItemEo();
            ItemSkuExtRespDto itemSkuExtRespDto = itemSkuRespDtoMap.get(bean.getCargoCode());
            if (itemSkuExtRespDto == null) {
                logger.warn("货品编码={}不存在,商品无法入库", bean.getCargoCode());
                return null;
            }
            Long skuId = itemSkuExtRespDto.getId();
            BigDecimal skuPrice = custSkuPriceMap.get(String.valueOf(skuId));
            //基本数据
            returnItemEo.setId(null);
            returnItemEo.setCreateTime(curDate);
            returnItemEo.setUpdateTime(curDate);
            //商品数据
            returnItemEo.setItemId(String.valueOf(itemSkuExtRespDto.getItemId()));
            returnItemEo.setItemCode(itemSkuExtRespDto.getItemCode());
            returnItemEo.setItemName(itemSkuExtRespDto.getItemName());
            returnItemEo.setSkuSerial(String.valueOf(skuId));
            returnItemEo.setSkuCode(itemSkuExtRespDto.getSkuCode());
            returnItemEo.setSkuDesc(itemSkuExtRespDto.getAttr());
            returnItemEo.setCargoSerial(itemSkuExtRespDto.getCargoCode());
            //退货单数据
            returnItemEo.setReturnNo(returnEo.getReturnNo());
            //0购买 1赠品
            returnItemEo.setGift(0);
            //设置购买数量为0
            returnItemEo.setItemNum(0);
            returnItemEo.setShopId(returnEo.getShopId());
            returnItemEo.setReturnedNum(0);
            returnItemEo.setReturnNum(Integer.valueOf(bean.getCurrentNum().intValue()));
            returnItemEo.setUnit(itemSkuExtRespDto.getUnit());
            returnItemEo.setBrandId(String.valueOf(itemSkuExtRespDto.getBrandId()));
            returnItemEo.setInstanceId(returnEo.getInstanceId());
            returnItemEo.setTenantId(returnEo.getTenantId());

            //批次号:batch_no
            StringBuilder sb = new StringBuilder(20);
            // batchNo is stored as batch#quantity, so B1 with 3 becomes B1#3, the same form the
            // order path gives each batch segment.
            sb.append(bean.getBatchNo())
                    .append("#")
                    .append(bean.getCurrentNum());
            returnItemEo.setBatchNo(sb.toString());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imgPath", itemSkuExtRespDto.getImgPath());
            jsonObject.put("subType", itemSkuExtRespDto.getSubType());
            returnItemEo.setExtension(jsonObject.toJSONString());

            returnItemEo.setReturnRebate(BigDecimal.ZERO);

            // With no customer price for the SKU, both prices fall back to 0, which makes the
            // refund 0.
            returnItemEo.setItemOrigPrice(Objects.nonNull(skuPrice) ? skuPrice : BigDecimal.ZERO);

            returnItemEo.setItemPrice(Objects.nonNull(skuPrice) ? skuPrice : BigDecimal.ZERO);
            //退款金额 = 商品单价 * 退货数量
            returnItemEo.setRefundAmount(BigDecimal.valueOf(bean.getCurrentNum()).multiply(returnItemEo.getItemPrice()));
            returnItemEo.setIfExchange(0);
            returnItemEo.setCustomerId(returnEo.getCustomerId());

            return returnItemEo;
        }).filter(e -> e != null).collect(Collectors.toList());
    }


    /**
     * Turns one order's merged lines into return items. Each line is first matched to the apply
     * list, which may split it over several trade items, and each resulting line is then split by
     * batch segment before buildReturnItem prices it.
     */
    private List<ReturnItemEo> packReturnItemEoFromOrder(ReturnEo returnEo, Map<Long, TradeItemEo> tradeItemEoMap, List<ReturnItemConfirmDetailReqDto> mergeReturnItemList, Map<String, ItemSkuExtRespDto> itemSkuRespDtoMap, Map<String, BigDecimal> custSkuPriceMap, List<TradeItemEo> waitUpdTradeItemList, Map<String, List<ApplyReturnItemEo>> applyReturnItemGroupMap) {
        // 将实退商品与申请清单进行匹配
        List<ReturnItemConfirmDetailReqDto> returnItems = Lists.newArrayList();
        for (ReturnItemConfirmDetailReqDto reqDto : mergeReturnItemList) {
            matchTradeItemEo(returnItems, reqDto, applyReturnItemGroupMap);
        }
        logger.info("实退商品行信息：{}", JSON.toJSONString(returnItems));

        Date curDate = new Date();
        List<ReturnItemEo> returnItemEos = Lists.newArrayList();
        for (ReturnItemConfirmDetailReqDto bean : returnItems) {
            // 按批次号拆分退货明细
            if (StringUtils.isNotBlank(bean.getBatchNo())) {
                // A batchNo such as B1#3,B1#2 is split on commas, and each part with exactly one #
                // yields its own row with that part's quantity, 3 and then 2; other parts are
                // skipped. The bean is reused for each part, and buildReturnItem reads it at once.
                String[] batchArr = bean.getBatchNo().split(",");
                for (String batch : batchArr) {
                    String[] split = batch.split("#");
                    if (split.length == 2) {
                        bean.setCurrentNum(Long.valueOf(split[1]));
                        bean.setBatchNo(batch);
                        ReturnItemEo returnItemEo = buildReturnItem(returnEo, tradeItemEoMap, itemSkuRespDtoMap, custSkuPriceMap, waitUpdTradeItemList, curDate, bean);
                        if (returnItemEo != null) {
                            returnItemEos.add(returnItemEo);
                        }
                    }
                }
            } else {
                ReturnItemEo returnItemEo = buildReturnItem(returnEo, tradeItemEoMap, itemSkuRespDtoMap, custSkuPriceMap, waitUpdTradeItemList, curDate, bean);
                if (returnItemEo == null) {
                    continue;
                }
                returnItemEo.setCustomerId(returnEo.getCustomerId());
                returnItemEos.add(returnItemEo);
            }
        }
        return returnItemEos;
    }


    /**
     * Builds one return item. If the line's trade item id is in tradeItemEoMap, quantities, rebate
     * and refund come from the trade item, whose returned count is raised and queued; otherwise
     * the row is priced like a no-order line. Null means the cargo code has no SKU.
     */
    private ReturnItemEo buildReturnItem(ReturnEo returnEo, Map<Long, TradeItemEo> tradeItemEoMap, Map<String, ItemSkuExtRespDto> itemSkuRespDtoMap, Map<String, BigDecimal> custSkuPriceMap, List<TradeItemEo> waitUpdTradeItemList, Date curDate, ReturnItemConfirmDetailReqDto bean) {
        ReturnItemEo returnItemEo = new ReturnItemEo();
        returnItemEo.setInstanceId(returnEo.getInstanceId());
        returnItemEo.setTenantId(returnEo.getTenantId());
        // The trade item is the map's own object, so raising its returned count below is seen by
        // later lines for the same trade item in this intake.
        TradeItemEo tradeItemEo = tradeItemEoMap.get(bean.getTradeOrderItemId());
        ItemSkuExtRespDto itemSkuExtRespDto = itemSkuRespDtoMap.get(bean.getCargoCode());
        if (itemSkuExtRespDto == null) {
            logger.warn("货品编码={}不存在,商品无法入库", bean.getCargoCode());
            return null;
        }
        //若在tradeItem下能查到该商品则使用tradeItem的数据
        if (tradeItemEo != null) {
            Integer returnedNum = Optional.ofNullable(tradeItemEo.getReturnedNum()).orElse(0);
            int canReturnNum = tradeItemEo.getItemNum() - returnedNum;
            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
            // Per-unit rebate truncated to 2 places: a rebate of 10.00 over 3 items gives 3.33.
            BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum()), 2, BigDecimal.ROUND_DOWN);
            //商品数据
            BeanUtils.copyProperties(tradeItemEo, returnItemEo, "itemPrice");
            returnedNum += bean.getCurrentNum().intValue();
            returnItemEo.setId(null);
            returnItemEo.setTradeItemId(tradeItemEo.getId());
            returnItemEo.setCreateTime(curDate);
            returnItemEo.setUpdateTime(curDate);
            returnItemEo.setItemId(tradeItemEo.getItemSerial());
            returnItemEo.setBrandId(tradeItemEo.getBrandSerial());
            returnItemEo.setSkuSerial(tradeItemEo.getSkuSerial());
            returnItemEo.setCargoSerial(itemSkuExtRespDto.getCargoCode());
            //退货单数据
            returnItemEo.setReturnNo(returnEo.getReturnNo());
            returnItemEo.setGift(tradeItemEo.getGift());
            returnItemEo.setItemNum(tradeItemEo.getItemNum());
            returnItemEo.setReturnedNum(returnedNum);
            returnItemEo.setReturnNum(Integer.valueOf(bean.getCurrentNum().intValue()));
            returnItemEo.setBatchNo(bean.getBatchNo());
            BigDecimal itemPayTotalAmount = getPostiveOrZore(tradeItemEo.getPayTotalAmount());
            BigDecimal itemSellPrice = getPostiveOrZore(tradeItemEo.getItemPrice());
            // 本次退完全部数量时按剩余金额计算返利和退款金额，否则按退货数量计算
            if (returnedNum >= tradeItemEo.getItemNum().intValue()) {
                BigDecimal leftRebateAmount = rebateAmount.subtract(divide.multiply(BigDecimal.valueOf(tradeItemEo.getItemNum() - canReturnNum)));
                returnItemEo.setReturnRebate(leftRebateAmount);
                BigDecimal leftRefundAmount = itemPayTotalAmount.subtract(itemSellPrice.multiply(BigDecimal.valueOf(tradeItemEo.getItemNum() - canReturnNum)));
                returnItemEo.setRefundAmount(leftRefundAmount);
            } else {
                // Partial return: returning 1 of 3 with a rebate of 10.00 gives 3.33 rebate, and
                // the refund is quantity times the trade item price, with a negative or missing
                // price taken as 0.
                returnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(bean.getCurrentNum())));
                returnItemEo.setRefundAmount(BigDecimal.valueOf(bean.getCurrentNum()).multiply(itemSellPrice));
            }
            returnItemEo.setItemOrigPrice(tradeItemEo.getItemMarketPrice());
            returnItemEo.setIfExchange(tradeItemEo.getIfExchange());
            // The stored item price is the matched apply row's price, while the refund above was
            // worked out from the trade item's price.
            returnItemEo.setItemPrice(bean.getItemPrice());
            // 更新订单中的已退货商品数量
            tradeItemEo.setReturnedNum(returnedNum);
            tradeItemEo.setUpdateTime(curDate);
            waitUpdTradeItemList.add(tradeItemEo);
        } else {
            // No trade item: the row is priced like a manual line, with the customer price or 0,
            // zero rebate and item count 0, and batchNo is kept as it arrives.
            Long skuId = itemSkuExtRespDto.getId();
            BigDecimal skuPrice = custSkuPriceMap.get(String.valueOf(skuId));
            //基本数据
            returnItemEo.setId(null);
            returnItemEo.setCreateTime(curDate);
            returnItemEo.setUpdateTime(curDate);
            //商品数据
            returnItemEo.setItemId(String.valueOf(itemSkuExtRespDto.getItemId()));
            returnItemEo.setItemCode(itemSkuExtRespDto.getItemCode());
            returnItemEo.setItemName(itemSkuExtRespDto.getItemName());
            returnItemEo.setSkuCode(itemSkuExtRespDto.getSkuCode());
            returnItemEo.setSkuSerial(String.valueOf(skuId));
            returnItemEo.setSkuDesc(itemSkuExtRespDto.getAttr());
            returnItemEo.setCargoSerial(itemSkuExtRespDto.getCargoCode());
            //退货单数据
            returnItemEo.setReturnNo(returnEo.getReturnNo());
            //0购买 1赠品
            returnItemEo.setGift(0);
            //设置购买数量为0
            returnItemEo.setItemNum(0);
            returnItemEo.setReturnedNum(0);
            returnItemEo.setReturnNum(Integer.valueOf(bean.getCurrentNum().intValue()));
            returnItemEo.setUnit(itemSkuExtRespDto.getUnit());
            returnItemEo.setBrandId(String.valueOf(itemSkuExtRespDto.getBrandId()));
            returnItemEo.setShopId(returnEo.getShopId());
            //批次号
            returnItemEo.setBatchNo(bean.getBatchNo());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imgPath", itemSkuExtRespDto.getImgPath());
            jsonObject.put("subType", itemSkuExtRespDto.getSubType());
            returnItemEo.setExtension(jsonObject.toJSONString());
            returnItemEo.setReturnRebate(BigDecimal.ZERO);

            returnItemEo.setItemOrigPrice(Objects.nonNull(skuPrice) ? skuPrice : BigDecimal.ZERO);
            returnItemEo.setItemPrice(Objects.nonNull(skuPrice) ? skuPrice : BigDecimal.ZERO);
            returnItemEo.setRefundAmount(BigDecimal.valueOf(bean.getCurrentNum()).multiply(returnItemEo.getItemPrice()));

        }
        // Both branches end by stamping the return's customer id on the row.
        returnItemEo.setCustomerId(returnEo.getCustomerId());
        return returnItemEo;
    }

    public static void main(String[] args) {
        TradeItemEo tradeItemEo = new TradeItemEo();
        tradeItemEo.setReturnedNum(1);
        System.out.println(Optional.ofNullable(tradeItemEo.getReturnedNum()).orElse(0));
    }

    /**
     * 匹配申请清单明细数据
     *
     * @param returnItems
     * @param returnItemDetail
     * @param applyReturnItemGroupMap
     */
    private void matchTradeItemEo(List<ReturnItemConfirmDetailReqDto> returnItems, ReturnItemConfirmDetailReqDto returnItemDetail, Map<String, List<ApplyReturnItemEo>> applyReturnItemGroupMap) {
        // Lines are matched by cargo code against the apply map's cargo serial keys. A cargo code
        // with no apply rows passes through unchanged, keeping whatever tradeOrderItemId the line
        // already carries.
        String cargoSerial = returnItemDetail.getCargoCode();
        if (applyReturnItemGroupMap.containsKey(cargoSerial)) {
            List<ApplyReturnItemEo> applyReturnItemEos = applyReturnItemGroupMap.get(cargoSerial);
            if (CollectionUtils.isNotEmpty(applyReturnItemEos)) {
                // A single apply row takes the whole received quantity, even beyond the applied
                // count. The copy keeps the line's batchNo and uses the apply row's trade item id
                // and price.
                if (applyReturnItemEos.size() == 1) {
                    ApplyReturnItemEo applyReturnItemEo = applyReturnItemEos.get(0);
                    returnItemDetail.setMatchedNum(returnItemDetail.getCurrentNum());
                    ReturnItemConfirmDetailReqDto reqDto = new ReturnItemConfirmDetailReqDto();
                    CubeBeanUtils.copyProperties(reqDto, returnItemDetail, "tradeOrderItemId", "currentNum");
                    reqDto.setTradeOrderItemId(applyReturnItemEo.getTradeItemId());//订单明细id
                    reqDto.setItemPrice(applyReturnItemEo.getItemPrice());
                    reqDto.setCurrentNum(returnItemDetail.getCurrentNum());
                    returnItems.add(reqDto);
                } else {
                    matchSortPriceTradeItemEo(returnItems, applyReturnItemEos, returnItemDetail);
                }
            }
        } else {
            // 未申请的商品直接作为新的行数据
            returnItems.add(returnItemDetail);
        }
    }


    /**
     * 按申请清单（已按商品售价从小到大排序）拆分实退明细
     *
     * @param returnItems
     * @param applyReturnItemEos
     * @param returnItemDetail
     */
    private void matchSortPriceTradeItemEo(List<ReturnItemConfirmDetailReqDto> returnItems, List<ApplyReturnItemEo> applyReturnItemEos, ReturnItemConfirmDetailReqDto returnItemDetail) {
        // Fills the price-sorted apply rows in order, each up to its itemNum. Example: 5 received
        // against rows of 3 at 10.00 and 4 at 12.00 gives lines of 3 and 2, then stops. Quantity
        // beyond what the rows hold goes on no line. matchedNum must already be set, as it is
        // unboxed at once.
        for (ApplyReturnItemEo applyReturnItemEo : applyReturnItemEos) {
            Integer itemNum = applyReturnItemEo.getItemNum();
            Long currentNum = returnItemDetail.getCurrentNum();
            Long matchedNum = returnItemDetail.getMatchedNum();
            long avaNum = currentNum - matchedNum;
            long retrunNum = avaNum > itemNum ? itemNum : avaNum;
            returnItemDetail.setMatchedNum(matchedNum + retrunNum);
            ReturnItemConfirmDetailReqDto reqDto = new ReturnItemConfirmDetailReqDto();
            CubeBeanUtils.copyProperties(reqDto, returnItemDetail, "tradeOrderItemId", "currentNum", "batchNo", "itemPrice");
            //明细id
            reqDto.setTradeOrderItemId(applyReturnItemEo.getTradeItemId());
            reqDto.setItemPrice(applyReturnItemEo.getItemPrice());
            reqDto.setCurrentNum(retrunNum);
            // Each split line keeps the first batch name with the split quantity; merged B1#4,B1#1
            // split into 3 and 2 gives B1#3 and B1#2.
            if (StringUtils.isNotBlank(returnItemDetail.getBatchNo())) {
                String[] split = returnItemDetail.getBatchNo().split(",");
                String firstBatch = split[0];
                String[] batch = firstBatch.split("#");
                reqDto.setBatchNo(batch[0] + "#" + retrunNum);
            }

            returnItems.add(reqDto);

            // 已全部匹配时跳出循环
            if (currentNum - returnItemDetail.getMatchedNum() <= 0) {
                break;
            }
        }
    }

    /**
     * Clamps an amount to zero or above: null and -5 both give 0, while 7.50 is returned
     * unchanged.
     */
    private BigDecimal getPostiveOrZore(BigDecimal num) {
        if (num == null || num.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        } else {
            return num;
        }
    }

    /**
     * 按订单明细、货品编码和批次号合并实退商品
     *
     * @param returnItemConfirmDetailReqDtos
     * @return
     */
    public static List<ReturnItemConfirmDetailReqDto> mergeReturnItemList(List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtos) {
        // Drops lines with no cargo code or a quantity of zero or less, then groups the rest by
        // tradeOrderItemId_cargoCode_batchNo. Two B1 lines of 3 and 2 become one line with
        // currentNum 5 and batchNo B1#3,B1#2. Groups come out in HashMap key order.
        List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtoList = Lists.newArrayList();
        Map<String, List<ReturnItemConfirmDetailReqDto>> collectMap = returnItemConfirmDetailReqDtos.stream()
                .filter(e -> StringUtils.isNotEmpty(e.getCargoCode()) && e.getCurrentNum() > 0)
                .collect(Collectors.groupingBy(e -> e.getTradeOrderItemId() + "_" + e.getCargoCode() + "_" + e.getBatchNo()));
        collectMap.keySet().forEach(re -> {

            ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto = new ReturnItemConfirmDetailReqDto();
            AtomicReference<Long> num = new AtomicReference<>(0L);
            StringBuffer batchNStr = new StringBuffer();
            collectMap.get(re).forEach(item -> {
                // Each member is copied onto the same target, so every field not overwritten
                // afterwards comes from the last member of the group.
                BeanUtils.copyProperties(item, returnItemConfirmDetailReqDto);
                batchNStr.append(item.getBatchNo()).append("#").append(item.getCurrentNum()).append(",");
                num.set(num.get() + item.getCurrentNum());
            });
            returnItemConfirmDetailReqDto.setBatchNo(batchNStr.substring(0, batchNStr.lastIndexOf(",")));
            returnItemConfirmDetailReqDto.setCurrentNum(num.get());
            returnItemConfirmDetailReqDtoList.add(returnItemConfirmDetailReqDto);
        });
        return returnItemConfirmDetailReqDtoList;
    }
}
