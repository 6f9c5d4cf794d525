/*
 * Access to frozen gift balance entries. One method pages through them and one passes an unfreeze
 * request to GiftBalanceFreezeMapper, and both delegate straight to that injected mapper without
 * checks or conversion.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceFreezeListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceFreezeEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceFreezeMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 额度冻结
 */
@Repository
public class GiftBalanceFreezeDas extends AbstractBaseDas<GiftBalanceFreezeEo, String> {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceFreezeDas.class);

    @Resource
    private GiftBalanceFreezeMapper giftBalanceFreezeMapper;

    /**
     * Writes the query and its scope arguments to the info log before the mapper call, so each
     * list request leaves a trace with its tenant and instance.
     */
    public List<BalanceFreezeListRespDto> queryPage(BalanceFreezeQueryReqDto req, List<Long> jurisdictionSet, Long tenantId, Long instanceId){
        logger.info("查询冻结额度列表 {}, {}, {}, {}", req, jurisdictionSet, tenantId, instanceId);
        return giftBalanceFreezeMapper.queryPage(req, jurisdictionSet, tenantId, instanceId);
    }

    /**
     * Returns nothing and logs nothing. Whatever the mapper reports is dropped, and only an
     * exception shows failure.
     */
    public void modifyUnFreeze(BalanceFreezeModifyReqDto req){
        giftBalanceFreezeMapper.modifyUnFreeze(req);
    }
}
