/*
 * Spring service giving generic base-DAS data access to EntityRelationEo records keyed by String.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.meta.eo.EntityRelationEo;

import org.springframework.stereotype.Service;

@Service
public class EntityRelationDas extends AbstractBaseDas<EntityRelationEo, String> {

}
