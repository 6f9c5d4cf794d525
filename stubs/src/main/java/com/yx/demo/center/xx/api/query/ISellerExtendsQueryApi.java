// Stand-in for the outside class ISellerExtendsQueryApi: queries sellers' extended settings.
package com.yx.demo.center.xx.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;

import java.util.List;

public interface ISellerExtendsQueryApi {
    RestResponse<List<SellerToBListRespDto>> queryByCurrentBrand();

    RestResponse<SellerDropshipEnabledRespDto> queryDropshipEnabled(Long sellerId, Long shopId, String filter);
}
