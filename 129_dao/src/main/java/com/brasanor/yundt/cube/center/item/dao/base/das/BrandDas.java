/*
 * Spring bean named brandDas that reads and writes BrandEo rows keyed by String; all its queries
 * and writes are inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;

import org.springframework.stereotype.Service;

@Service(value = "brandDas")
public class BrandDas extends AbstractBaseDas<BrandEo, String> {

}
