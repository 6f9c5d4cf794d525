/*
 * Creates, looks up, uses and disables order proof codes, which are stored as OrderProofEo rows
 * through OrderProofDas. addOrderProof validates each request, gets a code from
 * generateOrderProofCode and inserts all rows in one batch. generateOrderProofCode claims each
 * candidate as a cache key built by getCacheKey before checking the table. addOrderProof then
 * deletes those keys once the insert's transaction has completed. The rows move between states:
 * useOrderProof takes a status 1 row to status 2 through modifyStatus's count-then-update check,
 * and disableOrderProof sets status 4. The query methods return null rather than an empty list
 * when nothing matches.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofDisableReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUrlReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderProofService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderProofDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderProofEo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * @Description 订单核销码 实现类
 */
@Service
public class OrderProofServiceImpl implements IOrderProofService {

    @Autowired
    OrderProofDas orderProofDas;
    @Autowired
    OrderDas orderDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    IFlowLockService tradeLockService;

    /**
     * 新增核销码
     *
     * @param orderProofCreateReqDtoList 核销码集合
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addOrderProof(List<OrderProofCreateReqDto> orderProofCreateReqDtoList) {
        // Filled while looping and read again in the finally block, so codes already reserved for
        // earlier items are released even if a later item throws.
        List<OrderProofEo> orderProofEos = new ArrayList<>();
        try {
            if (CollectionUtils.isNotEmpty(orderProofCreateReqDtoList)) {
                for (OrderProofCreateReqDto orderProofCreateReqDto : orderProofCreateReqDtoList) {
                    // The window is checked only when both ends are given; an end equal to the
                    // start passes, because before() is strict.
                    if (orderProofCreateReqDto.getEffectiveStartTime() != null && orderProofCreateReqDto.getEffectiveEndTime() != null) {
                        if (orderProofCreateReqDto.getEffectiveEndTime().before(orderProofCreateReqDto.getEffectiveStartTime())) {
                            throw new BizException(TradeExceptionCode.TIME_ERROR.getCode(), TradeExceptionCode.TIME_ERROR.getMsg() + "注意有效时间");
                        }
                    }
                    OrderProofEo queryEo = OrderProofEo.newInstance();
                    queryEo.setOrderNo(orderProofCreateReqDto.getOrderNo());
                    // Any existing row for the same order number rejects the whole request, and
                    // nothing in the request is inserted.
                    if (orderProofDas.count(queryEo) > 0) {
                        throw new BizException(TradeExceptionCode.ORDER_PROOF_CODE_EXIST.getCode(), TradeExceptionCode.ORDER_PROOF_CODE_EXIST.getMsg());
                    }
                    // Reserves the code's cache key; the finally block below releases it.
                    String code = generateOrderProofCode(orderProofCreateReqDto);
                    OrderProofEo orderProofEo = OrderProofEo.newInstance();
                    DtoHelper.dto2Eo(orderProofCreateReqDto, orderProofEo);
                    orderProofEo.setCode(code);
                    // New codes start at status 1, the status that useOrderProof and
                    // checkFinishUseOrderProof look for.
                    orderProofEo.setStatus(1);
                    orderProofEos.add(orderProofEo);
                }
            }
            if (CollectionUtils.isNotEmpty(orderProofEos)) {
                // One batch insert for all items, after every item has passed validation.
                orderProofDas.insertBatch(orderProofEos);
            }
        } finally {
            // The keys are removed on success as well as failure. The keys are built from the
            // tenant and code on the row, matching how generateOrderProofCode built them. Inside a
            // transaction they are removed only after it completes, so the rows are visible first.
            if (CollectionUtils.isNotEmpty(orderProofEos)) {
                if (TransactionSynchronizationManager.isSynchronizationActive()) {
                    TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                        @Override
                        public void afterCompletion(int status) {
                            for (OrderProofEo orderProofEo : orderProofEos) {
                                removeKey(orderProofEo.getTenantId(), orderProofEo.getCode());
                            }
                        }
                    });
                } else {
                    for (OrderProofEo orderProofEo : orderProofEos) {
                        removeKey(orderProofEo.getTenantId(), orderProofEo.getCode());
                    }
                }
            }
        }
    }

    /**
     * 查询核销码
     *
     * @param orderNo    订单号
     * @param status     核销码状态
     * @param returnType 返回类型
     */
    @Override
    public List<OrderProofRespDto> findListByOrderNoAndStatusAndReturnType(String orderNo, int status, int returnType) {
        // Equality match on order number, status and return type together; with no matching rows
        // the result is null, not an empty list.
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setOrderNo(orderNo);
        orderProofEo.setStatus(status);
        orderProofEo.setReturnType(returnType);
        List<OrderProofEo> orderProofEos =  orderProofDas.select(orderProofEo);
        if (CollectionUtils.isNotEmpty(orderProofEos)) {
            List<OrderProofRespDto> orderProofRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(orderProofEos,orderProofRespDtoList,OrderProofRespDto.class);
            return orderProofRespDtoList;
        }
        return null;
    }

