package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.OrgThirdReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 组织三方关系表 服务类
 * </p>
 *
 */
public interface IOrgThirdService {

    /**
     * addOrgThird
     *
     * @param orgThirdReqDto
     * @return
     */
    Long addOrgThird(OrgThirdReqDto orgThirdReqDto);

    /**
     * remove
     *
     * @param orgId
     * @param thirdCode
     */
    void removeOrgThird(Long orgId, Integer thirdCode);

    /**
     * queryById
     *
     * @param orgId
     * @param thirdCode
     * @return
     */
    OrgThirdReqDto queryById(Long orgId, Integer thirdCode);

    /**
     * Returns third-party links of the given organizations for one source. Internal org ids are
     * Long and third-party ids are String; the single-record methods call the source thirdCode,
     * the list methods orgSource or source.
     */
    List<OrgThirdEo> queryByIdList(List<Long> orgIds, Integer orgSource);

    /**
     * deleteByIdList
     *
     * @param orgIds
     * @param source
     */
    void deleteByIdList(List<Long> orgIds, Integer source);

    /**
     * queryNotInIdList
     *
     * @param orgIds
     * @param source
     * @return
     */
    List<OrgThirdEo> queryNotInIdList(List<Long> orgIds, Integer source);

    /**
     * queryByThirdIdList
     *
     * @param thirdOrgIds
     * @param source
     * @return
     */
    List<OrgThirdEo> queryByThirdIdList(List<String> thirdOrgIds, Integer source);

    /**
     * 根据外部组织编码查询组织详情
     *
     * @param thirdOrgCode
     * @return
     */
    List<OrgAdvDetailRespDto> queryOrgDetailByThirdCode(List<String> thirdOrgCode);

    /**
     * 根据组织编码查询组织详情
     *
     * @param orgCodes
     * @return
     */
    List<OrgAdvDetailRespDto> queryOrgDetailByOrgCode(List<String> orgCodes);

    /**
     * 组织结构分页查询，根据三方结构查询内部数字组织架构
     *
     * @param reqDto
     * @return
     */
    PageInfo<OrgAdvDetailRespDto> queryOrgList(ThridOrganizationReqDto reqDto);
}
