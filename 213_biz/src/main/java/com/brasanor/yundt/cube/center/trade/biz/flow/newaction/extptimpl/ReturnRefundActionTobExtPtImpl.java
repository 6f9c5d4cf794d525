/*
 * Creates and cancels business-side after-sales (return) orders for the trade flow this extension
 * point is bound to. Creation starts in one of two methods. dealWithoutOrderNo builds return-item
 * rows from one delivery number or from a customer's signed deliveries. dealWithUncertaintyItem
 * builds apply-return rows from order lines or from hand-picked SKUs. Both fill a ReturnCreateBo,
 * run packBo, insert the header and rows, call save on the extension-point reference, and finish
 * in postProcessor, which writes a creation log. packBo reads the bo's salesItemReqDtoMap, so that
 * map must be filled first. Cancellation gives returned quantities back to delivery items for rows
 * that carry a delivery number, and reverse-audits the receive notice of returns waiting for
 * refund.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnStatusToBEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AfterSalesItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.TransformUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnCreateTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.ApplyReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelReturnBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered both as a Spring service and as a named implementation of IReturnRefundActionExtPt.
 * Its flow identity comes from BaseFlowDef.BASE_RETURN_TOB, and the request and item DTO classes
 * it reports are the B-side subclasses that the casts throughout this class rely on.
 */
@Service
@CubeExtImpl(name = "B端创建售后单扩展", descr = "B端创建售后单扩展")
public class ReturnRefundActionTobExtPtImpl implements IReturnRefundActionExtPt {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Extension-point reference injected by the framework instead of a plain call on this. The
     * delivery-based path reaches getDetailDtoClass, packBo and save through it, and both save
     * helpers call save through it. dealWithUncertaintyItem calls packBo on this instance
     * directly.
     */
    @CubeResource
    private IReturnRefundActionExtPt returnRefundActionExtPt;

    @Resource
    private AttachementDas attachementDas;
    @Resource
    private IOptLogService optLogService;

    @Resource
    private IContext context;

    @Resource
    private IOrderService orderService;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IAreaQueryApi areaQueryApi;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private ReturnDas returnDas;

    @Resource
    private ReturnItemDas returnItemDas;

