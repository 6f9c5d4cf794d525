/*
 * Declares the business-space operations: creating, modifying, removing, configuring and querying
 * spaces, and resolving a space code from a third-party instance id or a config query. Spaces are
 * keyed by a String code: addBizSpace returns it, and setBizSpaceConfigValue takes it back
 * directly. Tree and relation reads each return one BizSpaceTreeDto built from a
 * BizSpaceTreeReqDto. Paged reads use PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 业务空间
 */
public interface IBizSpaceService {

    /**
     * Returns the new space's String code, the same key that setBizSpaceConfigValue and
     * getSpaceCodeByInstanceId deal in.
     */
    String addBizSpace(BizSpaceCreateReqDto bizSpaceCreateReqDto);

    void modifyBizSpace(BizSpaceModifyReqDto bizSpaceModifyReqDto);

    void removeBizSpace(BizSpaceReqDto bizSpaceReqDto);

    void setBizSpaceConfig(BizSpaceConfigReqDto reqDto);

    /**
     * Looks a space up through a BizSpaceReqDto, the same request type that removeBizSpace and
     * queryConfigValue take.
     */
    BizSpaceRespDto queryByCode(BizSpaceReqDto bizSpaceReqDto);

    /**
     * pageNum and pageSize are passed as separate Integers beside the filter DTO, so paging is not
     * carried in the request object.
     */
    PageInfo<BizSpaceRespDto> queryByPage(BizSpaceQueryReqDto bizSpaceQueryReqDto, Integer pageNum, Integer pageSize);

    BizSpaceTreeDto getBizSpaceTree(BizSpaceTreeReqDto bizSpaceTreeReqDto);

    /**
     * Shares its request and response types with getBizSpaceTree, so both results have the same
     * tree shape.
     */
    BizSpaceTreeDto getBizSpaceRelation(BizSpaceTreeReqDto bizSpaceTreeReqDto);

    List<BizSpaceConfigValueRespDto> queryConfigValue(BizSpaceReqDto bizSpaceReqDto);

    /**
     * Takes the space code and the list of values as separate arguments rather than wrapping them
     * in one request DTO.
     */
    void setBizSpaceConfigValue(String code, List<BizSpaceConfigValueReqDto> list);

    /**
     * 通过第三方业务实例id(如租户id)查询业务空间
     * @param instanceId
     * @return 业务空间code
     */
    String getSpaceCodeByInstanceId(Long instanceId);

    /**
     * 第三方业务实例关联到业务空间
     * @param relationReqDto
     * @return 关联id
     */
    Long addBizSpaceAppInstanceRelation(BizSpaceAppInstanceRelationReqDto relationReqDto);

    /**
     * 根据类型读取对应的业务空间
     * @param queryReq
     * @return
     */
    String readBizSpaceCode(ConfigQueryReq queryReq);
}
