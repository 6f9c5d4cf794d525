package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;

import org.springframework.stereotype.Repository;

/**
 * 地址区域
 */
@Repository
public class ServiceAreaDas extends AbstractBaseDas<ServiceAreaEo, String> {
}
