/*
 * Registers a Spring bean named tcbj_StorageAuditRecordApi. It keeps every operation of
 * StorageAuditRecordApiImpl and adds only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.StorageAuditRecordApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_StorageAuditRecordApi")
public class TcbjStorageAuditRecordApiImpl extends StorageAuditRecordApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjStorageAuditRecordApiImpl.class);


}
