package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.EasChannelWarehouseEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description EasChannelWarehouseDas
 *
 **/
@Service
public class EasChannelWarehouseDas extends AbstractBaseDas<EasChannelWarehouseEo, String> {
}
