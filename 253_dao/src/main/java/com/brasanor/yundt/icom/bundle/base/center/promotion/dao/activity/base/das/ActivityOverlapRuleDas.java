/*
 * Data-access object for ActivityOverlapRuleEo keyed by Long, relying only on AbstractBaseDas's
 * inherited operations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityOverlapRuleEo;

import org.springframework.stereotype.Service;

@Service
public class ActivityOverlapRuleDas extends AbstractBaseDas<ActivityOverlapRuleEo, Long> {
}
