/*
 * Reads and sums repayment-plan rows for credit accounts, on top of the generic query methods
 * inherited from AbstractBaseDas. countWaitRefundAmount fills a condition object with a status
 * filter, dr set to 0 and the account id, loads the matching rows through selectList, and totals
 * them in memory. The other two methods only pass their arguments, plus a fixed status list, to
 * CreditRepayPlanMapper.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditRepayPlanMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings(value ="unchecked")
public class CreditRepayPlanDas extends AbstractBaseDas<CreditRepayPlanEo, String> {


    @Resource
    private CreditRepayPlanMapper creditRepayPlanMapper;

    /**
     * 根据授信账户id查询有效的待退汇总金额
     *
     * @param id
     * @return
     */
    public BigDecimal countWaitRefundAmount(Long id) {
        //查询条件对象
        CreditRepayPlanEo selectItemCreditRepayPlan = new CreditRepayPlanEo();
        //自定义条件查询
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        //状态查询:状态不等于3
        sqlFilterList.add(SqlFilter.ne("credit_repay_plan_status", 3));
        // The custom filter list is combined with the plain field conditions set below, so rows
        // must match the status filter, dr of 0 and the account id.
        selectItemCreditRepayPlan.setSqlFilters(sqlFilterList);
        selectItemCreditRepayPlan.setDr(0);
        selectItemCreditRepayPlan.setCreditAccountId(id);
        List<CreditRepayPlanEo> creditRepayPlanEos = selectList(selectItemCreditRepayPlan);
        // With no matching rows the method stops here, so neither stream below runs on an empty
        // list.
        if (CollectionUtils.isEmpty(creditRepayPlanEos)) {
            return BigDecimal.ZERO;
        }
        // A null occupied quota counts as zero, so one missing value does not break the sum.
        BigDecimal totalAmount = creditRepayPlanEos.stream()
                .map(item ->item.getOccupyQuota()==null?BigDecimal.ZERO:item.getOccupyQuota())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal receivedAmount = creditRepayPlanEos.stream()
                .map(item ->item.getReceivedAmount()==null?BigDecimal.ZERO:item.getReceivedAmount())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // The result is occupied minus received and is not clamped. For example, rows occupying
        // 100 and 50 that received 30 and null give 150 - 30 = 120.
        return totalAmount.subtract(receivedAmount);
    }


    public List<CreditRepayPlanEo> searchPage(List<Long> accountIds, CreditRepayPlanSearchReqDto dto, String startTime, String endTime) {
        return this.creditRepayPlanMapper.searchPage(accountIds,dto,startTime,endTime);
    }

    public List<CreditRepayPlanEo> queryNotRefundRecord(Long customerId, String nowTime) {
        // Only rows in the NOT_RECEIVABLE or PART_RECEIVABLE states are requested. How nowTime
        // narrows them is left to the mapper query.
        List<Integer> status = Arrays.asList(CreditRepayPlanStatusEnum.NOT_RECEIVABLE.getCode(), CreditRepayPlanStatusEnum.PART_RECEIVABLE.getCode());
        return this.creditRepayPlanMapper.queryNotRefundRecord(customerId,status,nowTime);
    }
}
