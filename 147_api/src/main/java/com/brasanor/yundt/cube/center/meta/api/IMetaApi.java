package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormConditionDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>MetaData:服务接口</p>
 */
@Api(tags = "元数据：服务接口")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/meta",
		url="${yundt.cube.center.meta.api:}", contextId = "com-brasanor-yundt-cube-center-meta-api-IMetaApi")
public interface IMetaApi {

	/**
	 * 新增领域
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "/domain")
	@ApiOperation(value = "新增领域", notes = "新增领域")
	RestResponse<Void> addDomain(@RequestBody DomainDto dto);

	/**
	 * 编辑领域
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "/domain")
	@ApiOperation(value = "编辑领域", notes = "编辑领域")
	RestResponse<Void> modifyDomain(@RequestBody DomainDto dto);


	/**
	 * 删除领域
	 *
	 * @param domainId
	 *
	 * @return
	 */
	@DeleteMapping(value = "/domain/{domainId}")
	@ApiOperation(value = "删除领域", notes = "删除领域")
	RestResponse<Void> delDomain(@PathVariable("domainId") Long domainId);




	/**
	 * 新增实体
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "/entity")
	@ApiOperation(value = "新增实体", notes = "新增实体")
	RestResponse<Void> addEntity(@RequestBody EntityDto dto);

	/**
	 * 编辑实体
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "/entity")
	@ApiOperation(value = "编辑实体", notes = "编辑实体")
	RestResponse<Void> modifyEntity(@RequestBody EntityDto dto);

	/**
	 * 删除实体
	 *
	 * @param entityId
	 *
	 * @return
	 */
	@DeleteMapping(value = "/entity/{entityId}")
	@ApiOperation(value = "删除实体", notes = "删除实体")
	RestResponse<Void> delEntity(@PathVariable("entityId") Long entityId);

	/**
	 * 编辑表单
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "/form")
	@ApiOperation(value = "编辑表单", notes = "编辑表单")
	RestResponse<Void> modifyForm(@RequestBody FormDto dto);

	/**
	 * 新增表单
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "/form")
	@ApiOperation(value = "新增表单", notes = "新增表单")
	RestResponse<Void> addForm(@RequestBody FormDto dto);

	/**
	 * 删除表单
	 *
	 * @param formId
	 *
	 * @return
	 */
	@DeleteMapping(value = "/form/{formId}")
	@ApiOperation(value = "删除表单", notes = "删除表单")
	RestResponse<Void> delForm(@PathVariable("formId") Long formId);

	/**
	 * 根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "/form/module/route")
	@ApiOperation(value = "根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一", notes = "根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一")
	RestResponse<Void> processFormByCondition(@RequestBody FormConditionDto dto);


	/**
	 * 根据实体id生成sql
	 *
	 * @param entityIdList
	 *
	 * @return
	 */
	@PostMapping(value = "/entity/sql")
	@ApiOperation(value = "根据实体id生成sql", notes = "根据实体id生成sql")
	RestResponse<List<String>> generateSql(@RequestParam("entityIdList") List<Long> entityIdList);


	/**
	 * 创建应用
	 *
	 * @param dto
	 * @return
	 */
	@PostMapping(value = "/app")
	@ApiOperation(value = "新增应用", notes = "新增应用")
	RestResponse<Long> createApp(@RequestBody AppCreateReqDto dto);

	/**
	 * 修改应用
	 *
	 * @param dto
	 * @return
	 */
	@PutMapping(value = "/app")
	@ApiOperation(value = "修改应用", notes = "修改应用")
	RestResponse<Void> modifyApp(@RequestBody AppModifyReqDto dto);

	/**
	 * 删除应用
	 *
	 * @param id
	 * @return
	 */
	@DeleteMapping(value = "/app/{id}")
	@ApiOperation(value = "删除应用", notes = "删除应用")
	RestResponse<Void> removeApp(@PathVariable("id") Long id);

	/**
	 * 创建模块
	 *
	 * @param dto
	 * @return
	 */
	@PostMapping(value = "/module")
	@ApiOperation(value = "新增模块", notes = "新增模块")
	RestResponse<Long> createModule(@RequestBody ModuleCreateReqDto dto);

	/**
	 * 修改模块
	 *
	 * @param dto
	 * @return
	 */
	@PutMapping(value = "/module")
	@ApiOperation(value = "修改模块", notes = "修改模块")
	RestResponse<Void> modifyModule(@RequestBody ModuleModifyReqDto dto);

	/**
	 * 删除模块
	 *
	 * @param id
	 * @return
	 */
	@DeleteMapping(value = "/module/{id}")
	@ApiOperation(value = "删除模块", notes = "删除模块")
	RestResponse<Void> removeModule(@PathVariable("id") Long id);

	/**
	 * 设置实体受控
	 *
	 * @param code
	 * @return
	 */
	@PutMapping(value = "/entity/controllable/{code}")
	@ApiOperation(value = "设置实体受控")
	RestResponse<Void> controllable(@PathVariable("code") String code);

	/**
	 * 设置实体不受控
	 *
	 * @param code
	 * @return
	 */
	@PutMapping(value = "/entity/un-controllable/{code}")
	@ApiOperation(value = "设置实体不受控")
	RestResponse<Void> unControllable(@PathVariable("code") String code);

	/**
	 * 设置属性参与运算
	 *
	 * @param id
	 * @return
	 */
	@PutMapping(value = "/attribute/calc-factor/{id}")
	@ApiOperation(value = "设置属性参与运算")
	RestResponse<Void> calcFactor(@PathVariable("id") Long id);

	/**
	 * 设置属性不参与运算
	 *
	 * @param id
	 * @return
	 */
	@PutMapping(value = "/attribute/un-calc-factor/{id}")
	@ApiOperation(value = "设置属性不参与运算")
	RestResponse<Void> unCalcFactor(@PathVariable("id") Long id);

}
