package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageItemEo;

import org.springframework.stereotype.Repository;

/**
 * 出货单包裹内货品
 */
@Repository
public class PackageItemDas extends AbstractBaseDas<PackageItemEo, String> {

}
