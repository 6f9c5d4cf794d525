/*
 * Keeps a store of orders from outside channels: single-row add, modify and query, detail lookups
 * that hand each result to query beans chosen by code, and a batch import that merges incoming
 * orders with stored ones. addBatch is the main path. It takes a cache guard per serial and
 * channel, drops requests whose serial is already a local order number, and maps channels through
 * the orderChannel dictionary. It then loads the matching stored orders and either updates a match
 * or inserts a new row, inserting only the trade items that are not stored yet. convertData is the
 * dictionary lookup used for channel and status mapping.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ExtOrderSelectStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IExtlOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderQueryService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.ExtlOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>
 * 外部订单 服务实现类
 * </p>
 */
@Service
public class ExtlOrderServiceImpl implements IExtlOrderService {
    private static Logger logger = LoggerFactory.getLogger(ExtlOrderServiceImpl.class);

    @Resource
    private ExtlOrderDas extlOrderDas;
    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private OrderDas orderDas;
    @Resource
    private IDictQueryApi dictQueryApi;
    /**
     * Used as the dictionary group code in convertData, so the mappings read depend on the running
     * application's name.
     */
    @Value("${spring.application.name}")
    private String applicationName;
    /**
     * addBatch uses this to hold one guard key per serial and channel while a batch runs.
     */
    @Resource
    private ICacheService cacheService;

