/*
 * Reads and updates delivery addresses for orders, caching each order's address list under
 * "order_address" plus the order number, with an expiry of 1800. queryDtoByTradeNo loads the list
 * from OrderAddressDas on a cache miss and pushes it into the cache. updatePickupCodeByOrderNo
 * writes a pickup code and then deletes that cache key, so the next read reloads from the table.
 * queryByOrderNos reads each order through queryDtoByTradeNo and keeps only the first address.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 物流地址表服务实现类
 * </p>
 */
@Service
public class OrderAddressServiceImpl implements IOrderAddressService {

    private static Logger logger = LoggerFactory.getLogger(OrderAddressServiceImpl.class);

    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private ICacheService cacheService;
    @Resource
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Override
    public List<OrderAddressRespDto> queryDtoByTradeNo(String orderNo) {

        // An empty cached list counts as a miss, and nothing is pushed when the table has no rows,
        // so an order without addresses, say "A1", reaches the database on every call and gets an
        // empty list back.
        List<OrderAddressRespDto> list = cacheService.getList("order_address" + orderNo, OrderAddressRespDto.class);
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
            List<OrderAddressEo> addressEos = orderAddressDas.select(SqlFilterBuilder.create(OrderAddressEo.class)
                    .eq("order_no", orderNo)
                    .eo());
            if (CollectionUtils.isNotEmpty(addressEos)) {
                // The entities are copied into DTOs, and the whole list is cached with the 1800
                // expiry.
                CubeBeanUtils.copyCollection(list, addressEos, OrderAddressRespDto.class);
                cacheService.lpush("order_address" + orderNo, list, 1800);
            }
        }
        return list;
    }

    @Override
    public void updatePickupCodeByOrderNo(String orderNo, String pickupCode) {

        // A null or empty order number returns without touching the table or the cache.
        if (StringUtils.isEmpty(orderNo)) {
            return;
        }
        OrderAddressEo orderAddressSelect = OrderAddressEo.newInstance();
        orderAddressSelect.setOrderNo(orderNo);

        // Only the row that selectOne returns for this order number is updated.
        OrderAddressEo orderAddressEo = orderAddressDas.selectOne(orderAddressSelect);
        if (null == orderAddressEo) {
            return;
        }
        // The update entity carries only the id and the new code, so no other column of the row is
        // given a value.
        OrderAddressEo orderAddressUpdate = OrderAddressEo.newInstance();
        orderAddressUpdate.setId(orderAddressEo.getId());
        orderAddressUpdate.setPickUpCode(pickupCode);

        orderAddressDas.updateSelective(orderAddressUpdate);
        // The key is deleted after the table update, so the next read loads the new code rather
        // than serving the old list.
        cacheService.delCache("order_address" + orderNo);
        logger.info("更新订单：{}收货地址中的提货码为：{}", orderNo, pickupCode);
    }

    @Override
    public List<OrderAddressSimpleRespDto> queryByOrderNos(Set<String> orderNoSet) {

        List<OrderAddressSimpleRespDto> respDtoList = new ArrayList<>();
        // Orders with no address are skipped, so the result can hold fewer entries than the set,
        // in the set's iteration order.
        orderNoSet.forEach(e -> {
            List<OrderAddressRespDto> list = this.queryDtoByTradeNo(e);
            if (CollectionUtils.isNotEmpty(list)) {
                OrderAddressSimpleRespDto simpleRespDto = new OrderAddressSimpleRespDto();
                // Only the first address of each order is kept, and the order number is taken from
                // the set rather than from the record.
                OrderAddressRespDto respDto = list.get(0);
                simpleRespDto.setAddress(respDto.getAddress());
                simpleRespDto.setDeliveryMobile(respDto.getDeliveryMobile());
                simpleRespDto.setDeliveryName(respDto.getDeliveryName());
                simpleRespDto.setOrderNo(e);
                respDtoList.add(simpleRespDto);
            }
        });
        return respDtoList;
    }
}
