package com.brasanor.yundt.cube.center.transform.dao.das;

import com.brasanor.yundt.cube.center.transform.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpAuditEo;

import org.springframework.stereotype.Service;

/**
 *
 * @description PlatformOrderSpAuditDas
 *
 **/
@Service
public class PlatformOrderSpAuditDas extends AbstractBaseDas<PlatformOrderSpAuditEo, String> {
}
