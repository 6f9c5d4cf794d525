/*
 * Sales reporting queries on orders, each passing the request DTO straight to OrderTobMapper. Two
 * methods return overview totals, for payments and for refunds, and four return ranking lists by
 * item and by category, in "total" and "pay" variants. Any difference between the variants lies in
 * the mapper's SQL. No defaulting or null handling happens here, so whatever the mapper returns
 * reaches the caller unchanged. Extending the base class also gives generic OrderEo access.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.OrderTobMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class OrderTobDas extends AbstractBaseDas<OrderEo, String> {

    @Resource
    private OrderTobMapper orderTobMapper;

    /**
     * The fully qualified parameter type is the same OrderTobReqDto that is imported above.
     */
    public SalesOverViewRespDto queryPayTotal(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryPayTotal(ordertoBReqDto);
    }

    public SalesOverViewRespDto queryRefundTotal(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryRefundTotal(ordertoBReqDto);
    }

    /**
     * Item ranking, total variant. It returns the mapper's list as is, with no sorting or limit
     * applied here.
     */
    public List<ItemRankingRespDto> queryItemTotal(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryItemTotal(ordertoBReqDto);
    }

    public List<ItemRankingRespDto> queryItemPay(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryItemPay(ordertoBReqDto);
    }

    /**
     * Category ranking, total variant. It is the category counterpart of queryItemTotal and
     * likewise returns the mapper's list as is.
     */
    public List<CategoryRankingRespDto> queryCategoryTotal(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryCategoryTotal(ordertoBReqDto);
    }

    public List<CategoryRankingRespDto> queryCategoryPay(com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto ordertoBReqDto){
        return orderTobMapper.queryCategoryPay(ordertoBReqDto);
    }

}
