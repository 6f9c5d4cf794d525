/*
 * Implements settlement trade creation, update, single lookup, paged listing and a batch status
 * change over the injected SettlementTradeDas. A single update reads the stored row, throws
 * BizException if it is missing, and writes the caller's object with the stored version plus one.
 * The batch change instead writes one status to every row whose id is in the given list, through a
 * SqlFilter IN condition. It reads no rows, leaves versions alone, and returns the count from the
 * DAS.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.service.settlement.ISettlementTradeService;
import com.brasanor.yundt.cube.center.settlement.dao.das.SettlementTradeDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementTradeEo;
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
@Service("settlementTradeService")
public class SettlementTradeServiceImpl implements ISettlementTradeService {

    private static Logger logger = LoggerFactory.getLogger(SettlementTradeServiceImpl.class);

    @Resource
    private SettlementTradeDas settlementTradeDas;

    @Override
    public Long addSettlementTrade(SettlementTradeEo settlementTradeEo){
        settlementTradeDas.insert(settlementTradeEo);

        return settlementTradeEo.getId();
    }

    @Override
    public Integer bathUpdateSettlementTradeStatus(List<Long> settlementTradeIdList, Integer status){
        // The template carries only the new status; which rows change is set by the filter below,
        // not by an id on the object.
        SettlementTradeEo settlementTradeEo = SettlementTradeEo.newInstance();
        settlementTradeEo.setStatus(status);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Builds a comma list: [5, 9] gives ",5,9", and substring(1) drops the leading comma to
        // give "5,9". An empty list leaves "", and the method then returns 0 without
        // updating; a null list throws NullPointerException in the loop.
        String settlementTradeIds = "";
        for(Long settlementTradeId:settlementTradeIdList){
            settlementTradeIds += ","+settlementTradeId;
        }
        if (settlementTradeIds.isEmpty()){
            return 0;
        }
        settlementTradeIds = settlementTradeIds.substring(1);

        // The IN filter takes the joined string, so [5, 9] becomes id in 5,9; repeated ids such as
        // [5, 5] simply repeat in the list.
        sqlFilters.add(SqlFilter.in("id", settlementTradeIds));
        settlementTradeEo.setSqlFilters(sqlFilters);

        return settlementTradeDas.updateSelectiveSqlFilter(settlementTradeEo);
    }

    @Override
    public Integer updateSettlementTrade(SettlementTradeEo settlementTradeEo){
        SettlementTradeEo settlementTrade = settlementTradeDas.selectByPrimaryKey(settlementTradeEo.getId());

        if (null == settlementTrade){
            throw new BizException(ErrorCode.ERROR_CODE_MAP.get("SETTLEMENT_TRADE_NOT_EXIST"));
        }

        // A stored version of 2 is written as 3 on the caller's object.
        settlementTradeEo.setVersion(settlementTrade.getVersion() + 1);

        return settlementTradeDas.updateSelective(settlementTradeEo);
    }

    @Override
    public SettlementTradeEo querySettlementTrade(Long settlementTradeId){
        return settlementTradeDas.selectByPrimaryKey(settlementTradeId);
    }

    @Override
    public PageInfo<SettlementTradeEo> querySettlementTradeList(SettlementTradeEo settlementTradeEo, Integer pageSize, Integer pageNum){
        // Page arguments are forwarded as pageNum then pageSize.
        return settlementTradeDas.selectPage(settlementTradeEo,pageNum,pageSize);
    }

}
