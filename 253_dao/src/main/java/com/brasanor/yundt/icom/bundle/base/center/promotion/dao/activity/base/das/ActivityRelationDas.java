/*
 * Data-access object for ActivityRelationEo keyed by Long, relying only on AbstractBaseDas's
 * inherited operations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRelationEo;

import org.springframework.stereotype.Service;

@Service
public class ActivityRelationDas extends AbstractBaseDas<ActivityRelationEo,Long> {

}
