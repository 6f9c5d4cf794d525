/*
 * Subclass of BizRuleEo that adds no fields or methods of its own.
 */
package com.brasanor.yundt.cube.center.func.dao.eo.extend;

import com.brasanor.yundt.cube.center.func.dao.eo.BizRuleEo;

public class BizRuleExtendEo extends BizRuleEo {

}
