/*
 * Registers the bd project's relate service bean and overrides buildStoreSellerRelate.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerRelateServiceImpl;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商家药店管辖关系表(StoreSellerRelate)服务实现
 */
@Service("bd_IStoreSellerRelateService")
public class BdStoreSellerRelateServiceImpl extends AbstractStoreSellerRelateServiceImpl {

    private static Logger logger = LoggerFactory.getLogger(BdStoreSellerRelateServiceImpl.class);

    /**
     * Logs the seller and organization ids, then returns straight away when either is null. The
     * method runs in a transaction that rolls back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buildStoreSellerRelate(Long sellerId, Long orgId) {
        logger.info("构建商家管辖药店的关系数据：{}=={}",sellerId,orgId);
        if(ObjectUtils.isEmpty(sellerId) || ObjectUtils.isEmpty(orgId)){
            return;
        }
    }
}
