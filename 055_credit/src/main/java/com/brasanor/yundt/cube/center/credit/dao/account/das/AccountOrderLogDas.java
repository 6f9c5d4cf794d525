/*
 * Spring repository for order-period transaction logs that adds one aggregate query on top of
 * AbstractBaseDas. It passes a request DTO and a customer id list straight to
 * AccountOrderLogMapper and returns the mapper's rows unchanged.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import java.util.Map;
import java.util.List;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.yundt.cube.center.credit.dao.account.mapper.AccountOrderLogMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderLogEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账期订单流水 Das
 */
@Repository
public class AccountOrderLogDas extends AbstractBaseDas<AccountOrderLogEo, String> {

    @Resource
    private AccountOrderLogMapper accountOrderLogMapper;

    /**
     * 客户流水金额按交易类型合计：tradeType 与 totalAmount
     */
    public List<Map<String, Object>> queryAccountOrderLogSum(AccountOrderLogReqDto reqDto, List<Long> customerIds) {
        // Rows come back as maps from column name to Object, so callers must cast each total
        // themselves; customerIds travels as its own argument beside reqDto.
        return accountOrderLogMapper.queryAccountOrderLogSum(reqDto, customerIds);
    }
}