    @Resource
    private ApplyReturnItemDas applyReturnItemDas;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private TradeItemDas tradeItemDas;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private ITcbjReciptApi tcbjReciptApi;
    @Autowired
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private ICsReceiveNoticeOrderApi receiveNoticeOrderApi;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_RETURN_TOB.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_RETURN_TOB.getFlowName();
    }

    /**
     * Every cast of an incoming request to ReturnTobReqDto in this class needs the request to be
     * of this type.
     */
    public Class getDtoClass() {
        return ReturnTobReqDto.class;
    }

    /**
     * EoUtil.transformExtFieldsToDto is given this class for each request item, so its result can
     * be cast to AfterSalesItemTobReqDto in dealWithoutOrderNo and in both convert helpers.
     */
    @Override
    public Class getDetailDtoClass() {
        return AfterSalesItemTobReqDto.class;
    }

    /**
     * 校验订单状态
     */
    public ReturnCreateBo validate(ReturnCreateBo returnBo) {
        // An unknown order number is not rejected here. When the lookup returns null, the bo
        // passes through unchanged; only a found order is status-checked.
        OrderEo orderEo = orderService.getByOrderNo(returnBo.getReturnReqDto().getOrderTradeNo());
        // 校验订单
        if (null != orderEo) {
            // Only orders that are partly confirmed, confirmed or finished may start an
            // after-sales request. Any other status throws a BizException whose message carries
            // the order number and the status name.
            if (!OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(orderEo.getOrderTradeStatus())
                    && !OrderBizStatusTobEnum.CONFIRM.getCode().equals(orderEo.getOrderTradeStatus())
                    && !OrderBizStatusTobEnum.FINISH.getCode().equals(orderEo.getOrderTradeStatus())) {
                throw new BizException("订单：" + returnBo.getReturnReqDto().getOrderTradeNo() + "的状态为：" + OrderBizStatusTobEnum.toName(orderEo.getOrderTradeStatus()) + "，不能售后");
            }
        }

        return returnBo;
    }

    @Override
    public ReturnCreateBo packBo(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {

        // Works on a ReturnCreateTobBo built from the incoming bo and returns that child object,
        // so callers must use the returned value to keep the attachment list set below.
        ReturnCreateTobBo returnCreateTobBo = TransformUtil.transformParentToChild(returnBo, ReturnCreateTobBo.class);
        ReturnTobReqDto returnTobReqDto = (ReturnTobReqDto) returnReqDto;

        // 附件列表转换
        if (CollectionUtils.isNotEmpty(returnTobReqDto.getAttachements())) {
            // Each request attachment becomes an AttachementEo tied to the return number with the
            // RETURN business type, so save can insert them in one batch. The return number must
            // already be on the bo's return entity when packBo runs.
            List<AttachementEo> attachementEos = returnTobReqDto.getAttachements().stream().map(bean -> {
                AttachementEo attachementEo = AttachementEo.newInstance();
                CubeBeanUtils.copyProperties(attachementEo, bean);
                attachementEo.setBizNo(returnBo.getReturnEo().getReturnNo());
                attachementEo.setBizType(OptBizTypeEnum.RETURN.getType());
                return attachementEo;
            }).collect(Collectors.toList());
            returnCreateTobBo.setAttachementEos(attachementEos);
        }

        // 设置B端信息
        returnCreateTobBo.getReturnEo().setRefundStatus(returnTobReqDto.getRefundStatus());
        // These B-side header values, like the refund status just above, are copied from the
        // request unconditionally, so a null in the request overwrites whatever the return entity
        // held. In dealWithUncertaintyItem, the total amount read here is the refund sum that was
        // written into the request just before packBo.
        returnCreateTobBo.getReturnEo().setRemark(returnTobReqDto.getRemark());
        returnCreateTobBo.getReturnEo().setTotalAmount(returnTobReqDto.getTotalAmount());
        returnCreateTobBo.getReturnEo().setPlaceTime(returnTobReqDto.getPlaceTime());
        returnCreateTobBo.getReturnEo().setPlaceUserId(returnTobReqDto.getPlaceUserId());

        // A return description that is already filled in, for example by setReturnDescTob with the
        // warehouse contact and address, is kept. The request's description is used only when none
        // exists.
        if (StringUtils.isEmpty(returnBo.getReturnEo().getReturnDesc())) {
            returnCreateTobBo.getReturnEo().setReturnDesc(returnTobReqDto.getReturnDesc());
        }

        returnCreateTobBo.getReturnEo().setCustomerId(returnTobReqDto.getCustomerId());
        // flag 为 true 时售后商品已处理过，不再用请求中的明细覆盖
        if (null == returnBo.getFlag() || !returnBo.getFlag()) {
            // Each return row looks up its request item by the sku serial joined to the gift flag
            // with an underscore, the same key used when the map was filled. A SKU returned both
            // as a gift and as a paid line therefore gets separate quantities and amounts. Rows
            // without a matching request item keep their values.
            returnCreateTobBo.getReturnItemEos().stream().forEach(bean -> {
                AfterSalesItemReqDto afterSalesItemReqDto = returnBo.getSalesItemReqDtoMap().get(bean.getSkuSerial() + "_" + bean.getGift());
                if (null != afterSalesItemReqDto) {
                    AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
                    bean.setReturnedNum(afterSalesItemTobReqDto.getReturnedNum());
                    bean.setReturnNum(afterSalesItemTobReqDto.getReturnNum());
                    bean.setUnit(afterSalesItemTobReqDto.getUnit());
                    bean.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
                    bean.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
                }
            });
        }

        return returnCreateTobBo;
    }

    @Override
    public ReturnCreateBo save(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // Inserts the attachments prepared by packBo, if there are any. The return header and rows
        // are inserted by savePre or saveApplyItem before this method is reached through the
        // extension reference.
        ReturnCreateTobBo returnCreateTobBo = TransformUtil.transformParentToChild(returnBo, ReturnCreateTobBo.class);
        // 附件列表
        if (CollectionUtils.isNotEmpty(returnCreateTobBo.getAttachementEos())) {
            attachementDas.insertBatch(returnCreateTobBo.getAttachementEos());
        }
        return returnCreateTobBo;
    }

    /**
     * Last step of both creation paths: records a RETURN_CREATE operation log for the new return
     * number and hands the bo back unchanged.
     */
    public ReturnCreateBo postProcessor(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 保存日志
        saveOptLog(returnBo.getReturnEo().getReturnNo(), returnBo.getReturnEo().getReturnType());

        return returnBo;
    }

    /**
     * 创建通知单
     *
     * @param returnBo
     * @param returnReqDto
     */
    private void createReciptInform(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        ReturnCreateTobBo returnCreateTobBo = TransformUtil.transformParentToChild(returnBo, ReturnCreateTobBo.class);

        ReturnEo returnEo = returnBo.getReturnEo();
        TcbjNotiGenReqDto tcbjNotiGenReqDto = new TcbjNotiGenReqDto();

        tcbjNotiGenReqDto.setPreNo(returnEo.getReturnNo());
        tcbjNotiGenReqDto.setOrganizationId(returnEo.getOrganizationId());

        String planTime = DateFormatUtils.format(returnEo.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        tcbjNotiGenReqDto.setPlanTime(planTime);
        logger.info("getBuyerAddrInfo={}", returnEo.getBuyerAddrInfo());
        if (StringUtils.isNotEmpty(returnEo.getBuyerAddrInfo())) {
            JSONObject jsonObject = JSONObject.parseObject(returnEo.getBuyerAddrInfo());
            if (jsonObject != null) {
                tcbjNotiGenReqDto.setReciveName(jsonObject.getString("contact"));// 收货人
                tcbjNotiGenReqDto.setRecivePhone(jsonObject.getString("phone"));// 收货人电话
                tcbjNotiGenReqDto.setAddress(jsonObject.getString("address"));
                logger.info("上门取货地址id{}", jsonObject.getString("id"));
            }
        }

        // 指定售后仓库
        tcbjNotiGenReqDto.setWarehouseCode(returnEo.getWarehouseCode());

        List<TcbjNotiGenItemReqDto> notiGenItemReqDtos = new ArrayList<>();
        // 通知单商品
        for (ApplyReturnItemEo item : returnCreateTobBo.getApplyReturnItemEos()) {
            TcbjNotiGenItemReqDto dto = new TcbjNotiGenItemReqDto();
            dto.setBatch(null);
            dto.setCargoCode(item.getCargoSerial());
            dto.setTradeOrderItemId(item.getTradeItemId());
            dto.setNum(item.getReturnNum());
            dto.setPlanNum(item.getReturnNum());
            notiGenItemReqDtos.add(dto);
        }
        tcbjNotiGenReqDto.setNotiGenItemReqDtos(notiGenItemReqDtos);

        tcbjNotiGenReqDto.setType(204);

        tcbjReciptApi.send(tcbjNotiGenReqDto);
    }

    /**
     * 通过物流单创建售后单
     *
     * @return
     */
    public ReturnCreateBo dealWithoutOrderNo(ReturnCreateBo returnCreateBo) {
        // Creates a return with return-item rows from delivery data and raises the returned
        // counts. With a delivery number, each request item is matched to that delivery's items,
        // or to the order's trade item for gifts. Without one, the customer's signed deliveries
        // are searched by SKU and the requested quantity is spread over them. Each path runs
        // packBo, savePre, the count updates and postProcessor, in that order. If the request is
        // null, the delivery has no order number, the customer id is blank or no signed delivery
        // exists, the bo is returned as given and nothing is saved.
        ReturnReqDto returnReqDto = returnCreateBo.getReturnReqDto();
        if (null != returnReqDto) {
            // 获取物流单和物流详情
            String deliveryNo = returnReqDto.getDeliveryNo();
            if (StringUtils.isNotEmpty(deliveryNo)) {
                // An unknown delivery number stops the request with a MISSING_PARAMETER error
                // before anything is written.
                OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectByDeliveryNo(deliveryNo);
                if (null == orderDeliveryEo) {
                    throw new BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(), String.format("参数异常:物流单%s不存在", deliveryNo));
                }
                List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.queryByDeliveryNo(deliveryNo);

                String orderNo = orderDeliveryEo.getOrderNo();
                if (StringUtils.isNotEmpty(orderNo)) {
                    OrderEo orderEo = orderService.getByOrderNo(orderNo);

                    ReturnEo returnEo = ReturnEo.newInstance();
                    //初始化售后单从订单中获取冗余属性
                    returnReqDto.setTradeNo(TradeUtil.generateTradeNo(orderEo.getOrderNo()));
                    CubeBeanUtils.copyProperties(returnEo, returnReqDto);
                    returnEo.setTradeNo(returnReqDto.getTradeNo());
                    returnEo.setReturnNo(returnReqDto.getTradeNo());
                    // copyRedundancyAttribute overwrites the device type with the order's value,
                    // which is why the request's device type is applied again further down when it
                    // is not blank.
                    copyRedundancyAttribute(returnEo, orderEo);

                    // Warehouse precedence is the request's code when not blank, else the order's
                    // warehouse. It has to be set before setReturnDescTob, which looks up that
                    // warehouse to build the return address.
                    if (StringUtils.isNotBlank(returnReqDto.getWarehouseCode())) {
                        returnEo.setWarehouseCode(returnReqDto.getWarehouseCode());
                    } else {
                        returnEo.setWarehouseCode(orderEo.getWarehouseCode());
                    }

                    setReturnDescTob(returnEo);
                    //通过快递单创建售后单，需要用到售后单中的物流单号
                    returnEo.setDeliveryNo(deliveryNo);
                    if (StringUtils.isNotBlank(returnReqDto.getDeviceType())) {
                        returnEo.setDeviceType(returnReqDto.getDeviceType());
                    }

                    returnCreateBo.setReturnEo(returnEo);
                    returnCreateBo.setOrderEo(orderEo);

                    // 售后商品值列表转换MAP
                    Map<String, AfterSalesItemReqDto> map = new HashMap<>();
                    // Delivery items and gift trade items have their returned counts raised in
                    // memory while rows are built. The collected entities are written only after
                    // savePre has inserted the return, so a quantity error thrown part-way happens
                    // before any write in this method.
                    List<DeliveryItemEo> waitUpdate = new ArrayList<>();
                    List<TradeItemEo> giftWaitUpdate = new ArrayList<>();
                    List<AfterSalesItemReqDto> itemList = new ArrayList<>(returnReqDto.getAfterSalesItems().size());
                    List<AfterSalesItemReqDto> giftList = new ArrayList<>(returnReqDto.getAfterSalesItems().size());
                    for (AfterSalesItemReqDto afterSalesItem : returnReqDto.getAfterSalesItems()) {
                        if (YesNoEnum.YES.getValue().equals(afterSalesItem.getGift())) {
                            giftList.add(afterSalesItem);
                            continue;
                        }
                        itemList.add(afterSalesItem);
                    }
                    List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderNo);
                    // Trade items are keyed by trade item number and delivery items by their order
                    // item number; when a key repeats, the later entry wins. Both maps are looked
                    // up with the request item's trade item number.
                    Map<String, TradeItemEo> tradeItemMap = tradeItemEos.stream().collect(Collectors.toMap(StdTradeItemEo::getTradeItemNo, item -> item, (v1, v2) -> v2));
                    Map<String, DeliveryItemEo> deliveryItemMap = deliveryItemEos.stream().collect(Collectors.toMap(StdDeliveryItemEo::getTrOrderItemNo, item -> item, (v1, v2) -> v2));
                    Map<String, BigDecimal> itemRefundNumMap;
                    // Earlier refunded rebates are needed only when the order carries a non-zero
                    // total rebate. Otherwise an empty map makes the full-return branch below
                    // subtract nothing.
                    if (orderEo.getTotalRebateAmount() != null && orderEo.getTotalRebateAmount().compareTo(BigDecimal.ZERO) != 0) {
                        itemRefundNumMap = getStringBigDecimalMap(orderNo);
                    } else {
                        itemRefundNumMap = Maps.newHashMap();
                    }
                    List<ReturnItemEo> returnItemEos = returnReqDto.getAfterSalesItems().stream().map(bean -> {
                        // The request item's extension fields are expanded into the detail DTO
                        // class reported by the extension point. This gives the B-side quantities,
                        // unit and amounts read below.
                        AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());
                        AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;

                        //暂不处理换货逻辑

                        TradeItemEo tradeItemEo = tradeItemMap.get(bean.getTradeItemNo());
                        ReturnItemEo returnItemEo = new ReturnItemEo();
                        // Gift lines are counted against the order's trade item and have no
                        // remaining-quantity check. Other lines are counted against the delivery
                        // item and rejected when the request exceeds what is left. The returned
                        // count grows by the item number when the request gives one, else by the
                        // return number, and totalReturnedNum keeps the new count for the rebate
                        // decision below.
                        Integer totalReturnedNum;
                        // 通过快递单号和订单号获取的赠品信息，赠品增加商品已退数量
                        if (YesNoEnum.YES.getValue().equals(tradeItemEo.getGift())) {
                            CubeBeanUtils.copyProperties(returnItemEo, tradeItemEo);
                            Integer returnedNum = null != tradeItemEo.getReturnedNum() ? tradeItemEo.getReturnedNum() : 0;
                            Integer refundItemNum = null != bean.getItemNum() ? bean.getItemNum() : afterSalesItemTobReqDto.getReturnNum();
                            tradeItemEo.setReturnedNum(returnedNum + refundItemNum);
                            totalReturnedNum = tradeItemEo.getReturnedNum();
                            giftWaitUpdate.add(tradeItemEo);
                        } else {
                            DeliveryItemEo deliveryItemEo = deliveryItemMap.get(bean.getTradeItemNo());
                            CubeBeanUtils.copyProperties(returnItemEo, deliveryItemEo);
                            Integer returnedNum = null != deliveryItemEo.getReturnedNum() ? deliveryItemEo.getReturnedNum() : 0;
                            Integer refundItemNum = null != bean.getItemNum() ? bean.getItemNum() : afterSalesItemTobReqDto.getReturnNum();
                            // Remaining quantity is delivered count minus returned count, with
                            // nulls counted as zero. For example, 5 delivered and 2 returned leave
                            // 3. A request for 4 then throws a MISSING_PARAMETER error naming the
                            // SKU, while a request for 3 raises the returned count to 5.
                            Integer curCanReturnNum = (null != deliveryItemEo.getItemNum() ? deliveryItemEo.getItemNum() : 0) - returnedNum;
                            if (refundItemNum > curCanReturnNum) {
                                String errMsg = String.format("参数异常:商品%s 申请退货数%s大于剩余可退%s", bean.getSkuSerial(), refundItemNum, curCanReturnNum);
                                throw new BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(), errMsg);
                            }
                            deliveryItemEo.setReturnedNum(returnedNum + refundItemNum);
                            totalReturnedNum = deliveryItemEo.getReturnedNum();
                            waitUpdate.add(deliveryItemEo);
                        }
                        // The id copied from the source item is cleared so the batch insert in
                        // savePre creates a new row. The remaining fields are then overwritten
                        // with this return's numbers and the request's values.
                        returnItemEo.setId(null);
                        returnItemEo.setSkuSerial(bean.getSkuSerial());
                        returnItemEo.setReturnNo(returnEo.getReturnNo());
                        returnItemEo.setDeliveryNo(deliveryNo);
                        returnItemEo.setReturnedNum(afterSalesItemTobReqDto.getReturnedNum());
                        returnItemEo.setReturnNum(afterSalesItemTobReqDto.getReturnNum());
                        returnItemEo.setUnit(afterSalesItemTobReqDto.getUnit());
                        returnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
                        returnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());
                        returnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
                        returnItemEo.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
                        returnItemEo.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
                        returnItemEo.setGift(bean.getGift());
                        //确定可以退的返利单价
                        // 如果未退完，按比例计算
                        if (totalReturnedNum < returnItemEo.getItemNum()) {
                            // While the line is not yet fully returned, the rebate is prorated.
                            // divide with rounding mode 1 rounds down at the rebate's own scale,
                            // and setScale(2, 1) rounds down again. For example, a rebate of 10.00
                            // on 3 units gives 3.33 per unit, so returning 1 unit carries 3.33 and
                            // returning 2 carries 6.66.
                            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
                            BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum()), 1);
                            returnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(returnItemEo.getReturnNum())).setScale(2, 1));
                        } else {
                            // 全退恢复原来的均摊价
                            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
                            // On the return that completes the line, the rebate is whatever is
                            // left after earlier non-cancelled, non-rejected returns of the same
                            // SKU, so truncation remainders are recovered. Continuing the example,
                            // after two single-unit returns of 3.33 each, the third returns 10.00
                            // - 6.66 = 3.34.
                            BigDecimal returnedRebate = itemRefundNumMap.get(bean.getSkuSerial()) == null ? BigDecimal.ZERO : itemRefundNumMap.get(bean.getSkuSerial());
                            BigDecimal subtract = rebateAmount.subtract(returnedRebate);
                            returnItemEo.setReturnRebate(subtract);
                        }
                        // Stored under the sku serial and gift flag key that packBo uses to copy
                        // the request's quantities and amounts onto each return row.
                        map.put(bean.getSkuSerial() + "_" + bean.getGift(), afterSalesItemReqDto);
                        return returnItemEo;
                    }).collect(Collectors.toList());

                    // 计算总返利金额
                    BigDecimal totalRebate = returnItemEos.stream().map(item -> item.getReturnRebate() == null ? BigDecimal.ZERO : item.getReturnRebate()).reduce(BigDecimal.ZERO, BigDecimal::add);

                    // 总返利金额
                    returnEo.setReturnRebate(totalRebate);

                    // The header rebate above is the sum of the row rebates, with nulls counted as
                    // zero. The map and rows must be on the bo before packBo, which reads both.
                    returnCreateBo.setSalesItemReqDtoMap(map);
                    returnCreateBo.setReturnItemEos(returnItemEos);

                    // packBo returns a new bo object, so its result replaces the local reference
                    // before savePre inserts the header, the rows and, through the extension save,
                    // the attachments.
                    returnCreateBo = returnRefundActionExtPt.packBo(returnCreateBo, returnReqDto);

                    returnCreateBo = savePre(returnCreateBo, returnReqDto);

                    // 更新物流商品的可售后数量
                    if (CollectionUtils.isNotEmpty(waitUpdate)) {
                        // Counts are written one row at a time with updateSelective, only after
                        // the return and its rows have been inserted.
                        updateDeliveryItem(waitUpdate);
                    }
                    // 更新赠品可售卖数量
                    if (CollectionUtils.isNotEmpty(giftWaitUpdate)) {
                        updateTradeItem(giftWaitUpdate);
                    }

                    return postProcessor(returnCreateBo, returnReqDto);
                }
            } else {
                // Without a delivery number, the customer id drives the search: first the
                // customer's orders, then the customer's signed deliveries, then those deliveries
                // that contain any requested SKU.
                String customerId = returnReqDto.getCustomerId();
                List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnReqDto.getAfterSalesItems();
                List<String> skuIds = afterSalesItemReqDtos.stream().map(AfterSalesItemReqDto::getSkuSerial).collect(Collectors.toList());

                if (StringUtils.isNotBlank(customerId)) {
                    //1. 订单校验
                    OrderEo queryorderEo = OrderEo.newInstance();
                    queryorderEo.setCustomerId(customerId);
                    // The first order returned for the customer supplies the trade number and the
                    // redundant order attributes. A customer with no orders gets an ORDER_NO_EXIT
                    // error.
                    List<OrderEo> orderEos = orderService.queryList(queryorderEo);
                    if (CollectionUtils.isEmpty(orderEos)) {
                        throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
                    }
                    OrderEo orderEo = orderEos.get(0);
                    //2. 物流单校验
                    OrderDeliveryEo queryEo = OrderDeliveryEo.newInstance();
                    queryEo.setCustomerId(customerId);
                    // Only deliveries in signed status are eligible. If there are none, the method
                    // falls through and returns the bo without saving anything.
                    queryEo.setDeliveryStatus(DeliveryStatusEnum.SIGNED.getStatus());
                    List<OrderDeliveryEo> orderDeliveryEos = orderDeliveryDas.select(queryEo);
                    if (CollectionUtils.isNotEmpty(orderDeliveryEos)) {

                        List<OrderDeliveryDetailRespDto> targetOrderDelivery = getTargetOrderDelivery(skuIds, orderDeliveryEos);

                        ReturnEo returnEo = ReturnEo.newInstance();

                        //初始化售后单从订单中获取冗余属性
                        returnReqDto.setTradeNo(TradeUtil.generateTradeNo(orderEo.getOrderNo()));
                        CubeBeanUtils.copyProperties(returnEo, returnReqDto);
                        returnEo.setTradeNo(returnReqDto.getTradeNo());
                        returnEo.setReturnNo(returnReqDto.getTradeNo());
                        copyRedundancyAttribute(returnEo, orderEo);
                        // Warehouse precedence here has three levels: the request's code, then the
                        // first signed delivery's code, then the order's code. When all are blank,
                        // no code is set before setReturnDescTob looks up the warehouse.
                        if (StringUtils.isNotBlank(returnReqDto.getWarehouseCode())) {
                            returnEo.setWarehouseCode(returnReqDto.getWarehouseCode());
                        } else if (StringUtils.isNotBlank(orderDeliveryEos.get(0).getWarehouseCode())) {
                            returnEo.setWarehouseCode(orderDeliveryEos.get(0).getWarehouseCode());
                        } else if (StringUtils.isNotBlank(orderEo.getWarehouseCode())) {
                            returnEo.setWarehouseCode(orderEo.getWarehouseCode());
                        }
                        setReturnDescTob(returnEo);

                        if (StringUtils.isNotBlank(returnReqDto.getDeviceType())) {
                            returnEo.setDeviceType(returnReqDto.getDeviceType());
                        }

                        returnCreateBo.setReturnEo(returnEo);
                        returnCreateBo.setOrderEo(orderEo);

                        // 售后商品值列表转换MAP
                        Map<String, AfterSalesItemReqDto> map = new HashMap<>();

                        List<ReturnItemEo> returnItemEos = new ArrayList<>();
                        // Holds the delivery item DTOs whose returned counts are raised while rows
                        // are built. They are converted back to entities and written after
                        // savePre.
                        List<DeliveryItemRespDto> waitUpdate = new ArrayList<>();
                        // 3. 售后申请商品
                        for (AfterSalesItemReqDto bean : returnReqDto.getAfterSalesItems()) {
                            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());
                            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
                            //暂不处理换货逻辑
                            String skuSerial = bean.getSkuSerial();
                            // Keeps only deliveries where the first item carrying this SKU has a
                            // positive delivered count and either no returned count or one below
                            // the delivered count, so exhausted lines are skipped.
                            List<OrderDeliveryDetailRespDto> deepOrderDelivery = targetOrderDelivery.stream().filter(delivery -> {
                                List<DeliveryItemRespDto> deliveryItems = delivery.getDeliveryItems();
                                List<String> skuIdList = deliveryItems.stream().map(DeliveryItemRespDto::getSkuSerial).collect(Collectors.toList());
                                if (skuIdList.contains(skuSerial)) {
                                    Optional<DeliveryItemRespDto> optionalDeliveryItemRespDto = deliveryItems.stream().filter(item -> skuSerial.equals(item.getSkuSerial())).findFirst();
                                    if (optionalDeliveryItemRespDto.isPresent() && optionalDeliveryItemRespDto.get().getItemNum() > 0 && (Objects.isNull(optionalDeliveryItemRespDto.get().getReturnedNum()) || optionalDeliveryItemRespDto.get().getItemNum() > optionalDeliveryItemRespDto.get().getReturnedNum())) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                                return false;
                            }).collect(Collectors.toList());

                            // Quantity still to place, taken from the item number when present,
                            // else from the request's return number. It shrinks as each delivery
                            // takes part of it.
                            Integer refundItemNum = null != bean.getItemNum() ? bean.getItemNum() : afterSalesItemTobReqDto.getReturnNum();

                            // Spreads the quantity over the eligible deliveries in list order, one
                            // return row per delivery used. For example, a request for 7 against
                            // deliveries with 4 and 5 remaining gives a row of 4 that fills the
                            // first delivery. It then gives a row of 3 on the second, after which
                            // the loop breaks.
                            for (OrderDeliveryDetailRespDto deepBean : deepOrderDelivery) {
                                Optional<DeliveryItemRespDto> first = deepBean.getDeliveryItems().stream().filter(b -> b.getSkuSerial().equals(skuSerial)).findFirst();
                                if (!first.isPresent()) {
                                    continue;
                                }
                                DeliveryItemRespDto deliveryItemRespDto = first.get();
                                waitUpdate.add(deliveryItemRespDto);
                                ReturnItemEo returnItemEo = ReturnItemEo.newInstance();
                                returnItemEo.setDeliveryNo(deepBean.getDeliveryNo());
                                CubeBeanUtils.copyProperties(returnItemEo, deliveryItemRespDto);
                                returnItemEo.setId(null);
                                returnItemEo.setSkuSerial(deliveryItemRespDto.getSkuSerial());
                                returnItemEo.setReturnNo(returnEo.getReturnNo());
                                returnItemEo.setUnit(returnItemEo.getUnit());
                                returnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
                                returnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());
                                returnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
                                returnItemEos.add(returnItemEo);

                                Integer itemNum = null != deliveryItemRespDto.getItemNum() ? deliveryItemRespDto.getItemNum() : 0;
                                Integer returnedNum = null != deliveryItemRespDto.getReturnedNum() ? deliveryItemRespDto.getReturnedNum() : 0;

                                // When the request exceeds what this delivery has left, the row
                                // takes all of it, the delivery item is marked fully returned and
                                // the rest carries to the next delivery. Amounts are quantity
                                // times item price, with a null price counted as zero.
                                if (refundItemNum > (itemNum - returnedNum)) {
                                    Integer remainNum = Optional.ofNullable(itemNum - returnedNum).orElse(0);
                                    returnItemEo.setReturnNum(remainNum);
                                    returnItemEo.setItemAmount
                                            (new BigDecimal(remainNum)
                                                    .multiply(
                                                            Optional
                                                                    .ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                    returnItemEo.setRefundAmount(new BigDecimal(remainNum)
                                            .multiply(
                                                    Optional
                                                            .ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                    refundItemNum = refundItemNum - (itemNum - returnedNum);
                                    deliveryItemRespDto.setReturnedNum(itemNum);
                                    deliveryItemRespDto.setExtFields(null);
                                } else {
                                    // Otherwise this delivery absorbs the remainder, its returned
                                    // count grows by it, and no further delivery is touched.
                                    returnItemEo.setReturnNum(refundItemNum);
                                    returnItemEo.setItemAmount(new BigDecimal(refundItemNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                    returnItemEo.setRefundAmount(new BigDecimal(refundItemNum).multiply(Optional.ofNullable(deliveryItemRespDto.getItemPrice()).orElse(BigDecimal.ZERO)));
                                    deliveryItemRespDto.setReturnedNum(returnedNum + refundItemNum);
                                    deliveryItemRespDto.setExtFields(null);
                                    break;
                                }
                            }
                            map.put(skuSerial, afterSalesItemReqDto);
                        }
                        returnCreateBo.setSalesItemReqDtoMap(map);
                        returnCreateBo.setReturnItemEos(returnItemEos);
                        returnCreateBo = returnRefundActionExtPt.packBo(returnCreateBo, returnReqDto);
                        returnCreateBo = savePre(returnCreateBo, returnReqDto);
                        // 更新物流商品的可售后数量
                        if (CollectionUtils.isNotEmpty(waitUpdate)) {
                            // The DTOs collected above hold the new returned counts. They are
                            // converted to DeliveryItemEo so the same per-row update as the
                            // delivery-number path applies.
                            List<DeliveryItemEo> deliveryItemEos = EoUtil.dtoListToEoList(waitUpdate, DeliveryItemEo.class);
                            updateDeliveryItem(deliveryItemEos);
                        }
                        return postProcessor(returnCreateBo, returnReqDto);
                    }
                }
            }
        }
        // Reached only when no branch created a return, so the caller gets the bo back unchanged.
        return returnCreateBo;
    }

    /**
     * Builds a map from sku serial to the rebate already carried by earlier returns of the order.
     * It sums returnRebate over the rows of every return that is neither cancelled nor rejected.
     * For example, rows of 3.33 and 3.33 for the same SKU give 6.66, which dealWithoutOrderNo
     * subtracts from the line rebate on the completing return.
     */
    private Map<String, BigDecimal> getStringBigDecimalMap(String orderNo) {
        // 根据订单单号，计算订单已退记录的返利金额
        Map<String, BigDecimal> itemRefundNumMap = Maps.newHashMap();
        List<ReturnEo> returnEos = returnDas.getReturnEos(orderNo);
        // Statuses are compared against the enum names of CANCEL and REJECT. An order with no
        // other returns yields an empty map after a log line.
        List<String> returnNoList = returnEos.stream().filter(afterSalesRespDto
                -> !ReturnStatusEnum.CANCEL.getName().equals(afterSalesRespDto.getReturnStatus())
                && !ReturnStatusEnum.REJECT.getName().equals(afterSalesRespDto.getReturnStatus()))
                .collect(Collectors.toList())
                .stream()
                .map(StdReturnEo::getReturnNo)
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(returnNoList)) {
            logger.info("退订单:获取订单已退记录为空日志输出[{}]", JSON.toJSONString(orderNo));
            return itemRefundNumMap;
        }
        List<ReturnItemEo> returnItems = returnItemDas.getReturnItemEos(returnNoList);
        // A null row rebate counts as zero, and the first row for a SKU seeds its entry.
        returnItems.forEach(returnItemEo -> {
            BigDecimal returnedRebate = returnItemEo.getReturnRebate() == null ? BigDecimal.ZERO : returnItemEo.getReturnRebate();
            BigDecimal itemRefundRebate = itemRefundNumMap.get(returnItemEo.getSkuSerial());
            if (null == itemRefundRebate) {
                itemRefundRebate = returnedRebate;
            } else {
                itemRefundRebate = itemRefundRebate.add(returnedRebate);
            }
            itemRefundNumMap.put(returnItemEo.getSkuSerial(), itemRefundRebate);
        });
        return itemRefundNumMap;
    }

    /**
     * Finishes a cancellation in several steps. It records the cancel type and description when a
     * cancel request is present, gives the returned quantities back to the delivery items and
     * stamps the cancel time. It then logs the cancellation and, for a return waiting for refund,
     * asks the inventory side to reverse-audit the receive notice keyed by the return number.
     */
    public CancelReturnBo cancelReturnFinishAction(CancelReturnBo cancelReturnBo) {
        ReturnEo returnEo = cancelReturnBo.getReturnEo();
        logger.info("returnEo is null={}", null == returnEo);
        if (cancelReturnBo.getCancelReqDto() != null) {
            CancelReqDto cancelReqDto = cancelReturnBo.getCancelReqDto();
            returnEo.setCancelType(cancelReqDto.getCancelType());
            returnEo.setCancelDesc(cancelReqDto.getCancelDesc());
        }
        // 回滚物流商品的已退数量
        returnAfterSaleNum(returnEo.getReturnNo());
        // 设置取消时间
        returnEo.setCancelTime(new Date());

        // 保存日志
        OptLogEo optLogEo = new OptLogEo();
        // The log entry uses the RETURN business type, the return number and the current user from
        // the context. The description appends the cancel reason, or nothing when there is no
        // cancel request.
        optLogEo.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogEo.setBizNo(returnEo.getReturnNo()); // 取消售后时需要赋值
        optLogEo.setOptType(OptTypeEnum.RETURN_CANCEL.getType());
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(context.userName()); // 取消售后时需要赋值
        String cancelDesc = cancelReturnBo.getCancelReqDto() != null ? cancelReturnBo.getCancelReqDto().getCancelDesc() : "";
        String desc = String.format("已取消退订单。%s", cancelDesc);
        optLogEo.setDescription(desc);
        optLogService.addBoOptLog(optLogEo);

        // 待退款的退货单需反审核收货通知单
        logger.info("returnEo is :{}", returnEo);
        // Only returns in WAIT_REFUND status trigger the notice update. The notice is found by the
        // return number and moved with the REVERSE_AUDIT action code.
        if (ReturnStatusToBEnum.WAIT_REFUND.getCode().equals(returnEo.getReturnStatus())) {
            logger.info("取消退货单，修改通知单状态入参，前置业务单号：{}，状态：{}", returnEo.getReturnNo(), 2016);
            RestResponseHelper.extractData(receiveNoticeOrderApi.updateOrderStatus(returnEo.getReturnNo(), CsDocumentActionEnum.REVERSE_AUDIT.getCode()));
        }
        return cancelReturnBo;
    }

    /**
     * 取消退货单时将退货数量回滚到物流详情
     *
     * @param returnNo 退货单号
     */
    private void returnAfterSaleNum(String returnNo) {
        //根据退货单号查询退货明细
        ReturnItemEo queryReturnItemEo = ReturnItemEo.newInstance();
        // Reverses the returned counts that creation added to delivery items. The rows of this
        // return are loaded and those without a delivery number are ignored. The delivery items of
        // the remaining delivery numbers are then fetched in one IN query on delivery_no.
        queryReturnItemEo.setReturnNo(returnNo);
        List<ReturnItemEo> returnItemEos = returnItemDas.select(queryReturnItemEo);
        List<ReturnItemEo> targetReturnItemEos = returnItemEos.stream().filter(bean -> StringUtils.isNotEmpty(bean.getDeliveryNo())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(targetReturnItemEos)) {
            logger.info("returnAfterSaleNum targetReturnItemEos：size={}", targetReturnItemEos);
            List<String> deliveryNos = targetReturnItemEos.stream().map(ReturnItemEo::getDeliveryNo).collect(Collectors.toList());
            DeliveryItemEo queryDeliveryItemEo = DeliveryItemEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("delivery_no", deliveryNos));
            queryDeliveryItemEo.setSqlFilters(sqlFilters);
            List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(queryDeliveryItemEo);
            if (CollectionUtils.isNotEmpty(deliveryItemEos)) {
                //关闭中的退货单商品，需要将售后数回退给物流商品
                targetReturnItemEos.stream().forEach(bean -> {
                    // A delivery item matches a return row when both sku serials are non-null and
                    // equal and the delivery numbers are equal. Only the first match is adjusted.
                    Optional<DeliveryItemEo> deliveryItemEoOptional = deliveryItemEos.stream().filter(deliveryItemEo -> (null != deliveryItemEo.getSkuSerial() && null != bean.getSkuSerial() && deliveryItemEo.getSkuSerial().equals(bean.getSkuSerial()) && Objects.equals(deliveryItemEo.getDeliveryNo(), bean.getDeliveryNo()))).findFirst();
                    if (deliveryItemEoOptional.isPresent()) {
                        DeliveryItemEo deliveryItemEo = deliveryItemEoOptional.get();
                        // The count is lowered only when it is at least the row's return number,
                        // so it never goes negative. For example, 3 returned minus a row of 2
                        // leaves 1, while 1 returned against a row of 2 is left as it is.
                        if (null != deliveryItemEo.getReturnedNum() && deliveryItemEo.getReturnedNum() >= bean.getReturnNum()) {
                            deliveryItemEo.setReturnedNum(deliveryItemEo.getReturnedNum() - bean.getReturnNum());
                            deliveryItemDas.updateSelective(deliveryItemEo);
                        }
                    }
                });
            }
        }
    }

    /**
     * Inserts the return header, then its return-item rows in one batch, then calls save through
     * the extension reference. An absent header or an empty row list is skipped.
     */
    private ReturnCreateBo savePre(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 保存退订单和售后商品
        // 添加售后单数据
        if (null != returnBo.getReturnEo()) {
            returnDas.insert(returnBo.getReturnEo());
        }

        // 保存退货商品表
        if (CollectionUtils.isNotEmpty(returnBo.getReturnItemEos())) {
            returnItemDas.insertBatch(returnBo.getReturnItemEos());
        }

        // 退订单保存扩展点
        return returnRefundActionExtPt.save(returnBo, returnReqDto);
    }

    /**
     * Finds the organization's main warehouse of type "1" by asking for page 1 with one entry and
     * taking that entry. Any exception on the way, such as one from an empty page, becomes a
     * BizException telling the merchant that no default return warehouse is set up.
     */
    private WarehouseRespDto buildWarehouse(Long orgId) {
        try {
            WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
            warehouseQueryReqDto.setOrganizationIds(Lists.newArrayList(orgId));
            warehouseQueryReqDto.setType("1");
            warehouseQueryReqDto.setMainWarehouse(1);

            RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, 1);
            PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
            return warehousePageInfo.getList().get(0);

        } catch (Exception e) {
            throw new com.brasanor.cube.commons.exceptions.BizException("商家未配置默认退货仓库,请联系客服处理");
        }

    }

    /**
     * 设置售后地址信息
     *
     * @param returnEo
     */
    private void setReturnDescTob(ReturnEo returnEo) {
        // Fills the return description only when it is empty, as a JSON object with the warehouse
        // contact name, contact phone and full address. The warehouse is looked up by the code
        // already set on the return, so the caller must set the warehouse code first.
        String returnDesc = returnEo.getReturnDesc();
        // 若已填写退货地址则不用查询初始化
        if (!org.apache.commons.lang.StringUtils.isNotEmpty(returnDesc)) {
            WarehouseRespDto warehouseRespDto = ResponseUtil.getSuccessResult(warehouseQueryApi.queryWarehouseByCode(returnEo.getWarehouseCode(), "{}"));
            StringBuilder sb = new StringBuilder();
            // Province, city and area codes are each resolved to names through the area service
            // and appended with no separator, followed by the street address. A blank code skips
            // that part.
            if (StringUtils.isNotEmpty(warehouseRespDto.getProvCode())) {
                RestResponse<AreaDto> provRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getProvCode());
                AreaDto provDto = ResponseUtil.getSuccessResult(provRestResponse);
                sb.append(provDto.getName());
            }

            if (StringUtils.isNotEmpty(warehouseRespDto.getCityCode())) {
                RestResponse<AreaDto> cityRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getCityCode());
                AreaDto cityDto = ResponseUtil.getSuccessResult(cityRestResponse);
                sb.append(cityDto.getName());
            }

            if (StringUtils.isNotEmpty(warehouseRespDto.getAreaCode())) {
                RestResponse<AreaDto> areaRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getAreaCode());
                AreaDto areaDto = ResponseUtil.getSuccessResult(areaRestResponse);
                sb.append(areaDto.getName());
            }

            if (StringUtils.isNotEmpty(warehouseRespDto.getAddr())) {
                sb.append(warehouseRespDto.getAddr());
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deliveryName", warehouseRespDto.getContactPerson());
            jsonObject.put("deliveryMobile", warehouseRespDto.getContactPhone());
            jsonObject.put("deliveryAddress", sb.toString());
            returnEo.setReturnDesc(jsonObject.toJSONString());
        }
    }

    /**
     * 初始化售后单从订单中获取冗余属性
     */
    private void copyRedundancyAttribute(ReturnEo returnEo, OrderEo orderEo) {
        // Copies the order's identity, seller, shop, user, channel and organization onto the
        // return. The order's trade number becomes the return's order trade number, and the device
        // type is overwritten too, so callers reapply the request's value afterwards.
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
     * 获取含有目标商品的快递单详细信息集合
     *
     * @param skuIds           商品ID集合
     * @param orderDeliveryEos 物流单集合
     * @return 物流单详情集合
     */
    private List<OrderDeliveryDetailRespDto> getTargetOrderDelivery(List<String> skuIds, List<OrderDeliveryEo> orderDeliveryEos) {
        // Converts the deliveries to detail DTOs, loads each delivery's items with a separate
        // query, and keeps only deliveries with at least one SKU among the requested ones. The
        // input order is preserved, which decides which delivery is used first when quantities are
        // spread.
        List<OrderDeliveryDetailRespDto> orderDeliveryDetailRespDtos = new ArrayList<>(orderDeliveryEos.size());
        DtoHelper.eoList2DtoList(orderDeliveryEos, orderDeliveryDetailRespDtos, OrderDeliveryDetailRespDto.class);
        orderDeliveryDetailRespDtos.stream().forEach(bean -> {
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            deliveryItemEo.setDeliveryNo(bean.getDeliveryNo());
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);
            List<DeliveryItemRespDto> deliveryItemRespDtoList = new ArrayList<>(deliveryItemEoList.size());
            DtoHelper.eoList2DtoList(deliveryItemEoList, deliveryItemRespDtoList, DeliveryItemRespDto.class);
            bean.setDeliveryItems(deliveryItemRespDtoList);
        });
        List<OrderDeliveryDetailRespDto> targetOrderDelivery = orderDeliveryDetailRespDtos.stream().filter(bean -> {
            List<DeliveryItemRespDto> deliveryItems = bean.getDeliveryItems();
            List<String> skuIdList = deliveryItems.stream().map(DeliveryItemRespDto::getSkuSerial).collect(Collectors.toList());
            if (!Collections.disjoint(skuIdList, skuIds)) {
                return true;
            } else {
                return false;
            }
        }).collect(Collectors.toList());
        return targetOrderDelivery;
    }

    /**
     * 更新物流单商品批量
     *
     * @param deliveryItemEos
     */
    private void updateDeliveryItem(List<DeliveryItemEo> deliveryItemEos) {
        // Writes each entity with updateSelective in turn, with no batch statement.
        deliveryItemEos.stream().forEach(bean -> deliveryItemDas.updateSelective(bean));
    }

    /**
     * 更新订单商品批量
     *
     * @param tradeItemEos
     */
    private void updateTradeItem(List<TradeItemEo> tradeItemEos) {
        // Same per-row update as updateDeliveryItem, used for gift trade items whose returned
        // count was raised.
        tradeItemEos.stream().forEach(bean -> tradeItemDas.updateSelective(bean));
    }

    /**
     * 提交申请保存日志
     */
    private void saveOptLog(String bizNo, String returnType) {
        // Writes the RETURN_CREATE log for a new return, naming the current user from the context
        // as operator and putting the return type's display name in the description.
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogEo.setBizNo(bizNo);
        optLogEo.setOptType(OptTypeEnum.RETURN_CREATE.getType());
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(context.userName());
        optLogEo.setDescription(String.format("已提交退订单，待后台审核，业务类型%s", ReturnTypeEnum.toName(returnType)));

        optLogService.addBoOptLog(optLogEo);
    }

    public ReturnCreateBo dealWithUncertaintyItem(ReturnCreateBo returnCreateBo) {
        // Creates a return from request items that need not tie to a delivery, saving them as
        // apply-return rows instead of return-item rows. The create mode chooses between lines of
        // an existing order and manually chosen SKUs that belong to no order. In both branches the
        // header totals are summed from the rows, packBo and saveApplyItem run, and postProcessor
        // logs the creation.
        ReturnReqDto returnReqDto = returnCreateBo.getReturnReqDto();
        ReturnTobReqDto returnTobReqDto = (ReturnTobReqDto) returnReqDto;
        List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnReqDto.getAfterSalesItems();
        List<AttachementReqDto> attachements = returnTobReqDto.getAttachements();
        // A request needs at least one after-sales item or one attachment; with neither, it fails
        // with MISSING_PARAMETER.
        if (CollectionUtils.isEmpty(attachements) && CollectionUtils.isEmpty(afterSalesItemReqDtos)) {
            throw new BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(), "参数异常:售后商品和附件不能为空。");
        }
        returnTobReqDto.getCustomerId();
        String createMode = returnTobReqDto.getCreateMode();
        Long shopId = returnTobReqDto.getShopId();
        Long sellerId = returnTobReqDto.getSellerId();
        OrderEo orderEo = null;
        ReturnEo returnEo = ReturnEo.newInstance();
        // 售后商品值列表转换MAP
        Map<String, AfterSalesItemReqDto> map = new HashMap<>();
        List<ApplyReturnItemEo> applyReturnItemEos = new ArrayList<>();

        // The mode string from the request selects the branch; any enum constant other than
        // FROM_ORDER and FROM_MANUAL_SKU reaches the default and throws.
        ReturnOrderCreateModeEnum createModeEnum = ReturnOrderCreateModeEnum.fromType(createMode);
        switch (createModeEnum) {
            case FROM_ORDER:
                if (CollectionUtils.isNotEmpty(afterSalesItemReqDtos)) {
                    String tradeItemNo = afterSalesItemReqDtos.get(0).getTradeItemNo();
                    tradeItemService.queryByTradeItemNo(tradeItemNo);
                }
                // In order mode, the return takes its trade and return numbers from the order
                // number and its redundant attributes from the order.
                orderEo = orderService.queryByOrderNo(returnTobReqDto.getOrderTradeNo());
                returnTobReqDto.setTradeNo(TradeUtil.generateTradeNo(orderEo.getOrderNo()));
                CubeBeanUtils.copyProperties(returnEo, returnTobReqDto);
                returnEo.setTradeNo(returnTobReqDto.getTradeNo());
                returnEo.setReturnNo(returnTobReqDto.getTradeNo());
                copyRedundancyAttribute(returnEo, orderEo);
                // This order warehouse does not last: the block below replaces it with the
                // request's code or, when that is null, the organization's default main warehouse.
                returnEo.setWarehouseCode(orderEo.getWarehouseCode());

                returnEo.setDeviceType(returnTobReqDto.getDeviceType());
                // Only items carrying a trade item number become rows; other items in an
                // order-mode request are dropped.
                List<AfterSalesItemReqDto> afterSalesItemFromOrder = CollectionUtils.isEmpty(afterSalesItemReqDtos) ? new ArrayList<>() : returnReqDto.getAfterSalesItems().stream().filter(e -> e.getTradeItemNo() != null).collect(Collectors.toList());
                List<ApplyReturnItemEo> applyReturnItemEoFromOrder = convertAfterSalesItemFromOrder(map, returnEo, afterSalesItemFromOrder);
                applyReturnItemEos.addAll(applyReturnItemEoFromOrder);

                if (Objects.isNull(returnReqDto.getWarehouseCode())) {
                    WarehouseRespDto warehouseRespDto = buildWarehouse(orderEo.getOrganizationId());
                    returnEo.setWarehouseCode(warehouseRespDto.getCode());
                } else {
                    returnEo.setWarehouseCode(returnReqDto.getWarehouseCode());
                }
                setReturnDescTob(returnEo);
                break;
            //手动选择商品申请，自定义售后单，将不属于任何订单
            case FROM_MANUAL_SKU:
                // In manual mode, the request is copied first, and the trade number, generated
                // without an order, is set afterwards on both the request and the return. No order
                // is involved, so the bo's order stays null.
                CubeBeanUtils.copyProperties(returnEo, returnTobReqDto);
                returnTobReqDto.setTradeNo(TradeUtil.generateTradeNo());
                returnEo.setTradeNo(returnTobReqDto.getTradeNo());
                returnEo.setReturnNo(returnTobReqDto.getTradeNo());

                // Seller and shop come from the request ids, the user from the context, and the
                // sale channel is fixed. The organization is read from the seller record.
                SellerRespDto sellerRespDto = sellerQueryApi.queryById(sellerId).getData();
                returnEo.setSellerId(String.valueOf(sellerId));
                returnEo.setSellerSrc(null);
                returnEo.setShopId(String.valueOf(shopId));
                returnEo.setShopType(null);
                returnEo.setBizStatus(ReturnStatusEnum.INIT.getName());
                returnEo.setUserSrc(null);
                returnEo.setUserId(String.valueOf(context.userId()));
                returnEo.setSaleChannel(SaleChannelEnum.SALECHANNEL_ZYSC.getCode());
                returnEo.setMktChannel(null);
                // 从商家中获取组织
                returnEo.setOrganizationId(sellerRespDto.getOrganizationId());
                returnEo.setOrganizationName(sellerRespDto.getOrganizationName());
                // Same warehouse rule as order mode, except that the default warehouse is looked
                // up for the seller's organization.
                if (Objects.isNull(returnReqDto.getWarehouseCode())) {
                    WarehouseRespDto defaultWarehouse = buildWarehouse(sellerRespDto.getOrganizationId());
                    returnEo.setWarehouseCode(defaultWarehouse.getCode());
                } else {
                    returnEo.setWarehouseCode(returnReqDto.getWarehouseCode());
                }
                setReturnDescTob(returnEo);

                // Each request item becomes a row here, with quantities and amounts taken from the
                // request as given.
                List<ApplyReturnItemEo> applyReturnItemEoFromManual = convertAfterSalesItemFromItemSku(map, returnEo, returnReqDto.getAfterSalesItems());
                applyReturnItemEos.addAll(applyReturnItemEoFromManual);

                break;
            default:
                throw new BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(), "创建售后方式未知。");
        }
        // 计算总返利金额
        BigDecimal totalRebate = applyReturnItemEos.stream().map(item -> item.getReturnRebate() == null ? BigDecimal.ZERO : item.getReturnRebate()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //退款商品
        BigDecimal refundAmount = applyReturnItemEos.stream().map(item -> item.getRefundAmount() == null ? BigDecimal.ZERO : item.getRefundAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);

        // 总返利金额
        returnEo.setRefundAmount(refundAmount);
        // Header totals are sums over the apply rows, with nulls counted as zero. For example,
        // rows refunding 30 and 20 with rebates 0.50 and 0 give a refund amount of 50 and a rebate
        // of 0.50.
        returnEo.setReturnRebate(totalRebate);
        returnEo.setReturnReason(returnTobReqDto.getReqReason());
        // The refund sum is written into the request's total amount so that packBo, which copies
        // the request total onto the header, stores the same figure.
        returnTobReqDto.setTotalAmount(refundAmount);
        returnCreateBo.setSalesItemReqDtoMap(map);
        returnCreateBo.setReturnEo(returnEo);
        returnCreateBo.setOrderEo(orderEo);
        // The return-item list is left empty because this path saves apply-return rows, so
        // packBo's per-row copy has nothing to update.
        returnCreateBo.setReturnItemEos(new ArrayList<>());
        // 填入其他b端信息
        ReturnCreateTobBo returnCreateTobBo = TransformUtil.transformParentToChild(returnCreateBo, ReturnCreateTobBo.class);
        // Apply rows live only on the B-side bo, so they are attached to the child object that
        // packBo and saveApplyItem receive.
        returnCreateTobBo.setApplyReturnItemEos(applyReturnItemEos);
        returnCreateBo = packBo(returnCreateTobBo, returnTobReqDto);
        // 保存b端的售后信息
        returnCreateBo = saveApplyItem(returnCreateBo, returnReqDto);

        // 后置处理
        return postProcessor(returnCreateBo, returnReqDto);
    }

    /**
     * 转换商品详情为售后申请单明细
     *
     * @return 售后申请单明细
     */
    private List<ApplyReturnItemEo> convertAfterSalesItemFromItemSku(Map<String, AfterSalesItemReqDto> map, ReturnEo returnEo, List<AfterSalesItemReqDto> afterSalesItemFromManual) {
        // Builds apply rows purely from the request: the delivery number is null, the item count
        // equals the requested return number, and the rebate is zero. Each request item is also
        // stored in the map under its sku serial and gift flag.
        List<ApplyReturnItemEo> result = afterSalesItemFromManual.stream().map(bean -> {
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());
            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
            ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();

            applyReturnItemEo.setId(null);
            applyReturnItemEo.setBrandId(afterSalesItemTobReqDto.getBrandId());
            applyReturnItemEo.setBrandCode(afterSalesItemTobReqDto.getBrandCode());
            applyReturnItemEo.setSkuSerial(bean.getSkuSerial());
            applyReturnItemEo.setSkuCode(afterSalesItemTobReqDto.getSkuCode());
            applyReturnItemEo.setSkuDesc(afterSalesItemTobReqDto.getSkuDesc());
            applyReturnItemEo.setCargoSerial(afterSalesItemTobReqDto.getCargoSerial());
            applyReturnItemEo.setShopId(returnEo.getShopId());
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
            applyReturnItemEo.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
            applyReturnItemEo.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
            applyReturnItemEo.setGift(bean.getGift());
            applyReturnItemEo.setItemNum(afterSalesItemTobReqDto.getReturnNum());
            applyReturnItemEo.setReturnRebate(BigDecimal.ZERO);
            applyReturnItemEo.setBatchNo(bean.getBatchNo());
            applyReturnItemEo.setCustomerId(returnEo.getCustomerId());
            map.put(bean.getSkuSerial() + "_" + bean.getGift(), afterSalesItemReqDto);
            return applyReturnItemEo;
        }).collect(Collectors.toList());
        return result;
    }

    private List<ApplyReturnItemEo> convertAfterSalesItemFromOrder(Map<String, AfterSalesItemReqDto> map, ReturnEo returnEo, List<AfterSalesItemReqDto> afterSalesItemFromOrder) {
        List<ApplyReturnItemEo> result = afterSalesItemFromOrder.stream().map(bean -> {
            // One trade item lookup per request item; the trade item supplies the base fields, the
            // purchased count and the rebate.
            TradeItemEo tradeItemEo = tradeItemService.queryByTradeItemNo(bean.getTradeItemNo());
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());
            AfterSalesItemTobReqDto afterSalesItemTobReqDto = (AfterSalesItemTobReqDto) afterSalesItemReqDto;
            //暂不处理换货逻辑

            Integer returnedNum = tradeItemEo.getReturnedNum() == null ? 0 : tradeItemEo.getReturnedNum();
            // The request's return number may not exceed the purchased count minus the returned
            // count, with a null returned count counted as zero. For example, 10 bought with 4
            // returned leaves 6, so asking for 7 throws a MISSING_PARAMETER error naming the item
            // code.
            Integer curCanReturnNum = tradeItemEo.getItemNum() - returnedNum;

            //超出退货数量直接提示
            if (afterSalesItemTobReqDto.getReturnNum() > curCanReturnNum) {
                String errMsg = String.format("参数异常:商品%s 申请退货数%s大于剩余可退%s", afterSalesItemTobReqDto.getItemCode(), afterSalesItemTobReqDto.getReturnNum(), curCanReturnNum);
                throw new BizException(TradeExceptionCode.MISSING_PARAMETER.getCode(), errMsg);
            }
            ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();

            // Fields copied from the trade item form the base. The id is then cleared so a new row
            // is inserted, the trade item id is kept in its own field, and the request's
            // quantities, amounts and identifiers are applied.
            CubeBeanUtils.copyProperties(applyReturnItemEo, tradeItemEo);
            applyReturnItemEo.setId(null);
            applyReturnItemEo.setTradeItemId(tradeItemEo.getId());
            applyReturnItemEo.setSkuSerial(bean.getSkuSerial());
            applyReturnItemEo.setReturnNo(returnEo.getReturnNo());
            applyReturnItemEo.setReturnedNum(afterSalesItemTobReqDto.getReturnedNum());
            applyReturnItemEo.setReturnNum(afterSalesItemTobReqDto.getReturnNum());
            applyReturnItemEo.setUnit(afterSalesItemTobReqDto.getUnit());
            applyReturnItemEo.setRemark(afterSalesItemTobReqDto.getRemark());
            applyReturnItemEo.setExtension(afterSalesItemTobReqDto.getExtension());
            //供应链商品id
            applyReturnItemEo.setItemId(afterSalesItemTobReqDto.getItemSerial());
            //供应链skuId
            applyReturnItemEo.setItemCode(afterSalesItemTobReqDto.getItemCode());
            applyReturnItemEo.setItemAmount(afterSalesItemTobReqDto.getItemAmount());
            applyReturnItemEo.setItemPrice(afterSalesItemTobReqDto.getItemPrice());
            applyReturnItemEo.setRefundAmount(afterSalesItemTobReqDto.getRefundAmount());
            applyReturnItemEo.setGift(bean.getGift());
            applyReturnItemEo.setItemNum(tradeItemEo.getItemNum());

            //确定均摊的返利单价
            BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
            // Same prorating as the delivery path, without a final-return adjustment. The rebate
            // is divided by the purchased count, rounded down at the rebate's scale, multiplied by
            // the return number and cut to two decimals. For example, a rebate of 9.00 on 4 units
            // gives 2.25 per unit, so returning 3 carries 6.75.
            BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum()), 1);
            applyReturnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(applyReturnItemEo.getReturnNum())).setScale(2, 1));

            applyReturnItemEo.setBatchNo(bean.getBatchNo());
            map.put(bean.getSkuSerial() + "_" + bean.getGift(), afterSalesItemReqDto);
            return applyReturnItemEo;
        }).collect(Collectors.toList());
        return result;
    }

    /**
     * Inserts the return header and the apply-return rows held on the B-side view of the bo, then
     * calls save through the extension reference; this class's save inserts the attachments.
     */
    private ReturnCreateBo saveApplyItem(ReturnCreateBo returnBo, ReturnReqDto returnReqDto) {
        // 保存售后订单和售后商品
        ReturnCreateTobBo returnCreateTobBo = TransformUtil.transformParentToChild(returnBo, ReturnCreateTobBo.class);

        // 添加售后单数据
        if (null != returnBo.getReturnEo()) {
            returnDas.insert(returnBo.getReturnEo());
        }

        // 保存退货商品表
        if (CollectionUtils.isNotEmpty(returnCreateTobBo.getApplyReturnItemEos())) {
            applyReturnItemDas.insertBatch(returnCreateTobBo.getApplyReturnItemEos());
        }

        // 退订单保存扩展点
        return returnRefundActionExtPt.save(returnBo, returnReqDto);
    }
}
