/*
 * Repository exposing only the inherited AbstractBaseDas operations for role-access-template
 * relation entities, keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessTemplateRelationEo;

import org.springframework.stereotype.Repository;

@Repository
public class RoleAccessTemplateRelationDas extends AbstractBaseDas<RoleAccessTemplateRelationEo, String> {

}
