/*
 * Spring bean named itemAuditDas for ItemAuditEo rows keyed by String, with only inherited
 * AbstractBaseDas operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAuditEo;

import org.springframework.stereotype.Service;

@Service(value = "itemAuditDas")
public class ItemAuditDas extends AbstractBaseDas<ItemAuditEo, String> {

}
