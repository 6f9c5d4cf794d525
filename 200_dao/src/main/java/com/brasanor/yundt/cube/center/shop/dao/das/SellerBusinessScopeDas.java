/*
 * Spring service bean giving SellerBusinessScopeEo records, keyed by String ids, the generic data
 * access inherited from AbstractBaseDas, unchanged.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;

import org.springframework.stereotype.Service;

@Service
public class SellerBusinessScopeDas extends AbstractBaseDas<SellerBusinessScopeEo, String> {
	
}
