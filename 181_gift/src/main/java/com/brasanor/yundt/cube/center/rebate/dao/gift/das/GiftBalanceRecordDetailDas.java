/*
 * Data access for gift record details. It offers a paged listing scoped by tenant and instance,
 * and a query that returns a single BigDecimal gift amount, both handed straight to
 * GiftBalanceRecordDetailMapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryGiftAmountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordDetailListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceRecordDetailMapper;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 赠送记录明细
 */
@Repository
public class GiftBalanceRecordDetailDas extends AbstractBaseDas<GiftBalanceRecordDetailEo, String> {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceRecordDetailDas.class);

    @Resource
    private GiftBalanceRecordDetailMapper giftBalanceRecordDetailMapper;


    /**
     * Unlike the other balance paging queries, this one takes no jurisdiction list. Its log line
     * records only the request, not the tenant or instance ids.
     */
    public List<BalanceRecordDetailListRespDto> queryPage(BalanceRecordDetailQueryReqDto req, Long tenantId, Long instanceId){
        logger.info("查询赠送记录明细 {}", req);
        return giftBalanceRecordDetailMapper.queryPage(req, tenantId, instanceId);
    }

    /**
     * The request is logged at info level, and the BigDecimal from the mapper is returned without
     * rounding or checks.
     */
    public BigDecimal queryGitfAmount(BalanceRecordQueryGiftAmountReqDto req){
        logger.info("查询赠送金额 {}", req);
        return giftBalanceRecordDetailMapper.queryGitfAmount(req);
    }
}
