/*
 * Repository bean for app info rows; every operation comes from the base class.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInfoEo;

import org.springframework.stereotype.Repository;

@Repository
public class AppInfoDas extends AbstractBaseDas<AppInfoEo, String> {
    
}
