/*
 * Declares the audit operations for seller and shop registrations. These cover paged audit lists,
 * deleting a draft audit record, deciding an audit, and reading one record with its stored JSON
 * payload parsed into the seller or shop request type.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 审核 服务类
 * </p>
 *
 */
public interface IAuditToBService {


    PageInfo<SellerAuditListRespDto> querySellerAuditPage(SellerToBQueryReqDto reqDto);

    PageInfo<ShopAuditListRespDto> queryShopAuditPage(ShopAuditQueryReqDto reqDto);

    void removeAudit(BizBasicReqDto bizBasicReqDto);

    /**
     * A status of REFUSE or PASS on the request decides the record. Any other status, or an id
     * with no record, leaves everything unchanged.
     */
    void audit(AuditReqDto reqDto);

    AuditRespDto<SellerToBReqDto> getSellerAuditDetail(Long id);

    AuditRespDto<ShopToBDto> getShopAuditDetail(Long id);
}
