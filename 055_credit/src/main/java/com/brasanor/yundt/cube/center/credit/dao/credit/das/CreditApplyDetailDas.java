/*
 * Manages the detail rows of a credit application, all keyed by creditApplyId. It deletes every
 * detail of an application, fetches the first detail for an application and entity code, or lists
 * all details of an application. Lookups set dr to 0 on an example entity and use the inherited
 * selectList. Deletion runs in a transaction that rolls back on any Exception.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditApplyDetailMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyDetailEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 信控申请明细 Das
 * </p>
 *
 * @description 对 信控申请明细 Das 对象进行基础的增删改查操作
 */
@Repository
public class CreditApplyDetailDas extends AbstractBaseDas<CreditApplyDetailEo, String> {

    @Resource
    private CreditApplyDetailMapper creditApplyDetailMapper;

    /**
     * 删除老的明细
     * @param id
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteOldDetail(Long id) {
        // The example carries only creditApplyId, so the delete is not limited by dr or entity
        // code and covers every detail row of that application.
        CreditApplyDetailEo creditApplyDetailEo = new CreditApplyDetailEo();
        creditApplyDetailEo.setCreditApplyId(id);
        this.delete(creditApplyDetailEo);
    }

    /**
     * 根据申请ID和编码获取记录
     * @param applyId
     * @param entityCode
     * @return
     */
    public CreditApplyDetailEo findByApplyIdAndEntityCode(Long applyId, String entityCode) {
        // A null applyId returns a new empty entity, while a non-null id with no match returns
        // null, so callers must handle both outcomes.
        if(null == applyId){
            return new CreditApplyDetailEo();
        }
        CreditApplyDetailEo selectItem = new CreditApplyDetailEo();
        selectItem.setCreditApplyId(applyId);
        // Both applyId and entityCode become match criteria together with dr equal to 0.
        selectItem.setCreditEntityCode(entityCode);
        selectItem.setDr(0);
        List<CreditApplyDetailEo> creditApplyDetailEos = this.selectList(selectItem);
        // Returns the first match only, or null when no row matches.
        return creditApplyDetailEos.isEmpty() ? null : creditApplyDetailEos.get(0);
    }

    /**
     * 根据applyId
     * @param applyId
     * @return
     */
    public List<CreditApplyDetailEo> findByApplyId(Long applyId) {
        // A null applyId returns an empty list without querying.
        if(null == applyId){
            return new ArrayList<>();
        }
        CreditApplyDetailEo selectItem = new CreditApplyDetailEo();
        selectItem.setCreditApplyId(applyId);
        selectItem.setDr(0);
        return this.selectList(selectItem);
    }
}
