/*
 * Exposes attribute, role-attribute and attribute-application operations under /v1/abac-attr by
 * implementing both the query and the command interfaces and forwarding each call to an injected
 * bean of that interface. Reads go to attrQueryApi and writes to attrApi, and no method here adds
 * logic of its own except updateRoleAttr, which builds its own response. Between calls the class
 * holds nothing beyond the two injected references.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAbacAttrApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrApplicationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrBatchReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrSaveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrApplicationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAbacAttrQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 属性管理
 * 
 */
@RestController
@RequestMapping(value = "/v1/abac-attr")
public class AbacAttrRest implements IAbacAttrQueryApi, IAbacAttrApi {

	/**
	 * Target of every read method in this class, injected by type.
	 */
	@Autowired
    private IAbacAttrQueryApi attrQueryApi;
	
	/**
	 * Target of every write method, covering role attributes, attributes and attribute
	 * applications.
	 */
	@Autowired
    private IAbacAttrApi attrApi;
	
	@Override
	public RestResponse<List<AbacAttrRespDto>> listAttrByInstanceId(
			Long instanceId) {
		// The instance id is passed through as received, so a null id reaches the query bean as
		// null.
		return attrQueryApi.listAttrByInstanceId(instanceId);
	}
	
	/**
	 * 查询角色属性分页
	 */
    @Override
    public RestResponse<PageInfo<AbacRoleAttrRespDto>> pageRoleAttrByRoleId(AbacAttrQueryReqDto query) {
    	// Paging settings travel inside the query object here, unlike pageAttrAppByFilter, which
    	// takes them as separate parameters.
    	return attrQueryApi.pageRoleAttrByRoleId(query);
    }
    
    /**
     * 添加角色属性
     */
    @Override
    public RestResponse<Long> saveRoleAttr(AbacRoleAttrSaveReqDto saveDto) {
    	RestResponse<Long> result = attrApi.saveRoleAttr(saveDto);
    	// Like the other write methods, this returns the service result as is.
    	return result;
    }
    
    /**
     * 修改角色属性
     */
    @Override
    public RestResponse<Void> updateRoleAttr(AbacRoleAttrUpdateReqDto updateDto) {
    	// The service's return value is not used: the client always gets a newly built empty
    	// RestResponse, so anything the service puts in its response is dropped, while an
    	// exception from the service still propagates.
    	attrApi.updateRoleAttr(updateDto);
    	return new RestResponse<Void>();
    }
    
    /**
     * 批量添加、修改、移除属性
     */
    @Override
    public RestResponse<Void> batchRoleAttr(AbacRoleAttrBatchReqDto saveDto) {
    	// The whole batch object goes to the command bean in one call; this layer does not split
    	// it into separate add, modify or remove calls.
    	return attrApi.batchRoleAttr(saveDto);
    }
    
    /**
     * 删除角色属性
     */
    @Override
    public RestResponse<Void> deleteRoleAttById(Long id) {
    	// No existence check happens here, so the outcome for an unknown id is decided entirely by
    	// the command bean.
    	return attrApi.deleteRoleAttById(id);
    }
	
	/**
	 * 添加属性
	 */
	@Override
	public RestResponse<Long> addAttr(@RequestBody AbacAttrReqDto reqDto) {
		// The JSON request body is bound into the DTO; the same request type is used again by
		// modifyAttr.
		return attrApi.addAttr(reqDto);
	}

	/**
	 * 更新属性
	 */
	@Override
	public RestResponse<Void> modifyAttr(@RequestBody AbacAttrReqDto reqDto) {
		return attrApi.modifyAttr(reqDto);
	}

	/**
	 * 添加属性应用
	 */
	@Override
	public RestResponse<Long> addAttrApp(@RequestBody AbacAttrApplicationReqDto reqDto) {
		// All four application write methods take the same request type from the body.
		return attrApi.addAttrApp(reqDto);
	}

	/**
	 * 更新属性应用
	 */
	@Override
	public RestResponse<Void> updateAttrApp(@RequestBody AbacAttrApplicationReqDto reqDto) {
		return attrApi.updateAttrApp(reqDto);
	}

	/**
	 * 更新属性状态
	 */
	@Override
	public RestResponse<Void> updateAttrAppStatus(@RequestBody AbacAttrApplicationReqDto reqDto) {
		// Only a status change is asked for, but the full application DTO is still read from the
		// body.
		return attrApi.updateAttrAppStatus(reqDto);
	}

	/**
	 * 删除属性
	 */
	@Override
	public RestResponse<Void> deleteAttrApp(@RequestBody AbacAttrApplicationReqDto reqDto) {
		// The delete reads its target from a request body DTO, while deleteById takes a bare id
		// from the path.
		return attrApi.deleteAttrApp(reqDto);
	}

	/**
	 * 所有属性项
	 */
	@Override
	public RestResponse<List<AbacAttrRespDto>> listAll() {
		// No paging or filter is applied, so the full list from the query bean is returned.
		return attrQueryApi.listAll();
	}

	/**
	 * 获取单个属性
	 * 
	 * @param id
	 */
	@Override
	public RestResponse<AbacAttrRespDto> queryById(@PathVariable("id") Long id) {
		return attrQueryApi.queryById(id);
	}

	/**
	 * 查询属性应用
	 */
	@Override
	public RestResponse<PageInfo<AbacAttrApplicationRespDto>> pageAttrAppByFilter(@RequestParam("filter") String filter,
			@RequestParam("pageSize") Integer pageSize, @RequestParam("pageNum") Integer pageNum) {
		// The argument order is pageSize then pageNum, the reverse of most paged methods in these
		// controllers; they are forwarded in that same order, so swapping them here would swap the
		// page size and the page number.
		return attrQueryApi.pageAttrAppByFilter(filter, pageSize, pageNum);
	}

	/**
	 * 获取单个属性应用
	 * 
	 * @param id
	 */
	@Override
	public RestResponse<AbacAttrApplicationRespDto> queryAttrAppById(@PathVariable("id") Long id) {
		return attrQueryApi.queryAttrAppById(id);
	}

	/**
	 * 删除application定义
	 */
	@Override
	public RestResponse<Void> deleteById(@PathVariable("id") Long id) {
		// The id comes from the path and goes straight to the command bean.
		return attrApi.deleteById(id);
	}
	
}
