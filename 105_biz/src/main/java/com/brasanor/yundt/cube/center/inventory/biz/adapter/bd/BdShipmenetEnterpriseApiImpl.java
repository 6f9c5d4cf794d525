/*
 * Registers ShipmenetEnterpriseApiImpl unchanged as the Spring service
 * bd_ShipmenetEnterpriseApiImpl; all behaviour is inherited, and only a class logger is added.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ShipmenetEnterpriseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ShipmenetEnterpriseApiImpl")
public class BdShipmenetEnterpriseApiImpl extends ShipmenetEnterpriseApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BdShipmenetEnterpriseApiImpl.class);
}
