/*
 * Repository for ActivityGroupEo records with String keys. It adds nothing, so every operation is
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;

import org.springframework.stereotype.Repository;

@Repository
public class ActivityGroupDas extends AbstractBaseDas<ActivityGroupEo, String> {
}
