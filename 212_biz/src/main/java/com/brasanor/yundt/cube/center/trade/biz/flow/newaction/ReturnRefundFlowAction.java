/*
 * Creates an after-sales (return or refund) record as a flow action node. doReturn first converts
 * the request's extension fields. It then either hands the two special cases (no order number,
 * uncertain items) to the extension point, or runs validate, packBo, save and postProcessor in
 * that order inside one transaction. packBo builds a ReturnEo header from the request and the
 * source order, plus one ReturnItemEo per requested item with its rebate and freight share;
 * setSkuRatio first splits the order freight among non-gift SKUs by paid amount. Each stage ends
 * by passing the bo to the matching extension-point method, whose returned bo is what the next
 * stage receives.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered under this name and marked as an action node component; every stage
 * passes its data along in the ReturnCreateBo rather than in fields.
 */
@Service(value = "returnRefundFlowAction")
@ActionNodeComponent
public class ReturnRefundFlowAction {
    private Logger logger = LoggerFactory.getLogger(ReturnRefundFlowAction.class);
    /**
     * Extension point that supplies the DTO classes for extension fields and gets the last word in
     * each stage.
     */
    @CubeResource
    private IReturnRefundActionExtPt returnRefundActionExtPt;
    @Resource
    private IOrderService orderService;

    @Autowired
    IPayService payService;
    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private ReturnDas returnDas;
    @Resource
    private OrderDeliveryDas orderDeliveryDas;
    @Resource
    private ReturnItemDas returnItemDas;
    @Resource
    private DeliveryItemDas deliveryItemDas;
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;
    @Resource
    private IAreaQueryApi areaQueryApi;

    /**
     * Rolls back on any Exception, checked ones included, so the inserts made in save are undone
     * if a later step or the extension's postProcessor throws.
     */
    @ActionNode(entity = ReturnEo.class, name = "发起售后")
    @Transactional(rollbackFor = Exception.class)
    public ReturnCreateBo doReturn(ReturnCreateBo returnCreateBo) {
        ReturnReqDto returnReqDto = returnCreateBo.getReturnReqDto();
        // The converted DTO is stored back on the bo, so the extension and every later stage see
        // the same instance carrying the extension fields.
        returnReqDto = EoUtil.transformExtFieldsToDto(returnReqDto, returnRefundActionExtPt.getDtoClass());
        returnCreateBo.setReturnReqDto(returnReqDto);
        returnCreateBo.setReturnType(returnCreateBo.getReturnReqDto().getReturnType());

        // Each Boolean flag is null-checked before unboxing, so an unset flag falls through. When
        // both flags are true, the no-order-number branch wins. Both branches return the
        // extension's result directly and skip validate, packBo and save here.
        if (null != returnCreateBo.getFlag() && returnCreateBo.getFlag()) {
            // 无订单号的发起售后
            return returnRefundActionExtPt.dealWithoutOrderNo(returnCreateBo);
        } else if (null != returnCreateBo.getUncertainlyItemFlag() && returnCreateBo.getUncertainlyItemFlag()) {
            // 用户寄回的商品不明确时处理
            return returnRefundActionExtPt.dealWithUncertaintyItem(returnCreateBo);
        }

        // 校验
        ReturnCreateBo returnBo = this.validate(returnCreateBo, returnReqDto);
        // 数据封装
        returnBo = this.packBo(returnBo, returnReqDto);
        // 数据保存
        returnBo = this.save(returnBo, returnReqDto);
        // 后置处理
        return this.postProcessor(returnBo, returnReqDto);
    }

    /**
     * 后置处理
     *
     * @param returnBo
     * @param returnReqDto
     * @return
     */
    private ReturnCreateBo postProcessor(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // Whatever the extension returns is the final result of doReturn.
        return returnRefundActionExtPt.postProcessor(returnBo, returnReqDto);
    }

