package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;

import java.util.List;
import java.util.Set;

/**
 * Order line-item access. Trade and item numbers are Strings here. queryByNos limits the items of
 * one trade to the given itemNos. queryByTradeItemEo uses the passed entity as the filter.
 * modifyByTradeItemNo and modifyTradeItem are documented to match rows by trade item number, not
 * by id. countItemSales and countItemSalesForUser share one request type, and the second narrows
 * counts to a user. setCatalogName and setCatalogNames return the items after filling in catalog
 * info.
 */
public interface ITradeItemService {

    /**
     * 批量新增商品订单信息
     *
     * @param batchList
     */
    void addItems(List<TradeItemEo> batchList);

    /**
     * 根据订单编号获取商品
     * @param parentNo
     * @return
     */
    List<TradeItemEo> queryByTradeNo(String parentNo);

    /**
     * 根据订单编号、商品编号获取老订单的商品列表
     * @param tradeNo
     * @param itemNos
     * @return
     */
    List<TradeItemEo> queryByNos(String tradeNo,Set<String> itemNos);

    /**
     * 批量查询订单的商品明细
     * @param bizOrderNos
     * @return
     */
    List<TradeItemRespDto> queryByOrderNos(Set<String> bizOrderNos);

    /**
     * 根据订单编号获取商品
     * @param tradeNo
     * @return
     */
    List<TradeItemRespDto> queryDtoByTradeNo(String tradeNo);

    /**
     * 根据条件查询
     * @param tradeItem
     * @return
     */
    List<TradeItemEo> queryByTradeItemEo(TradeItemEo tradeItem);

    /**
     * 根据商品订单号获主订单号获取详情
     * @param tradeNo
     * @return
     */
    TradeItemEo queryByTradeNoAndTradeItemNo(String tradeNo,String tradeItemNo);

    /**
     * 根据子订单号获主订单号获取详情
     * @param itemNo 子订单号
     * @return
     */
    TradeItemEo queryByTradeItemNo(String itemNo);

    /**
     * 根据商品订单号批量修改
     * @param tradeNoList 子订单list
     */
    void modifyByTradeItemNo(List<TradeItemEo> tradeNoList);

    /**
     *
     * @param tradeNoList 主订单号列表
     * @return
     */
    List<TradeItemEo> queryByTradeNoList(List<String> tradeNoList);

    /**
     * 统计指定的商品某时间段内售量
     * @param countItemSalesReqDto
     * @return
     */
    List<CountItemSalesRespDto> countItemSales(CountItemSalesReqDto countItemSalesReqDto);

    /**
     * 统计指定的用户某时间段内购买商品量
     * @param countItemSalesReqDto
     * @return
     */
    List<CountItemSalesRespDto> countItemSalesForUser(CountItemSalesReqDto countItemSalesReqDto);

    /**
     * 根据商品订单编号进行修改
     * @param item
     */
    void modifyTradeItem(TradeItemEo item);

    /**
     * 根据请求对象查询用户订单列表
     * @param orderItemReqDto
     * @return
     */
    List<OrderItemRespDto> queryUserOrderItem(OrderItemReqDto orderItemReqDto);

    /**
     * 设置一个商品的类目信息
     * @param tradeItem
     * @return
     */
    TradeItemEo setCatalogName(TradeItemEo tradeItem);

    /**
     * 设置多个商品的类目信息
     * @param tradeItems
     * @return
     */
    List<TradeItemEo> setCatalogNames(List<TradeItemEo> tradeItems);
}
