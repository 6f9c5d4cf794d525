/*
 * Data-access service for seller governance content. It lists a seller's content, finds the stores
 * a seller governs either by ids or by a request DTO, and lists governed areas. Both store queries
 * share optional paging: PageHelper starts only when page number and size are both non-null;
 * otherwise the full list is wrapped in PageInfo. The area lookup fixes the governance type itself
 * rather than taking it from the caller.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryGovernReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernContentEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.StoreSellerGovernContentMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreSellerGovernContentDas extends AbstractBaseDas<StoreSellerGovernContentEo, String> {

    @Resource
    private StoreSellerGovernContentMapper storeSellerGovernContentMapper;

    /**
     * Returns an unpaged list of content for the seller id, forwarded unchanged.
     */
    public List<StoreSellerGovernContentRespDto> queryGovernContentList(Long sellerId){
        return storeSellerGovernContentMapper.queryGovernContentList(sellerId);
    }

    /**
     * Overload keyed on seller id, org id and a caller-supplied governType string. If either page
     * value is null, paging is skipped, and the page values still reach the mapper query.
     */
    public PageInfo<StoreRespDto> querySellerGovernStore (Long id, Long orgId, String governType, Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<StoreRespDto> list = storeSellerGovernContentMapper.querySellerGovernStore(id, orgId, governType, pageNum, pageSize);
        return new PageInfo<StoreRespDto>(list);
    }

    /**
     * Overload taking a request DTO. It calls queryGovernStore on the mapper, a different query
     * from the one the id-based overload uses, with the same optional paging.
     */
    public PageInfo<StoreRespDto> querySellerGovernStore (StoreQueryGovernReqDto storeQueryReqDto, Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<StoreRespDto> list = storeSellerGovernContentMapper.queryGovernStore(storeQueryReqDto, pageNum, pageSize);
        return new PageInfo<StoreRespDto>(list);
    }

    /**
     * Passes the AREA enum code as the governance type instead of accepting one, so only area-type
     * content is requested; the result is unpaged.
     */
    public List<StoreAreaRespDto> querySellerGovernArea (Long id, Long orgId) {
        return storeSellerGovernContentMapper.querySellerGovernArea(id, orgId, GovernTypeEnum.AREA.getCode());
    }
}
