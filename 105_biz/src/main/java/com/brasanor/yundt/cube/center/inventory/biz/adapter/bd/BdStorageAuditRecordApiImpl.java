/*
 * Registers StorageAuditRecordApiImpl unchanged as the Spring service bd_StorageAuditRecordApi;
 * all behaviour is inherited, and only a class logger is added.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.StorageAuditRecordApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_StorageAuditRecordApi")
public class BdStorageAuditRecordApiImpl extends StorageAuditRecordApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BdStorageAuditRecordApiImpl.class);
}
