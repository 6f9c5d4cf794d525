/*
 * Declares one operation, add, which accepts a BizChangeEo and returns no result.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.dao.eo.BizChangeEo;

/**
 * Description:
 * 业务侧的变更服务，如果有新增功能，可以写在该方法里
 */
public interface IBizChangeService {

    void add(BizChangeEo bizChangeEo);
}
