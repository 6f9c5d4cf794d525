/*
 * Data access for account balances, built on the generic AbstractBaseDas operations for BalanceEo
 * plus an injected BalanceMapper for amount updates and custom queries. Each non-CAS method that
 * changes an amount first calls removeCache with the account id and then runs the mapper update.
 * The CAS variants and the read queries pass straight through to the mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.api.constants.UserTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.BalanceMapper;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 余额数据对象
 *
 */
@Repository
public class BalanceDas extends AbstractBaseDas<BalanceEo, Long> {


    @Resource
    private BalanceMapper balanceMapper;

    /**
     * Fills an example entity with the customer user-type code and the given id, so selectOne
     * matches only the customer account of that user.
     */
    public BalanceEo queryCustomerAccountByUserId(Long customerId) {
        BalanceEo queryEo = new BalanceEo();
        queryEo.setUserType(UserTypeEnum.CUSTOMER.toCode());
        queryEo.setUserId(customerId);
        return this.selectOne(queryEo);
    }

    /**
     * Filters by user id alone, with no user type, and spends from the first returned row. It
     * returns 0 without calling the mapper when no balance row has this user id.
     */
    public int useBalanceByUserId(Long userId, BigDecimal payAmount) {
        BalanceEo selectItemBalance = new BalanceEo();
        selectItemBalance.setUserId(userId);
        List<BalanceEo> balanceEos = this.selectList(selectItemBalance);
        if (CollectionUtils.isEmpty(balanceEos)) {
            return 0;
        }
        BalanceEo balanceEo = balanceEos.get(0);
        // The row's primary key, not the user id, is what useBalance and the mapper work on.
        return this.useBalance(balanceEo.getId(), payAmount);
    }

    /**
     * Removing the cache entry comes before the mapper update, keyed by the account id.
     */
    public int useBalance(Long accountId, BigDecimal payAmount) {
        removeCache(accountId);

        return balanceMapper.useBalance(accountId, payAmount);
    }

    /**
     * Like useBalance, the cached entry for this account is removed here.
     */
    public int releaseBalance(Long accountId, BigDecimal payAmount) {
        removeCache(accountId);

        return balanceMapper.releaseBalance(accountId, payAmount);
    }

    public int useBalanceWithNegative(Long accountId, BigDecimal payAmount) {
        removeCache(accountId);

        return balanceMapper.useBalanceWithNegative(accountId, payAmount);
    }

    public List<BalanceRespDto> selectListByCustomerIds(List<Long> customerIds) {
        return this.balanceMapper.selectListByCustomerIds(customerIds);
    }

    public BigDecimal selectActualBalanceByUserId(long userId) {
        return this.balanceMapper.selectActualBalanceByUserId(userId);
    }

    /**
     * The mapper receives the amount before the version here, while releaseBalanceByCAS passes the
     * version before the amount.
     */
    public int useBalanceByCAS(Long userId, Integer version, BigDecimal payAmount) {
        return this.balanceMapper.useBalanceByCAS(userId, payAmount, version);
    }

    public int releaseBalanceByCAS(Long accountId, Integer version, BigDecimal rechargeAmount) {
        return this.balanceMapper.releaseBalanceByCAS(accountId, version, rechargeAmount);
    }



}
