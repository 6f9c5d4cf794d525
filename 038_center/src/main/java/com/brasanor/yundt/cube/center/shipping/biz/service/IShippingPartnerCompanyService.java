package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyModifyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyDetailRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 第三方合作伙伴可用物流配置表
 *
 */
public interface IShippingPartnerCompanyService {
    /**
     * 新增第三方合作伙伴可用物流配置表
     *
     * @param shippingPartnerCompanyReqDto
     * @return Long
     */
    Long add(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto);


    /**
     * 修改第三方合作伙伴可用物流
     *
     * @param shippingPartnerCompanyModifyReqDto
     */
    void modify(ShippingPartnerCompanyModifyReqDto shippingPartnerCompanyModifyReqDto);

    /**
     * 根据条件获取列表
     *
     * @return List<ShippingPartnerCompanyRespDto>
     */
    List<ShippingPartnerCompanyRespDto> queryList(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto);

    /**
     * 启用中的物流公司
     *
     * @param partnerId
     * @return
     */
    List<ShippingPartnerCompanyRespDto> queryEnableList(Long partnerId);

    /**
     * 根据条件分页查询
     *
     * @param shippingPartnerCompanyReqDto
     * @param pageNum
     * @param pageSize
     * @return PageInfo<ShippingPartnerCompanyRespDto>
     */
    public PageInfo<ShippingPartnerCompanyRespDto> queryList(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询
     *
     * @param id
     * @param shippingPartnerId
     * @param shippingCompanyId
     * @return ShippingPartnerCompanyRespDto
     */
    ShippingPartnerCompanyRespDto queryById(Long id,Long shippingPartnerId,Long shippingCompanyId);

    /**
     * API初始化快递鸟数据
     */
    void initCompany();

    /**
     * 可用的合作伙伴物流
     * @return
     */
    ShippingPartnerCompanyDetailRespDto queryEnable(Long partnerId);
}
