package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreAreaServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 商家管辖大区表(StoreArea)服务实现
 *
 */
@Service("bd_IStoreAreaService")
public class BdStoreAreaServiceImpl extends AbstractStoreAreaServiceImpl {
}
