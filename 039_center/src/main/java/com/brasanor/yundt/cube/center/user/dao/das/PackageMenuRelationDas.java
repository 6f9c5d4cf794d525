/*
 * Spring service exposing only the inherited AbstractBaseDas operations for package-menu relation
 * entities, keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageMenuRelationEo;

import org.springframework.stereotype.Service;

@Service
public class PackageMenuRelationDas extends AbstractBaseDas<PackageMenuRelationEo, String> {
}
