package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreModifyRecordService;

import org.springframework.stereotype.Service;

/**
 * @description: 门店修改与审核记录
 */
@Service("mkld_StoreModifyRecordService")
public class MkldStoreModifyRecordServiceImpl extends AbstractStoreModifyRecordService {

}
