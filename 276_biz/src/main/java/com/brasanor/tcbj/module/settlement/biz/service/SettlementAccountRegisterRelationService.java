package com.brasanor.tcbj.module.settlement.biz.service;

/**
 * 结算：客户结算账户开户关系
 */
public interface SettlementAccountRegisterRelationService {

    /**
     * 校验客户的信用代码能否变更（已开结算账户的信用代码不能变更，不能变更时抛出异常）
     */
    void checkCreditCodeChage(Long customerId, String newCreditCode, String oldCreditCode);
}
