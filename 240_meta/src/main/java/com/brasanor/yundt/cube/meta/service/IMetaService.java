package com.brasanor.yundt.cube.meta.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.meta.eo.AttributeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Paged queries take pageNum and pageSize as Integer, so callers can pass null. The controlled
 * state is set by entity code, while calcFactor and unCalcFactor take an id. queryByCode needs
 * both the entity code and the attribute code. sqlGenerator takes a list of entity ids and returns
 * a list of strings.
 */
public interface IMetaService {

    /**
     * 查询实体分页列表
     *
     * @param entityDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<EntityDto> queryEntityByPage(EntityDto entityDto, Integer pageNum, Integer pageSize);

    /**
     * 查询受控实体分页列表
     *
     * @param entityControlledReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<EntityDto> queryControlledEntityByPage(EntityControlledReqDto entityControlledReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询实体明细
     *
     * @param entityId
     * @return
     */
    EntityDto queryEntityById(Long entityId);

    /**
     * 根据entity code反查实体信息
     *
     * @param entityCode
     * @return
     */
    EntityDto queryEntityByCode(String entityCode);

    /**
     * 新增元数据
     *
     * @param entityDto
     */
    void addEntity(EntityDto entityDto);

    /**
     * 修改元数据
     *
     * @param entityDto
     */
    void modifyEntity(EntityDto entityDto);

    /**
     * 删除实体
     *
     * @param entityId
     */
    void delEntity(Long entityId);

    /**
     * 生成SQL
     *
     * @param entityIdList
     * @return
     */
    List<String> sqlGenerator(List<Long> entityIdList);

    /**
     * 查询数据源属性列表
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SourceAttrRespDto> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询属性实体
     *
     * @param entityCode
     * @param attributeCode
     * @return
     */
    AttributeEo queryByCode(String entityCode, String attributeCode);

    /**
     * 设置实体受控
     *
     * @param code
     */
    void controllable(String code);

    /**
     * 设置实体不受控
     *
     * @param code
     */
    void unControllable(String code);

    /**
     * 计算因子
     *
     * @param id
     */
    void calcFactor(Long id);

    /**
     * 取消计算因子
     *
     * @param id
     */
    void unCalcFactor(Long id);

    /**
     * 从xzero同步元数据至cube环境
     *
     * @param metaFromXzeroDto
     */
    void syncMetaJsonFromXzero(MetaFromXzeroDto metaFromXzeroDto);
}
