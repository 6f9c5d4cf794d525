/*
 * Data access for order delivery rows, mostly through the base class's example-based select. Each
 * lookup builds an entity with one field set, or an IN filter over delivery numbers, and passes it
 * to select. The injected mapper is used only for the no-reply deliverer query, which returns a
 * Set.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.OrderDeliveryMapper;
import com.google.common.collect.Lists;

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
public class OrderDeliveryDas extends AbstractBaseDas<OrderDeliveryEo, String> {

    @Resource
    OrderDeliveryMapper orderDeliveryMapper;

    public Set<OrderDeliveryEo> queryDeliveryDelivererIdNoReply(OrderDeliveryEo orderDeliveryEo){
        return orderDeliveryMapper.queryDeliveryDelivererIdNoReply(orderDeliveryEo);
    }

    public List<OrderDeliveryEo> queryByOrderNo(String orderNo){
        OrderDeliveryEo queryEo = new OrderDeliveryEo();
        queryEo.setOrderNo(orderNo);
        // Passes 0 and 1024 as the base select's paging arguments, bounding how many deliveries
        // one order-number lookup returns.
        return select(queryEo, 0, 1024);
    }
    
    /**
     * 根据拣货单编号批量查询
     * @param deliveryNoList
     * @return
     */
    public List<OrderDeliveryEo> selectByDeliveryNoList(List<String> deliveryNoList) {
    	OrderDeliveryEo param = OrderDeliveryEo.newInstance();
    	// The delivery numbers go into a SQL IN filter on the delivery_no column instead of a
    	// field on the entity. This lets one query match the whole list.
    	List<SqlFilter> sqlFilterList = Lists.newArrayList(SqlFilter.in("delivery_no", deliveryNoList));
    	param.setSqlFilters(sqlFilterList);
    	return select(param);
    }

    /**
     * 根据拣货单号查询
     * @param deliveryNo
     * @return
     */
    public OrderDeliveryEo selectByDeliveryNo(String deliveryNo) {
        OrderDeliveryEo queryEo = new OrderDeliveryEo();
        queryEo.setDeliveryNo(deliveryNo);
        // Requests a single row with paging arguments 0 and 1. An empty result gives null,
        // otherwise that one row is returned.
        List<OrderDeliveryEo> list = select(queryEo, 0, 1);

        if(CollectionUtils.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }


}
