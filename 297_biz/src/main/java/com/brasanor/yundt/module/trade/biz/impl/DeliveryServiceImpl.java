/*
 * Serves delivery queries and actions for the trade module by calling remote APIs. Logistics
 * tracking goes one of two ways: carrier code JZT uses a two-step list-then-detail lookup through
 * jztBizApi, and any other code goes to the generic delivery query API. Receipt confirmation is
 * followed by an operation log entry. Two read paths build item views: delivered-item detail joins
 * delivery lines with unit names and order items, and the management item page joins delivery
 * result lines with order items and item master data. The context supplies the instance, tenant
 * and user name, and the class keeps no mutable state of its own.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsChildDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsPackageDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDeliveryService;
import com.brasanor.yundt.module.trade.api.dto.MgmtDeliveryItemDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.DeliveredItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderDeliveryToBStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryServiceImpl implements IDeliveryService {


    private static final Logger logger = LoggerFactory.getLogger(DeliveryServiceImpl.class);

    @Autowired
    private IDeliveryQueryApi deliveryQueryApi;

    @Autowired
    private IDeliveryApi deliveryApi;

    @Resource
    private IOptLogApi optLogApi;
    @Resource
    private IContext context;
    @Resource
    private IOrderDeliveryQueryApi orderDeliveryQueryApi;
    @Resource
    private IUnitQueryApi unitQueryApi;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    @Autowired
    private IItemQueryApi itemQueryApi;

    @Autowired
    private ITcbjDeliveryApi tcbjDeliveryApi;

    @Autowired
    private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;

    @Autowired
    private IJztBizApi jztBizApi;

    /** 九州通物流公司编码 */
    private static final String JZT = "JZT";

    /**
     * Only an exact, case-sensitive match on JZT takes the JZT path, so a null or lower-case code
     * goes to the generic API. The JZT path reports every failure as an empty list, while the
     * generic path relies on extractData for failure handling.
     */
    @Override
    public List<DeliveryLogisticRespDto> listDeliveryLogistics(String shippingCompanyCode, String expressCode) {

        logger.info("查询物流轨迹, shippingCompanyCode={}, expressCode={}", shippingCompanyCode, expressCode);

        // 判断是否九州通物流公司
        if (JZT.equals(shippingCompanyCode)) {
            return this.queryJztLogistics(expressCode);
        }

        RestResponse<List<DeliveryLogisticRespDto>> response = deliveryQueryApi.listDeliveryLogistics(shippingCompanyCode, expressCode);
        return RestResponseHelper.extractData(response);
    }

    /**
     * 查询九州通物流轨迹
     *
     * 两步查询：
     * 1. 物流列表查询 - 得到 branchId, ticketCode, orderCode
     * 2. 物流详情查询 - 得到物流轨迹明细
     *
     * @param expressCode 物流单号
     * @return 物流轨迹列表
     */
    private List<DeliveryLogisticRespDto> queryJztLogistics(String expressCode) {

        // The same list is returned from every exit. Callers therefore get an empty list, never an
        // exception, when any step of the JZT lookup fails.
        List<DeliveryLogisticRespDto> result = new ArrayList<>();

        try {
            logger.info("查询九州通物流轨迹开始, expressCode={}", expressCode);

            // 第一步：物流列表查询，获取包裹信息
            JztLogisticsListReqDto listReqDto = new JztLogisticsListReqDto();
            listReqDto.setOrderCode(expressCode);

            RestResponse<JztLogisticsListRespDto> listResp = jztBizApi.queryLogisticsList(listReqDto);

            // Both the transport result code (the text "0" means success) and the presence of data
            // must pass before the payload is read.
            if (!"0".equals(listResp.getResultCode()) || listResp.getData() == null) {
                logger.warn("九州通物流列表查询失败, expressCode={}, resultCode={}",
                        expressCode, listResp.getResultCode());
                return result;
            }

            JztLogisticsListRespDto listData = listResp.getData();
            // The payload carries its own success flag, which is checked separately from the
            // transport code. This is why a response with code "0" can still end the lookup early.
            if (!listData.isQueryOk()) {
                logger.warn("九州通物流列表查询返回非成功状态, expressCode={}, success={}, code={}",
                        expressCode, listData.getSuccess(), listData.getCode());
                return result;
            }

            // 获取第一个包裹信息
            JztLogisticsPackageDto packageDto = listData.getFirstPackage();
            if (packageDto == null) {
                logger.warn("九州通物流列表返回空包裹, expressCode={}", expressCode);
                return result;
            }

            String orderCode = packageDto.getOrderCode();
            String branchId = packageDto.getBranchId();
            String ticketCode = packageDto.getTicketCode();

            logger.info("九州通物流列表返回包裹信息, orderCode={}, branchId={}, ticketCode={}",
                    orderCode, branchId, ticketCode);

            // 第二步：物流详情查询，获取物流轨迹
            JztLogisticsDetailReqDto detailReqDto = new JztLogisticsDetailReqDto();
            detailReqDto.setBranchId(branchId);
            detailReqDto.setTicketCode(ticketCode);
            detailReqDto.setOrderCode(orderCode);

            RestResponse<JztLogisticsDetailRespDto> detailResp = jztBizApi.queryLogisticsDetail(detailReqDto);

            if (!"0".equals(detailResp.getResultCode()) || detailResp.getData() == null) {
                logger.warn("九州通物流详情查询失败, orderCode={}, resultCode={}",
                        orderCode, detailResp.getResultCode());
                return result;
            }

            JztLogisticsDetailRespDto detailData = detailResp.getData();
            if (!detailData.isQueryOk()) {
                logger.warn("九州通物流详情查询返回非成功状态, orderCode={}, success={}, code={}",
                        orderCode, detailData.getSuccess(), detailData.getCode());
                return result;
            }

            // 转换物流轨迹数据
            List<JztLogisticsChildDto> childList = detailData.getChildList();
            // Each child entry becomes one track entry, in the order returned. An entry whose time
            // cannot be parsed keeps its description and gets a null progress time.
            if (CollectionUtils.isNotEmpty(childList)) {
                for (JztLogisticsChildDto child : childList) {
                    DeliveryLogisticRespDto dto = new DeliveryLogisticRespDto();
                    dto.setProgressTime(parseJztTime(child.getLogisticsTime()));
                    dto.setProgressDesc(child.getLogisticsDesc());
                    result.add(dto);
                }
            }

            logger.info("九州通物流轨迹查询成功, expressCode={}, 轨迹数量={}", expressCode, result.size());

        } catch (Exception e) {
            logger.error("查询九州通物流轨迹异常, expressCode={}", expressCode, e);
        }

        return result;
    }

    /**
     * 解析九州通物流时间
     *
     * @param timeStr 时间字符串 格式: yyyy-MM-dd HH:mm:ss
     * @return Date
     */
    private Date parseJztTime(String timeStr) {
        // An empty or null time string gives null without logging, whereas a malformed one also
        // gives null but logs a warning.
        if (org.apache.commons.lang3.StringUtils.isEmpty(timeStr)) {
            return null;
        }
        try {
            // A new formatter is created on each call because SimpleDateFormat is not thread-safe
            // and this singleton service may run concurrently.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(timeStr);
        } catch (Exception e) {
            logger.warn("解析九州通物流时间失败, timeStr={}", timeStr);
            return null;
        }
    }

    @Override
    public void confirm(String deliveryNo, String orderNo) {
        RestResponse<Void> response = deliveryApi.confirm(deliveryNo);
        RestResponseHelper.checkOrThrow(response);
        // When no order number is supplied, it is resolved from the delivery number so the log
        // entry is keyed by the order rather than the delivery.
        if (StringUtils.isEmpty(orderNo)) {
            RestResponse<OrderDeliveryRespDto> orderDeliveryRestResp = orderDeliveryQueryApi.queryOrderByDeliveryNo(deliveryNo);
            OrderDeliveryRespDto orderDeliveryRespDto = RestResponseHelper.extractData(orderDeliveryRestResp);
            orderNo = orderDeliveryRespDto.getOrderNo();
        }

        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("DELIVERY_ORDER_CONFIRM");
        optLogDto.setDescription("【发货单已签收】发货单号：" + deliveryNo + "已确认收货。");

        // extractData is called only to surface a failed log write. The returned log id is
        // discarded.
        RestResponse<Long> longRestResponse = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(longRestResponse);
    }

    @Override
    public OrderDeliveredDetailRespDto getDetail(String deliveryNo) {
        JSONObject sjon = new JSONObject();
        sjon.put("deliveryNo", deliveryNo);
        sjon.put("instanceId", this.context.instanceId());
        sjon.put("tenantId", this.context.tenantId());
        RestResponse<PageInfo<OrderDeliveryDetailRespDto>> restResp = this.orderDeliveryQueryApi.queryDetailByPage(sjon.toJSONString(), 1, 1);
        PageInfo<OrderDeliveryDetailRespDto> deliveryDetailPageInfo = RestResponseHelper.extractData(restResp);
        if (deliveryDetailPageInfo == null || CollectionUtils.isEmpty(deliveryDetailPageInfo.getList())) {
            throw new BizException("发货单不存在");
        }
        OrderDeliveryDetailRespDto deliveryDetailRespDto = deliveryDetailPageInfo.getList().get(0);


        OrderDeliveredDetailRespDto deliveredDetailRespDto = new OrderDeliveredDetailRespDto();
        deliveredDetailRespDto.setDeliveryNo(deliveryDetailRespDto.getDeliveryNo());
        deliveredDetailRespDto.setOrderNo(deliveryDetailRespDto.getOrderNo());
        // The numeric status is turned into text by concatenation, and its display name comes from
        // OrderDeliveryToBStatusEnum.
        deliveredDetailRespDto.setDeliveryStatus(deliveryDetailRespDto.getDeliveryStatus() + "");
        deliveredDetailRespDto.setDeliveryStatusName(OrderDeliveryToBStatusEnum.toName(deliveryDetailRespDto.getDeliveryStatus()));
        deliveredDetailRespDto.setDeliveryTime(deliveryDetailRespDto.getDeliveryTime());
        deliveredDetailRespDto.setShippingType(deliveryDetailRespDto.getShippingType());
        deliveredDetailRespDto.setShippingCompany(deliveryDetailRespDto.getShippingCompany());
        deliveredDetailRespDto.setShippingCompanyCode(deliveryDetailRespDto.getShippingCompanyCode());
        deliveredDetailRespDto.setExpressCode(deliveryDetailRespDto.getExpressCode());
        deliveredDetailRespDto.setShippingTime(deliveryDetailRespDto.getShippingTime());
        deliveredDetailRespDto.setRemark(deliveryDetailRespDto.getRemark());
        // 构建已发货商品明细列表
        List<DeliveryItemRespDto> deliveryItems = deliveryDetailRespDto.getDeliveryItems();
        List<DeliveredItemRespDto> deliveredItems = Lists.newArrayList();
        Integer totalItemNum = 0;
        Set<Long> unitIds = Sets.newHashSet();
        for (DeliveryItemRespDto deliveryItem : deliveryItems) {
            // Lines with quantity 0 are left out of both the item list and the total.
            if (deliveryItem.getItemNum() == 0) continue;
            DeliveredItemRespDto deliveredItemRespDto = new DeliveredItemRespDto();
            BeanUtils.copyProperties(deliveryItem, deliveredItemRespDto);
            deliveredItemRespDto.setPath(deliveryItem.getItemImgPath());
            deliveredItemRespDto.setSkuName(deliveryItem.getSkuDesc());
            totalItemNum += deliveryItem.getItemNum();
            // Each kept line's pay amount is its price times its quantity. For example, price
            // 12.50 with quantity 3 gives 37.50, and a null price gives zero.
            BigDecimal payAmount = BigDecimal.ZERO;
            if (deliveryItem.getItemPrice() != null) {
                payAmount = deliveryItem.getItemPrice().multiply(new BigDecimal(deliveryItem.getItemNum()));
            }
            deliveredItemRespDto.setPayAmount(payAmount);
            deliveredItems.add(deliveredItemRespDto);
            // The unit field is expected to hold a numeric unit id. Non-numeric values are logged
            // and skipped, so those items later get no unit name.
            if (StringUtils.isNotEmpty(deliveryItem.getUnit())) {
                try {
                    Long unitId = Long.parseLong(deliveryItem.getUnit());
                    unitIds.add(unitId);
                } catch (NumberFormatException e) {
                    logger.info("发货单详情列表返回单位转换出错>>>{}", (deliveryItem.getUnit() + deliveryItem.getTrOrderItemNo()));
                }
            }
        }
        Map<String, String> unitNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            // Names are keyed by the id as text so they can be looked up with the item's unit
            // string. If an id appears twice, the first name is kept.
            unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1));
        }
        // 查询订单详情头
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM);
        RestResponse<OrderDetailRespDto> orderDetailRestResp = orderBizQueryApi.getOrderDetail(deliveryDetailRespDto.getOrderNo(), org.apache.commons.lang3.StringUtils.join(attrs, ","));
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetailRestResp);
        List<TradeItemRespDto> orderItems = orderDetailRespDto.getOrderItems();
        // Order items are indexed by trade item number, keeping the first on duplicates, and
        // matched below against each delivered line's trOrderItemNo.
        Map<String, TradeItemRespDto> tradeItemMap = orderItems.stream().collect(Collectors.toMap(TradeItemRespDto::getTradeItemNo, item -> item, (e1, e2) -> e1));
        for (DeliveredItemRespDto deliveredItem : deliveredItems) {
            // Units that were not resolved above leave the unit name null.
            String unitName = unitNameMap.get(deliveredItem.getUnit());
            TradeItemRespDto itemRespDto = tradeItemMap.get(deliveredItem.getTrOrderItemNo());
            Integer buyNum = itemRespDto.getItemNum();
            deliveredItem.setUnitName(unitName);
            deliveredItem.setBuyNum(buyNum);
            deliveredItem.setGift(itemRespDto.getGift());
        }
        // The total counts only kept lines. For example, lines with quantities 3, 0 and 2 give 5.
        deliveredDetailRespDto.setTotalItemNum(BigDecimal.valueOf(totalItemNum));
        deliveredDetailRespDto.setDeliveredItems(deliveredItems);
        return deliveredDetailRespDto;
    }

    @Override
    public RestResponse<PageInfo<MgmtDeliveryItemDto>> queryItemDetailPage(DeliveryItemReqDto deliveryItemReqDto) {
        if (StringUtils.isBlank(deliveryItemReqDto.getDeliveryNo())) {
            throw new BizException("发货记录流水号不能为空");
        }
        CsDeliveryResultOrderRespDto csDeliveryResultOrderRespDto = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryByDocumentNo(deliveryItemReqDto.getDeliveryNo()));
        logger.info("发货结果单详情信息：{}", JSON.toJSONString(csDeliveryResultOrderRespDto));
        if (csDeliveryResultOrderRespDto == null
                || CollectionUtils.isEmpty(csDeliveryResultOrderRespDto.getDeliveryResultOrderDetailRespDtoList())){
            return new RestResponse<>();
        }
        //查询订单头
       OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(csDeliveryResultOrderRespDto.getPreOrderNo(),OrderQueryEnum.ITEM.name()));
       if (orderDetailRespDto==null){
           return new RestResponse();
       }
        // Item serials are gathered for one batched item query. Order items are indexed by cargo
        // serial, and a later item with the same cargo serial replaces an earlier one.
        Set<String> itemIds = new HashSet<>();
       Map<String,TradeItemRespDto> tradeItemRespDtoMap = Maps.newHashMap();
       for (TradeItemRespDto orderItem : orderDetailRespDto.getOrderItems()) {
           if(StringUtils.isNotBlank(orderItem.getItemSerial())){
               itemIds.add(orderItem.getItemSerial());
           }
          tradeItemRespDtoMap.put(orderItem.getCargoSerial(),orderItem);
       }
        List<MgmtDeliveryItemDto> list = Lists.newArrayList();
       // Rows are built only when at least one order item has an item serial. Otherwise the page
       // holds an empty list.
       if (CollectionUtils.isNotEmpty(itemIds)){
           List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds,",")));
           // Items are keyed by id as text so they match the order item's itemSerial string, and
           // the first item is kept on duplicate ids.
           Map<String,ItemRespDto> itemMap = itemRespDtos.stream().collect(Collectors.toMap(e->String.valueOf(e.getId()),e->e,(e1,e2)->e1));
           for (CsDeliveryResultOrderDetailRespDto resultOrderDetailRespDto : csDeliveryResultOrderRespDto.getDeliveryResultOrderDetailRespDtoList()) {
               // Each result line is matched to its order item by cargo code against the cargo
               // serial index built above.
               TradeItemRespDto tradeItemRespDto = tradeItemRespDtoMap.get(resultOrderDetailRespDto.getCargoCode());
               MgmtDeliveryItemDto mgmtDeliveryItemDto = new MgmtDeliveryItemDto();
               mgmtDeliveryItemDto.setItemCode(tradeItemRespDto.getItemCode());
               mgmtDeliveryItemDto.setItemName(tradeItemRespDto.getItemName());
               // The order item's batch number is preferred, and the result line's batch is used
               // only when that one is blank.
               mgmtDeliveryItemDto.setBatchNo(StringUtils.isNotBlank(tradeItemRespDto.getBatchNo())?tradeItemRespDto.getBatchNo():resultOrderDetailRespDto.getBatch());
               // The sub type and both type names are set only when the item master record was
               // found, and otherwise remain unset.
               if (itemMap.containsKey(tradeItemRespDto.getItemSerial())){
                   ItemRespDto itemRespDto = itemMap.get(tradeItemRespDto.getItemSerial());
                   mgmtDeliveryItemDto.setSubType(itemRespDto.getSubType());
                   mgmtDeliveryItemDto.setSubTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
               mgmtDeliveryItemDto.setItemTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
               }
               mgmtDeliveryItemDto.setSkuDesc(tradeItemRespDto.getSkuDesc());
               mgmtDeliveryItemDto.setItemNum(resultOrderDetailRespDto.getQuantity().intValue());
               list.add(mgmtDeliveryItemDto);
           }
       }
        // The page is assembled locally with only its list set, so all rows come back in a single
        // page.
        PageInfo<MgmtDeliveryItemDto> pageInfo = new PageInfo<>();
        pageInfo.setList(list);
       return new RestResponse<>(pageInfo);
    }
}
