/*
 * Repository exposing only the inherited AbstractBaseDas operations for security code entities,
 * keyed by String.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.SecurityCodeEo;

import org.springframework.stereotype.Repository;

@Repository
public class SecurityCodeDas extends AbstractBaseDas<SecurityCodeEo, String> {
}
