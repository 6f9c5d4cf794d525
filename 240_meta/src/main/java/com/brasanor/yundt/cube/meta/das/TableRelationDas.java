/*
 * Spring service giving generic base-DAS data access to TableRelationEo records keyed by String.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.meta.eo.TableRelationEo;

import org.springframework.stereotype.Service;

@Service
public class TableRelationDas extends AbstractBaseDas<TableRelationEo, String> {

}
