package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderItemEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderItemDas
 *
 **/
@Service
public class PlatformOrderItemDas extends AbstractBaseDas<PlatformOrderItemEo, String> {
}
