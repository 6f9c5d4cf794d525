/*
 * Spring service giving generic base-DAS data access to FuncEo records keyed by String.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.FuncEo;

import org.springframework.stereotype.Service;

@Service
public class FuncDas extends AbstractBaseDas<FuncEo, String> {

}
