/*
 * Data-access class for AuthItemEo with String keys; it adds nothing to AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AuthItemEo;

import org.springframework.stereotype.Repository;

@Repository
public class AuthItemDas extends AbstractBaseDas<AuthItemEo, String> {
}
