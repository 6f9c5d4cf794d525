/*
 * Service contract for business parameters: creating, importing, changing and deleting a parameter
 * definition and its items, setting and deleting values, and reading parameters, items and values
 * back either globally or for a tenant. Some reads return response DTOs while others return DAO
 * entities, so callers of the latter work with persistence types directly.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.TenantSysParamRespDto;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemScopeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * 业务参数
 */
public interface ISysParamService {

    Long addSysParam(SysParamCreateReqDto sysParamCreateReqDto);

    ConfigImportDto importSysParam(List<SysParamCreateReqDto> sysParamCreateReqDtos, Integer portion);

    void deleteSysParam(String paramCode);

    void modifySysParam(SysParamModifyReqDto reqDto);

    /**
     * Items and values are addressed through the parent paramCode, not by id.
     */
    void addSysParamItem(String paramCode, List<SysParamItemReqDto> sysParamItemDtoList);

    void setSysParamValue(String paramCode, List<SysParamValueReqDto> sysParamValueDtoList);

    void modifySysParamItem(String paramCode, String itemCode, SysParamItemModifyReqDto sysParamItemModifyReqDto);

    void removeSysParamItem(String paramCode, String itemCode);

    SysParamRespDto queryByCode(String code, SysParamSingleQueryReqDto sysParamSingleQueryReqDto);

    PageInfo<SysParamRespDto> queryByPage(SysParamQueryReqDto sysParamQueryDto, Integer pageNum, Integer pageSize);

    List<SysParamRespDto> queryByGroupCode(String groupCode);

    /**
     * Returns DTOs for the values of one parameter, while queryValue below returns raw entities
     * and also takes a bizIdCode.
     */
    List<SysParamValueRespDto> queryValueByParamCode(String paramCode);

    List<SysParamValueEo> queryValue(String code, String bizIdCode);

    List<SysParamItemRespDto> queryItemByParamCode(String paramCode);

    /**
     * Takes the ids as a single String rather than a list, so a caller deleting several must
     * encode them into that one string.
     */
    void deleteSysParamValue(String ids);

    /**
     * Tenant-scoped counterpart of queryByPage, taking the tenant id explicitly and returning
     * TenantSysParamRespDto rows.
     */
    PageInfo<TenantSysParamRespDto> queryByPageForInstance(Long tenantId, SysParamQueryReqDto sysParamQueryDto, Integer pageNum, Integer pageSize);

    List<SysParamItemScopeEo> queryItemByCode4tenant(Long tenantId, String paramCode);

    List<ConfigScopeEo> queryConfigScope(Long tenantId, String paramCode);

    SysParamItemEo queryItemByCode(String paramCode, String itemCode);

    /**
     * Sets values keyed by business space code instead of by paramCode as setSysParamValue does.
     */
    void setSysParamValueForTenant(String bizSpaceCode, List<SysParamValueReqDto> sysParamValueDtoList);
}
