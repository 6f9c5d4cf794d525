/*
 * Read side for shop-channel relations: lookups by ID, by condition and by page are delegated to
 * the shop-channel service and returned inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopChannelRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.query.IPcpShopChannelQueryApi;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道与商铺关系表(PcpShopChannel)-查询类
 * </p>
 *
 */
@Service
public class PcpShopChannelQueryApiImpl implements IPcpShopChannelQueryApi {
    @Resource
    private IPcpShopChannelService shopChannelService;

    /**
     * 根据id查询数据
     * @param id 主键ID
     * @return 数据
     */
    @Override
    public RestResponse<PcpShopChannelRespDto> queryById(Long id){
        // The service returns a freshly built DTO filled from the row it loads.
        return new RestResponse<>(shopChannelService.queryById(id));
    }

    /**
     * 根据条件查询渠道
     * @param reqDto 查询参数
     */
    @Override
    public RestResponse<List<PcpShopChannelRespDto>> queryByShopChannel(PcpShopChannelReqDto reqDto){
        // Each non-empty field among channel name, channel code, status and the create-time range
        // becomes a condition in the service.
        return new RestResponse<>(shopChannelService.queryByShopChannel(reqDto));
    }

    /**
     * 分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    @Override
    public RestResponse<PageInfo<PcpShopChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // filter is JSON text of the request DTO, and an empty filter means no conditions. The
        // service rejects a page number or size that is not positive.
        return new RestResponse<>(shopChannelService.queryByPage(filter, pageNum, pageSize));
    }
}
