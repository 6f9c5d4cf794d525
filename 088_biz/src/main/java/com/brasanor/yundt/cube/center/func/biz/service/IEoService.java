package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.EoCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.EoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.EoRespDto;
import com.brasanor.yundt.cube.meta.dto.request.EntityDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;

/**
 * 实体
 *
 */
public interface IEoService {
    /**
     * 新增实体
     * @param eoCreateReqDto
     * @return
     */
    Long addEo(EoCreateReqDto eoCreateReqDto);

    /**
     * 修改实体
     * @param eoCreateReqDto
     */
    void modifyEo(EoCreateReqDto eoCreateReqDto);

    /**
     * 删除实体
     * @param id
     */
    void removeEo(String eoCode, Long id);

    /**
     * 分页查询列表
     * @param req
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<EntityDto> queryByPage(@Valid EoQueryReqDto req, Integer pageNum, Integer pageSize);

    /**
     * 填充实体属性并查询
     * @param eo
     * @return
     */
    EoRespDto fillEoAttribute(EoRespDto eo);

    /**
     * 获取缓存key
     * @param appCode
     * @param eoCode
     * @return
     */
    public String getEoCacheKey(String appCode, String eoCode);

    /**
     * 根据应用编码和版本获取eo列表
     * @param appCode
     * @param version
     * @return
     */
    List<EntityDto> queryByAppCodeAndVersion(String appCode, String version);
}
