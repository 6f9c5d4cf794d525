/*
 * Registers, under the bean name tcbj_IOrgChannelQueryApi, an org channel query API inheriting
 * everything from AbstractOrgChannelQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractOrgChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IOrgChannelQueryApi")
public class TcbjOrgChannelQueryApiImpl extends AbstractOrgChannelQueryApiImpl{
}
