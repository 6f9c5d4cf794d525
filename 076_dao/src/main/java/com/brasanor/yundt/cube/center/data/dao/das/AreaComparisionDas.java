/*
 * Spring data-access service for AreaComparisionEo rows keyed by String; all of its behaviour
 * comes from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.data.dao.das;

import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;

import org.springframework.stereotype.Service;

@Service
public class AreaComparisionDas extends AbstractBaseDas<AreaComparisionEo, String> {
}
