/*
 * Data access for order rows, combining the inherited base operations with custom queries on the
 * injected order mapper. Lookups by order number either go through the mapper's locking query or
 * build an entity with only orderNo set and take the first match from findList. Aggregate queries
 * come back as a single OrderEo whose payAmount or totalItemNum field carries the result, and
 * these methods return zero when no row comes back. The paged statistics query depends on
 * PageHelper, so the page must be started right before the mapper call on the same thread.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.alibaba.druid.util.StringUtils;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderStatisticsEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.OrderMapper;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderQueryVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatisticsVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatusCountVo;
import com.github.pagehelper.PageHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Repository
public class OrderDas extends AbstractBaseDas<OrderEo,String>{

    @Resource
    private OrderMapper orderMapper;

    /**
     * A null or empty order number throws BizException, so the mapper's lock query only ever runs
     * with a non-empty value.
     */
    public OrderEo lockByOrderNo(String orderNo){
        if(StringUtils.isEmpty(orderNo)){
            throw new BizException("订单号不能空");
        }

        if(!StringUtils.isEmpty(orderNo)){
            return orderMapper.lockByOrderNo(orderNo);
        }
        return null;
    }

    public BigDecimal sumPayAmount(OrderQueryVo orderEo){
        // The mapper puts the sum into the payAmount field of one aggregate row. When no row is
        // returned, the result is BigDecimal.ZERO rather than null.
        OrderEo aggregateRow = orderMapper.sumPayAmount(orderEo);
        if(aggregateRow!=null){
            return aggregateRow.getPayAmount();
        }

        return BigDecimal.ZERO;
    }

    public Set<OrderEo> queryRefererIdNoReply(OrderQueryVo orderEo){
        return orderMapper.queryRefererIdNoReply(orderEo);
    }

    public int countRefererIdOrderNum(OrderQueryVo orderEo){
        // The count arrives in the totalItemNum field of an aggregate OrderEo rather than as a
        // plain number. When no row is returned, the result is 0.
        OrderEo aggregateRow = orderMapper.countRefererIdOrderNum(orderEo);
        if(aggregateRow!=null){
            return aggregateRow.getTotalItemNum();
        }

        return 0;
    }

    public OrderEo findByOrderNo(String orderNo){
        // Only orderNo is set on the query entity. If several rows match, the first element of
        // findList's result is returned; an empty or null list gives null.
        OrderEo selectParam = new OrderEo();
        selectParam.setOrderNo(orderNo);
        List<OrderEo> list = this.getMapper().findList(selectParam);
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    public List<OrderStatusCountVo> countOrderByStatus(OrderQueryVo orderQueryVo){
        return orderMapper.countOrderByStatus(orderQueryVo);
    }

    public List<TradeItemEo> countItem(OrderQueryVo orderQueryVo) {
        return orderMapper.countItem(orderQueryVo);
    }

    public List<OrderStatusCountVo> countOrderByStatusTob(OrderQueryVo orderQueryVo){
        return orderMapper.countOrderByStatusTob(orderQueryVo);
    }
    public OrderStatusCountVo countAfterSalesTob(OrderQueryVo orderQueryVo){
        return orderMapper.countAfterSalesTob(orderQueryVo);
    }

    public List<OrderStatisticsVo> statisticsOrder(OrderStatisticsEo orderStatisticsEo){
        // PageHelper.startPage applies to the next query run on this thread, so no other mapper
        // call may come between it and statisticsOrder. The page number and size are read from the
        // same statistics entity that carries the filters.
        PageHelper.startPage(orderStatisticsEo.getPageNum(),orderStatisticsEo.getPageSize());
        return orderMapper.statisticsOrder(orderStatisticsEo);
    }
    /**
     * 根据customerId查询首单时间
     * @param customerId
     * @return
     */
    public Date getFirstPlaceOrderByCustomerId(Long customerId) {
        // The Long id is passed to the mapper as text built with String.valueOf. A null id
        // therefore becomes the string "null" rather than a null parameter.
        return orderMapper.getFirstPlaceOrderByCustomerId(String.valueOf(customerId));
    }

    /**
     * 批量清除交易订单项上次拣选的批次
     *
     * @param orderNo
     */
    public void clearTradeItemBatch(String orderNo) {
        orderMapper.clearTradeItemBatch(orderNo);
    }
}
