/*
 * Updates credit order bill rows through CreditOrderBillMapper and reads one bill by its form code
 * through the template selectList of AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditOrderBillMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOrderBillEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditOrderBillDas extends AbstractBaseDas<CreditOrderBillEo, String> {
    @Resource
    private CreditOrderBillMapper creditOrderBillMapper;

    /**
     * 通过订单开单信息updateUsageRecordNo
     * @param creditOrderBillCode
     * @param usageRecordNo
     */
    public void updateUsageRecordNo(String creditOrderBillCode, String usageRecordNo) {
        // The order bill code picks the row, and usageRecordNo is the value written to it.
        creditOrderBillMapper.updateUsageRecordNo(creditOrderBillCode,usageRecordNo);
    }

    /**
     * 将指定列的旧值更新为新值
     * @param column
     * @param newValue
     * @param olcValue
     */
    public void updatePointValue(String column, Long newValue, Long olcValue) {
        // The column name is handed to the mapper as it is, together with the old and new values
        // that pick and change the rows.
        creditOrderBillMapper.updatePointValue(column,newValue,olcValue);
    }

    public CreditOrderBillEo selectByOrderNo(String orderNo) {
        // A null, empty or whitespace-only order number returns null without a query.
        if(StringUtils.isBlank(orderNo)){
            return null;
        }
        CreditOrderBillEo selectItemCreditOrderBill = new CreditOrderBillEo();
        selectItemCreditOrderBill.setFormCode(orderNo);
        selectItemCreditOrderBill.setDr(0);
        List<CreditOrderBillEo> creditOrderBillEos = selectList(selectItemCreditOrderBill);
        // If several bills share the form code, only the first in list order is returned; if none
        // match, null is returned.
        return CollectionUtils.isEmpty(creditOrderBillEos) ? null : creditOrderBillEos.get(0);
    }
}
