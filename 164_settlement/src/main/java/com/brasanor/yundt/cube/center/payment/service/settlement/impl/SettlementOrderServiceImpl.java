/*
 * Implements settlement order creation, status change, single lookup and paged listing by handing
 * each call to the injected SettlementOrderDas. Only the status change reads before it writes. It
 * loads the stored row, fails if the row is absent, and writes the new status with the stored
 * version plus one.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.service.settlement.ISettlementOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.SettlementOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementOrderEo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 清算服务实现类
 */
@Service("settlementOrderService")
public class SettlementOrderServiceImpl implements ISettlementOrderService {

    private static Logger logger = LoggerFactory.getLogger(SettlementOrderServiceImpl.class);

    @Resource
    private SettlementOrderDas settlementOrderDas;

    /**
     * Inserts the given object and returns the id read from that same object afterwards, so the
     * key is whatever the insert left on it.
     */
    @Override
    public Long addSettlementOrder(SettlementOrderEo settlementOrderEo){
        settlementOrderDas.insert(settlementOrderEo);

        return settlementOrderEo.getId();
    }

    @Override
    public Integer updateSettlementOrderStatus(Long settlementOrderId, Integer status){
        // Loads the current row first, both to reject an unknown id and to read its version.
        SettlementOrderEo settlementOrder = settlementOrderDas.selectByPrimaryKey(settlementOrderId);

        if (null == settlementOrder){
            throw new BizException(ErrorCode.ERROR_CODE_MAP.get("SETTLEMENT_ORDER_NOT_EXIST"));
        }

        // A fresh object holding only id, status and version is written, so nothing else travels
        // with the update; a stored version of 3 is written back as 4.
        SettlementOrderEo settlementOrderEo = SettlementOrderEo.newInstance();
        settlementOrderEo.setId(settlementOrderId);
        settlementOrderEo.setStatus(status);
        settlementOrderEo.setVersion(settlementOrder.getVersion() + 1);

        return settlementOrderDas.updateSelective(settlementOrderEo);
    }

    @Override
    public SettlementOrderEo querySettlementOrder(Long settlementOrderId){
        return settlementOrderDas.selectByPrimaryKey(settlementOrderId);
    }

    @Override
    public PageInfo<SettlementOrderEo> querySettlementOrderList(SettlementOrderEo settlementOrderEo, Integer pageSize, Integer pageNum){
        // Page arguments go to selectPage as pageNum then pageSize, the reverse of this method's
        // parameter order.
        return settlementOrderDas.selectPage(settlementOrderEo,pageNum,pageSize);
    }

}
