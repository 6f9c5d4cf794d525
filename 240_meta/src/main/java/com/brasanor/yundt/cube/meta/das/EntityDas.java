/*
 * Spring service giving generic base-DAS data access to EntityEo records keyed by String.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;

import org.springframework.stereotype.Service;

@Service
public class EntityDas extends AbstractBaseDas<EntityEo, String> {

}
