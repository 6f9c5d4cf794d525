/*
 * Spring-managed data access for CategoryEo, keyed by String; every operation is inherited.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.yundt.cube.center.settlement.dao.eo.CategoryEo;

import org.springframework.stereotype.Service;

@Service
public class CategoryDas extends AbstractBaseDas<CategoryEo, String> {

}
