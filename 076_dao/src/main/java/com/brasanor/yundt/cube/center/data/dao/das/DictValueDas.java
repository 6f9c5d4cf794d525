/*
 * Spring-managed data access service for DictValueEo rows; every operation is inherited from
 * AbstractBaseDas, typed with DictValueEo and String.
 */
package com.brasanor.yundt.cube.center.data.dao.das;

import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.DictValueEo;

import org.springframework.stereotype.Service;

@Service
public class DictValueDas extends AbstractBaseDas<DictValueEo, String> {
}
