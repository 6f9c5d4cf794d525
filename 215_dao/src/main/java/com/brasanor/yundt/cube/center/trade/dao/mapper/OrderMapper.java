/*
 * Order queries beyond the base mapper's CRUD: pay-amount sums, referrer aggregates and counts,
 * per-status counts, statistics, item lookup, first-order date and clearing an order's items. Most
 * methods take an OrderQueryVo of filters. Only countItem carries its SQL here, as a MyBatis
 * script.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderStatisticsEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderQueryVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatisticsVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatusCountVo;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 订单 Mapper 接口
 * </p>
 */
public interface OrderMapper extends BaseMapper<OrderEo> {

    /**
     * 聚合订单实付总金额
     * @param queryVo
     */
    OrderEo sumPayAmount(OrderQueryVo queryVo);

    /**
     * 聚合待回复的推荐人列表
     * @param queryVo 订单查询Vo
     */
    Set<OrderEo> queryRefererIdNoReply(OrderQueryVo queryVo);

    /**
     * 统计推荐人订单数量
     * @param queryVo
     * @return com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo
     */
    OrderEo countRefererIdOrderNum(OrderQueryVo queryVo);

    /**
     * Takes one order number, bound as orderNo, and yields a single order rather than a list.
     */
    OrderEo lockByOrderNo(@Param("orderNo") String orderNo);

    /**
     * 按订单状态统计订单数据
     * @param queryVo
     */
    List<OrderStatusCountVo> countOrderByStatus(@Param("orderQueryVo") OrderQueryVo queryVo);

    /**
     * 按订单状态统计订单数据(to B)
     * @param orderQueryVo
     */
    List<OrderStatusCountVo> countOrderByStatusTob(OrderQueryVo orderQueryVo);

    /**
     * 统计售后订单数量（to B）
     * @param orderQueryVo
     */
    OrderStatusCountVo countAfterSalesTob(OrderQueryVo orderQueryVo);

    List<OrderStatisticsVo> statisticsOrder(OrderStatisticsEo statisticsEo);

    /**
     * Each non-empty list is expanded by foreach into an IN clause. With orderNos [A,B] and
     * cargoCodes [C], the query becomes WHERE ite.trade_no IN (?,?) AND ite.cargo_serial IN (?).
     * It returns the matching tr_trade_item rows as a list, not a number.
     */
    @Select({"<script>",
            " SELECT * FROM tr_trade_item ite WHERE" +
            "   <if test='queryEo.orderNos !=null and queryEo.orderNos.size() > 0 '>" +
            " ite.trade_no IN " +
            "   <foreach item='orderNo' index='index' collection='queryEo.orderNos' open='(' separator=',' close=')'>" +
            "     #{orderNo}" +
            "   </foreach>" +
            " </if> " +
            " <if test='queryEo.cargoCodes !=null and queryEo.cargoCodes.size() > 0 '>" +
            "AND ite.cargo_serial IN " +
            "   <foreach item='cargoCode' index='index' collection='queryEo.cargoCodes' open='(' separator=',' close=')'>" +
            "     #{cargoCode}" +
            "   </foreach>" +
            " </if>" +
            " </script>"})
    List<TradeItemEo> countItem(@Param("queryEo") OrderQueryVo itemQueryVo);

    /**
     * Returns a single value, so MyBatis gives null when no order row matches this customer.
     */
    Date getFirstPlaceOrderByCustomerId(@Param("customerId") String customerId);

    /**
     * 批量清除订单商品行数据
     * @param orderNo 订单编号
     */
    void clearTradeItemBatch(@Param("orderNo") String orderNo);
}
