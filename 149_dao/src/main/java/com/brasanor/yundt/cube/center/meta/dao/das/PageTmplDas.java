/*
 * Spring service bean for data access to PageTmplEo records keyed by String; all of its operations
 * come from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageTmplEo;

import org.springframework.stereotype.Service;

@Service
public class PageTmplDas extends AbstractBaseDas<PageTmplEo, String> {

}
