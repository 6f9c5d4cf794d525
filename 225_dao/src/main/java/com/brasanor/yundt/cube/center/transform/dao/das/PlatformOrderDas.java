package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderDas
 *
 **/
@Service
public class PlatformOrderDas extends AbstractBaseDas<PlatformOrderEo, String> {
}
