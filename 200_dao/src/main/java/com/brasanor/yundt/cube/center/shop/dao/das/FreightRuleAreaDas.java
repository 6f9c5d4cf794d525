/*
 * Spring service bean giving FreightRuleAreaEo records, keyed by Long ids, the generic data access
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;

import org.springframework.stereotype.Service;

@Service
public class FreightRuleAreaDas extends AbstractBaseDas<FreightRuleAreaEo, Long> {

}
