/*
 * Reads and writes rows of the trade tree through TradeDas. Most child lookups go through
 * children(), which adds a parent_trade_no condition to the caller's filters, so the results are
 * direct children of one parent only. Several public methods only delegate to another one, such as
 * getChildrenTradeByCompCode and getChildrenTradeNos by status. Single-column writes build an
 * entity holding just the id and that column, then call updateSelective.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.TradeTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * The trade tree in tr_trade: a child names its parent in parent_trade_no and the top in
 * root_trade_no; statuses are flow_status, types trade_type, component codes comp_flow_code. The
 * overloads taking shopId and userId read the one database there is.
 */
@Service
public class TradeServiceImpl implements ITradeService {

    @Resource
    private TradeDas tradeDas;

    @Override
    public TradeEo getRootTrade(String tradeNo) {
        TradeEo tradeEo = getByTradeNo(tradeNo);
        // Only one hop is taken. A trade whose rootTradeNo is blank or equal to its own number is
        // returned as is; otherwise the row named by rootTradeNo is read. Both an unknown trade
        // number and a missing root row give null.
        if (tradeEo != null && StringUtils.isNotBlank(tradeEo.getRootTradeNo()) && !tradeNo.equals(tradeEo.getRootTradeNo())) {
            return getByTradeNo(tradeEo.getRootTradeNo());
        }
        return tradeEo;
    }

    @Override
    public TradeEo getRootTrade(String tradeNo, Long shopId, Long userId) {
        // shopId and userId are not used; the lookup is by trade number alone.
        return getRootTrade(tradeNo);
    }

    @Override
    public int countChildrenTradeNo(String parentNo, String tradeStatus) {
        // Counts the direct children of parentNo that are in this one status.
        return tradeDas.count(children(parentNo, SqlFilter.eq("flow_status", tradeStatus)));
    }

    @Override
    public int countChildrenTradeNo(String parentNo, Set<String> tradeStatus) {
        return tradeDas.count(children(parentNo, SqlFilter.in("flow_status", tradeStatus)));
    }

    @Override
    public int countChildrenTradeNoByComp(String tradeNo, String compCode) {
        return tradeDas.count(children(tradeNo, SqlFilter.eq("comp_flow_code", compCode)));
    }

    @Override
    public TradeEo getByTradeNo(String tradeNo) {
        TradeEo tradeEo = TradeEo.newInstance();
        tradeEo.setTradeNo(tradeNo);
        return tradeDas.selectOne(tradeEo);
    }

    @Override
    public TradeEo getByTradeNo(String tradeNo, Long shopId, Long userId) {
        // shopId and userId are not used here either.
        return getByTradeNo(tradeNo);
    }

    @Override
    public List<TradeEo> getChildrenTrade(String tradeNo, String compCode) {
        // Runs the same query as getCompChildrenTrade.
        return tradeDas.select(children(tradeNo, SqlFilter.eq("comp_flow_code", compCode)));
    }

    @Override
    public List<TradeEo> getChildrenTradeByCompCode(String tradeNo, String compCode) {
        // Delegates unchanged to getChildrenTrade(String, String).
        return getChildrenTrade(tradeNo, compCode);
    }

    @Override
    public List<TradeEo> getCompChildrenTrade(String tradeNo, String compCode) {
        return tradeDas.select(children(tradeNo, SqlFilter.eq("comp_flow_code", compCode)));
    }

    /**
     * The one caller (cancelling a split order) passes pay trade types as the second set.
     */
    @Override
    public List<TradeEo> getChildrenTrade(Set<String> tradeNoList, Set<String> tradeStatusList) {
        // Matches the children of any parent in the first set, then filters trade_type, not
        // flow_status, by the second set.
        return tradeDas.select(where(SqlFilter.in("parent_trade_no", tradeNoList), SqlFilter.in("trade_type", tradeStatusList)));
    }

    @Override
    public List<TradeEo> getChildrenTrade(String tradeNo, Set<String> tradeStatusList) {
        return tradeDas.select(children(tradeNo, SqlFilter.in("flow_status", tradeStatusList)));
    }

