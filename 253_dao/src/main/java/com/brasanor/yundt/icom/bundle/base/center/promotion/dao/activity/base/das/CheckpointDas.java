/*
 * Spring service giving CheckPointEo records, keyed by String, only the data access inherited from
 * AbstractBaseDas.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.CheckPointEo;

import org.springframework.stereotype.Service;

@Service
public class CheckpointDas extends AbstractBaseDas<CheckPointEo, String> {
}
