package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.InvoiceInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 客户开票服务接口
 */
public interface IBillInfoService {

    /**
     * 新增客户开票信息(独立开票)
     * @param billInfoAddReqDto
     * @return
     */
    public Long addBillInfo(BillInfoAddReqDto billInfoAddReqDto);

    /**
     * 修改客户开票信息(独立开票)
     * @param billInfoModifyReqDto
     */
    public void modifyBillInfo(BillInfoModifyReqDto billInfoModifyReqDto);

    /**
     * 删除客户开票信息
     * @param id
     */
    public void removeBillInfo(Long id);

    /**
     * 客户开票信息 根据id查询
     * @param id
     * @return
     */
    public BillInfoRespDto queryBillInfoById(Long id);

    /**
     * 客户开票信息 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<BillInfoRespDto> queryBillInfoByPage(BillInfoQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 新增客户开票信息(包括基础的开票信息+发票信息)
     * @param billInfoAddReqDto
     * @return
     */
    public Long addInvoiceInfo(InvoiceInfoAddReqDto billInfoAddReqDto);

    /**
     * 修改客户开票信息(包括基础的开票信息+发票信息)
     * @param invoiceInfoModifyReqDto
     */
    public void modifyInvoiceInfo(InvoiceInfoModifyReqDto invoiceInfoModifyReqDto);

    /**
     * 根据orgInfoId查询发票的信息
     * @param orgInfoId
     * @return
     */
    public InvoiceInfoRespDto queryInvoiceInfoByOrgInfoId(Long orgInfoId);

    /**
     * 根据客户id查询所有的开票信息(独立开票信息)
     * @param orgInfoId
     * @return
     */
    public List<BillInfoRespDto> queryBillInfoListByOrgInfoId(Long orgInfoId);

    /**
     * 根据客户id和类型查询开票信息
     * @param type
     * @param orgInfoId
     * @return
     */
    public BillInfoRespDto queryBillInfoByOrgInfoId(Integer type, Long orgInfoId);
}
