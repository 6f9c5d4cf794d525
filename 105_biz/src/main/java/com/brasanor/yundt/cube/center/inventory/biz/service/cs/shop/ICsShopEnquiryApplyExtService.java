/*
 * Declares the life cycle of an enquiry apply. It is created through either of two add methods
 * that share one request type, changed through modify, update and updateByParam, and moved along
 * by cancel, distribution, audit and updateStatus. Reads come by id, by source code, by a
 * parameter DTO as one record or a list, by excluded statuses, and by page. Of the state-changing
 * actions, only audit returns a result, a CsShopEnquiryApplyAuditRespDto, while cancel takes a
 * remark with the id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 询价申请单业务接口
 */
public interface ICsShopEnquiryApplyExtService {

    /**
     * 新增询价申请单
     *
     * @param addReqDto 询价申请单Req对象
     * @return Long
     */
    Long addShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto addReqDto);


    /**
     * Takes the same CsShopEnquiryApplyAddReqDto and returns a Long just as addShopEnquiryApplyExt
     * does, so the signatures alone do not show how the two creation paths differ.
     */
    Long addShopEnquiryApplySync(CsShopEnquiryApplyAddReqDto addReqDto);


    /**
     * 修改询价申请单
     *
     * @param modifyReqDto 询价申请单Req对象
     */
    void modifyShopEnquiryApplyExt(CsShopEnquiryApplyExtReqDto modifyReqDto);

    /**
     * 删除询价申请单
     */
    void removeShopEnquiryApplyExt(String ids, Long instanceId);

    /**
     * 查询询价申请单
     *
     * @param id 主键id
     * @return CsShopEnquiryApplyExtRespDto
     */
    CsShopEnquiryApplyExtRespDto queryById(Long id);

    /**
     * Returns a single record for a CsShopEnquiryApplyQueryReqDto, while queryByListParam takes
     * the same request type and returns every match. The list form is the one that can report more
     * than one result.
     */
    CsShopEnquiryApplyExtRespDto queryByParam(CsShopEnquiryApplyQueryReqDto reqDto);

    /**
     * List counterpart of queryByParam, sharing its request type.
     */
    List<CsShopEnquiryApplyExtRespDto> queryByListParam(CsShopEnquiryApplyQueryReqDto reqDto);

    /**
     * 查询排除指定状态的询价申请单
     * @param needAudit
     * @param excludeStatus 需排除的状态
     */
    List<CsShopEnquiryApplyExtRespDto> queryByExcludeStatus(Boolean needAudit,List<Integer> excludeStatus);


    /**
     * 查询询价申请单
     *
     * @param reqDto 参数
     * @return PageInfo<CsShopEnquiryApplyExtRespDto> 分页对象
     */
    PageInfo<CsShopEnquiryApplyExtRespDto> queryByPage(CsShopEnquiryApplyPageReqDto reqDto);

    /**
     * 取消
     *
     * @param id     询价申请单id
     * @param remark 取消原因
     */
    void cancel(Long id, String remark);

    /**
     * 分发
     *
     * @param id 询价申请单id
     */
    void distribution(Long id);

    /**
     * 审核
     *
     * @param reqDto 审核参数
     */
    CsShopEnquiryApplyAuditRespDto audit(CsShopEnquiryApplyAuditReqDto reqDto);

    /**
     * 根据来源编码查询
     * @param serialNo
     */
    CsShopEnquiryApplyExtRespDto queryBySourceCode(String serialNo);

    /**
     * 更新状态
     */
    void updateStatus(CsShopEnquiryApplyUpdateReqDto updateReqDto);


    /**
     * Updates from an add-request DTO with no separate id, so the record to change must be
     * identified by fields inside updateReqDto.
     */
    void updateShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto updateReqDto);

    /**
     * Same request type as updateShopEnquiryApplyExt, but the target record is named by the
     * explicit id argument rather than by the DTO.
     */
    void updateShopEnquiryApplyExtByParam(Long id, CsShopEnquiryApplyAddReqDto updateReqDto);




}
