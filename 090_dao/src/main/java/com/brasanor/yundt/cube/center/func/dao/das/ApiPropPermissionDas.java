/*
 * Data access for API property permission rows. It keeps its own typed mapper reference, so the
 * holder query needs no cast of getMapper().
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiPropPermissionEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.ApiPropPermissionMapper;
import com.brasanor.yundt.cube.center.func.dao.vo.ApiPermissionVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ApiPropPermissionDas extends FuncMyAbstractDas<ApiPropPermissionEo, String> {
    protected ApiPropPermissionMapper apiPropPermissionMapper;
    
    
    public ApiPropPermissionDas(ApiPropPermissionMapper mapper) {
        super(mapper);
        // The same mapper instance goes both to the base class and to this field.
        apiPropPermissionMapper = mapper;
    }
    List<ApiPropPermissionEo> select4Holder(ApiPermissionVo t){
    	return apiPropPermissionMapper.select4Holder(t);
    	
    }
    
}
