/*
 * Implements settlement trade item creation, update, lookup by parent trade, and paged listing
 * over the injected SettlementTradeItemDas. Update reads the stored row by id, throws BizException
 * if it is missing, and writes the caller's object with the stored version plus one. Lookup by
 * trade builds an otherwise empty query object whose only condition is an equality filter on the
 * settlement_trade_id column.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.service.settlement.ISettlementTradeItemService;
import com.brasanor.yundt.cube.center.settlement.dao.das.SettlementTradeItemDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementTradeItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 清算服务实现类
 */
@Service("settlementTradeItemService")
public class SettlementTradeItemServiceImpl implements ISettlementTradeItemService {

    private static Logger logger = LoggerFactory.getLogger(SettlementTradeItemServiceImpl.class);

    @Resource
    private SettlementTradeItemDas settlementTradeItemDas;

    /**
     * The returned id is read from the passed object after the insert.
     */
    @Override
    public Long addSettlementTradeItem(SettlementTradeItemEo settlementTradeItemEo){
        settlementTradeItemDas.insert(settlementTradeItemEo);

        return settlementTradeItemEo.getId();
    }

    @Override
    public Integer updateSettlementTradeItem(SettlementTradeItemEo settlementTradeItemEo){
        // When no row matches the id, the BizException is thrown before anything is written.
        SettlementTradeItemEo settlementTradeItem = settlementTradeItemDas.selectByPrimaryKey(settlementTradeItemEo.getId());

        if (null == settlementTradeItem){
            throw new BizException(ErrorCode.ERROR_CODE_MAP.get("SETTLEMENT_TRADE_ITEM_NOT_EXIST"));
        }

        settlementTradeItemEo.setVersion(settlementTradeItem.getVersion() + 1);

        return settlementTradeItemDas.updateSelective(settlementTradeItemEo);
    }

    @Override
    public List<SettlementTradeItemEo> queryBySettlementTradeId(Long settlementTradeId){
        // Filtering goes through a SqlFilter rather than a field on the object: trade id 12 yields
        // the one condition settlement_trade_id = 12, and every matching item comes back in one
        // unpaged list.
        SettlementTradeItemEo settlementTradeItemEo = SettlementTradeItemEo.newInstance();

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("settlement_trade_id", settlementTradeId));
        settlementTradeItemEo.setSqlFilters(sqlFilters);

        return settlementTradeItemDas.select(settlementTradeItemEo);
    }

    @Override
    public PageInfo<SettlementTradeItemEo> querySettlementTradeItemList(SettlementTradeItemEo settlementTradeItemEo, Integer pageSize, Integer pageNum){
        // Forwards pageNum then pageSize, reversed from this method's parameter order.
        return settlementTradeItemDas.selectPage(settlementTradeItemEo,pageNum,pageSize);
    }

}
