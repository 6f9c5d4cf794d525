/*
 * Spring service bean giving SellerAreaEo records, keyed by String ids, the generic data access
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;

import org.springframework.stereotype.Service;

@Service
public class SellerAreaDas extends AbstractBaseDas<SellerAreaEo, String> {
	
}
