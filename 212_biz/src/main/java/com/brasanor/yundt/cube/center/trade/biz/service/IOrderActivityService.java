/*
 * Declares adding, modifying and looking up the activities tied to orders, found by request, by
 * order number, or by id together with tenant.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 包含的营销活动Service接口
 *
 */
public interface IOrderActivityService {

    Long add(OrderActivityAddReqDto orderActivityAddReqDto);

    void modify(OrderActivityModifyReqDto orderActivityModifyReqDto);

    List<OrderActivityRespDto> queryList(OrderActivityReqDto orderActivityReqDto);

    /**
     * Two overloads yield an order request, one from an order number and one from an order entity.
     */
    OrderReqDto getActivityOrder(String orderNo);

    OrderReqDto getActivityOrder(OrderEo orderEo);

    List<OrderActivityEo> queryActivityByOrderNo(String orderNo);
    
    /**
     * Same filter as the list query above, with page number and size added, and the result comes
     * as a PageHelper PageInfo.
     */
    PageInfo<OrderActivityRespDto> queryList(OrderActivityReqDto orderActivityReqDto, Integer pageNo, Integer pageSize);

    OrderActivityRespDto queryById(Long id, String tenantId);

    /**
     * Returns bare Long values rather than whole records for one order number.
     */
    List<Long> queryByOrderNo(String orderNo);

    /**
     * 判断该订单是否使用了兑换券
     *
     * @param orderNo
     * @return
     */
    boolean useExchangeCoupon(String orderNo);
}
