/*
 * Declares price basic config operations: add one or many, modify, remove by id or ids, and query
 * by page, list, id or ids. It also offers a no-argument query for one config, plus lookups by
 * organization id and ConfigType. The lookup by a list of org ids returns a list, and the one by a
 * single org id returns one DTO.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CUBE - 服务类
 */
public interface IPriceBasicConfigService {

    Long addPriceBasicConfig(PriceBasicConfigAddReqDto addReqDto);

    List<Long> batchPriceBasicConfig(List<PriceBasicConfigAddReqDto> addReqDtoList);

    /**
     * Returns a Long, unlike the void modify methods such as modifyAudit.
     */
    Long modifyPriceBasicConfig(PriceBasicConfigModifyReqDto modifyReqDto);

    void removePriceBasicConfigById(Long id);

    void removePriceBasicConfigByIds(List<Long> ids);

    /**
     * Paging values are boxed Integers, and the PageHelper PageInfo result holds the rows plus
     * totals.
     */
    PageInfo<PriceBasicConfigRespDto> queryByPage(PriceBasicConfigQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    List<PriceBasicConfigRespDto> queryByList(PriceBasicConfigQueryReqDto queryReqDto);

    PriceBasicConfigRespDto queryById(Long id);

    /**
     * This is the multi-id form of queryById and returns a list.
     */
    List<PriceBasicConfigRespDto> queryByIds(List<Long> ids);

    /**
     * 查询唯一一条配置
     */
    PriceBasicConfigRespDto query();

    /**
     * 根据组织id和配置类型查询配置参数
     */
    List<PriceBasicConfigRespDto> getBasicConfigByOrgIdAndConfigType(List<Long> orgIds, PriceBasicConfigEnum.ConfigType configType);

    /**
     * 根据组织id和配置类型查询配置参数
     */
    PriceBasicConfigRespDto getBasicConfigByOrgIdAndConfigType(Long orgId, PriceBasicConfigEnum.ConfigType configType);

}
