package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.RTemplateAreaEo;

import org.springframework.stereotype.Repository;

/**
 * 运费模板区域Das
 */
@Repository
public class RTemplateAreaDas extends AbstractBaseDas<RTemplateAreaEo, String> {
}
