package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.AppBizEo;

import org.springframework.stereotype.Repository;

/**
 * das
 */
@Repository
public class AppBizDas extends AbstractBaseDas<AppBizEo, String> {

}
