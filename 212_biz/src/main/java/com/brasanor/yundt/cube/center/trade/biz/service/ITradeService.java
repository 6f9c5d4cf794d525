package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * Trades form a tree of root, parent and child orders. The overloads of getRootTrade and
 * getByTradeNo without shopId and userId are documented to search all databases. The ones that
 * take them read a specific database. countChildrenTradeNoEnd counts every child when
 * tradeStatusList is not passed. getChildrenTrade, getChildrenTradeByCompCode and
 * getCompChildrenTrade all filter by compCode but are documented differently: many children, the
 * isRoot='N' children, and one child order. modifyTradeParentActStatus takes the parent's Long id,
 * not its trade number. getChildrenTradeNo returns one number even if several children share the
 * status.
 */
public interface ITradeService {

    /**
     * 根据订单编号，获取root订单信息
     *
     * @return
     */
    TradeEo getRootTrade(String tradeNo);

    /**
     * 通过订单编号，向上获取到根订单信息
     *
     * @param tradeNo
     * @param shopId
     * @param userId
     * @return
     */
    TradeEo getRootTrade(String tradeNo, Long shopId, Long userId);

    /**
     * 子订单个数统计
     *
     * @param parentNo
     * @param tradeStatus
     * @return
     */
    int countChildrenTradeNo(String parentNo, String tradeStatus);

    /**
     * Same count as the single-status overload, but it matches any status in the set.
     */
    int countChildrenTradeNo(String parentNo, Set<String> tradeStatus);

    /**
     * 统计指定订单ID，下某一个子活动，保留的活动总个数
     *
     * @param tradeNo
     * @param compCode
     * @return
     */
    int countChildrenTradeNoByComp(String tradeNo, String compCode);

    /**
     * 根据订单编号，查询当前订单信息，从全库中获取
     *
     * @param tradeNo
     * @return
     */
    TradeEo getByTradeNo(String tradeNo);

    /**
     * 根据订单编号，查询当前订单信息，从指定库中获取
     *
     * @param tradeNo
     * @return
     */
    TradeEo getByTradeNo(String tradeNo, Long shopId, Long userId);

    /**
     * 获取指定订单号所属的子订单，多个
     *
     * @param tradeNo
     * @param compCode
     * @return
     */
    List<TradeEo> getChildrenTrade(String tradeNo, String compCode);

    /**
     * 查询isRoot='N' 查询父订单下多个子订单
     *
     * @param tradeNo
     * @param compCode
     * @return
     */
    List<TradeEo> getChildrenTradeByCompCode(String tradeNo, String compCode);

    /**
     * 在子订单上查询订单，一个订单
     * @param tradeNo
     * @param compCode
     * @return
     */
    List<TradeEo> getCompChildrenTrade(String tradeNo, String compCode);

    /**
     * 获取指定订单号的子订单，多个
     *
     * @param tradeNoList
     * @param tradeStatusList
     * @return
     */
    List<TradeEo> getChildrenTrade(Set<String> tradeNoList, Set<String> tradeStatusList);

    /**
     * 获取指定订单号的子订单，多个
     *
     * @param tradeNo
     * @param tradeStatusList
     * @return
     */
    List<TradeEo> getChildrenTrade(String tradeNo, Set<String> tradeStatusList);

    /**
     * 统计所有子订单，这个里面有多少个订单状态，在要求的状态值中，不传查所有
     *
     * @param tradeNo
     * @param tradeStatusList
     * @return
     */
    int countChildrenTradeNoEnd(String tradeNo, Set<String> tradeStatusList);

    /**
     * 指定状态的子订单列表
     *
     * @param tradeNo
     * @param tradeStatus
     * @return
     */
    List<TradeEo> getChildrenTradeByStatus(String tradeNo, String tradeStatus);

    /**
     * 指定状态的子订单列表
     *
     * @param tradeNo
     * @param tradeStatus
     * @return
     */
    Set<String> getChildrenTradeNosByStatus(String tradeNo, String tradeStatus);

    /**
     * 获取指定订单编号下所有子订单编号
     *
     * @param tradeNo
     * @param tradeStatus
     * @return
     */
    Set<String> getChildrenTradeNos(String tradeNo, String tradeStatus);

    /**
     * 根据类型获取子订单
     *
     * @param tradeNo
     * @param tradeType
     * @return
     */
    Set<String> getChildrenTradeNosByType(String tradeNo, String tradeType);

    /**
     * Count counterpart of getChildrenTradeNosByType for a single trade type.
     */
    int countChildrenTradeByType(String tradeNo, String tradeType);

    /**
     * Child trade numbers whose type is in tradeTypeList. The result is a Set, so duplicates
     * collapse.
     */
    Set<String> queryChildrenTradeNosByTradeType(String tradeNo, Set<String> tradeTypeList);

    /**
     * 获取指定订单编号下所有子订单编号
     *
     * @param tradeNo
     * @param needRefresh
     * @return
     */
    Set<String> getChildrenTradeNos(String tradeNo, Set<String> needRefresh);

    /**
     * 获取支付订单信息
     *
     * @param tradeNo
     * @return
     */
    TradeEo getPayTrade(String tradeNo);

    /**
     * 添加对象
     *
     * @param tradeEo
     * @return
     */
    TradeEo addTrade(TradeEo tradeEo);

    /**
     * 根据订单流程实例修改订单
     *
     * @param flowInstance
     * @param tradeEo
     */
    void modifyTrade(FlowInstance flowInstance, TradeEo tradeEo);

    /**
     * 修改父节点订单的流程ID
     *
     * @param parentId
     * @param actId
     */
    void modifyTradeParentActStatus(Long parentId, String actId);

    /**
     * 修改订单的上下文属性
     *
     * @param flowInstance
     * @param id
     */
    void modifyTradeContext(FlowInstance flowInstance, Long id);

    /**
     * 根据订单编号分页
     *
     * @param tradeNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TradeRespDto> queryByPage(String tradeNo, Integer pageNum, Integer pageSize);


    /**
     * 查询 订单列表
     *
     * @param tradeNo
     * @return
     */
    List<TradeRespDto> queryByList(String tradeNo);

    /**
     * 根据订单编号，查询当前订单
     *
     * @param tradeNo
     * @return
     */
    TradeDetailRespDto queryTradeDetail(String tradeNo, String compCode);

    /**
     * 统计父订单下各种状态的子订单数量
     *
     * @param parentNo
     * @param status
     * @return
     */
    int countChildrenStatus(String parentNo, String status, String time);

    /**
     * 查询子订单号
     *
     * @param tradeNo
     * @param status
     * @return
     */
    String getChildrenTradeNo(String tradeNo, String status);

    /**
     * 通过订单编号Set查询所有的父订单编号
     *
     * @param tradeNoSet
     * @return
     */
    Set<String> getParentNosByTradeNos(Set<String> tradeNoSet);
}
