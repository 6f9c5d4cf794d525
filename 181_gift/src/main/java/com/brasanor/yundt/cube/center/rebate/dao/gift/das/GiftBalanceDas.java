/*
 * Data access for gift balance accounts, typed by AbstractBaseDas with GiftBalanceEo. It pages
 * account lists, applies a modification request and looks up balances for a batch of customer ids.
 * Each of these is a single call on the injected GiftBalanceMapper, with no transformation of
 * inputs or outputs.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftBalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class GiftBalanceDas extends AbstractBaseDas<GiftBalanceEo, String> {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceDas.class);

    @Resource
    private GiftBalanceMapper giftBalanceMapper;

    /**
     * Logs the request with the jurisdiction list, tenant and instance at info level, then returns
     * the mapper's list untouched.
     */
    public List<BalanceListRespDto> queryPage(BalanceQueryReqDto req, List<Long> jurisdictionSet, Long tenantId, Long instanceId){
        logger.info("查询额度账户 {}, {}, {}, {}", req, jurisdictionSet, tenantId, instanceId);
        return giftBalanceMapper.queryPage(req, jurisdictionSet, tenantId, instanceId);
    }

    /**
     * The mapper's return value is ignored. Any run that does not throw yields RestResponse.VOID,
     * so errors reach callers only as exceptions.
     */
    public RestResponse<Void> modify(GiftBalanceModifyReqDto reqDto){
        giftBalanceMapper.modify(reqDto);
        return RestResponse.VOID;
    }

    public List<GiftBalanceRespDto> selectListByCustomerIds(List<Long> customerIdList){
        return giftBalanceMapper.selectListByCustomerIds(customerIdList);
    }
}
