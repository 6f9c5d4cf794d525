package com.brasanor.yundt.cube.center.shop.proxy.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.dto.request.DgShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.dto.response.DgShopRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Any implementation may return null from a method here; DgShopQueryApiProxyImpl treats that null
 * as "not handled" and calls IDgShopQueryApi instead, so null never means "no shop".
 */
public interface IDgShopQueryApiProxy {

    /**
     * 根据id获取店铺详情
     *
     * @param id
     * @return
     */
    RestResponse<DgShopRespDto> getShopDetailById(Long id);

    /**
     * 获取店铺列表
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<DgShopRespDto>> queryListShop(DgShopQueryReqDto reqDto);

    /**
     * 查询店铺信息，不带权限控制
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<DgShopRespDto>> queryListShopNoDataLimit(DgShopQueryReqDto reqDto);

    /**
     * 店铺分页列表
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<DgShopRespDto>> queryPageShop(DgShopQueryReqDto reqDto);

    /**
     * 根据编码查询
     *
     * @param shopCode
     * @return
     */
    RestResponse<DgShopRespDto> queryByCode(String shopCode);

    /**
     * 根据名字查询
     *
     * @param shopName
     * @return
     */
    RestResponse<DgShopRespDto> queryByName(String shopName);

    /**
     * 根据Code查一个
     * @param shopExternalCode
     * @return
     */
    RestResponse<DgShopRespDto> thisIsRealQueryByCode(String shopExternalCode);

}
