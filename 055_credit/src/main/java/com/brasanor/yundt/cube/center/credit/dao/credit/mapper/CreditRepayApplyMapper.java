/*
 * Binds CreditRepayApplyEo rows to the inherited BaseMapper operations and adds no queries.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayApplyEo;

public interface CreditRepayApplyMapper extends BaseMapper<CreditRepayApplyEo> {

}
