/*
 * Repository exposing only the inherited AbstractBaseDas operations for resource-API relation
 * entities, keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceApiRelationEo;

import org.springframework.stereotype.Repository;

@Repository
public class ResourceApiRelationDas extends AbstractBaseDas<ResourceApiRelationEo, String> {
}
