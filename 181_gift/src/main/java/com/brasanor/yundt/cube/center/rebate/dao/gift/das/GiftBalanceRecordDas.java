/*
 * Lookups over gift grant records through two paging queries. Both take the same request,
 * jurisdiction list, tenant id and instance id, pass them to GiftBalanceRecordMapper unchanged and
 * return its list of BalanceRecordListRespDto as is.
 */
package com.brasanor.yundt.cube.center.rebate.dao.gift.das;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceRecordListRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceRecordEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.mapper.GiftBalanceRecordMapper;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 赠送记录
 */
@Repository
public class GiftBalanceRecordDas extends AbstractBaseDas<GiftBalanceRecordEo, String> {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceRecordDas.class);

    @Resource
    private GiftBalanceRecordMapper giftBalanceRecordMapper;

    /**
     * Logs every argument at info level first. Apart from that, the only difference in Java from
     * queryPageByCondition is which mapper method is called.
     */
    public List<BalanceRecordListRespDto> queryPage(BalanceRecordQueryReqDto req, List<Long> jurisdictionSet, Long tenantId, Long instanceId){
        logger.info("赠送记录 {}, {}, {}, {}", req, jurisdictionSet, tenantId, instanceId);
        return giftBalanceRecordMapper.queryPage(req, jurisdictionSet, tenantId, instanceId);
    }

    /**
     * Has the same signature and result type as queryPage but is bound to the mapper's
     * queryPageByCondition, and it writes no log entry.
     */
    public List<BalanceRecordListRespDto> queryPageByCondition(BalanceRecordQueryReqDto req, List<Long> jurisdictionSet, Long tenantId, Long instanceId){
        return giftBalanceRecordMapper.queryPageByCondition(req, jurisdictionSet, tenantId, instanceId);
    }
}
