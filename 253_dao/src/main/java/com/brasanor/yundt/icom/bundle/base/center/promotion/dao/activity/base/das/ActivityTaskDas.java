/*
 * Data-access object for ActivityTaskEo with String keys, relying only on AbstractBaseDas's
 * inherited operations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTaskEo;

import org.springframework.stereotype.Service;

@Service
public class ActivityTaskDas extends AbstractBaseDas<ActivityTaskEo, String> {

}
