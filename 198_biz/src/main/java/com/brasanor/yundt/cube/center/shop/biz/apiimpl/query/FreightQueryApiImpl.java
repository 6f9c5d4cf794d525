package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.yundt.cube.center.shop.api.query.IFreightQueryApi;

import org.springframework.stereotype.Service;

/**
 * @Description: 运费查询Api实现
 */
@Service("freightQueryApiImpl")
public class FreightQueryApiImpl implements IFreightQueryApi {

}
