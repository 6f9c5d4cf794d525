package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreSellerRelateServiceImpl;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The hd_ prefix matches lookups made as "${ralrorix.dg.base.project}_IStoreSellerRelateService".
 */
@Service("hd_IStoreSellerRelateService")
public class HdStoreSellerRelateServiceImpl extends AbstractStoreSellerRelateServiceImpl {
    private static Logger logger = LoggerFactory.getLogger(HdStoreSellerRelateServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buildStoreSellerRelate(Long sellerId, Long orgId) {
        logger.info("构建商家管辖药店的关系数据：{}=={}", sellerId, orgId);

        // A null seller or organization id ends the call after the log line. Callers submit this
        // through ExecutorUtils, so nothing is reported back to them.
        if (ObjectUtils.isEmpty(sellerId) || ObjectUtils.isEmpty(orgId)) {
            return;
        }
    }
}
