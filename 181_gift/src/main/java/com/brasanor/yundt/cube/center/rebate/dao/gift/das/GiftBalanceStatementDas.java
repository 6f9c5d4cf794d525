/*
 * Reads settlement entries for balance deductions through GiftBalanceStatementMapper. It returns
 * either a typed page of list DTOs or a summary as untyped maps, with no logging in either path.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceStatementEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceStatementMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 额度扣费结算表
 */
@Repository
public class GiftBalanceStatementDas extends AbstractBaseDas<GiftBalanceStatementEo, String>{

    @Resource
    private GiftBalanceStatementMapper giftBalanceStatementMapper;

    /**
     * Scoped by tenant and instance only; no jurisdiction list is passed.
     */
    public List<BalanceStatementListRespDto> queryPage(BalanceStatementQueryReqDto req, Long tenantId, Long instanceId){
        return giftBalanceStatementMapper.queryPage(req, tenantId, instanceId);
    }

    /**
     * Takes only the request, without tenant or instance ids, and returns the mapper's rows as
     * maps of name to value for the caller to read.
     */
    public List<Map<String, Object>> listSum(BalanceStatementQueryReqDto req){
        return giftBalanceStatementMapper.listSum(req);
    }
}
