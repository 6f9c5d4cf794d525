package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LockOrderApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  预占单相关API实现
 * </p>
 *
 */
@Service("tcbj_LockOrderApi")
@Slf4j
public class TcbjLockOrderApiImpl extends LockOrderApiImpl {

}
