package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OtherStorageOrderDetailApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  其他出入库单明细表相关API实现
 * </p>
 *
 */
@Service("tcbj_OtherStorageOrderDetailApi")
@Slf4j
public class TcbjOtherStorageOrderDetailApiImpl extends OtherStorageOrderDetailApiImpl {

}
