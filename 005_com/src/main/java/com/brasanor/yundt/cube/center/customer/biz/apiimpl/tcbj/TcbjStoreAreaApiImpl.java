/*
 * Registers the Spring bean tcbj_IStoreAreaApi, which inherits all behaviour from
 * TcbjSmallStoreAreaApiImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallStoreAreaApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IStoreAreaApi")
public class TcbjStoreAreaApiImpl extends TcbjSmallStoreAreaApiImpl {
}
