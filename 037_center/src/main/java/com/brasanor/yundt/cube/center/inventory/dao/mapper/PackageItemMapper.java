/*
 * MyBatis mapper for PackageItemEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageItemEo;

public interface PackageItemMapper extends BaseMapper<PackageItemEo> {
}
