/*
 * Spring bean for DirIndexEo rows keyed by String, with only the inherited AbstractBaseDas
 * operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

import org.springframework.stereotype.Service;

@Service
public class DirIndexDas extends AbstractBaseDas<DirIndexEo, String> {
}