    @Override
    public Long add(ExtlOrderReqDto extlOrderReqDto) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        DtoHelper.dto2Eo(extlOrderReqDto, extlOrderEo);
        extlOrderDas.insert(extlOrderEo);
        return extlOrderEo.getId();
    }

    @Override
    public void modify(ExtlOrderModifyReqDto extlOrderReqDto) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        DtoHelper.dto2Eo(extlOrderReqDto, extlOrderEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_no", extlOrderEo.getTradeNo()));
        extlOrderEo.setSqlFilters(sqlFilters);
       extlOrderDas.updateSelectiveSqlFilter(extlOrderEo);
    }

    @Override
    public List<ExtlOrderRespDto> queryList(ExtlOrderReqDto extlOrderReqDto) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        DtoHelper.dto2Eo(extlOrderReqDto,extlOrderEo);
        List<ExtlOrderEo> resultList = this.extlOrderDas.select(extlOrderEo);
        List<ExtlOrderRespDto> extlOrderRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)){
            DtoHelper.eoList2DtoList(resultList,extlOrderRespDtos,ExtlOrderRespDto.class);
        }
        return extlOrderRespDtos;
    }

    @Override
    public PageInfo<ExtlOrderRespDto> queryList(ExtlOrderReqDto extlOrderReqDto, Integer pageNum, Integer pageSize) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        DtoHelper.dto2Eo(extlOrderReqDto,extlOrderEo);
        // The DAO pages the entities; the paging data (page number, totals and so on) is then
        // copied onto a DTO page whose list is replaced by the converted rows.
        PageInfo<ExtlOrderEo> pageInfo = this.extlOrderDas.selectPage(extlOrderEo, pageNum, pageSize);
        List<ExtlOrderEo> resultList = pageInfo.getList();
        List<ExtlOrderRespDto> extlOrderRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)){
            DtoHelper.eoList2DtoList(resultList,extlOrderRespDtos,ExtlOrderRespDto.class);
        }
        PageInfo<ExtlOrderRespDto> pageInfoDto = new PageInfo<>();
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(extlOrderRespDtos);
        return pageInfoDto;
    }

    @Override
    public ExtlOrderRespDto queryById(Long instanceId, Long tenantId, Long id) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        extlOrderEo.setId(id);
        ExtlOrderEo result = extlOrderDas.selectOne(extlOrderEo);
        ExtlOrderRespDto extlOrderRespDto = new ExtlOrderRespDto();
        DtoHelper.eo2Dto(result,extlOrderRespDto);
        return extlOrderRespDto;
    }

    @Override
    public List<ExtlOrderDetailRespDto> queryByOrderSerial(String orderSerial, String extlChannel, String selectType) {
        // Only the serial is required; a null channel is simply set on the example entity.
        Assert.notNull(orderSerial, "外部单号不能为空");
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        extlOrderEo.setExtlOrderSerial(orderSerial);
        extlOrderEo.setExtlChannel(extlChannel);
        List<ExtlOrderEo> eoList = extlOrderDas.select(extlOrderEo);
        List<ExtlOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, ExtlOrderDetailRespDto.class);
        for (ExtlOrderDetailRespDto dto : dtoList) {
            // Each result is filled in separately by the query beans named in selectType.
            queryOrderDetail(selectType, dto);
        }
        return dtoList;
    }

    @Override
    public ExtlOrderDetailRespDto queryByIdAndSelectType(Long id, String selectType) {
        ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
        extlOrderEo.setId(id);
        ExtlOrderEo result = extlOrderDas.selectOne(extlOrderEo);
        ExtlOrderDetailRespDto respDto = new ExtlOrderDetailRespDto();
        DtoHelper.eo2Dto(result, respDto);
        queryOrderDetail(selectType, respDto);
        return respDto;
    }

    /**
     * selectType is a comma-separated list of codes, for example "A,B", and each code is mapped to
     * a bean name by ExtOrderSelectStatusEnum. A blank selectType leaves the DTO as loaded. An
     * unknown code throws before any bean runs. Only the whole string is trimmed, so a space after
     * a comma stays in the next code.
     */
    private void queryOrderDetail(String selectType, ExtlOrderDetailRespDto respDto) {
        List<String> beanNames = new ArrayList<>();
        if (StringUtils.isNotBlank(selectType)) {
            selectType = selectType.trim();
            String[] split = selectType.split(",");
            for (String s : split) {
                String beanName = ExtOrderSelectStatusEnum.getBeanName(s);
                if (beanName == null) {
                    throw new BizException("外部订单查询类型不正确");
                }
                beanNames.add(beanName);
            }
        }

        for (String beanName : beanNames) {
            IExtlOrderQueryService extlOrderQueryService = (IExtlOrderQueryService) SpringBeanUtil
                    .getBean(beanName);
            if (extlOrderQueryService == null) {
                throw new BizException("通过name查询不到bean");
            }
            // Each bean fills its part of the same DTO, keyed by the trade number, in the order
            // the codes were given.
            extlOrderQueryService.select(respDto, respDto.getTradeNo());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatch(List<ExtlOrderReqDto> list) {
        // Keys record only the guards this call set successfully, so the finally block deletes
        // those and no others.
        Map<String, String> orderSerialChannelMap = new HashMap<>(list.size());
        try {
            for (ExtlOrderReqDto extlOrderReqDto : list) {
                // The guard key is serial + "_" + the incoming channel, taken before
                // selectExistExtlOrder rewrites the channel. A false result aborts the whole batch
                // with EXTL_ORDER_INSERT_FAIL.
                boolean success = cacheService.add(extlOrderReqDto.getExtlOrderSerial() + "_"
                        + extlOrderReqDto.getExtlChannel(), "1");
                if (!success) {
                    throw new BizException(TradeExceptionCode.EXTL_ORDER_INSERT_FAIL.getCode(),
                            TradeExceptionCode.EXTL_ORDER_INSERT_FAIL.getMsg());
                }
                orderSerialChannelMap.put(extlOrderReqDto.getExtlOrderSerial() + "_"
                        + extlOrderReqDto.getExtlChannel(), extlOrderReqDto.getExtlChannel());
            }
            // This step removes requests from the caller's list, so every step after it sees only
            // the remaining requests.
            excludeOwnOrder(list);
            // This call also rewrites each request's channel to its mapped value, which the match
            // below relies on.
            List<ExtlOrderEo> extlOrderEoList = selectExistExtlOrder(list);
            for (ExtlOrderReqDto extlOrderReqDto : list) {
                // A fresh trade number is used for a new order and is replaced by the stored one
                // when a match is found.
                String tradeNo = TradeUtil.generateTradeNo();
                List<TradeItemReqDto> insertItems = extlOrderReqDto.getTradeItemReqDtos();
                Long oldId = null;
                BigDecimal payment = new BigDecimal(0);
                BigDecimal discountFee = new BigDecimal(0);
                BigDecimal platDiscountFee = new BigDecimal(0);
                BigDecimal totalAmount = new BigDecimal(0);
                Integer totalItemNum = 0;
                String oldStatus = "";
                // Only the first stored row with the same mapped channel and serial counts. Its
                // amounts become the starting totals, while its item count is taken as is and not
                // summed.
                for (ExtlOrderEo extlOrderEo : extlOrderEoList) {
                    if (extlOrderEo.getExtlChannel().equals(extlOrderReqDto.getExtlChannel())
                            && extlOrderEo.getExtlOrderSerial().equals(extlOrderReqDto.getExtlOrderSerial())) {
                        oldId = extlOrderEo.getId();
                        tradeNo = extlOrderEo.getTradeNo();
                        payment = payment.add(extlOrderEo.getPayAmount());
                        oldStatus = extlOrderEo.getTradeOrderStatus();
                        discountFee = discountFee.add(extlOrderEo.getShopDiscountAmount());
                        platDiscountFee = platDiscountFee.add(extlOrderEo.getPlatformDiscountAmount());
                        totalAmount = totalAmount.add(extlOrderEo.getTotalAmount());
                        totalItemNum = extlOrderEo.getTotalItemNum();
                        break;
                    }
                }
                ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
                DtoHelper.dto2Eo(extlOrderReqDto, extlOrderEo);
                // The incoming status goes through the orderStatus dictionary unless the stored
                // order is CONFIRM, in which case the raw incoming value is kept. New orders have
                // oldStatus "" and are always mapped.
                if (!oldStatus.equals("CONFIRM")) {
                    String tradeOrderStatus = convertData(extlOrderEo.getTenantId(), "orderStatus",
                            extlOrderEo.getTradeOrderStatus());
                    extlOrderEo.setTradeOrderStatus(tradeOrderStatus);
                }
                // For an existing order, only items whose skuSerial and itemSerial pair matches no
                // stored item of that trade are kept. Items already stored are neither added again
                // nor counted twice.
                if (oldId != null) {
                    List<TradeItemReqDto> tradeItemReqDtoList = extlOrderReqDto.getTradeItemReqDtos();
                    List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(tradeNo);
                    insertItems = tradeItemReqDtoList.stream().filter(tradeItemReqDto ->
                            CollectionUtils.isEmpty(tradeItemEos.stream()
                                    .filter(tradeItemEo -> StringUtils.equals(tradeItemEo.getSkuSerial(),
                                            tradeItemReqDto.getSkuSerial())
                                            && StringUtils.equals(tradeItemEo.getItemSerial(),
                                                    tradeItemReqDto.getItemSerial()))
                                    .collect(Collectors.toList()))).collect(Collectors.toList());
                }
                // Example: the stored pay amount is 100 and a new item pays 30 with original price
                // 10 and quantity 3. Payment becomes 130 and totalAmount grows by 30. Without a
                // price or quantity, the item's pay amount is added instead. Null discounts and
                // null quantities count as zero.
                if (CollectionUtils.isNotEmpty(insertItems)) {
                    for (TradeItemReqDto tradeItemReqDto : insertItems) {
                        payment = payment.add(tradeItemReqDto.getPayTotalAmount());
                        discountFee = discountFee.add(null == tradeItemReqDto.getShopDiscountPrice() ? BigDecimal.ZERO
                                : tradeItemReqDto.getShopDiscountPrice());
                        platDiscountFee = platDiscountFee.add(null == tradeItemReqDto.getPlatformDiscountPrice()
                                ? BigDecimal.ZERO : tradeItemReqDto.getPlatformDiscountPrice());
                        totalItemNum += null == tradeItemReqDto.getItemNum() ? 0 : tradeItemReqDto.getItemNum();
                        if (null != tradeItemReqDto.getItemOrigPrice() && null != tradeItemReqDto.getItemNum()) {
                            totalAmount = totalAmount.add(tradeItemReqDto.getItemOrigPrice()
                                    .multiply(new BigDecimal(tradeItemReqDto.getItemNum())));
                        } else {
                            totalAmount = totalAmount.add(tradeItemReqDto.getPayTotalAmount());
                        }
                    }
                }
                extlOrderEo.setTotalItemNum(totalItemNum);
                extlOrderEo.setShopDiscountAmount(discountFee);
                extlOrderEo.setPayAmount(payment);
                extlOrderEo.setPlatformDiscountAmount(platDiscountFee);
                extlOrderEo.setTotalAmount(totalAmount);
                extlOrderEo.setTradeNo(tradeNo);
                // The local order number is set equal to the trade number.
                extlOrderEo.setLocalOrderNo(tradeNo);
                if (oldId != null) {
                    extlOrderEo.setId(oldId);
                    // If status mapping gave a blank value, the stored status is kept rather than
                    // cleared.
                    if (StringUtils.isBlank(extlOrderEo.getTradeOrderStatus()) && StringUtils.isNotBlank(oldStatus)) {
                        extlOrderEo.setTradeOrderStatus(oldStatus);
                    }
                    extlOrderDas.updateSelective(extlOrderEo);
                } else {
                    // Only new orders add the request's freight to totalAmount, for example 30
                    // items plus 5 freight gives 35.
                    extlOrderEo.setTotalAmount(totalAmount.add(extlOrderReqDto.getFreightAmount()));
                    extlOrderDas.insert(extlOrderEo);
                }
                // Each new item gets the order's trade number and an item number derived from it,
                // and its catalog name is set before insert.
                if (CollectionUtils.isNotEmpty(insertItems)) {
                    List<TradeItemEo> tradeItemEoList = new ArrayList<>();
                    DtoHelper.dtoList2EoList(insertItems, tradeItemEoList, TradeItemEo.class);
                    for (TradeItemEo tradeItemEo : tradeItemEoList) {
                        tradeItemEo.setTradeNo(tradeNo);
                        tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(tradeNo));
                        tradeItemService.setCatalogName(tradeItemEo);
                        tradeItemDas.insert(tradeItemEo);
                    }
                }
            }
        } finally {
            // Runs on both success and failure, so a failed batch does not leave guards behind.
            // Inside a transaction the guards are released only after it has completed.
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                    @Override
                    public void afterCompletion(int status) {
                        orderSerialChannelMap.forEach((key, value) -> cacheService.delCache(key));
                    }
                });
            } else {
                orderSerialChannelMap.forEach((key, value) -> cacheService.delCache(key));
            }
        }
    }

    /**
     * Removes in place every request whose serial equals an order_no already in the order table.
     * The list must therefore be mutable. With no requests it returns before querying.
     */
    private void excludeOwnOrder(List<ExtlOrderReqDto> list) {
        List<String> tradeNoList = new ArrayList<>();
        for (ExtlOrderReqDto extlOrderReqDto : list) {
            tradeNoList.add(extlOrderReqDto.getExtlOrderSerial());
        }
        if (CollectionUtils.isEmpty(tradeNoList)) {
            return;
        }
        OrderEo orderEo = OrderEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // All serials go into one IN filter, built by toSqlInValues.
        sqlFilterList.add(SqlFilter.in("order_no", toSqlInValues(tradeNoList)));
        orderEo.setSqlFilters(sqlFilterList);
        List<OrderEo> orderEoList = orderDas.select(orderEo);
        if (CollectionUtils.isNotEmpty(orderEoList)) {
            Iterator<ExtlOrderReqDto> iterator = list.iterator();
            while (iterator.hasNext()) {
                ExtlOrderReqDto extlOrderReqDto = iterator.next();
                for (OrderEo eo : orderEoList) {
                    if (eo.getOrderNo().equals(extlOrderReqDto.getExtlOrderSerial())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Groups serials by channel so that each channel costs one query. Each request's channel is
     * overwritten with its orderChannel dictionary mapping, and the group is keyed by the mapped
     * value.
     */
    private List<ExtlOrderEo> selectExistExtlOrder(List<ExtlOrderReqDto> list) {
        Map<String, List<String>> mapChannelOrderSerial = new HashMap<>();
        for (ExtlOrderReqDto extlOrderReqDto : list) {
            String orderChannel = convertData(extlOrderReqDto.getTenantId(), "orderChannel",
                    extlOrderReqDto.getExtlChannel());
            extlOrderReqDto.setExtlChannel(orderChannel);
            List<String> orderSerialList = mapChannelOrderSerial.get(extlOrderReqDto.getExtlChannel());
            if (CollectionUtils.isEmpty(orderSerialList)) {
                orderSerialList = new ArrayList<>();
                mapChannelOrderSerial.put(extlOrderReqDto.getExtlChannel(), orderSerialList);
            }
            orderSerialList.add(extlOrderReqDto.getExtlOrderSerial());
        }
        List<ExtlOrderEo> extlOrderEoList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : mapChannelOrderSerial.entrySet()) {
            ExtlOrderEo extlOrderEo = ExtlOrderEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // Serials are matched within their own channel group, so a serial stored under a
            // different channel is not returned.
            sqlFilters.add(SqlFilter.in("extl_order_serial", toSqlInValues(entry.getValue())));
            sqlFilters.add(SqlFilter.eq("extl_channel", entry.getKey()));
            extlOrderEo.setSqlFilters(sqlFilters);
            List<ExtlOrderEo> extlOrderEos = extlOrderDas.select(extlOrderEo);
            if (CollectionUtils.isNotEmpty(extlOrderEos)) {
                extlOrderEoList.addAll(extlOrderEos);
            }
        }
        return extlOrderEoList;
    }

    /**
     * Builds a quoted, comma separated value list for an IN filter, escaping each value so it stays one literal.
     */
    private String toSqlInValues(List<String> values) {
        // Example: ["a", "o'b"] becomes 'a','o''b'. Backslashes are doubled and a null value
        // becomes an empty literal.
        return "'" + values.stream()
                .map(value -> value == null ? "" : value.replace("\\", "\\\\").replace("'", "''"))
                .collect(Collectors.joining("','")) + "'";
    }

    /**
     * The dictionary value is a JSON object whose keys are comma-separated source codes. For
     * example, {"A,B":"X"} maps both A and B to X. The first matching key wins. The method returns
     * "" when the dictionary has no entry or no key lists origData.
     */
    private String convertData(Long tenantId, String dataType, String origData) {
        RestResponse<DictDto> restResponse = dictQueryApi.queryByGroupCodeAndCode(tenantId, applicationName, dataType);
        DictDto dictDto = restResponse.getData();
        if (dictDto == null) {
            return "";
        }
        String convertJsonString = dictDto.getValue();
        JSONObject convertJson = JSON.parseObject(convertJsonString);
        for (Map.Entry<String, Object> entry : convertJson.entrySet()) {
            String key = entry.getKey();
            String[] keys = key.split(",");
            for (String s : keys) {
                if (s.equals(origData)) {
                    return String.valueOf(entry.getValue());
                }
            }
        }
        return "";
    }
}
