/*
 * Spring service bean giving AuditDataEo records, keyed by String ids, the generic data access
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;

import org.springframework.stereotype.Service;

@Service
public class AuditDataDas extends AbstractBaseDas<AuditDataEo, String> {

}
