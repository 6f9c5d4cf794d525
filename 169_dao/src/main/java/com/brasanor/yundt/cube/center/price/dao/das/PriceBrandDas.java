/*
 * Service bean for PriceBrandEo records keyed by String, relying entirely on AbstractBaseDas for
 * data access.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBrandEo;

import org.springframework.stereotype.Service;

@Service
public class PriceBrandDas extends AbstractBaseDas<PriceBrandEo, String> {

}
