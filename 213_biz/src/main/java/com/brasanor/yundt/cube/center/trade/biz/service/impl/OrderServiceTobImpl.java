/*
 * Handles business-to-business order operations over the order, item, address, attachment and
 * delivery tables: editing draft orders, setting order status, order statistics, and moving orders
 * through delivery steps via the order flow actions. An edit rewrites the order row, replaces its
 * items and attachments, and deletes the cached item and address entries for that order number so
 * later reads load fresh rows. factoryDelivery reuses updateOrderDeliveryStatus before it adds a
 * delivery record. The class is transactional and rolls back on any exception, so a failure
 * partway through a public call undoes that call's writes.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderTobService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderStatisticsEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatisticsVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Because rollbackFor is Exception, checked exceptions also roll back the transaction, not only
 * runtime ones.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class OrderServiceTobImpl implements IOrderTobService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceTobImpl.class);

    @Resource
    private OrderDas orderDas;

    @Resource
    private IOptLogService optLogService;

    /**
     * Used only to delete the per-order item and address cache entries after an edit.
     */
    @Resource
    protected ICacheService cacheService;

    @Resource
    private TradeItemDas tradeItemDas;

    @Resource
    private OrderAddressDas orderAddressDas;

    @Resource
    private AttachementDas attachementDas;

    @Resource
    private ICacheService commonCacheService;

    @Resource
    private OrderFlowAction orderFlowAction;

    @Resource
    private OrderFlowTobAction orderFlowTobAction;

    @Autowired
    private IContext context;

    @Autowired
    private DeliveryOrderDas deliveryOrderDas;

    /**
     * 修改订单信息
     *
     * @param orderModTobReq 修改请求入参
     */
    @Override
    public void modifyOrderInfo(OrderModTobReqDto orderModTobReq) {
        // 根据订单ID，获取订单信息
        OrderEo orderEo = orderDas.selectByPrimaryKey(orderModTobReq.getId());
        if (orderEo == null) {
            throw new BizException("订单信息不存在");
        }
        // 草稿状态，才可以修改
        if (!OrderTradeStatusEnum.DRAFT.getCode().equals(orderEo.getOrderTradeStatus())) {
            throw new BizException("草稿状态才能编辑");
        }
        // Returns null when the request has no extInfos; otherwise returns the request's extension
        // JSON merged with the invoice.
        String orderExt = getTobOrderExt(orderModTobReq);
        OrderEo updateEo = new OrderEo();
        updateEo.setExtension(orderExt);
        updateEo.setDeliveryDate(orderModTobReq.getDeliveryDate());
        // The address is also stored as a JSON string on the order row, separate from the order
        // address table updated below.
        updateEo.setDeliveryAddress(JSON.toJSONString(orderModTobReq.getDeliveryAddress()));
        updateEo.setId(orderModTobReq.getId());
        logger.info("modifyOrderInfo中的orderModTobReq>>>{}", JSON.toJSONString(updateEo));
        orderDas.updateSelective(updateEo);

        // Items are replaced only when the request carries a non-empty list; an omitted or empty
        // list leaves the existing items untouched.
        if (CollectionUtils.isNotEmpty(orderModTobReq.getOrderItems())) {
            TradeItemEo tradeItemEo = new TradeItemEo();
            tradeItemEo.setTradeNo(orderEo.getOrderNo());
            // The example has only the trade number set, so every item of this order is logically
            // deleted before the new list is inserted.
            tradeItemDas.logicDelete(tradeItemEo);
            // 删除商品信息缓存
            cacheService.delCache("order_item_list_" + orderEo.getOrderNo());

            // Gift lines and exchange lines are dropped. If every line is dropped, the old items
            // are still deleted and nothing is inserted, which leaves the order with no active
            // items.
            List<TradeItemEo> tradeItemEos = orderModTobReq.getOrderItems().stream()
                    // 正常品 且 非换货品
                    .filter(e -> e.getGift() == 0 && ExchangeEnum.NO.getType().equals(e.getIfExchange()))
                    .map(e -> {
                        // 转换商品信息并补全默认值
                        TradeItemEo eo = EoUtil.dtoToEo(e, TradeItemEo.class);
                        // Each inserted line gets a new item number generated from the order
                        // number, so item numbers are not reused across edits.
                        eo.setTradeItemNo(TradeUtil.generateTradeNo(orderEo.getOrderNo()));
                        eo.setTradeNo(orderEo.getOrderNo());
                        eo.setUserId(orderEo.getUserId());
                        eo.setGift(e.getGift());
                        eo.setCustomerId(orderEo.getCustomerId());
                        // The market price is taken from the request's original price, not from
                        // any market price field.
                        eo.setItemMarketPrice(e.getItemOrigPrice());
                        // Fills the defaults that the insert expects in place of null or blank
                        // values.
                        checkNullParams(eo);
                        return eo;
                    })
                    .collect(Collectors.toList());
            logger.info("编辑后商品信息：{}", JSON.toJSONString(tradeItemEos));
            if (CollectionUtils.isNotEmpty(tradeItemEos)) {
                tradeItemDas.insertBatch(tradeItemEos);
            }
        }
        // 更新收货地址信息
        OrderAddressEo orderAddressEo_query = OrderAddressEo.newInstance();
        orderAddressEo_query.setOrderNo(orderEo.getOrderNo());
        OrderAddressEo orderAddressEo = orderAddressDas.selectOne(orderAddressEo_query);
        logger.info("更新地址,原来的地址>>>{}", JSON.toJSONString(orderAddressEo));
        // The address is updated only when a row already exists for this order number; no new
        // address row is created.
        if (Objects.nonNull(orderAddressEo)) {
            cacheService.delCache("order_address" + orderEo.getOrderNo());
            OrderAddressEo needAddressEo = EoUtil.dtoToEo(orderModTobReq.getDeliveryAddress(),
                    OrderAddressEo.class);
            // Reusing the existing row id makes this an update of that row. Fields that are null
            // in the request's address are left as they are by the selective update.
            needAddressEo.setId(orderAddressEo.getId());
            needAddressEo.setOrderNo(orderEo.getOrderNo());
            logger.info("更新地址,新的地址>>>{}", JSON.toJSONString(needAddressEo));
            orderAddressDas.updateSelective(needAddressEo);
        }

        // All order-type attachments for this order are removed on every edit, so sending no
        // attachments clears them.
        AttachementEo delAttachmentEo = new AttachementEo();
        delAttachmentEo.setBizNo(orderEo.getOrderNo());
        delAttachmentEo.setBizType(OptBizTypeEnum.ORDER.getType());
        attachementDas.delete(delAttachmentEo);
        // 保存附件信息
        if (CollectionUtils.isNotEmpty(orderModTobReq.getAttachements())) {
            List<AttachementEo> attachmentEoList = Lists.newArrayList();
            // The request attachments are copied field by field into entities before the batch
            // insert.
            CubeBeanUtils.copyCollection(attachmentEoList, orderModTobReq.getAttachements(), AttachementEo.class);
            attachementDas.insertBatch(attachmentEoList);
        }

    }

    /**
     * Looks the order up by order number, sets only the status on the loaded record, and reports
     * whether at least one row was updated. It returns false both when no order exists and when
     * the update touches nothing.
     */
    @Override
    public boolean updateStatus(OrderModTobReqDto orderModTobReq) {
        // 根据订单号，获取订单信息
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderNo(orderModTobReq.getOrderNo());
        OrderEo dbRecord = orderDas.selectOne(orderEo);
        if (dbRecord == null) {
            return false;
        }
        dbRecord.setOrderStatus(orderModTobReq.getOrderStatus());

        // The whole loaded record is passed in, so every non-null field it holds is written back
        // along with the new status.
        int i = orderDas.updateSelective(dbRecord);
        if (i > 0) {
            return true;
        }
        return false;
    }

    /**
     * Only the first extInfo is read. Example: an extension of {"a":1} and invoice "X" give
     * {"a":1,"invoice":"X"}. A blank invoice leaves the parsed extension unchanged, and an empty
     * extension starts from a new object.
     */
    private String getTobOrderExt(OrderModTobReqDto orderModTobReq) {
        // 获取订单扩展信息
        if (CollectionUtils.isNotEmpty(orderModTobReq.getExtInfos())) {
            OrderExtInfoDto orderExtInfoDto = orderModTobReq.getExtInfos().get(0);
            JSONObject extenJson = null;
            if (StringUtils.isEmpty(orderModTobReq.getExtension())) {
                extenJson = new JSONObject();
            } else {
                extenJson = JSONObject.parseObject(orderModTobReq.getExtension());
            }
            // 开票信息
            if (StringUtils.isNotBlank(orderExtInfoDto.getInvoice())) {
                extenJson.put("invoice", orderExtInfoDto.getInvoice());
            }
            return extenJson.toJSONString();
        }
        return null;
    }

    /**
     * Mutates the item in place. Prices and amounts default to zero, the shop type defaults to
     * "online", serials, version and shop id default to "0", the item type defaults to 1, text
     * fields default to the empty string, and counts and flags default to 0.
     */
    private void checkNullParams(TradeItemEo tradeItemEo) {
        tradeItemEo.setItemPrice(
                ObjectUtils.defaultIfNull(tradeItemEo.getItemPrice(), BigDecimal.ZERO));
        tradeItemEo.setItemOrigPrice(
                ObjectUtils.defaultIfNull(tradeItemEo.getItemOrigPrice(), BigDecimal.ZERO));
        // defaultIfBlank also replaces whitespace-only values, while the defaultString calls below
        // replace null only.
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
        tradeItemEo.setPayTotalAmount(
                ObjectUtils.defaultIfNull(tradeItemEo.getPayTotalAmount(), BigDecimal.ZERO));
        tradeItemEo.setSkuDesc(StringUtils.defaultString(tradeItemEo.getSkuDesc()));
        tradeItemEo.setDiscounted(ObjectUtils.defaultIfNull(tradeItemEo.getDiscounted(), 0));
        tradeItemEo.setIsNotCondition(ObjectUtils.defaultIfNull(tradeItemEo.getIsNotCondition(), 0));
        tradeItemEo.setDr(ObjectUtils.defaultIfNull(tradeItemEo.getDr(), 0));
    }

    /**
     * 订单管理统计查询
     */
    @Override
    public PageInfo<OrderStatisticsRespDto> statisticsOrder(OrderStatisticsReqDto orderStatisticsReqDto) {
        // The request is copied onto the query entity before the branch, so both the cached path
        // and the direct path run the same query.
        OrderStatisticsEo orderStatisticsEo = new OrderStatisticsEo();
        CubeBeanUtils.copyProperties(orderStatisticsEo, orderStatisticsReqDto);
        List<OrderStatisticsVo> orderStatisticsVos = new ArrayList<>();
        // 类型为0时使用缓存
        if ("0".equals(orderStatisticsReqDto.getType())) {
            // 缓存key
            String cacheKey = "ORDER_STATISTICS_CACHE_" + orderStatisticsReqDto.getSalesmanId() + "_"
                    + orderStatisticsReqDto.getStartTime().getTime() + "_"
                    + orderStatisticsReqDto.getEndTime().getTime() + "_"
                    + orderStatisticsReqDto.getPageNum() + "_"
                    + orderStatisticsReqDto.getPageSize();
            // 查询缓存，未命中时查库并写入缓存
            orderStatisticsVos = commonCacheService.getCache(cacheKey, new TypeReference<List<OrderStatisticsVo>>() {
            });
            // An empty result is never stored, so a query that finds nothing goes to the database
            // again on every call.
            if (CollectionUtils.isEmpty(orderStatisticsVos)) {
                orderStatisticsVos = orderDas.statisticsOrder(orderStatisticsEo);
                if (CollectionUtils.isNotEmpty(orderStatisticsVos)) {
                    // The 600 is passed as the cache lifetime argument. While an entry exists for
                    // this key, repeated type-0 queries return the cached rows without querying
                    // the database.
                    commonCacheService.setCache(cacheKey, orderStatisticsVos, 600);
                }
            }
        } else {
            // For any type other than "0", including null, the database is queried directly with
            // no caching. The type-0 key reads the start and end times, so that path needs both to
            // be set.
            orderStatisticsVos = orderDas.statisticsOrder(orderStatisticsEo);
        }
        // The page info is built from the returned rows, as the answer's DTOs.
        List<OrderStatisticsRespDto> respDtos = new ArrayList<>();
        // Rows are copied into response DTOs, and the page info wraps that copied list.
        CubeBeanUtils.copyCollection(respDtos, orderStatisticsVos, OrderStatisticsRespDto.class);
        return new PageInfo<>(respDtos);
    }

    /**
     * Loads the order by number and throws when it is absent, then passes an OrderBo bound to the
     * B2B base flow to the action that matches the status code. A code other than the three
     * handled ones does nothing after the lookup.
     */
    @Override
    public void updateOrderDeliveryStatus(String orderNo, String statusCode) {
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderNo(orderNo);
        orderEo = orderDas.selectOne(orderEo);
        if (orderEo == null) {
            throw new BizException(String.format("根据订单号[%s]，查询不到订单", orderNo));
        }
        OrderBo orderBo = new OrderBo();
        orderBo.setOrderNo(orderNo);
        // The order number is passed as the last flow parameter, together with the B2B base flow's
        // id and name.
        orderBo.setDriveFlowParam(BaseFlowDef.BASE_ORDER_TOB.getFlowId(),
                BaseFlowDef.BASE_ORDER_TOB.getFlowName(), orderNo);
        orderBo.setOrderEo(orderEo);
        // 全部出库
        if ("ALL_OUT_STORAGE".equals(statusCode)) {
            orderFlowAction.outStorageForAll(orderBo);
        }
        // 全部配送
        else if ("ALL_DELIVERY".equals(statusCode)) {
            orderFlowTobAction.deliveryForAll(orderBo);
        }
        // 订单确认收货
        else if ("CONFIRM".equals(statusCode)) {
            orderFlowAction.receiptAllOrder(orderBo);
            // Only confirmation of receipt writes an operation log; the storage-out and delivery
            // paths log nothing here.
            saveOptLog(orderBo.getOrderEo().getOrderNo());
        }
    }

    @Override
    public void factoryDelivery(FactoryDeliveryReqDto factoryDeliveryReqDto) {
        // This is a plain self-call inside the same instance, so it runs in this method's
        // transaction. If the order is missing, the exception is thrown before any delivery record
        // is written.
        this.updateOrderDeliveryStatus(factoryDeliveryReqDto.getOrderNo(), "ALL_DELIVERY");
        // A delivery record is added only when shipping is flagged; otherwise only the flow step
        // runs.
        if (factoryDeliveryReqDto.isShipping()) {
            DeliveryOrderEo deliveryOrderEo = new DeliveryOrderEo();
            DtoHelper.dto2Eo(factoryDeliveryReqDto, deliveryOrderEo);
            // The request fields are copied onto the entity, and the delivery type is then fixed
            // to factory regardless of the request.
            deliveryOrderEo.setDeliveryType(OrderDeliveryTypeEnum.FACTORY.getType());
            deliveryOrderDas.insert(deliveryOrderEo);
        }
    }

    /**
     * Records an order-finished log entry for the given order number, stamped with the current
     * time.
     */
    private void saveOptLog(String bizNo) {
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogEo.setBizNo(bizNo);
        optLogEo.setOptType(OptTypeEnum.ORDER_FINISH.getType());
        optLogEo.setOptTime(new Date());
        // The operator name comes from the current request context.
        optLogEo.setOptPerson(context.userName());
        optLogEo.setDescription("【已签收】订单已签收,订单完成。");
        optLogService.addBoOptLog(optLogEo);
    }
}
