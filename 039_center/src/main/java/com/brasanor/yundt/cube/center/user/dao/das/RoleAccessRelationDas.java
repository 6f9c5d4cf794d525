/*
 * Repository exposing only the inherited AbstractBaseDas operations for role-access relation
 * entities, keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessRelationEo;

import org.springframework.stereotype.Repository;

@Repository
public class RoleAccessRelationDas extends AbstractBaseDas<RoleAccessRelationEo, String> {
}
