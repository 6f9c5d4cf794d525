/*
 * Searches repayment plans in cr_credit_repay_plan with dynamic scripts on top of BaseMapper.
 * searchPage always keeps non-deleted rows whose status is not 4, newest first. Each further
 * filter applies only when its argument is non-null: account ids, plan ids, form codes, plan
 * number, status, org, and start and end date bounds. A non-null isWaitRefund, whatever its value,
 * keeps status 1 or 2 outside WAIT_AUDIT. With both due1 and due2 set, a row passes if its
 * end_date lies between startTime and endTime with status 1 or 2, or if its final_overdue_date_num
 * lies in due1..due2; with due1 1 and due2 30, a plan 12 days overdue passes.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayPlanEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 还款计划表 Mapper 接口
 * </p>
 *
 */
public interface CreditRepayPlanMapper extends BaseMapper<CreditRepayPlanEo> {
    /**
    * 分页查询
    *
    * @param accountIds 授信账户id
    * @param dto 查询条件
    * @param startTime 到期开始时间
    * @param endTime 到期结束时间
    */
    @Select({"<script>",
            "SELECT * FROM cr_credit_repay_plan " +
                    "where  dr = 0 ",
            "<if test = 'accountIds!= null ' >",
            "and credit_account_id in",
            "<foreach item='ids' index='index' collection='accountIds' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "</if>",
            "<if test = 'dto.ids!= null ' >",
            "and id in",
            "<foreach item='id' index='index' collection='dto.ids' open='(' separator=',' close= ')' >",
            "#{id}",
            "</foreach>",
            "</if>",
            "<if test = 'dto.formCodes!= null ' >",
            "and form_code in",
            "<foreach item='formCode' collection='dto.formCodes' open='(' separator=',' close= ')' >",
            "#{formCode}",
            "</foreach>",
            "</if>",
            "<if test = 'dto.formCode!= null ' >",
            "and form_code = #{dto.formCode} ",
            "</if>",
            "<if test = 'dto.repayPlanNo!= null ' >",
            "and repay_plan_no = #{dto.repayPlanNo} ",
            "</if>",
            "<if test = 'dto.creditRepayPlanStatus!= null ' >",
            "and credit_repay_plan_status = #{dto.creditRepayPlanStatus} ",
            "</if>",
            "<if test = 'dto.isWaitRefund != null ' >",
            "and (credit_repay_plan_status = 1 or credit_repay_plan_status = 2) and  audit_status !='WAIT_AUDIT' ",
            "</if>",
            "<if test = 'dto.orgId!= null ' >",
            "and org_info_id = #{dto.orgId} ",
            "</if>",
            "<if test = 'dto.beginTimeStart!= null ' >",
            "and start_date &gt;= #{dto.beginTimeStart} ",
            "</if>",
            "<if test = 'dto.beginTimeEnd!= null ' >",
            "and start_date &lt;= #{dto.beginTimeEnd} ",
            "</if>",
            "<if test = 'dto.overdueTimeStart!= null ' >",
            "and end_date &gt;= #{dto.overdueTimeStart} ",
            "</if>",
            "<if test = 'dto.overdueTimeEnd!= null ' >",
            "and end_date &lt;= #{dto.overdueTimeEnd} ",
            "</if>",
            "<if test = 'dto.due1!= null and dto.due2!= null' >",
            "and ( (end_date &gt;= #{startTime} and end_date &lt;= #{endTime} and credit_repay_plan_status in (1,2)) or (final_overdue_date_num &gt;= #{dto.due1} and final_overdue_date_num &lt;= #{dto.due2}))",
            "</if>",
            " and credit_repay_plan_status != '4' order by create_time desc",
            "</script>"})
    List<CreditRepayPlanEo> searchPage(@Param("accountIds") List<Long> accountIds,
                                       @Param("dto") CreditRepayPlanSearchReqDto dto, @Param("startTime") String startTime,
                                       @Param("endTime") String endTime);


    /**
     * Returns at most 5000 non-deleted plans of one customer whose status is in the given list,
     * which must be non-empty. A non-null nowTime also requires end_date to be earlier than that
     * string, so its format must compare correctly against end_date. There is no order by, so when
     * more than 5000 rows match, which ones return is not fixed.
     */
    @Select({"<script>SELECT * from cr_credit_repay_plan where customer_id=#{customerId} " +
    " and credit_repay_plan_status in ",
            "<foreach item='ids' index='index' collection='status' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "<if test = 'nowTime!= null ' >",
            "and end_date &lt; #{nowTime} ",
            "</if>",
            "and dr=0  limit 5000",
            "</script>"})
    List<CreditRepayPlanEo> queryNotRefundRecord(@Param("customerId") Long customerId,@Param("status") List<Integer> status,@Param("nowTime") String nowTime);
}
