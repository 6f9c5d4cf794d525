package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderAddrEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderAddrDas
 *
 **/
@Service
public class PlatformOrderAddrDas extends AbstractBaseDas<PlatformOrderAddrEo, String> {
}
