/*
 * Reads the register-distribution log entries for one user number as DAO entities.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.dao.eo.SharedRegisterDistributionEo;

import java.util.List;

/**
 * Declares only a read operation.
 */
public interface IShareRegisterDistributionService {


    /**
     * 查询注册代理日志
     *
     * @param userNo
     * @return
     */
    List<SharedRegisterDistributionEo> getShareRegisterDistribution(Long userNo);

}
