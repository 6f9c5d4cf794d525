/*
 * Exposes entity metadata operations over HTTP under /v1/meta and does no work of its own. Each
 * method forwards its bound arguments to one of three injected services and returns that service's
 * RestResponse unchanged. Writes, code and id toggles, SQL generation and the sync call go to
 * metaApi. Entity and source-attribute queries go to metaQueryApi, and only the filtered entity
 * query goes to entityQueryApi. The controller implements the same three interfaces it delegates
 * to, so every field must resolve to some other bean.
 */
package com.brasanor.yundt.cube.meta.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.IMetaApi;
import com.brasanor.yundt.cube.meta.api.query.IEntityQueryApi;
import com.brasanor.yundt.cube.meta.api.query.IMetaQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityQueryDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.github.pagehelper.PageInfo;

import feign.QueryMap;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：元数据服务API 接口
 *
 */

@RestController("metaRest")
@RequestMapping("/v1/meta")
public class MetaRest implements IMetaApi, IMetaQueryApi, IEntityQueryApi {

    @Resource
    private IMetaQueryApi metaQueryApi;

    /**
     * Resolved by the field name metaApi in the same way as metaQueryApi.
     */
    @Resource
    private IMetaApi metaApi;

    /**
     * Resolved by the field name entityQueryApi in the same way as metaQueryApi.
     */
    @Resource
    private IEntityQueryApi entityQueryApi;

    /**
     * @param entityDto
     * @param pageNum
     * @param pageSize
     * @return
     * @描述 查询实体分页
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntityByPage(@SpringQueryMap EntityDto entityDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // A missing pageNum or pageSize falls back to 1 and 10, so a request with neither asks for
        // the first ten entities matching the fields bound into entityDto.
        return metaQueryApi.queryEntityByPage(entityDto, pageNum, pageSize);
    }

    /**
     * @param entityControlledReqDto
     * @param pageNum
     * @param pageSize
     * @return
     * @描述 查询受控实体分页
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(@SpringQueryMap EntityControlledReqDto entityControlledReqDto,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Uses the same paging defaults as queryEntityByPage, with the filter taken from the query
        // parameters bound into EntityControlledReqDto.
        return metaQueryApi.queryControlledEntityByPage(entityControlledReqDto, pageNum, pageSize);
    }

    /**
     * @param entityDto
     * @return
     * @描述 查询实体
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntity(@QueryMap @SpringQueryMap EntityQueryDto entityDto) {
        // This method has no separate page parameters, so the whole request is read from
        // EntityQueryDto.
        return entityQueryApi.queryEntity(entityDto);
    }

    /**
     * @param entityId
     * @return
     * @描述 查询实体明细
     */
    @Override
    public RestResponse<EntityDto> queryEntityById(@PathVariable(name = "entityId") Long entityId) {
        // Looks up an entity by the numeric id in the path, while queryEntityByCode below does the
        // same by code string.
        return metaQueryApi.queryEntityById(entityId);
    }

    /**
     * @param entityCode
     * @return
     * @描述 查询实体明细
     */
    @Override
    public RestResponse<EntityDto> queryEntityByCode(@PathVariable(name = "entityCode") String entityCode) {
        return metaQueryApi.queryEntityByCode(entityCode);
    }

    /**
     * @param entityDto
     * @描述 新增实体
     */
    @Override
    public RestResponse<Void> addEntity(@RequestBody EntityDto entityDto) {
        // The request body is passed to metaApi as received, because these write methods run no
        // @Valid check here, unlike querySourceAttr.
        return metaApi.addEntity(entityDto);
    }

    /**
     * @param entityDto
     * @描述 修改实体
     */
    @Override
    public RestResponse<Void> modifyEntity(@RequestBody EntityDto entityDto) {
        return metaApi.modifyEntity(entityDto);
    }

    /**
     * @param entityId
     * @描述 删除实体
     */
    @Override
    public RestResponse<Void> delEntity(@PathVariable(name = "entityId") Long entityId) {
        return metaApi.delEntity(entityId);
    }

    /**
     * @param entityIdList
     * @描述 生成SQL
     */
    @Override
    public RestResponse<List<String>> generateSql(@RequestParam("entityIdList") List<Long> entityIdList) {
        // Spring converts the entityIdList request parameter into the list, so entityIdList=3,5
        // and two repeated entityIdList parameters both arrive as [3, 5].
        return metaApi.generateSql(entityIdList);
    }

    /**
     * @param pageNum
     * @param pageSize
     * @return
     * @desc 查询数据源属性列表
     */
    @Override
    public RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(@Valid @SpringQueryMap SourceAttrReqDto reqDto,
                                                                     Integer pageNum,
                                                                     Integer pageSize) {

        // @Valid runs bean validation on reqDto first, and a failed constraint rejects the request
        // before metaQueryApi is called. pageNum and pageSize have no defaults here, so when
        // absent they reach metaQueryApi as null rather than 1 and 10.
        return metaQueryApi.querySourceAttr(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> controllable(@PathVariable(name = "code") String code) {
        // controllable and unControllable form a pair keyed by the entity code in the path.
        // calcFactor and unCalcFactor below form a pair keyed by numeric id.
        return metaApi.controllable(code);
    }

    @Override
    public RestResponse<Void> unControllable(@PathVariable(name = "code") String code) {
        return metaApi.unControllable(code);
    }

    @Override
    public RestResponse<Void> calcFactor(@PathVariable(name = "id") Long id) {
        return metaApi.calcFactor(id);
    }

    @Override
    public RestResponse<Void> unCalcFactor(@PathVariable(name = "id") Long id) {
        return metaApi.unCalcFactor(id);
    }

    /**
     * @param metaFromXzeroDto
     * @描述 从xzero同步元数据到cube环境
     */
    @Override
    public RestResponse<Void> syncMetaJsonFromXzero(@RequestBody MetaFromXzeroDto metaFromXzeroDto) {
        // The whole request body goes to metaApi as one MetaFromXzeroDto, and the response carries
        // no payload beyond its status.
        return metaApi.syncMetaJsonFromXzero(metaFromXzeroDto);
    }

}
