/*
 * Spring service giving the inherited data-access operations for CategoryAttributesEo rows keyed
 * by String.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;

import org.springframework.stereotype.Service;

@Service
public class CategoryAttributesDas extends AbstractBaseDas<CategoryAttributesEo,String> {
}
