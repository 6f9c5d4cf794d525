/*
 * Data-access class for UnitEo records, registered under the bean name unitDas and adding nothing
 * to AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.UnitEo;

import org.springframework.stereotype.Service;

@Service(value = "unitDas")
public class UnitDas extends AbstractBaseDas<UnitEo, String> {}
