/*
 * Data access bean for app inst API rows, with only the inherited operations.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInstApiEo;

import org.springframework.stereotype.Service;

@Service
public class AppInstApiDas extends AbstractBaseDas<AppInstApiEo, String> {

}
