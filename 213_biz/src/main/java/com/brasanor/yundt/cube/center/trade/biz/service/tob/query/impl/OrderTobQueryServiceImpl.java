/*
 * Answers dashboard queries over business orders by turning the request's period type into start
 * and end time strings, adding shop, seller and the tenant from the request context, and passing
 * these to the order data access object. The overview combines an order count, built with a query
 * wrapper, with payment and refund totals from two aggregate queries. The two ranking methods page
 * one aggregate query with PageHelper. They then work out each row's share of the page's paid
 * total, give each row a fresh snowflake id and number the rows by rank across pages. The period
 * bounds pass through two shared fields, so they are filled and read under the instance lock.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.tob.query.impl;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.trade.api.constants.IndexQueryConstant;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.IndexQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.query.IOrderTobQueryService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderTobDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderTobQueryServiceImpl implements IOrderTobQueryService {

    private static final Logger logger = LoggerFactory.getLogger(OrderTobQueryServiceImpl.class);


    /**
     * Runs the count, total and ranking queries.
     */
    @Resource
    private OrderTobDas orderTobDas;

    /**
     * Supplies the tenant id for the current request.
     */
    @Resource
    private IContext context;


    /**
     * Written by createTimeConditionFactory on every call and copied straight after it while
     * holding the instance lock, so each query method must call it before building its request.
     */
    private String startTime;
    private String endTime;




    @Override
    public SalesOverViewRespDto overview(IndexQueryReqDto indexQueryReqDto) {
        SalesOverViewRespDto result = new SalesOverViewRespDto();
        String startTime;
        String endTime;
        // Computing and copying the bounds in one synchronized block keeps another call from
        // overwriting the fields between the write and the read, so this call's start and end
        // belong to the same period.
        synchronized (this) {
            createTimeConditionFactory(indexQueryReqDto.getType());
            startTime = this.startTime;
            endTime = this.endTime;
        }
        Long tenantId = context.tenantId();
        OrderTobReqDto ordertoBReqDto = new OrderTobReqDto(startTime, endTime,indexQueryReqDto.getShopId(),tenantId,indexQueryReqDto.getSellerId(),true);
        QueryWrapper<OrderEo> queryWrapper = new QueryWrapper<>();
        // Shop and seller narrow the count only when given; an empty value leaves that column
        // unfiltered.
        if(ObjectUtil.isNotEmpty(indexQueryReqDto.getShopId())){
            queryWrapper.eq("shop_id",indexQueryReqDto.getShopId());
        }
        if(ObjectUtil.isNotEmpty(indexQueryReqDto.getSellerId())){
            queryWrapper.eq("seller_id",indexQueryReqDto.getSellerId());
        }
        // The bounds are yyyy-MM-dd HH:mm:ss strings, and between includes both ends.
        queryWrapper.between("create_time",startTime,endTime);
        queryWrapper.eq("dr",0);
        if(ObjectUtil.isNotEmpty(tenantId)){
            queryWrapper.eq("tenant_id",tenantId);
        }
        // The count goes through the wrapper, while the payment and refund totals below go through
        // the request object, so both apply the same period separately.
        int orderTotalNum = orderTobDas.count(queryWrapper);
        result.setOrderTotalNum(orderTotalNum);
        // 付款总件数/总金额
        SalesOverViewRespDto payTotal = orderTobDas.queryPayTotal(ordertoBReqDto);
        result.setPayTotalAmount(payTotal.getPayTotalAmount());
        result.setPayTotalNum(payTotal.getPayTotalNum());
        //退款总件数/总金额
        SalesOverViewRespDto refundTotal = orderTobDas.queryRefundTotal(ordertoBReqDto);
        result.setRefundTotalAmount(refundTotal.getRefundTotalAmount());
        result.setRefundTotalNum(refundTotal.getRefundTotalNum());

        // Stamps when the figures were computed.
        result.setCountTime(getLastTime());


        return result;
    }

    @Override
    public PageInfo<ItemRankingRespDto> itemRanking(IndexQueryReqDto indexQueryReqDto, Integer pageNum, Integer pageSize) {
        String startTime;
        String endTime;
        synchronized (this) {
            createTimeConditionFactory(indexQueryReqDto.getType());
            startTime = this.startTime;
            endTime = this.endTime;
        }
        OrderTobReqDto ordertoBReqDto = new OrderTobReqDto(startTime, endTime,indexQueryReqDto.getShopId(),context.tenantId(),indexQueryReqDto.getSellerId(),indexQueryReqDto.getSortType());

        // PageHelper pages only the next query on this thread, so startPage must stay directly
        // before queryItemPay; PageInfo is built from the returned page before its list is
        // replaced, which keeps the total row count.
        PageHelper.startPage(pageNum,pageSize);
        List<ItemRankingRespDto> rankingRespDtos = orderTobDas.queryItemPay(ordertoBReqDto);
        PageInfo<ItemRankingRespDto> pageInfo = PageInfo.of(rankingRespDtos);

        // The total sums only the rows on this page, so each proportion is a share of the page,
        // not of all ranked items.
        BigDecimal totalAmount = rankingRespDtos.stream().map(ItemRankingRespDto::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        for (ItemRankingRespDto total: rankingRespDtos) {
            // A row with zero paid amount skips the division and keeps its proportion unset.
            if(total.getPayTotalAmount().compareTo(BigDecimal.ZERO)==0){
                continue;
            }
            // Example: a row paying 30 on a page totalling 120 gives 30/120 = 0.2500 at four
            // decimals, rounded half up, then multiplied by WHOLE_NUMBER.
            total.setProportion(total.getPayTotalAmount().divide(totalAmount,4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(IndexQueryConstant.WHOLE_NUMBER.longValue())));
        }

        // Each row gets a new generated id rather than a stored key, so ids differ on every call.
        rankingRespDtos.stream().forEach(itemrankingrespdto->{itemrankingrespdto.setId(createId());});

        // A one-element array holds the running rank so the lambda can change it; ranks start at
        // this page's first position, so page 3 of size 10 numbers its rows 21 to 30.
        Long[] arr = {createIndexNo(pageNum,pageSize)};
        // peek runs as collect walks the list in order, so ranks follow the order the query
        // returned.
        List<ItemRankingRespDto> result = rankingRespDtos.stream().peek(e -> {
            Long indexNo = arr[0];
            arr[0]= arr[0]+1;
            e.setIndexNo(indexNo);
        }).collect(Collectors.toList());
        pageInfo.setList(result);
        return pageInfo;
    }

    @Override
    public PageInfo<CategoryRankingRespDto> categoryRanking(IndexQueryReqDto indexQueryReqDto, Integer pageNum, Integer pageSize) {
        String startTime;
        String endTime;
        synchronized (this) {
            createTimeConditionFactory(indexQueryReqDto.getType());
            startTime = this.startTime;
            endTime = this.endTime;
        }
        OrderTobReqDto ordertoBReqDto = new OrderTobReqDto(startTime, endTime,indexQueryReqDto.getShopId(),context.tenantId(),indexQueryReqDto.getSellerId(),indexQueryReqDto.getSortType());
        // As in itemRanking, startPage must directly precede the query it pages.
        PageHelper.startPage(pageNum,pageSize);
        List<CategoryRankingRespDto> categoryRankingRespDtos = orderTobDas.queryCategoryPay(ordertoBReqDto);
        PageInfo<CategoryRankingRespDto> pageInfo = PageInfo.of(categoryRankingRespDtos);

        // 计算占比
        BigDecimal totalAmount = categoryRankingRespDtos.stream().map(CategoryRankingRespDto::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Proportions are shares of this page's total and zero-amount rows are skipped, the same
        // rules as the item ranking.
        for (CategoryRankingRespDto total: categoryRankingRespDtos) {
            if(total.getPayTotalAmount().compareTo(BigDecimal.ZERO)==0){
                continue;
            }
            total.setProportion(total.getPayTotalAmount().divide(totalAmount,4, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(IndexQueryConstant.WHOLE_NUMBER.longValue())));
        }
        // 设置id
        categoryRankingRespDtos.stream().forEach(categoryrankingrespdto->{categoryrankingrespdto.setId(createId());});
        //设置indexNo 排名
        Long[] arr = {createIndexNo(pageNum,pageSize)};
        // Ranks continue across pages from the page's first position, as in itemRanking.
        List<CategoryRankingRespDto> result = categoryRankingRespDtos.stream().peek(e -> {
            Long indexNo = arr[0];
            arr[0]= arr[0]+1;
            e.setIndexNo(indexNo);
        }).collect(Collectors.toList());
        pageInfo.setList(result);
        return pageInfo;
    }
    /**
     * Returns the current time in hutool's yyyy-MM-dd HH:mm:ss form.
     */
    private String getLastTime(){
        return DateUtil.now();
    }


    /**
     * Sets the shared bounds from the period type: current periods end now, past ones at the last
     * second of their day, month or quarter. A type matching none of the six constants leaves both
     * dates null, and a null type throws NullPointerException.
     */
    private void createTimeConditionFactory(Integer type){
        Date start = null,end = null;
        if(type.equals(IndexQueryConstant.TODAY)){
            start = DateUtil.beginOfDay(DateTime.now());
            end = DateTime.now();
        }else if(type.equals(IndexQueryConstant.YESTERDAY)){
            start = DateUtil.beginOfDay(DateUtil.yesterday());
            end = DateUtil.endOfDay(DateUtil.yesterday());
        }else if(type.equals(IndexQueryConstant.THIS_MONTH)){
            start = DateUtil.beginOfMonth(DateTime.now());
            end = DateTime.now();
        }else if(type.equals(IndexQueryConstant.LAST_MONTH)){
            start = DateUtil.beginOfMonth(DateUtil.lastMonth());
            end = DateUtil.endOfMonth(DateUtil.lastMonth());
        }else if(type.equals(IndexQueryConstant.THIS_QUARTER)){
            start = DateUtil.beginOfQuarter(DateTime.now());
            end = DateTime.now();
        }else if(type.equals(IndexQueryConstant.LAST_QUARTER)){
            // Last quarter is found by stepping one day back from the start of this quarter: on 15
            // May the quarter starts 1 Apr, the day before is 31 Mar, so the range is 1 Jan
            // 00:00:00 to 31 Mar 23:59:59.
            DateTime dateTime = DateUtil.beginOfQuarter(DateTime.now());
            Calendar calendar = dateTime.toCalendar();
            calendar.add(Calendar.DATE, -1);
            Date time = calendar.getTime();
            start = DateUtil.beginOfQuarter(time);
            end = DateUtil.endOfQuarter(time);
        }
        startTime = DateUtil.formatDateTime(start);
        endTime = DateUtil.formatDateTime(end);
        logger.info("生成的时间范围是[{}]-[{}]",startTime,endTime);
    }


    /**
     * Draws from hutool's snowflake generator for worker 1 and data center 1.
     */
    private Long createId(){
        return IdUtil.getSnowflake(1L, 1L).nextId();
    }

    /**
     * Returns the rank of the page's first row, (pageNum - 1) * pageSize + 1; page 1 gives 1 and
     * page 2 of size 20 gives 21.
     */
    private Long createIndexNo(Integer pageNum, Integer pageSize){

        Long firstPage = 1L;

        if(pageNum.equals(firstPage)){
            return firstPage;
        }

        return (long) ((pageNum - 1) * pageSize + 1);
    }
}
