package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderPcpExtendEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderPcpExtendDas
 *
 **/
@Service
public class PlatformOrderPcpExtendDas extends AbstractBaseDas<PlatformOrderPcpExtendEo, String> {
}
