/*
 * Rebate order data access. Balance use and release go through OrderMapper. Time-based lookups
 * pass the current moment and the ISSUED status code to the mapper. The lookup by rebate numbers
 * builds a filtered base select and groups the result in memory.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.OrderMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 返利交易的数据操作
 *
 */
@Repository
public class OrderDas extends AbstractBaseDas<OrderEo, Long> {

    @Resource
    private OrderMapper orderMapper;

    /**
     * The current time and the ISSUED status code are captured here, so callers supply only the
     * user id.
     */
    public List<OrderEo> getEffectOrderEos(Long userId) {

        Date timeNow = new Date();
        return orderMapper.getEffectOrderEos(timeNow, RebateOrderStatusEnum.ISSUED.getCode(), userId);
    }

    public int useBalanceById(Long id, BigDecimal useAmount) {
        return this.orderMapper.useBalanceById(id, useAmount);
    }

    /**
     * The type and version are passed straight to the mapper alongside the amount.
     */
    public int releaseBalanceById(Long id, BigDecimal releaseAmount,Integer version, Integer type) {
        return this.orderMapper.releaseBalanceById(id, releaseAmount,version,type);
    }

    /**
     * Builds an IN filter on rebate_no and sorts by effect_end_time before grouping. groupingBy
     * keeps encounter order, so each rebate number's list stays in ascending end-time order.
     * Numbers with no matching orders are simply absent from the map. A row whose rebate number is
     * null makes groupingBy throw.
     */
    public Map<String, List<OrderEo>> getOrderMapByOrderNos(Set<String> rebateNoCollect) {
        OrderEo selectItemOrder=new OrderEo();
        List<SqlFilter> sqlFilterList=new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("rebate_no",rebateNoCollect));
        selectItemOrder.setSqlFilters(sqlFilterList);
        selectItemOrder.setOrderBy("effect_end_time");
        List<OrderEo> orderEos=this.select(selectItemOrder);
        return orderEos.stream().collect(Collectors.groupingBy(StdOrderEo::getRebateNo, Collectors.toList()));
    }
    public List<OrderDetailVO> selectPageListById(Long id,Long tenantId,Long instanceId) {
        return this.orderMapper.selectPageListById(id,tenantId,instanceId);
    }

    public Integer existOrderByCategoryIds(List<Long> categoryIds) {
        return this.orderMapper.existOrderByCategoryIds(categoryIds);
    }

    /**
     * Same inputs as getEffectOrderEos (now and ISSUED), but with no user filter.
     */
    public List<OrderEo> selectExpiredOrderEos() {
        Date timeNow = new Date();
        return orderMapper.selectExpiredOrderEos(timeNow, RebateOrderStatusEnum.ISSUED.getCode());
    }

    /**
     * Argument order here is id, version, amount, type, which differs from releaseBalanceById.
     */
    public int useBalanceByCAS(Long id, Integer version, BigDecimal useAmount ,Integer type){
        return this.orderMapper.useBalanceByCAS(id, version, useAmount, type);

    }

    /**
     * The whole request DTO goes to the mapper as the query parameter.
     */
    public RebateOrderCountRespDto queryOrderCount(RebateOrderCountReqDto reqDto) {
        return this.orderMapper.queryOrderCount(reqDto);

    }
}
