/*
 * Read access for gift balance advance records. Each method forwards its arguments unchanged to
 * the injected GiftBalanceAdvanceMapper and returns the mapper's result as is. Generic entity
 * operations come from AbstractBaseDas, typed with GiftBalanceAdvanceEo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceAdvanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceAdvanceMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 赠送额度预支服务
 */
@Repository
public class GiftBalanceAdvanceDas extends AbstractBaseDas<GiftBalanceAdvanceEo, String> {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceAdvanceDas.class);

    @Resource
    private GiftBalanceAdvanceMapper giftBalanceAdvanceMapper;

    /**
     * Logs all four arguments at info level before delegating, so the exact filter, id list,
     * tenant and instance behind any page of results can be traced in the log.
     */
    public List<BalanceAdvanceListRespDto> queryPage(BalanceAdvanceQueryReqDto req, List<Long> jurisdictionSet, Long tenantId, Long instanceId){
        logger.info("查询预支额度 {}, {}, {}, {}", req, jurisdictionSet, tenantId, instanceId);
        return giftBalanceAdvanceMapper.queryPage(req, jurisdictionSet, tenantId, instanceId);
    }

    /**
     * Returns the mapper's single DTO directly, not a list, and logs nothing, unlike queryPage.
     */
    public BalanceAdvanceListRespDto queryByCustomerCode(String customerCode) {
        return giftBalanceAdvanceMapper.queryByCustomerCode(customerCode);
    }
}
