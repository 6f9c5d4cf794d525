package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * api-响应权限关系服务接口
 * 
 */
@Api(tags = "基础数据中心：API响应属性权限查询服务")
@Validated
@FeignClient(value = "${yundt.cube.center.data.name:yundt-cube-center-data}",path="/v1/api-property/permission/",url="${yundt.cube.center.data.api:}",contextId="com-brasanor-yundt-cube-center-data-api-query-IRespPropPermissionQueryApi")
public interface IRespPropPermissionQueryApi{

	/**
	 * 查询API响应属性权限列表接口
	 * （默认根据维度编码及dto编码查询持有的响应权限，如果无传递才识别业务身份，然后查询）
	 * @param permissionReqDto 查询参数
	 * @return 响应属性权限
	 */
	@GetMapping(value = "list")
	@ApiOperation(value = "查询API响应属性权限列表接口", notes = "默认根据维度编码及dto编码查询持有的响应权限，如果无传递才识别业务身份，然后查询")
	RestResponse<RespPermissionRespDto> list(@SpringQueryMap RespPropPermissionReqDto permissionReqDto);
	
}
