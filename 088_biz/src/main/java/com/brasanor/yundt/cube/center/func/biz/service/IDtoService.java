/*
 * Extends the inherited DTO-update contract with read-only queries on data-domain models: paged
 * searches over DTOs and over DTO attributes, and an unpaged list for one application code and
 * version.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IDtoUpdateService;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoAttributeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoAttributeQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 数据域模型
 *
 */
public interface IDtoService extends IDtoUpdateService {
	/**
	 * 分页查询 dto
	 * @param dtoQueryReqDto
	 * @return List
	 */
	public PageInfo<DtoQueryRespDto> queryDtoByPage(DtoQueryReqDto dtoQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 分页查询 dto 的属性
     * @param attributeQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return List
     */
    public PageInfo<DtoAttributeQueryRespDto> queryDtoAttributeByPage(DtoAttributeQueryReqDto attributeQueryReqDto,
                                                                      Integer pageNum, Integer pageSize);

	/**
	 * Unlike the two paged queries, returns the whole list for one appCode and version, with no
	 * pageNum or pageSize.
	 */
	List<DtoQueryRespDto> queryByAppCodeAndVersion(String appCode, String version);
}
