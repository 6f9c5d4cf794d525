/*
 * Serves audit queries for sellers and shops by passing each request or id straight to
 * IAuditToBService and wrapping the result in a RestResponse. The page queries return the
 * service's PageInfo results. The detail queries return an AuditRespDto whose payload type matches
 * the request DTO used to create or edit that record: SellerToBReqDto for sellers and ShopToBDto
 * for shops.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditExtQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditToBService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 审核相关查询服务
 * </p>
 *
 */
@Service
public class AuditExtQueryApiImpl implements IAuditExtQueryApi {

    @Resource
    private IAuditToBService auditService;

    /**
     * 商家 - 分页查询
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<SellerAuditListRespDto>> querySellerAuditPage(SellerToBQueryReqDto reqDto) {
        return new RestResponse<>(this.auditService.querySellerAuditPage(reqDto));
    }

    /**
     * 商家 - 详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<AuditRespDto<SellerToBReqDto>> querySellerAuditDetail(Long id) {
        // The id is forwarded unchanged, including null, so how a missing or unknown id is
        // answered depends entirely on getSellerAuditDetail.
        return new RestResponse<>(this.auditService.getSellerAuditDetail(id));
    }

    /**
     * 店铺 - 分页查询
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ShopAuditListRespDto>> queryShopAuditPage(ShopAuditQueryReqDto reqDto) {
        return new RestResponse<>(this.auditService.queryShopAuditPage(reqDto));
    }

    /**
     * 店铺 - 详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<AuditRespDto<ShopToBDto>> queryShopAuditDetail(Long id) {
        // Mirrors the seller detail query, but the payload is typed as ShopToBDto, the same type
        // IShopExtApiImpl accepts for adding and updating shops.
        return new RestResponse<>(this.auditService.getShopAuditDetail(id));
    }
}
