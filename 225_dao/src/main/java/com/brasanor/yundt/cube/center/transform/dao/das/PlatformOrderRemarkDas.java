package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderRemarkEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderRemarkDas
 *
 **/
@Service
public class PlatformOrderRemarkDas extends AbstractBaseDas<PlatformOrderRemarkEo, String> {
}
