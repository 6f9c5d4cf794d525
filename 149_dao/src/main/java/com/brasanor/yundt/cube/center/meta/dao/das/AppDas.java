/*
 * Spring service bean for data access to AppEo records keyed by String; all of its operations come
 * from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppEo;

import org.springframework.stereotype.Service;

@Service
public class AppDas extends AbstractBaseDas<AppEo, String> {

}
