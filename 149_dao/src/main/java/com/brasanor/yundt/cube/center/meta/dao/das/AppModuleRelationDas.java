/*
 * Spring service bean for data access to AppModuleRelationEo records keyed by String; all of its
 * operations come from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppModuleRelationEo;

import org.springframework.stereotype.Service;

@Service
public class AppModuleRelationDas extends AbstractBaseDas<AppModuleRelationEo, String> {

}
