/*
 * Declares read operations over declaring-enterprise records. Records can be looked up by primary
 * key, returning the DAO entity, or by code, returning a response DTO. Paged and list queries are
 * built from one shared query DTO. One further lookup is keyed by an order number and returns
 * order-package DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>申报企业 Service</p>
 *
 */
public interface IcsShipmenetEnterpriseQueryService {

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    CsShipmenetEnterpriseEo selectByPrimaryKey(Long id);

    /**
     * 分页查询
     *
     * @param csShipmenetEnterpriseQueryDto
     * @return
     */
    PageInfo<CsShipmenetEnterpriseRespDto> queryByPage(CsShipmenetEnterpriseQueryDto csShipmenetEnterpriseQueryDto);

    /**
     * 根据条件查询申报企业
     * @param csShipmenetEnterpriseQueryDto
     * @return
     */
    List<CsShipmenetEnterpriseEo> queryByParam(CsShipmenetEnterpriseQueryDto csShipmenetEnterpriseQueryDto);

    /**
     * Returns a list of CsOrderPreRespDto items for one order number.
     */
    List<CsOrderPreRespDto> handlePreDocumentInfoByOrderNo(String orderNo);

    /**
     * 查询申报企业信息
     * @param code
     * @return
     */
    CsShipmenetEnterpriseRespDto queryByCode(String code);
}
