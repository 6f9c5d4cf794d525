package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerRespDto;

import java.util.List;
import java.util.Set;

/**
 * 第三方合作伙伴
 *
 */
public interface IShippingPartnerService {
    /**
     * 新增第三方合作伙伴
     *
     * @param shippingPartnerCreateReqDto
     */
    void addShippingPartner(ShippingPartnerCreateReqDto shippingPartnerCreateReqDto);

    /**
     * 查询快递鸟的第三方合作伙伴配置
     * @return
     */
    ShippingPartnerConfigRespDto getByKuaiDiNiao();


    /**
     * 修改第三方合作伙伴
     *
     * @param id
     * @param shippingPartnerUpdateReqDto
     */
    void modifyShippingPartner(Long id, ShippingPartnerUpdateReqDto shippingPartnerUpdateReqDto);

    /**
     * 根据主键删除第三方合作伙伴
     *
     *  @param id
     */
    void removeById(Long id);


    /**
     * 根据主键查询第三方合作伙伴
     *
     * @param id
     */
    ShippingPartnerRespDto getById(Long id);

    /**
     * 新增第三方合作伙伴配置
     *
     * @param shippingPartnerConfigCreateReqDto
     */
    void addShippingPartnerConfig(ShippingPartnerConfigCreateReqDto shippingPartnerConfigCreateReqDto);

    /**
     * 修改第三方合作伙伴配置
     *
     * @param id
     * @param shippingPartnerConfigUpdateReqDto
     */
    void modifyShippingPartnerConfig(Long id,ShippingPartnerConfigUpdateReqDto shippingPartnerConfigUpdateReqDto);

    /**
     * 根据主键删除第三方合作伙伴配置
     *
     * @param id
     */
    void removeConfigById(Long id);


    /**
     * 根据主键查询第三方合作伙伴配置
     *
     * @param id
     */
    ShippingPartnerConfigRespDto getConfigById(Long id);

    /**
     * 根据主键查询合作伙伴
     * @param partnerIds
     * @return
     */
    List<ShippingPartnerRespDto> queryByEnableIds(Set<Long> partnerIds);
}
