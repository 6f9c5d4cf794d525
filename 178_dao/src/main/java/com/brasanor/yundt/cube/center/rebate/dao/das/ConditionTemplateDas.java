package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionTemplateEo;

import org.springframework.stereotype.Repository;

/**
 * 条件模板的数据操作
 */
@Repository
public class ConditionTemplateDas extends AbstractBaseDas<ConditionTemplateEo, Long> {

}
