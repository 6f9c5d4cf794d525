/*
 * Spring service giving ConditionEo records, keyed by String, only the data access inherited from
 * AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;

import org.springframework.stereotype.Service;

@Service
public class ConditionDas extends AbstractBaseDas<ConditionEo, String> {
}
