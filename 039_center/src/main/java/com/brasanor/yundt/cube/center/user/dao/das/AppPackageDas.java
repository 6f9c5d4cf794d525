/*
 * Data-access class for AppPackageEo with String keys, registered as a Spring service; all of its
 * behaviour is inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppPackageEo;

import org.springframework.stereotype.Service;

@Service
public class AppPackageDas extends AbstractBaseDas<AppPackageEo, String> {
}
