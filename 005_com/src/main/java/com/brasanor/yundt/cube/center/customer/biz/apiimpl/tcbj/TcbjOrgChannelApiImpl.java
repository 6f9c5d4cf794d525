/*
 * Registers the Spring bean tcbj_IOrgChannelApi, which inherits all behaviour from
 * MkldOrgChannelApiImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.MkldOrgChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IOrgChannelApi")
public class TcbjOrgChannelApiImpl extends MkldOrgChannelApiImpl {
}
