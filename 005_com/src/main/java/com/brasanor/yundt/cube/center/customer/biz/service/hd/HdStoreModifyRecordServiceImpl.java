package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreModifyRecordService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 修改记录表 服务实现类
 * </p>
 *
 */
@Service("hd_StoreModifyRecordService")
public class HdStoreModifyRecordServiceImpl extends AbstractStoreModifyRecordService {
}
