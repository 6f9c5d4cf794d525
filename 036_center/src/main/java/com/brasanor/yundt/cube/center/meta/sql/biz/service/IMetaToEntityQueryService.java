package com.brasanor.yundt.cube.center.meta.sql.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.github.pagehelper.PageInfo;

/**
 * 元数据查询服务类
 */
public interface IMetaToEntityQueryService {
	/**
     * 分页查询方法的特殊需要，主要返回JSON对象
     * @param selector
     * @return
     */
	PageInfo<JSONObject> queryPage(MetaQueryBodyReq selector);
}
