/*
 * Looks up credit dimension rows by exact name or by exact code. Each lookup sets one field on an
 * example CreditDimEo and passes it to the inherited select, so the result is a list that may hold
 * several rows or none.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditDimMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditDimEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 信控维度表 Das
 * </p>
 *
 * @description 对 信控维度表 Das 对象进行基础的增删改查操作
 */
@Repository
public class CreditDimDas extends AbstractBaseDas<CreditDimEo, String> {

    @Resource
    private CreditDimMapper creditDimMapper;
    /**
     * 根据名称查询
     * @param dimName
     * @return
     */
    public List<CreditDimEo> selectByName(String dimName) {
        CreditDimEo creditDimEo = new CreditDimEo();
        creditDimEo.setDimName(dimName);
        return select(creditDimEo);
    }

    /**
     * Only dimCode is set on the example, so a code shared by several rows returns all of them.
     */
    public List<CreditDimEo> selectByCode(String dimCode) {
        CreditDimEo creditDimEo = new CreditDimEo();
        creditDimEo.setDimCode(dimCode);
        return select(creditDimEo);
    }
}