    /**
     * 数据持久化
     *
     * @param returnBo
     * @param returnReqDto
     * @return
     */
    private ReturnCreateBo save(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // The header and items are inserted only if packBo or the extension produced them, the
        // items in one batch. The extension's own save then runs inside the same transaction.
        if (null != returnBo.getReturnEo()) {
            returnDas.insert(returnBo.getReturnEo());
        }
        if (CollectionUtils.isNotEmpty(returnBo.getReturnItemEos())) {
            returnItemDas.insertBatch(returnBo.getReturnItemEos());
        }
        return returnRefundActionExtPt.save(returnBo, returnReqDto);
    }

    /**
     * 数据封装
     *
     * @param returnBo
     * @param returnReqDto
     * @return
     */
    private ReturnCreateBo packBo(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 生成售后单号
        if (returnBo.ifUseFlow()) {
            // With a flow, the current flow number becomes the trade number. Otherwise a new
            // number is derived from the order trade number. Either way it also becomes the return
            // number below.
            returnReqDto.setTradeNo(returnBo.getCurrentFlowNo());
        } else {
            returnReqDto.setTradeNo(TradeUtil.generateTradeNo(returnReqDto.getOrderTradeNo()));
        }
        // The order must exist, because copyRedundancyAttribute and setSkuRatio read it without a
        // null check.
        OrderEo orderEo = orderService.getByOrderNo(returnReqDto.getOrderTradeNo());

        ReturnEo returnEo = new ReturnEo();
        if (returnBo.ifUseFlow()) {
            returnEo.setFlowDefId(returnBo.getCurrentFlowDefId());
        }
        CubeBeanUtils.copyProperties(returnEo, returnReqDto);
        // The trade and return numbers are set explicitly after the bulk property copy, so both
        // equal the number chosen above.
        returnEo.setTradeNo(returnReqDto.getTradeNo());
        returnEo.setReturnNo(returnReqDto.getTradeNo());
        // This overwrites deviceType with the order's value; the next check puts back the
        // request's device type when it is not blank, so the request wins.
        this.copyRedundancyAttribute(returnEo, orderEo);

        if (StringUtils.isNotBlank(returnReqDto.getDeviceType())) {
            returnEo.setDeviceType(returnReqDto.getDeviceType());
        }
        returnBo.setReturnEo(returnEo);
        returnBo.setOrderEo(orderEo);
        //订单商品运费占比
        Map<String, BigDecimal> itemFreightMap = new HashMap<>();
        // The map stays empty when the order is not awaiting audit or delivery, has no positive
        // freight, or has only gifts; an empty map means no item gets freight back.
        this.setSkuRatio(itemFreightMap, orderEo);
        Integer gift = 0;//非赠品标志
        // Keyed by SKU serial, so if two requested items share a SKU, the later one replaces the
        // earlier one.
        Map<String, AfterSalesItemReqDto> map = new HashMap<>();

        List<ReturnItemEo> returnItemEos = returnReqDto.getAfterSalesItems().stream().map(bean -> {
            // Each requested item is converted with the extension's detail DTO class before its
            // quantity and flags are read.
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());

            ReturnItemEo returnItemEo = new ReturnItemEo();
            //查询订单商品项
            TradeItemEo tradeItemEo = tradeItemService.queryByTradeNoAndTradeItemNo(returnReqDto.getOrderTradeNo(), bean.getTradeItemNo());

            //计算售后单子商品返利
            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
            //一件商品赠多少积分点
            BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum().intValue()), 1);

            // Spring copies same-named properties from the trade item, so the id must be cleared
            // afterwards. Any returnedNum read below is only what this copy set, since nothing
            // else here assigns it.
            BeanUtils.copyProperties(tradeItemEo, returnItemEo);
            //技术唯一标识
            returnItemEo.setId(null);
            //外部唯一标识商品tradeItem
            returnItemEo.setTradeItemId(tradeItemEo.getId());
            returnItemEo.setItemId(tradeItemEo.getItemSerial());
            returnItemEo.setBrandId(tradeItemEo.getBrandSerial());
            returnItemEo.setSkuSerial(tradeItemEo.getSkuSerial());
            returnItemEo.setReturnNo(returnEo.getReturnNo());
            returnItemEo.setGift(tradeItemEo.getGift());
            // The quantity comes from the request, not the order; the rebate and freight below are
            // scaled by it.
            returnItemEo.setItemNum(afterSalesItemReqDto.getItemNum());

