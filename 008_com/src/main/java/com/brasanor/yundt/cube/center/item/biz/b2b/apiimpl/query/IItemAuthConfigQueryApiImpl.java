/*
 * Answers item permission configuration queries by passing the request DTO to the injected
 * ItemAuthConfigService and wrapping the returned list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthConfigReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthConfigRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthConfigQueryApi;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IItemAuthConfigQueryApiImpl implements IItemAuthConfigQueryApi {
    @Resource
    private ItemAuthConfigService itemAuthConfigService;
    /**
     * 根据参数查询商品权限配置
     *
     * @param configReqDto 查询参数
     * @return 商品权限配置列表
     */
    @Override
    public RestResponse<List<ItemAuthConfigRespDto>> queryParam(ItemAuthConfigReqDto configReqDto) {
        // The service's list becomes the response body with no filtering or checks in this method.
        return new RestResponse<>(itemAuthConfigService.queryParam(configReqDto));
    }
}
