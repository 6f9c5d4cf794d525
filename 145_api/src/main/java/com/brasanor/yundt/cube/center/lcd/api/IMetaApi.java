/*
 * Declares the Feign client for metadata upkeep in the low-code service, covering domains,
 * entities, forms, apps and modules, plus SQL generation from entity ids. Add and modify of a
 * resource share one path and differ only by verb, POST versus PUT, with the DTO sent as a JSON
 * body. Deletes put the id in the path, so delDomain(5L) issues DELETE /v1/meta/domain/5. Every
 * call wraps its outcome in RestResponse. Only createApp and createModule carry a Long payload,
 * and only generateSql returns a list of strings.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.FormConditionDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.FormDto;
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
 * Service name and URL come from the same placeholders as the other low-code clients, so the
 * contextId must stay unique to keep their Spring beans apart. generateSql sends its ids as a
 * request parameter rather than a body: with Feign's default collection encoding, ids 3 and 7
 * become entityIdList=3&entityIdList=7 on POST /v1/meta/entity/sql.
 */
@Api(tags = "低代码：元数据")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-IMetaApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/meta", url = "${yundt.cube.center.lcd.api:}")
public interface IMetaApi {

    /**
     * 新增领域
     *
     * @param requestDto
     * @return
     */
    @PostMapping("/domain")
    @ApiOperation(value = "新增领域", notes = "新增领域")
    RestResponse<Void> addDomain(@RequestBody DomainDto requestDto);

    /**
     * 编辑领域
     *
     * @param requestDto
     * @return
     */
    @PutMapping("/domain")
    @ApiOperation(value = "编辑领域", notes = "编辑领域")
    RestResponse<Void> modifyDomain(@RequestBody DomainDto requestDto);

    /**
     * 删除领域
     *
     * @param domainId
     * @return
     */
    @DeleteMapping("/domain/{domainId}")
    @ApiOperation(value = "删除领域", notes = "删除领域")
    RestResponse<Void> delDomain(@PathVariable("domainId") Long domainId);

    /**
     * 新增实体
     *
     * @param requestDto
     * @return
     */
    @PostMapping("/entity")
    @ApiOperation(value = "新增实体", notes = "新增实体")
    RestResponse<Void> addEntity(@RequestBody EntityDto requestDto);

    /**
     * 编辑实体
     *
     * @param requestDto
     * @return
     */
    @PutMapping("/entity")
    @ApiOperation(value = "编辑实体", notes = "编辑实体")
    RestResponse<Void> modifyEntity(@RequestBody EntityDto requestDto);

    /**
     * 删除实体
     *
     * @param entityId
     * @return
     */
    @DeleteMapping("/entity/{entityId}")
    @ApiOperation(value = "删除实体", notes = "删除实体")
    RestResponse<Void> delEntity(@PathVariable("entityId") Long entityId);

    /**
     * 编辑表单
     *
     * @param requestDto
     */
    @PutMapping("/form")
    @ApiOperation(value = "编辑表单", notes = "编辑表单")
    RestResponse<Void> modifyForm(@RequestBody FormDto requestDto);

    /**
     * 新增表单
     *
     * @param requestDto
     */
    @PostMapping("/form")
    @ApiOperation(value = "新增表单", notes = "新增表单")
    RestResponse<Void> addForm(@RequestBody FormDto requestDto);

    /**
     * 删除表单
     *
     * @param formId
     * @return
     */
    @DeleteMapping("/form/{formId}")
    @ApiOperation(value = "删除表单", notes = "删除表单")
    RestResponse<Void> delForm(@PathVariable("formId") Long formId);

    /**
     * 根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一
     *
     * @param requestDto
     * @return
     */
    @PostMapping("/form/module/route")
    @ApiOperation(value = "根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一", notes = "根据 所属模块module+页面路由route 新增 表单 或修改表单，所属模块module+页面路由route保证唯一")
    RestResponse<Void> processFormByCondition(@RequestBody FormConditionDto requestDto);

    /**
     * 根据实体id生成sql
     *
     * @param entityIdList
     * @return
     */
    @PostMapping("/entity/sql")
    @ApiOperation(value = "根据实体id生成sql", notes = "根据实体id生成sql")
    RestResponse<List<String>> generateSql(@RequestParam("entityIdList") List<Long> entityIdList);

    /**
     * 新增应用
     *
     * @param appCreateReqDto
     * @return
     */
    @PostMapping("/app")
    @ApiOperation(value = "新增应用", notes = "新增应用")
    RestResponse<Long> createApp(@RequestBody AppCreateReqDto appCreateReqDto);

    /**
     * 修改应用
     *
     * @param appModifyReqDto
     * @return
     */
    @PutMapping("/app")
    @ApiOperation(value = "修改应用", notes = "修改应用")
    RestResponse<Void> modifyApp(@RequestBody AppModifyReqDto appModifyReqDto);

    /**
     * 删除应用
     *
     * @param id
     * @return
     */
    @DeleteMapping("/app/{id}")
    @ApiOperation(value = "删除应用", notes = "删除应用")
    RestResponse<Void> removeApp(@PathVariable("id") Long id);

    /**
     * 新增模块
     *
     * @param moduleCreateReqDto
     * @return
     */
    @PostMapping("/module")
    @ApiOperation(value = "新增模块", notes = "新增模块")
    RestResponse<Long> createModule(@RequestBody ModuleCreateReqDto moduleCreateReqDto);

    /**
     * 修改模块
     *
     * @param moduleModifyReqDto
     * @return
     */
    @PutMapping("/module")
    @ApiOperation(value = "修改模块", notes = "修改模块")
    RestResponse<Void> modifyModule(@RequestBody ModuleModifyReqDto moduleModifyReqDto);

    /**
     * 删除模块
     *
     * @param id
     * @return
     */
    @DeleteMapping("/module/{id}")
    @ApiOperation(value = "删除模块", notes = "删除模块")
    RestResponse<Void> removeModule(@PathVariable("id") Long id);

}
