/*
 * Data access for MetaModuleEo records keyed by String, registered under the explicit bean name
 * "metaModuleDas"; all of its operations come from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.MetaModuleEo;

import org.springframework.stereotype.Service;

@Service("metaModuleDas")
public class MetaModuleDas extends AbstractBaseDas<MetaModuleEo, String> {

}
