// Stand-in for the outside seller and address mapping services: there are none here, so no seller drop-ships and no address maps.
package com.yx.demo.center.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;

import java.util.ArrayList;
import java.util.List;

public class DemoCenterStandIn implements ISellerExtendsQueryApi, IDropshipAreaMappingQueryApi {

    @Override
    public RestResponse<List<SellerToBListRespDto>> queryByCurrentBrand() {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<SellerDropshipEnabledRespDto> queryDropshipEnabled(Long sellerId, Long shopId, String filter) {
        SellerDropshipEnabledRespDto respDto = new SellerDropshipEnabledRespDto();
        respDto.setSellerId(sellerId);
        respDto.setShopId(shopId);
        respDto.setEnabled(false);
        respDto.setDropshipEnabled(0);
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<List<DropshipAreaMappingNodeRespDto>> children(String parentCode, Integer level) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> validate(DropshipAreaMappingValidateReqDto reqDto) {
        return new RestResponse<>(unmapped());
    }

    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> resolve(DropshipAreaMappingResolveReqDto reqDto) {
        return new RestResponse<>(unmapped());
    }

    private static DropshipAreaMappingValidateRespDto unmapped() {
        DropshipAreaMappingValidateRespDto respDto = new DropshipAreaMappingValidateRespDto();
        respDto.setValid(false);
        respDto.setFailMessage("没有地址映射服务");
        return respDto;
    }
}
