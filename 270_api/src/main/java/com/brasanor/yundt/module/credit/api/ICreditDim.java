/*
 * Combines the generic save and query contracts, keyed by Long ids over dimension value DTOs, with
 * lookups for directory and organization properties, shelf items under a directory, a paged SKU
 * search, and the organization tree. None of these calls needs another to run first.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryService;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonService;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.module.credit.dto.CreditDimPropDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

public interface ICreditDim extends ICommonService<Long, CreditDimValueReqDto>, ICommonQueryService<CreditDimValueRespDto, CreditDimValueInfoRespDto, CreditDimValueSearchReqDto> {

    /**
     * Ids arrive as strings, and the result is a List, so callers may rely on order and index
     * access.
     */
    List<CreditDimPropDto> queryDirPropByIds(List<String> reqDto);

    /**
     * This returns only a Collection, unlike the directory variant, so callers should not rely on
     * the order of the results or on index access.
     */
    Collection<CreditDimPropDto> queryOrganizationPropByIds(List<String> reqDto);

    /**
     * The directory id is a Long, and a department code string further qualifies the lookup.
     */
    List<DirShelfItemRespDto> queryByDirId(Long reqDto, String depCode);

    /**
     * This is the paged counterpart of the directory item lookup and uses the item center search
     * request.
     */
    PageInfo<DirShelfItemRespDto> querySkuPageByDirId(ItemShelfSkuSearchReqDto reqDto);

    /**
     * With no arguments, the scope of the returned tree is decided entirely by the implementation.
     */
    OrgAdvTreeRespDto queryOrganizationTree();
}