    /**
     * 统计符合条件的核销码数量
     *
     * @param tradeNo 交易单号
     * @param ids     核销码集合
     * @param status  核销码状态
     */
    @Override
    public int countByIdsReturnType(String tradeNo, Collection<Long> ids, int status) {
        // The ids are joined with commas into one IN filter; for example, ids {3, 5} become "3,5".
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        // The status is matched exactly. modifyStatus compares the returned count with the number
        // of ids it was given.
        sqlFilters.add(SqlFilter.eq("status", status));
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setSqlFilters(sqlFilters);
        return orderProofDas.count(orderProofEo);
    }

    /**
     * 修改核销码状态
     *
     * @param tradeNo    交易单号
     * @param ids        核销码集合
     * @param fromStatus 更新前状态
     * @param toStatus   更新后状态
     */
    @Override
    public void modifyStatus(String tradeNo, Set<Long> ids, Integer fromStatus, Integer toStatus) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The update filter has no status condition; the check just below stands in for it.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        int statusSize = countByIdsReturnType(tradeNo, ids, fromStatus);
        // Every id must belong to tradeNo and be at fromStatus. For example, for ids {3, 5} where
        // only 3 is at fromStatus, the count is 1, not 2, so Assert.isTrue gets false.
        Assert.isTrue(ids.size() == statusSize,"核销码修改状态错误，已经不符合修改状态条件");
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setStatus(toStatus);
        orderProofEo.setSqlFilters(sqlFilters);
        // Only the status field is set on the template, so only status is written to the matched
        // rows.
        orderProofDas.updateSelectiveSqlFilter(orderProofEo);
    }

    /**
     * 修改退货单号
     *
     * @param tradeNo       交易单号
     * @param ids           核销码集合
     * @param returnTradeNo 退货单号
     */
    @Override
    public void modifyReturnTradeNo(String tradeNo, Set<Long> ids, String returnTradeNo) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        // The template carries only returnTradeNo, so that is the only column changed on the rows
        // matching the ids and trade number.
        orderProofEo.setReturnTradeNo(returnTradeNo);
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids,",")));
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        orderProofEo.setSqlFilters(sqlFilters);
        orderProofDas.updateSelectiveSqlFilter(orderProofEo);
    }

    String getStatusLockKey(String tradeNo) {
        return "lock_proof_trade_modify_status" + tradeNo;
    }

    /**
     * 查询订单下是否已没有未使用的核销码
     */
    @Override
    public Boolean checkFinishUseOrderProof(String orderNo) {
        // Counts rows still at status 1. An order with no rows at all also gives 0 and so returns
        // true.
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setStatus(1);
        orderProofEo.setOrderNo(orderNo);
        return orderProofDas.count(orderProofEo) == 0;
    }

    /**
     * 获取缓存的key
     *
     * @param talentId 租户id
     * @param code     核销码
     */
    private String getCacheKey(Long talentId, String code) {
        // String concatenation of tenant, code and Class.toString(). For example, tenant 7 and
        // code "AB0001" give "7AB0001class " followed by the fully qualified class name. A null
        // tenant id becomes the text "null".
        return talentId + code + this.getClass();
    }

    /**
     * 删除核销码的缓存key
     *
     * @param talentId 租户id
     * @param code     核销码
     */
    private void removeKey(Long talentId, String code) {
        // Used both to release a rejected candidate and, from addOrderProof, to release accepted
        // codes once their rows are inserted.
        cacheService.delCache(getCacheKey(talentId, code));
    }

    /**
     * 生成核销码
     *
     * @param orderProofCreateReqDto 订单核销码请求参数类
     */
    private String generateOrderProofCode(OrderProofCreateReqDto orderProofCreateReqDto) {
        //最多尝试20次
        for (int i = 20; i > 0; i--) {
            // A random part is followed by the last four characters of the order number, so an
            // order number ending in "3721" gives codes ending in "3721". The order number must
            // have at least four characters, or substring throws.
            String code = RandomCodeUtil.generateTextCode(0, 6) + orderProofCreateReqDto.getOrderNo().substring(orderProofCreateReqDto.getOrderNo().length() - 4);
            String cacheKey = getCacheKey(orderProofCreateReqDto.getTenantId(), code);
            // The candidate is checked against the table only when add returns true.
            Boolean isSuccess = cacheService.add(cacheKey, 1);
            if (isSuccess) {
                OrderProofEo select = OrderProofEo.newInstance();
                select.setTenantId(orderProofCreateReqDto.getTenantId());
                select.setStatus(1);
                select.setCode(code);
                // Only status 1 rows of the same tenant count as a clash, so a code held by a used
                // or disabled row can be issued again.
                int count = orderProofDas.count(select);
                if (count == 0) {
                    return code;
                } else {
                    // The key is released when the table already holds the code, and the loop
                    // moves on to a new candidate.
                    removeKey(orderProofCreateReqDto.getTenantId(), code);
                }
            }
        }
        // Reached after 20 candidates fail either the cache add or the table check.
        throw new BizException("生成核销码失败");
    }

    /**
     * 绑定二维码链接
     *
     * @param orderProofUrlReqDtoList 取货码和url
     */
    @Override
    public void addOrderProofUrl(List<OrderProofUrlReqDto> orderProofUrlReqDtoList) {
        if (CollectionUtils.isNotEmpty(orderProofUrlReqDtoList)) {
            // Keyed by code, so for a repeated code only the last request in the list is kept;
            // requests with a null code are dropped.
            Map<String,OrderProofUrlReqDto> orderProofUrlReqDtoMap= new HashMap<>();
            for (OrderProofUrlReqDto orderProofUrlReqDto : orderProofUrlReqDtoList) {
                if (orderProofUrlReqDto.getCode() != null) {
                    orderProofUrlReqDtoMap.put(orderProofUrlReqDto.getCode(),orderProofUrlReqDto);
                }
            }
            List<OrderProofUrlReqDto> resultDtos = new ArrayList<>();
            resultDtos.addAll(orderProofUrlReqDtoMap.values());
            for (OrderProofUrlReqDto orderProofUrlReqDto : resultDtos) {
                // Only the first matching row is updated, and a request with no matching row is
                // skipped without an error.
                List<OrderProofEo> orderProofEoList = orderProofDas.selectByOrderNoAndCode(orderProofUrlReqDto.getOrderNo(),orderProofUrlReqDto.getCode());
                if(CollectionUtils.isNotEmpty(orderProofEoList)){
                    OrderProofEo orderProofEo = orderProofEoList.get(0);
                    orderProofEo.setUrl(orderProofUrlReqDto.getUrl());
                    orderProofDas.updateSelective(orderProofEo);
                }
            }
        }
    }

    /**
     * 核销码使用
     *
     * @param orderProofUseReqDtoList 核销码使用请求集合
     */
    @Override
    public void useOrderProof(List<OrderProofUseReqDto> orderProofUseReqDtoList) {
        // An empty or null list is rejected before any row is read.
        Assert.isTrue(CollectionUtils.isNotEmpty(orderProofUseReqDtoList),"使用列表不能为空");
        for (OrderProofUseReqDto orderProofUseReqDto : orderProofUseReqDtoList) {
            OrderProofEo orderProofEo = OrderProofEo.newInstance();
            // The request fields become the query template. Status is forced to 1 so that only
            // unused codes match, and user is cleared so it is not part of the match.
            DtoHelper.dto2Eo(orderProofUseReqDto,orderProofEo);
            orderProofEo.setStatus(1);
            orderProofEo.setUser(null);
            OrderProofEo eo = orderProofDas.selectOne(orderProofEo);
            if(eo != null){
                // A code whose start lies in the future, or whose end lies in the past, is
                // refused. A null bound is treated as open.
                if ((eo.getEffectiveStartTime() != null && eo.getEffectiveStartTime().after(new Date()))
                        || (eo.getEffectiveEndTime() != null && eo.getEffectiveEndTime().before(new Date()))) {
                    throw new BizException(TradeExceptionCode.ORDER_PROOF_CODE_NOT_ALLOW_USE.getCode(),TradeExceptionCode.ORDER_PROOF_CODE_NOT_ALLOW_USE.getMsg());
                }
                Set<Long> ids = new HashSet<>();
                ids.add(eo.getId());
                // The move from 1 to 2 goes through modifyStatus, which re-counts the row at
                // status 1 before updating it. The request's order number is passed as the trade
                // number filter.
                modifyStatus(orderProofUseReqDto.getOrderNo(),ids,1,2);
                OrderProofEo proofEo = OrderProofEo.newInstance();
                proofEo.setId(eo.getId());
                proofEo.setUser(orderProofUseReqDto.getUser());
                // A separate update by id records the user after the status change.
                orderProofDas.updateSelective(proofEo);
            }else{
                // Items are handled in order, so when one fails, the items before it have already
                // been updated.
                throw new BizException("核销码不存在");
            }
        }

    }

    /**
     * 禁用核销码
     *
     * @param orderProofDisableReqDtoList 订单号和核销码集合
     */
    @Override
    public void disableOrderProof(List<OrderProofDisableReqDto> orderProofDisableReqDtoList) {
        if (CollectionUtils.isNotEmpty(orderProofDisableReqDtoList)) {
            for (OrderProofDisableReqDto dto : orderProofDisableReqDtoList) {
                // All entries are validated before any update, so one blank code or order number
                // rejects the whole list with nothing written.
                if (StringUtils.isBlank(dto.getCode()) || StringUtils.isBlank(dto.getOrderNo())) {
                    throw new BizException(TradeExceptionCode.CODE_ORDERNO_NOTNULL.getCode(), TradeExceptionCode.CODE_ORDERNO_NOTNULL.getMsg());
                }
            }
            for (OrderProofDisableReqDto dto : orderProofDisableReqDtoList) {
                OrderProofEo orderProofEo = OrderProofEo.newInstance();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // Each code is filtered together with its own order number, so pairs do not cross.
                sqlFilters.add(SqlFilter.eq("code", dto.getCode()));
                sqlFilters.add(SqlFilter.eq("order_no", dto.getOrderNo()));
                orderProofEo.setSqlFilters(sqlFilters);
                // Status 4 is written whatever the code's current status is.
                orderProofEo.setStatus(4);
                orderProofDas.updateSelectiveSqlFilter(orderProofEo);
            }
        }
    }

    /**
     * 查询订单核销码列表
     * @param orderNo 订单号
     * @param filter 过滤条件
     */
    @Override
    public List<OrderProofRespDto> queryOrderProofByOrderNo(String orderNo,String filter) {
        // The caller's JSON filter becomes the match template, and the orderNo argument overrides
        // any order number inside it.
        OrderProofEo orderProofEo =JSON.parseObject(filter,OrderProofEo.class);
        orderProofEo.setOrderNo(orderNo);
        List<OrderProofEo> orderProofEos = orderProofDas.select(orderProofEo);
        if (CollectionUtils.isNotEmpty(orderProofEos)) {
            List<OrderProofRespDto> orderProofRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(orderProofEos,orderProofRespDtoList,OrderProofRespDto.class);
            return orderProofRespDtoList;
        }
        return null;
    }

    /**
     * 查询订单核销码
     * @param code 核销码
     * @param filter 过滤条件
     */
    @Override
    public OrderProofRespDto queryOrderProofByCode(String code,String filter) {
        // As in queryOrderProofByOrderNo, the JSON filter is the template, and the code argument
        // replaces any code inside it.
        OrderProofEo orderProofEo =JSON.parseObject(filter,OrderProofEo.class);
        orderProofEo.setCode(code);
        OrderProofEo result = orderProofDas.selectOne(orderProofEo);
        if(result != null){
            OrderProofRespDto orderProofRespDto = new OrderProofRespDto();
            DtoHelper.eo2Dto(result,orderProofRespDto);
            return orderProofRespDto;
        }
        return null;
    }
}
