/*
 * Exposes OtherStorageOrderDetailApiImpl's behaviour unchanged as the Spring bean
 * bd_OtherStorageOrderDetailApi, adding only a logger of its own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OtherStorageOrderDetailApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OtherStorageOrderDetailApi")
public class BdOtherStorageOrderDetailApiImpl extends OtherStorageOrderDetailApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOtherStorageOrderDetailApiImpl.class);

}