    @Override
    public int countChildrenTradeNoEnd(String tradeNo, Set<String> tradeStatusList) {
        // An empty set is passed on as null, the same as a null set would be.
        return tradeDas.count(children(tradeNo, SqlFilter.in("flow_status", tradeStatusList == null || tradeStatusList.isEmpty() ? null : tradeStatusList)));
    }

    @Override
    public List<TradeEo> getChildrenTradeByStatus(String tradeNo, String tradeStatus) {
        return tradeDas.select(children(tradeNo, SqlFilter.eq("flow_status", tradeStatus)));
    }

    @Override
    public Set<String> getChildrenTradeNosByStatus(String tradeNo, String tradeStatus) {
        // Trade numbers are gathered into a set, so the query's row order is not kept.
        return tradeNos(getChildrenTradeByStatus(tradeNo, tradeStatus));
    }

    @Override
    public Set<String> getChildrenTradeNos(String tradeNo, String tradeStatus) {
        // Delegates unchanged to getChildrenTradeNosByStatus.
        return getChildrenTradeNosByStatus(tradeNo, tradeStatus);
    }

    @Override
    public Set<String> getChildrenTradeNosByType(String tradeNo, String tradeType) {
        return tradeNos(tradeDas.select(children(tradeNo, SqlFilter.eq("trade_type", tradeType))));
    }

    @Override
    public int countChildrenTradeByType(String tradeNo, String tradeType) {
        return tradeDas.count(children(tradeNo, SqlFilter.eq("trade_type", tradeType)));
    }

    @Override
    public Set<String> queryChildrenTradeNosByTradeType(String tradeNo, Set<String> tradeTypeList) {
        return tradeNos(tradeDas.select(children(tradeNo, SqlFilter.in("trade_type", tradeTypeList))));
    }

    @Override
    public Set<String> getChildrenTradeNos(String tradeNo, Set<String> needRefresh) {
        // needRefresh plays no part; the number of every direct child is returned.
        return tradeNos(tradeDas.select(children(tradeNo)));
    }

    /**
     * The first child trade of a pay type (TradeTypeEnum group PAY), null when there is none.
     */
    @Override
    public TradeEo getPayTrade(String tradeNo) {
        // The pay type codes are worked out from TradeTypeEnum on every call.
        List<String> payTypes = Arrays.stream(TradeTypeEnum.values()).filter(t -> "PAY".equals(t.getTradeType()))
                .map(TradeTypeEnum::getCode).collect(Collectors.toList());
        List<TradeEo> trades = tradeDas.select(children(tradeNo, SqlFilter.in("trade_type", payTypes)));
        // When there are several pay children, the first row in the DAS's order is returned, since
        // no ordering is set here.
        return trades.isEmpty() ? null : trades.get(0);
    }

    @Override
    public TradeEo addTrade(TradeEo tradeEo) {
        tradeDas.insert(tradeEo);
        // The same entity is returned after the insert, so any field the insert fills in on it
        // reaches the caller.
        return tradeEo;
    }

    @Override
    public void modifyTrade(FlowInstance flowInstance, TradeEo tradeEo) {
        // flowInstance is not used; the given trade entity goes to updateSelective as it is.
        tradeDas.updateSelective(tradeEo);
    }

    @Override
    public void modifyTradeParentActStatus(Long parentId, String actId) {
        // Only id and parentActStatus are set, so this update carries nothing but that status for
        // row parentId.
        TradeEo tradeEo = TradeEo.newInstance();
        tradeEo.setId(parentId);
        tradeEo.setParentActStatus(actId);
        tradeDas.updateSelective(tradeEo);
    }

    /**
     * Keeps the flow instance's input parameters as the trade's flow detail.
     */
    @Override
    public void modifyTradeContext(FlowInstance flowInstance, Long id) {
        TradeEo tradeEo = TradeEo.newInstance();
        tradeEo.setId(id);
        // The input parameter list is serialised with fastjson into the flow detail column,
        // replacing the earlier value.
        tradeEo.setFlowDetail(JSON.toJSONString(flowInstance.getInputParamPropertyList()));
        tradeDas.updateSelective(tradeEo);
    }

