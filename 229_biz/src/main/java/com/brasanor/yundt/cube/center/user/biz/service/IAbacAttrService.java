/*
 * Declares the service contract for attribute records and role-attribute links. It covers
 * attribute lists by instance id or app id, a paged role-attribute query, single, update and batch
 * role-attribute writes, and plain create, read, update and delete of attribute records.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrBatchReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrSaveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleAttrRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAbacAttrService {

    List<AbacAttrRespDto> listAttrByInstanceId(Long instanceId);

    List<AbacAttrRespDto> listAttrByAppId(Long appId);

    /**
     * All filters and paging inputs arrive in one request DTO, and the result comes back as a
     * PageHelper PageInfo page.
     */
    PageInfo<AbacRoleAttrRespDto> pageRoleAttrByRoleId(AbacAttrQueryReqDto abacAttrQueryReqDto);

    /**
     * Returns the Long id of the new role-attribute record.
     */
    Long saveRoleAttr(AbacRoleAttrSaveReqDto abacRoleAttrSaveReqDto);

    void updateRoleAttr(AbacRoleAttrUpdateReqDto abacRoleAttrUpdateReqDto);

    void batchRoleAttr(AbacRoleAttrBatchReqDto abacRoleAttrBatchReqDto);

    void deleteRoleAttById(Long id);

    List<AbacAttrRespDto> listAll();

    AbacAttrRespDto queryById(Long id);

    Long insert(AbacAttrReqDto abacAttrReqDto);

    void update(AbacAttrReqDto abacAttrReqDto);

    void deleteById(Long id);
}