            //售后返利=单件返利*售后数量
            returnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(afterSalesItemReqDto.getItemNum().intValue())));

            //包邮与赠品不退运费
            if (!itemFreightMap.isEmpty() && gift.equals(tradeItemEo.getGift())) {
                // Rebate per unit was computed just above with rounding mode 1 (ROUND_DOWN) at the
                // rebate's own scale, e.g. 10.00 over 3 units gives 3.33. An item count of zero
                // makes that divide throw.
                logger.info("订单不是包邮且商品不是赠品，开始计算退运费");
                //商品总运费
                BigDecimal freight = itemFreightMap.get(tradeItemEo.getSkuSerial());
                logger.info("商品:{}的总运费:{}", tradeItemEo.getSkuSerial(), freight);
                // A null freight means the SKU got no share in setSkuRatio, so no freight is set
                // for this item.
                if (null != freight) {
                    //商品单件运费=商品总运费/商品数量
                    BigDecimal decimal = freight.divide(new BigDecimal(tradeItemEo.getItemNum().intValue()), 2, BigDecimal.ROUND_HALF_UP);
                    logger.info("商品:{}的单件运费:{}", tradeItemEo.getSkuSerial(), decimal);
                    BigDecimal freightAmount = BigDecimal.ZERO;
                    // Per-unit freight is rounded half-up to 2 places. Example: freight 10.00 over
                    // 3 units gives 3.33. With nothing returned yet, asking for all 3 refunds the
                    // full 10.00, while asking for 2 refunds 6.66.
                    if (null == returnItemEo.getReturnedNum()) {
                        //如果申请售后的商品等于订单项的商品数量
                        if (afterSalesItemReqDto.getItemNum().equals(tradeItemEo.getItemNum())) {
                            //直接退回总运费
                            returnItemEo.setReturnFreightAmount(freight);
                        } else {
                            //退款运费=单件运费*售后商品数量
                            freightAmount = decimal.multiply(new BigDecimal(afterSalesItemReqDto.getItemNum().intValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
                            returnItemEo.setReturnFreightAmount(freightAmount);
                        }
                    } else {
                        // Already-returned plus requested is compared with the ordered quantity.
                        // If it exceeds it, neither branch sets freight, and the item is left out
                        // of the total.
                        Integer returnedNum = returnItemEo.getReturnedNum() + afterSalesItemReqDto.getItemNum();
                        if (returnedNum.equals(tradeItemEo.getItemNum())) {
                            // The last return takes the remainder so rounding is absorbed.
                            // Example: 1 of 3 returned earlier at 3.33, now 2 more: 10.00 - 3.33 =
                            // 6.67.
                            freightAmount = freight.subtract(decimal.multiply(new BigDecimal(returnItemEo.getReturnedNum().intValue())).setScale(2, BigDecimal.ROUND_HALF_UP));
                            returnItemEo.setReturnFreightAmount(freightAmount);
                        } else if (returnedNum < tradeItemEo.getItemNum()) {
                            // A partial return that still leaves units outstanding gets per-unit
                            // freight times the requested quantity, e.g. 1 more unit gives 3.33.
                            freightAmount = decimal.multiply(new BigDecimal(afterSalesItemReqDto.getItemNum().intValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
                            returnItemEo.setReturnFreightAmount(freightAmount);
                        }
                    }
                    logger.info("商品:{}的要退的运费:{}", tradeItemEo.getSkuSerial(), returnItemEo.getReturnFreightAmount());
                }
            }
            // The trade item's itemPrice is used as is, without scaling by the requested quantity.
            returnItemEo.setRefundAmount(tradeItemEo.getItemPrice());

            // The same converted DTO is kept by SKU for later stages and the extension.
            map.put(tradeItemEo.getSkuSerial(), afterSalesItemReqDto);
            returnItemEo.setIfExchange(afterSalesItemReqDto.getIfExchange());
            returnItemEo.setIsCombinedPackage(afterSalesItemReqDto.getIsCombinedPackage());
            returnItemEo.setCombinedPackageActivityId(afterSalesItemReqDto.getCombinedPackageActivityId());
            return returnItemEo;
        }).collect(Collectors.toList());
        //设置售后单总返利
        BigDecimal totalRebate = returnItemEos.stream().map(item -> item.getReturnRebate() == null ? BigDecimal.ZERO : item.getReturnRebate()).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Header rebate is the sum of the item rebates, with a null counted as zero.
        returnEo.setReturnRebate(totalRebate);
        //设置售后单总运费
        BigDecimal totalFreightAmount = returnItemEos.stream().filter(returnItemEo -> null != returnItemEo.getReturnFreightAmount()).map(ReturnItemEo::getReturnFreightAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Only items that received a freight amount are summed, so the header total is zero when
        // no item gets freight.
        returnEo.setReturnFreightAmount(totalFreightAmount);

        returnBo.setReturnEo(returnEo);
        returnBo.setSalesItemReqDtoMap(map);
        returnBo.setReturnItemEos(returnItemEos);
        // The extension may adjust or replace the packed header and items before save.
        return returnRefundActionExtPt.packBo(returnBo, returnReqDto);
    }

    /**
     * 计算商品运费占比
     * @param itemFreightMap
     * @param orderEo
     */
    public void setSkuRatio(Map<String, BigDecimal> itemFreightMap, OrderEo orderEo) {
        // Freight is shared out only for orders in WAIT_DELIVERY or WAIT_AUDIT with freight above
        // zero. Each non-gift SKU's share is its paid amount over the non-gift total, rounded to 2
        // places, times the order freight.
        logger.info("要申请售后的订单:{} 的订单状态:{}", orderEo.getOrderNo(), orderEo.getOrderTradeStatus());
        //待审核WAIT_AUDIT。待发货,WAIT_DELIVERY订单的运费金额可申请，已发货的不能申请运费只能申请商品,剩下的订单状态只能申请商品费用
        if (("WAIT_DELIVERY".equals(orderEo.getOrderTradeStatus()) || "WAIT_AUDIT".equals(orderEo.getOrderTradeStatus())) && (null != orderEo.getFreightAmount() && orderEo.getFreightAmount().compareTo(BigDecimal.ZERO) > 0)) {
            //包邮不退运费
            logger.info("订单不是包邮，开始计算退运费");
            // All items of the order are loaded, not just those being returned, because shares
            // depend on the whole order.
            List<TradeItemEo> tradeItemEoList = tradeItemService.queryByTradeNo(orderEo.getOrderNo());

            if (CollectionUtils.isNotEmpty(tradeItemEoList)) {
                //只对非赠品计算运费
                Integer gift = 0;//非赠品标志

                // The denominator covers only non-gift items. If it is zero, the ratio divide
                // below throws.
                BigDecimal totalAmount = tradeItemEoList.stream()
                        .filter(item -> gift.equals(item.getGift()))
                        .map(StdTradeItemEo::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                //订单非赠品项
                Map<String, BigDecimal> itemMap = tradeItemEoList.stream().filter(item -> gift.equals(item.getGift()))
                        .collect(Collectors.toMap(StdTradeItemEo::getSkuSerial, StdTradeItemEo::getPayTotalAmount));

                List<TradeItemEo> tradeItemEos = new ArrayList<>();
                // An order of only gifts leaves itemFreightMap empty, so no freight is refunded.
                if (itemMap.isEmpty()) {
                    //全部赠品退运费为0
                    return;
                }
                // Example: freight 10.00 and paid amounts 50, 30, 20 give ratios 0.50, 0.30, 0.20
                // and shares 5.00, 3.00, 2.00. Paid amounts 1, 1, 1 give 0.33 each, so 3.30 each,
                // and the shares sum to only 9.90.
                for (String key : itemMap.keySet()) {
                    TradeItemEo tradeItemEo = new TradeItemEo();
                    tradeItemEo.setSkuSerial(key);
                    //商品费用
                    BigDecimal payAmount = itemMap.get(key);
                    //商品总价/所有商品总价=商品占比
                    BigDecimal ratio = payAmount.divide(totalAmount, 2, BigDecimal.ROUND_HALF_UP);
                    //商品对应的运费=商品占比*订单运费
                    BigDecimal freight = ratio.multiply(orderEo.getFreightAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // The temporary item's payTotalAmount holds the freight share, used only to
                    // find the largest share and the sum.
                    tradeItemEo.setPayTotalAmount(freight);
                    //商品总运费
                    itemFreightMap.put(key, freight);
                    tradeItemEos.add(tradeItemEo);
                }
                //找出商品运费最大值 商品金额占比最大值
                TradeItemEo itemEo = tradeItemEos.stream().max(Comparator.comparing(A -> A.getPayTotalAmount())).get();
                //加和单个商品的运费金额
                BigDecimal decimal = tradeItemEos.stream().filter(item -> null != item.getPayTotalAmount())
                        .map(StdTradeItemEo::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 处理计算过程会产生精度问题，金额占比最大的项做修正处理
                BigDecimal oldRatioFreight = BigDecimal.ZERO;
                // If the rounded shares don't add up to the order freight, the whole difference
                // goes to a largest share, e.g. one 3.30 becomes 3.40 so the total is 10.00. When
                // several shares tie, the one the map's iteration meets first is adjusted.
                if (decimal.compareTo(orderEo.getFreightAmount()) == 1) {
                    //decimal > orderEo.getFreightAmount()
                    oldRatioFreight = itemFreightMap.get(itemEo.getSkuSerial());
                    itemFreightMap.put(itemEo.getSkuSerial(), oldRatioFreight.subtract(decimal.subtract(orderEo.getFreightAmount())));
                } else if (decimal.compareTo(orderEo.getFreightAmount()) == -1) {
                    //decimal < orderEo.getFreightAmount()
                    oldRatioFreight = itemFreightMap.get(itemEo.getSkuSerial());
                    itemFreightMap.put(itemEo.getSkuSerial(), oldRatioFreight.add(orderEo.getFreightAmount().subtract(decimal)));
                }
            }
        }
    }

    /**
     * 复制冗余字段
     *
     * @param returnEo
     * @param orderEo
     */
    private void copyRedundancyAttribute(ReturnEo returnEo, OrderEo orderEo) {
        // The header takes the order's trade number and owner, shop, channel and organization
        // fields, and always starts in the INIT status.
        returnEo.setOrderTradeNo(orderEo.getTradeNo());
        returnEo.setBizStatus(ReturnStatusEnum.INIT.getName());
        returnEo.setDeviceType(orderEo.getDeviceType());
        returnEo.setSellerSrc(orderEo.getSellerSrc());
        returnEo.setSellerId(orderEo.getSellerId());
        returnEo.setShopType(orderEo.getShopType());
        returnEo.setShopId(orderEo.getShopId());
        returnEo.setUserSrc(orderEo.getUserSrc());
        returnEo.setUserId(orderEo.getUserId());
        returnEo.setSaleChannel(orderEo.getSaleChannel());
        returnEo.setMktChannel(orderEo.getMktChannel());
        returnEo.setOrganizationId(orderEo.getOrganizationId());
        returnEo.setOrganizationName(orderEo.getOrganizationName());
    }

    /**
     * 校验
     *
     * @param returnBo
     * @return
     */
    private ReturnCreateBo validate(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 校验售后类型
        if (ReturnTypeEnum.getByName(returnReqDto.getReturnType()) == null) {
            // An unknown return type is rejected before the extension's validation runs.
            throw new BizException(TradeExceptionCode.RETURN_TYPE_ERROR.getCode(),
                    TradeExceptionCode.RETURN_TYPE_ERROR.getMsg());
        }
        returnBo.setReturnReqDto(returnReqDto);
        // The extension's validation runs last and may throw to stop the whole creation.
        returnRefundActionExtPt.validate(returnBo);
        return returnBo;
    }

}
