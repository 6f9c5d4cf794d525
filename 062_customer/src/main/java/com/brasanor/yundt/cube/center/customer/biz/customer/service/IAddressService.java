package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 客户地址Service接口
 */
public interface IAddressService {

    /**
     * 新增客户地址
     * @param addressAddReqDto
     * @return
     */
    public Long addAddress(AddressAddReqDto addressAddReqDto);

    /**
     * 修改客户地址
     * @param addressModifyReqDto
     */
    public void modifyAddress(AddressModifyReqDto addressModifyReqDto);

    /**
     * 删除客户地址
     * @param id
     */
    public void removeAddress(Long id);

    /**
     * 根据id查询地址
     * @param id
     * @return
     */
    public AddressRespDto queryAddressById(Long id);

    /**
     * 分页查询客户地址
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<AddressRespDto> queryAddressByPage(AddressQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据客户id查询所有的地址
     * @param orgInfoId
     * @return
     */
    public List<AddressRespDto> queryAddressListByOrgInfoId(Long orgInfoId);

    /**
     * 根据客户id与类型 查询 所有的地址 (收货地址 开票地址 虚基地地址)
     * @param orgInfoId
     * @param list
     * @return
     */
    public List<AddressRespDto> queryAddressListByOrgInfoIdAndType(Long orgInfoId,List<String> list);

    /**
     * 根据客户id与类型删除
     * @param orgInfoId
     * @param type
     */
    public void removeAddressByOrgInfoIdAndType(Long orgInfoId, String type);
}
