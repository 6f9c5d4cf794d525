/*
 * Repository bean for DirRelationEo rows keyed by String, with only the inherited AbstractBaseDas
 * operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirRelationEo;

import org.springframework.stereotype.Repository;

@Repository
public class DirRelationDas extends AbstractBaseDas<DirRelationEo, String> {
}
