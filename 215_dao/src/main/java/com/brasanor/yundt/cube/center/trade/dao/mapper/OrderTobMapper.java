package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.CategoryRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ItemRankingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.SalesOverViewRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;

/**
 * <p>
 * 订单 Mapper 接口
 * </p>
 */
public interface OrderTobMapper extends BaseMapper<OrderEo> {
    /**
     * 查询支付总额
     * @param reqDto
     */
    SalesOverViewRespDto queryPayTotal(OrderTobReqDto reqDto);
    /**
     * 查询退款总额
     * @param reqDto
     */
    SalesOverViewRespDto queryRefundTotal(OrderTobReqDto reqDto);

    /**
     * 查询商品总销量
     * @param reqDto
     */
    List<ItemRankingRespDto> queryItemTotal(OrderTobReqDto reqDto);

    /**
     * 查询商品总销量(支付)
     * @param reqDto
     */
    List<ItemRankingRespDto> queryItemPay(OrderTobReqDto reqDto);

    /**
     * 查询品类总销量
     * @param reqDto
     */
    List<CategoryRankingRespDto> queryCategoryTotal(OrderTobReqDto reqDto);

    /**
     * 查询品类总销量(支付)
     * @param reqDto
     */
    List<CategoryRankingRespDto> queryCategoryPay(OrderTobReqDto reqDto);
}
