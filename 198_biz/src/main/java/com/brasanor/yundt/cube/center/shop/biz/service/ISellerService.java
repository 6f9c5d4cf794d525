/*
 * Declares the seller service. It covers auditing, create and modify, single and batch creation,
 * lookups by id, instance, tenant and organization, paged and list queries, seller areas, name
 * checks, status updates and batch updates of certification deadlines.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBatchReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerCertificationDeadlineDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;

public interface ISellerService{

    /**
     * Audit type and state are plain strings; ShopConstant holds the audit values PENDING, PASS
     * and REFUSE that a state may carry.
     */
    void auditSeller(String auditType, String state, String description, Long id, Long auditorId);

    /**
     * checkRequired is a flag the caller picks on each modify and add call. Both batch add methods
     * take the same flag.
     */
    void modifySeller(SellerReqDto sellerReqDto, boolean checkRequired);

    Long addSeller(SellerReqDto sellerReqDto, boolean checkRequired);

    /**
     * Single lookup by primary key, while queryByInstanceId and queryByTenantId return every
     * seller under that instance or tenant.
     */
    SellerEo querySellerById(Long id);

    List<SellerEo> queryByInstanceId(Long instanceId);

    List<SellerEo> queryByTenantId(Long tenantId);

    /**
     * Returns a PageInfo page for the filter, whereas queryList returns the full matching list for
     * the same request type.
     */
    PageInfo<SellerEo> queryPageSeller(SellerQueryReqDto sellerQueryReqDto);

    List<SellerEo> queryList(SellerQueryReqDto sellerQueryReqDto);

    /**
     * Removal by id only; there is no batch removal in this interface.
     */
    void removeById(Long id);

    /**
     * 批量添加卖家
     * @param sellerReqDtoList
     * @param checkRequired
     */
    void addBatchSeller(@Valid List<SellerBatchReqDto> sellerReqDtoList, boolean checkRequired);


    /**
     * 批量添加卖家,并返回卖家身份
     * @param sellerReqDtoList
     * @param checkRequired
     * @return
     */
    List<SellerRespDto> batchAddSeller(@Valid List<SellerBatchReqDto> sellerReqDtoList, boolean checkRequired);

    /**
     * 根据经营范围模糊查询卖家
     * @param sellerQueryReqDto
     * @return
     */
    PageInfo<SellerEo> queryPageSellerByBusinessScope(SellerQueryReqDto sellerQueryReqDto);

    /**
     * Adds one seller area from a DTO and returns a Long.
     */
    Long addSellerArea(SellerAreaDto sellerAreaDto);

    List<SellerAreaEo> querySellerAreaList(Long sellerId);

    /**
     * Overload of the area query that filters by a SellerAreaDto instead of a seller id.
     */
    List<SellerAreaEo> querySellerAreaList(SellerAreaDto sellerAreaDto);

    /**
     * Name check with the name alone; the two-argument overload also takes an id.
     */
    Boolean checkSellerName(String name);

    /**
     * 根据卖家名校验卖家是否存在
     * @param name
     * @param id
     * @return
     */
    Boolean checkSellerName(String name,Long id);

    /**
     * 修改卖家状态
     * @param id
     * @param status
     * @return
     */
    Integer updateState(Long id,String status);

    /**
     * 根据组织机构id获取卖家信息
     * @param id
     * @return
     */
    SellerEo querySellerByOrganizationId(Long id);

    /**
     * 根据组织机构获取卖家信息
     * @param organizationId
     * @param instanceId
     * @param tenantId
     * @return
     */
    SellerEo querySellerByOrganizationId(Long organizationId, Long instanceId, Long tenantId);

    /**
     * 批量更新卖家资质有效期
     *
     * @param sellerCertificationDeadlineDto 卖家资质有效信息
     */
    void batchUpdateSellerDeadline(SellerCertificationDeadlineDto sellerCertificationDeadlineDto);
}
