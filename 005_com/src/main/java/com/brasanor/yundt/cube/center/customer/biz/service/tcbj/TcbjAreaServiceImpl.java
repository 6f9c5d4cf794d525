/*
 * Registers the Spring bean tcbj_IAreaService, which inherits all behaviour from
 * AbstractAreaServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractAreaServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IAreaService")
public class TcbjAreaServiceImpl extends AbstractAreaServiceImpl {
}
