package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LockLogApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  预占历史日志相关API实现
 * </p>
 *
 */
@Service("tcbj_LockLogApi")
@Slf4j
public class TcbjLockLogApiImpl extends LockLogApiImpl {


}
