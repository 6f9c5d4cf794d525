/*
 * Stores and reads promotion records tied to orders through OrderActivityDas, converting between
 * request DTOs, entities and response DTOs with DtoHelper. getActivityOrder rebuilds an order
 * request through IOrderService and attaches the order's activity list, parsed from each record's
 * JSON extension. The unpaged queryList is marked for Spring caching by order number when no type
 * is given, and it returns null rather than an empty list when nothing matches, so callers test
 * the result with CollectionUtils. useExchangeCoupon reads the order's coupon activity and asks
 * the promotion coupon API whether its first coupon is of the EXTRACT category.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderActivityDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("orderActivityService")
public class OrderActivityServiceImpl implements IOrderActivityService {
    private static Logger logger = LoggerFactory.getLogger(OrderActivityServiceImpl.class);
    @Resource
    private OrderActivityDas orderActivityDas;
    @Resource
    private IOrderService orderService;

    /**
     * Promotion-side coupon lookup, used only by useExchangeCoupon to read a coupon's template
     * category.
     */
    @Resource
    private ICouponExtQueryApi couponExtQueryApi;

    @Override
    public Long add(OrderActivityAddReqDto orderActivityReqDto) {

        // Request fields are copied onto a fresh entity, and the id returned is the one the entity
        // holds after the insert.
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        DtoHelper.dto2Eo(orderActivityReqDto, orderActivityEo);

        orderActivityDas.insert(orderActivityEo);
        return orderActivityEo.getId();
    }

    @Override
    public void modify(OrderActivityModifyReqDto orderActivityReqDto) {
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        DtoHelper.dto2Eo(orderActivityReqDto, orderActivityEo);

        orderActivityDas.update(orderActivityEo);
    }

    @Override
    public PageInfo<OrderActivityRespDto> queryList(OrderActivityReqDto orderActivityReqDto, Integer pageNum, Integer pageSize) {
        // Request fields become the filter entity, and the page number and size go straight to
        // selectPage.
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        DtoHelper.dto2Eo(orderActivityReqDto, orderActivityEo);

        PageInfo<OrderActivityEo> pageInfo = orderActivityDas.selectPage(orderActivityEo, pageNum, pageSize);

        List<OrderActivityEo> resultList = pageInfo.getList();
        // Starts empty, so a page with no rows yields an empty list here, unlike the unpaged
        // queryList, which returns null.
        List<OrderActivityRespDto> orderActivityRespDtos = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, orderActivityRespDtos, OrderActivityRespDto.class);
        }

        PageInfo<OrderActivityRespDto> pageInfoDto = new PageInfo<>();
        // Copies the paging metadata by matching property names; the list is set afterwards so the
        // response carries the converted DTOs rather than the entities.
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(orderActivityRespDtos);

        return pageInfoDto;
    }

    @Override
    public List<OrderActivityEo> queryActivityByOrderNo(String orderNo) {

        // Filters on order number alone and returns the raw entities, without DTO conversion.
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        orderActivityEo.setOrderNo(orderNo);
        return orderActivityDas.select(orderActivityEo);
    }

    /**
     * 根据订单还原订单请求，补填订单营销信息
     */
    @Override
    public OrderReqDto getActivityOrder(OrderEo orderEo) {
        // The filter carries only the order number, with type left null, so every activity type
        // recorded for the order is read.
        OrderActivityReqDto orderActivityReqDto = new OrderActivityReqDto();
        orderActivityReqDto.setOrderNo(orderEo.getOrderNo());
        OrderReqDto orderReqDto = orderService.recoverOrderReq(orderEo);
        //订单营销信息
        List<OrderActivityRespDto> orderActivityRespDtos = this.queryList(orderActivityReqDto);
        // queryList gives null when the order has no records, and in that case the activity field
        // of the request stays unset.
        if (CollectionUtils.isNotEmpty(orderActivityRespDtos)) {
            List<OrderActivityInfoReqDto> orderActivityInfoReqDtos = orderActivityRespDtos.stream().map(activityRespDto -> {
                // A record with an empty extension still adds an empty OrderActivityInfoReqDto, so
                // the list keeps one entry per record.
                if (StringUtils.isNotEmpty(activityRespDto.getExtension())) {
                    return JSON.parseObject(activityRespDto.getExtension(), OrderActivityInfoReqDto.class);
                } else {
                    return new OrderActivityInfoReqDto();
                }
            }).collect(Collectors.toList());
            OrderActivityInfoJoinReqDto activity = new OrderActivityInfoJoinReqDto();
            activity.setActivityList(orderActivityInfoReqDtos);
            orderReqDto.setActivity(activity);
        }
        // The trade number comes from the order entity and is set whether or not any activities
        // were found.
        orderReqDto.setTradeNo(orderEo.getTradeNo());
        return orderReqDto;
    }

    /**
     * 根据订单编号查询还原订单请求
     */
    @Override
    public OrderReqDto getActivityOrder(String tradeNo) {
        // The argument is looked up as an order number, and the entity overload then rebuilds the
        // request from the order found.
        OrderEo orderEo = orderService.queryByOrderNo(tradeNo);
        return this.getActivityOrder(orderEo);
    }

    /**
     * When type is null, results are cached under ORDER_ACTIVITY keyed by the order number alone;
     * a null result, meaning no rows, is never cached, so an empty order is queried again on the
     * next call.
     */
    @Override
    @Cacheable(value = "ORDER_ACTIVITY", key = "#orderActivityReqDto.orderNo", condition = "#orderActivityReqDto.type == null", unless = "#result == null")
    public List<OrderActivityRespDto> queryList(OrderActivityReqDto orderActivityReqDto) {
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        DtoHelper.dto2Eo(orderActivityReqDto, orderActivityEo);

        List<OrderActivityEo> resultList = orderActivityDas.select(orderActivityEo);

        List<OrderActivityRespDto> orderActivityRespDtos = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, orderActivityRespDtos, OrderActivityRespDto.class);
            return orderActivityRespDtos;
        }
        // Null instead of an empty list on no match, which is what the unless clause checks.
        return null;
    }

    @Override
    public OrderActivityRespDto queryById(Long id, String filter) {
        // Looks the row up by id alone, then copies it into a new DTO.
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        orderActivityEo.setId(id);
        OrderActivityEo result = orderActivityDas.selectOne(orderActivityEo);
        OrderActivityRespDto orderActivityRespDto = new OrderActivityRespDto();
        DtoHelper.eo2Dto(result, orderActivityRespDto);
        return orderActivityRespDto;
    }

    @Override
    public List<Long> queryByOrderNo(String orderNo) {
        OrderActivityEo orderActivityEo = OrderActivityEo.newInstance();
        orderActivityEo.setOrderNo(orderNo);
        List<OrderActivityEo> orderActivityEos = orderActivityDas.select(orderActivityEo);
        // An order with no records gets Collections.EMPTY_LIST, which is shared and cannot be
        // added to.
        if (CollectionUtils.isEmpty(orderActivityEos)) {
            return Collections.EMPTY_LIST;
        }
        List<Long> activityIds = orderActivityEos.stream().map(orderActivity -> {
            // A blank activityId becomes 0L, so the result has one entry per record; a non-numeric
            // id makes Long.valueOf throw NumberFormatException.
            if (StringUtils.isNotBlank(orderActivity.getActivityId())) {
                return Long.valueOf(orderActivity.getActivityId());
            } else {
                return 0L;
            }
        }).collect(Collectors.toList());
        return activityIds;
    }

    @Override
    public boolean useExchangeCoupon(String orderNo) {
        OrderActivityReqDto reqDto = new OrderActivityReqDto();
        // A non-null type narrows the query to coupon activities and also falls outside the cache
        // condition on queryList.
        reqDto.setType(ActivityConstant.COUPON_ACTIVITY);
        reqDto.setOrderNo(orderNo);

        List<OrderActivityRespDto> activities = queryList(reqDto);
        if (CollectionUtils.isNotEmpty(activities)){
            // 只取第一个优惠券活动
            OrderActivityRespDto activityResp = activities.get(0);
            // The extension JSON holds the coupon ids as strings in activityItemIds; these are
            // converted with Long.valueOf before the lookup.
            if(StringUtils.isNotBlank(activityResp.getExtension())){
                OrderActivityInfoReqDto orderActivityInfoReqDto = JSON.parseObject(activityResp.getExtension(), OrderActivityInfoReqDto.class);

                if (CollectionUtils.isNotEmpty(orderActivityInfoReqDto.getActivityItemIds())){
                    // 只取第一张优惠券
                    CouponExtRespDto coupon = couponExtQueryApi.queryById(Long.valueOf(orderActivityInfoReqDto.getActivityItemIds().get(0))).getData();
                    // True only when the API returns a coupon whose template category equals
                    // EXTRACT; for ids ["105","106"] only 105 is checked. A missing extension, an
                    // empty id list or no coupon all give false.
                    if(null != coupon && CouponCategoryEnum.EXTRACT.getCategory().equals(coupon.getCouponTemplate().getCouponCategory())){
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
