/*
 * Data-access object for ActivityAuditEo with String keys, using only the operations inherited
 * from AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;

import org.springframework.stereotype.Service;

@Service
public class ActivityAuditDas extends AbstractBaseDas<ActivityAuditEo, String> {

}
