/*
 * Registers the Spring bean tcbj_IStoreAreaService, reusing TcbjSmallStoreAreaServiceImpl's
 * behaviour unchanged under this name.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallStoreAreaServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreAreaService")
public class TcbjStoreAreaServiceImpl extends TcbjSmallStoreAreaServiceImpl {
}
