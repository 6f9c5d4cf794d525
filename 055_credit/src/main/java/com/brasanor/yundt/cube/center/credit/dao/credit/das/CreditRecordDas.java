/*
 * Reads credit records and changes their quotas through CreditRecordMapper and the template
 * selectList of AbstractBaseDas. The quota increase and the quota use each run in a transaction
 * that rolls back on any exception, including checked ones. Lookups go by apply id, by entity or
 * by account; the account lookup keeps only GOOD, dr 0 records ordered by endDate.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRecordStatusEnum;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditRecordMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class CreditRecordDas extends AbstractBaseDas<CreditRecordEo, String> {
    /**
     * Holds the custom SQL for quota sums, first-record and paging queries and quota changes.
     */
    @Resource
    private CreditRecordMapper creditRecordMapper;


    /**
     * 计算已授额度
     *
     * @param entityId 主体ID
     * @return 已授额度
     */
    BigDecimal countGrantQuotaByEntityId(Long entityId) {
        // The current time is passed so the mapper can compare it with the records; the method is
        // package-private, so only classes in this package call it.
        return creditRecordMapper.countGrantQuotaByEntityId(entityId, new Date());
    }

    /**
     * 根据申请ID查询对应的授信交易记录
     *
     * @param applyId 申请ID
     * @return 授信交易列表
     */
    public List<CreditRecordEo> findByApplyId(Long applyId) {
        CreditRecordEo selectItemCreditRecord = new CreditRecordEo();
        // Only the apply id is set, so records with any dr value match.
        selectItemCreditRecord.setCreditApplyId(applyId);
        return selectList(selectItemCreditRecord);
    }

    /**
     * 查询第一条生效的授信额度
     *
     * @param entityId 主体
     * @return 授信交易
     */
    public CreditRecordEo findFirstRecord(Long entityId) {
        return creditRecordMapper.findFirstRecord(entityId);
    }


    /**
     * 分页查询授信业务查询交易记录
     *
     * @param creditRecordSearchReqDto 业务请求参数
     */
    public List<CreditRecordEo> pageCreditRecord(CreditRecordSearchReqDto creditRecordSearchReqDto) {
        // Returns a plain list; any paging has to be started by the caller before this call.
        return creditRecordMapper.pageCreditRecord(creditRecordSearchReqDto);
    }

    /**
     *  增加授信额度
     * @param creditRecordId  授信记录ID
     * @param grantQuota      增加的额度
     */
    @Transactional(rollbackFor = Exception.class)
    public void addRecordQuota(Long creditRecordId, BigDecimal grantQuota) {
        // The amount is passed to the mapper unchanged, so its sign decides how the record
        // changes.
        creditRecordMapper.addRecordQuota(creditRecordId,grantQuota);
    }

    /**
     *  使用授信额度
     * @param creditRecordId  授信记录ID
     * @param useQuota      使用的额度
     */
    @Transactional(rollbackFor = Exception.class)
    public void useRecordQuota(Long creditRecordId, BigDecimal useQuota) {
        // A negative amount is flipped before the update, so -50 and 50 both use 50; zero passes
        // through as it is.
        if (useQuota.compareTo(BigDecimal.ZERO)<0){
            useQuota = useQuota.negate();
        }
        creditRecordMapper.useRecordQuota(creditRecordId,useQuota);
    }


    /**
     * 根据授信账号查询对应下面的生效台账
     * @param creditAccountId 授信账号id
     */
    public List<CreditRecordEo> findEffectRecordByAccount(Long creditAccountId) {
        CreditRecordEo selectItemCreditRecord = new CreditRecordEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        selectItemCreditRecord.setCreditAccountId(creditAccountId);
        // Only records with status GOOD and dr 0 for the account are returned.
        selectItemCreditRecord.setCreditRecordStatus(CreditRecordStatusEnum.GOOD.getCode());
        selectItemCreditRecord.setDr(0);
        selectItemCreditRecord.setSqlFilters(sqlFilterList);
        // Rows are ordered by endDate, so callers see records in end-date order.
        selectItemCreditRecord.setOrderBy("endDate");
        return selectList(selectItemCreditRecord);
    }
}
