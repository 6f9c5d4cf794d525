package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractAreaQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 区域 bd 业务查询服务接口实现
 *
 */
@Service("bd_IAreaQueryApi")
public class BdAreaQueryApiImpl extends AbstractAreaQueryApiImpl {



}
