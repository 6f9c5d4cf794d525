/*
 * Runs a paged, tenant-scoped select against the table and columns named in the request and
 * returns each row as a JSON object. The request's filter map gets two fixed entries, the injected
 * handler renders a where-condition string from that map, and both the string and the map go to
 * the mapper inside one selector DTO. Paging is set through PageHelper right before the mapper
 * call.
 */
package com.brasanor.yundt.cube.center.meta.sql.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.MetaEntitySelectorDto;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.brasanor.yundt.cube.center.meta.sql.biz.parser.DefaultSqlWhereParamsHandler;
import com.brasanor.yundt.cube.center.meta.sql.biz.service.IMetaToEntityQueryService;
import com.brasanor.yundt.cube.center.user.dao.mapper.MetaToEntityQueryMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MetaToEntityQueryServiceImpl implements IMetaToEntityQueryService {
	
	@Autowired
	private MetaToEntityQueryMapper metaToEntityQueryMapper;
	
	@Autowired
	private DefaultSqlWhereParamsHandler sqlWhereParamsHandler;
	
	@Override
	public PageInfo<JSONObject> queryPage(MetaQueryBodyReq queryBodyReq) {
		MetaEntitySelectorDto selectorDto = new MetaEntitySelectorDto();
		selectorDto.setTable(queryBodyReq.getTable());
		selectorDto.setColumns(queryBodyReq.getColumns());
		
		Map<String,Object> params = queryBodyReq.getParams();
		
		// These entries are added before the condition is rendered, so the generated where string
		// also filters on dr = 0 and on the current request tenant; they are written into the
		// request's own map.
		params.put("dr",0);
		params.put("tenant_id", ServiceContext.getContext().getRequestTenantId());
		String sqlWhereParams = sqlWhereParamsHandler.getSqlWhereParams(params);
		selectorDto.setWhereCondition(sqlWhereParams);
		// The same map goes to the DTO along with the rendered string, so the mapper can bind the
		// values that the condition refers to.
		selectorDto.setParams(params);
        selectorDto.setOrderBy(queryBodyReq.getOrderBy());
        // PageHelper applies the page to the next query run on this thread, so no other query may
        // run between this line and the mapper call.
        PageHelper.startPage(queryBodyReq.getPageNum(), queryBodyReq.getPageSize());
        List<JSONObject> jsonObjectList = metaToEntityQueryMapper.selectByPage(selectorDto);
        // PageInfo takes its total and page counts from the list the mapper returned.
        PageInfo<JSONObject> result = new PageInfo<JSONObject>(jsonObjectList);
        result.setList(jsonObjectList);          
        return result;
	}

}