    /**
     * tradeNo is the filter: a TradeEo in JSON.
     */
    @Override
    public PageInfo<TradeRespDto> queryByPage(String tradeNo, Integer pageNum, Integer pageSize) {
        // A blank filter pages over all trades; otherwise the parsed TradeEo serves as the
        // example.
        PageInfo<TradeEo> pageInfo = tradeDas.selectPage(parse(tradeNo), pageNum, pageSize);
        PageInfo<TradeRespDto> page = new PageInfo<>();
        // The paging fields are copied across, all except the list. The list is converted
        // separately because its element type differs.
        BeanUtils.copyProperties(pageInfo, page, "list");
        page.setList(toDtos(pageInfo.getList(), TradeRespDto.class));
        return page;
    }

    /**
     * tradeNo is the filter: a TradeEo in JSON.
     */
    @Override
    public List<TradeRespDto> queryByList(String tradeNo) {
        return toDtos(tradeDas.select(parse(tradeNo)), TradeRespDto.class);
    }

    /**
     * Its caller (the trade query API) hands in its filter here, JSON of instanceId and tenantId only, which the
     * request context already scopes: the trade is read by its number.
     */
    @Override
    public TradeDetailRespDto queryTradeDetail(String tradeNo, String compCode) {
        // Only trade_no is matched and compCode is not used. No row gives null, and several rows
        // give only the first.
        List<TradeDetailRespDto> list = toDtos(tradeDas.select(where(SqlFilter.eq("trade_no", tradeNo))), TradeDetailRespDto.class);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public int countChildrenStatus(String parentNo, String status, String time) {
        // Children in the given status whose step_start_time is at or after the given time string.
        return tradeDas.count(children(parentNo, SqlFilter.eq("flow_status", status), SqlFilter.ge("step_start_time", time)));
    }

    @Override
    public String getChildrenTradeNo(String tradeNo, String status) {
        List<TradeEo> trades = getChildrenTradeByStatus(tradeNo, status);
        // The number of the first child in this status, or null when there is none.
        return trades.isEmpty() ? null : trades.get(0).getTradeNo();
    }

    @Override
    public Set<String> getParentNosByTradeNos(Set<String> tradeNoSet) {
        // Trades with no parent are dropped, and duplicates collapse in the set, so two children
        // of one parent give one number.
        return tradeDas.select(where(SqlFilter.in("trade_no", tradeNoSet))).stream().map(TradeEo::getParentTradeNo)
                .filter(Objects::nonNull).collect(Collectors.toSet());
    }

    private TradeEo children(String parentNo, SqlFilter... filters) {
        TradeEo tradeEo = where(filters);
        // The parent condition goes after the caller's filters. This relies on where() storing
        // them in an ArrayList, because the fixed-size list from Arrays.asList could not grow.
        tradeEo.getSqlFilters().add(SqlFilter.eq("parent_trade_no", parentNo));
        return tradeEo;
    }

    private TradeEo where(SqlFilter... filters) {
        TradeEo tradeEo = TradeEo.newInstance();
        tradeEo.setSqlFilters(new ArrayList<>(Arrays.asList(filters)));
        return tradeEo;
    }

    private TradeEo parse(String filter) {
        // A blank filter gives an entity with no conditions. Invalid JSON makes fastjson throw.
        return StringUtils.isBlank(filter) ? TradeEo.newInstance() : JSON.parseObject(filter, TradeEo.class);
    }

    private static Set<String> tradeNos(List<TradeEo> trades) {
        return trades.stream().map(TradeEo::getTradeNo).collect(Collectors.toSet());
    }

    private static <T> List<T> toDtos(List<TradeEo> trades, Class<T> dtoClass) {
        List<T> list = new ArrayList<>();
        // DtoHelper converts into a new list of the requested DTO class, so this one helper serves
        // both TradeRespDto and TradeDetailRespDto.
        DtoHelper.eoList2DtoList(trades, list, dtoClass);
        return list;
    }
}
