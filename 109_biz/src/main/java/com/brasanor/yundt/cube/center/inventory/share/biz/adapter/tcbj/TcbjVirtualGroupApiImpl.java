/*
 * Publishes VirtualGroupApiImpl as the Spring bean tcbj_VirtualGroupApi; no method is declared
 * here, so all behaviour comes from the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.VirtualGroupApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_VirtualGroupApi")
public class TcbjVirtualGroupApiImpl extends VirtualGroupApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjVirtualGroupApiImpl.class);

}
