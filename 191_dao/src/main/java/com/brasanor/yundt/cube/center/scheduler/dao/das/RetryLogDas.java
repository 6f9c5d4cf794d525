package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.RetryLogEo;

import org.springframework.stereotype.Service;

/**
 * das
 */
@Service
public class RetryLogDas extends AbstractBaseDas<RetryLogEo, String> {

}
