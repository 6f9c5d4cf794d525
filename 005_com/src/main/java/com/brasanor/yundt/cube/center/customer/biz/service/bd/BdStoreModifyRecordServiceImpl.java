package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreModifyRecordService;

import org.springframework.stereotype.Service;

/**
 * 商家修改记录表(StoreModifyRecord)服务实现
 *
 */
@Service("bd_StoreModifyRecordService")
public class BdStoreModifyRecordServiceImpl extends AbstractStoreModifyRecordService {
}
