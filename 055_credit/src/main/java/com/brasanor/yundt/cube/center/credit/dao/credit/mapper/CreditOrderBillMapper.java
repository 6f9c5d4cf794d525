/*
 * Adds two direct updates on cr_credit_order_bill to BaseMapper, neither of which checks dr.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOrderBillEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface CreditOrderBillMapper extends BaseMapper<CreditOrderBillEo> {
    /**
     * Sets usage_record_no on every bill carrying the given code.
     */
    @Update({"<script>",
            "update cr_credit_order_bill set usage_record_no = #{usageRecordNo}",
            " where credit_order_bill_code= #{creditOrderBillCode}",
            "</script>"})
    void updateUsageRecordNo(@Param("creditOrderBillCode") String creditOrderBillCode, @Param("usageRecordNo") String usageRecordNo);

    /**
     * Replaces olcValue with newValue in the column named by column, on all rows that hold it. For
     * example, with old value 10 and new value 20, every 10 in that column becomes 20.
     */
    @Update({"<script>",
            "update cr_credit_order_bill set ${column} = #{newValue}",
            " where ${column}= #{olcValue}",
            "</script>"})
    void updatePointValue(@Param("column") String column, @Param("newValue") Long newValue, @Param("olcValue") Long olcValue);
}
