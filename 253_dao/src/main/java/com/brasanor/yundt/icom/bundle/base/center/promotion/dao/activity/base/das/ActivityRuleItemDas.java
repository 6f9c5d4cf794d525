/*
 * Data-access object for ActivityRuleItemEO with String keys, relying only on AbstractBaseDas's
 * inherited operations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRuleItemEO;

import org.springframework.stereotype.Service;

@Service
public class ActivityRuleItemDas extends AbstractBaseDas<ActivityRuleItemEO, String> {
}
