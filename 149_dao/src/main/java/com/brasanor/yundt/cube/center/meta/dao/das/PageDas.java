/*
 * Spring service bean for data access to PageEo records keyed by String; all of its operations
 * come from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageEo;

import org.springframework.stereotype.Service;

@Service
public class PageDas extends AbstractBaseDas<PageEo, String> {

}
