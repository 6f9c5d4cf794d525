/*
 * Data-access object for ActionEo with String keys, adding nothing to AbstractBaseDas's guarded
 * operations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;

import org.springframework.stereotype.Service;

@Service
public class ActionDas extends AbstractBaseDas<ActionEo,String>{

}
