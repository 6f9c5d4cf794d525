/*
 * Service exposing only the inherited AbstractBaseDas operations for role-template access relation
 * entities, keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateAccessRelationEo;

import org.springframework.stereotype.Service;

@Service
public class RoleTemplateAccessRelationDas extends AbstractBaseDas<RoleTemplateAccessRelationEo, String> {
}
