/*
 * Fetches one order's details from the trade service's order query API, asking for its address,
 * item and activity parts. The order number is passed through as given. A response without data is
 * rejected through AssertUtil, so callers only receive a non-empty detail object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import cn.hutool.core.util.ObjectUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 对接订单查询实现类
 **/
@Service("csOrderQueryServiceImpl")
public class CsOrderQueryServiceImpl  implements ICsOrderQueryService {

    private static final Logger logger = LoggerFactory.getLogger(CsOrderQueryServiceImpl.class);

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Override
    public OrderDetailRespDto queryByOrderNo(String orderNo) {
        logger.info("根据订单编码，获取订单明细,orderNo:{}", orderNo);
        List<OrderQueryEnum> attrs = new ArrayList<>();
        attrs.add(OrderQueryEnum.ADDRESS);
        attrs.add(OrderQueryEnum.ITEM);
        attrs.add(OrderQueryEnum.ACTIVITY);
        // The three query parts are sent as a single comma-joined string built from each enum
        // constant's string form.
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo,StringUtils.join(attrs, ","));
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(restResponse.getData()),"根据订单编码，获取订单明细失败orderNo:"+orderNo);
        return restResponse.getData();
    }
}
