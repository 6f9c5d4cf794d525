package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.RChannelLogicWarehouseEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description RChannelLogicWarehouseDas
 *
 **/
@Service
public class RChannelLogicWarehouseDas extends AbstractBaseDas<RChannelLogicWarehouseEo, String> {
}
