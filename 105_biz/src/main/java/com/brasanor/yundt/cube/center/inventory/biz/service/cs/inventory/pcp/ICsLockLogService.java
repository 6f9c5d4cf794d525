package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp;

/**
 * 锁定记录表(CsLockLog)应用接口
 */
public interface ICsLockLogService {

}
