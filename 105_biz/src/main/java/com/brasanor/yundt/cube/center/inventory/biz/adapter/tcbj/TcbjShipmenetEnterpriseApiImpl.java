/*
 * Registers a Spring bean named tcbj_ShipmenetEnterpriseApiImpl. It keeps every operation of
 * ShipmenetEnterpriseApiImpl and adds only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ShipmenetEnterpriseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ShipmenetEnterpriseApiImpl")
public class TcbjShipmenetEnterpriseApiImpl extends ShipmenetEnterpriseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjShipmenetEnterpriseApiImpl.class);

}
