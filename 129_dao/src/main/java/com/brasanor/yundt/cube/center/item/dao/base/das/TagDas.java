/*
 * Data-access class for TagEo records keyed by String, registered with @Service and adding nothing
 * to AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;

import org.springframework.stereotype.Service;

@Service
public class TagDas extends AbstractBaseDas<TagEo, String> {}
