/*
 * Manages two kinds of per-organization billing data: bill info rows, of which an org may hold
 * several with a default flag, and invoice info, kept as a single record per org. Every write runs
 * in a transaction that rolls back on any Exception, and each add or modify asserts the org ID
 * first. Adding bill info with isDefault 1 inserts it and then passes the org and new ID to a
 * status update, while adding invoice info deletes the org's existing rows before inserting. Reads
 * map entities to response DTOs through DtoHelper and single-record lookups return null when
 * nothing matches.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.InvoiceInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IBillInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.BillInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.InvoiceInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.BillInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.InvoiceInfoEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 开发票相关信息 服务接口实现
 * </p>
 *
 */
@Service
public class BillInfoServiceImpl implements IBillInfoService {

    @Resource
    private BillInfoDas billInfoDas;
    @Resource
    private InvoiceInfoDas invoiceInfoDas;
    @Resource
    private ICustomerExtService customerExtService;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBillInfo(BillInfoAddReqDto reqDto) {
        // Throws IllegalArgumentException with this message when the org ID is null, before the
        // insert.
        Assert.notNull(reqDto.getOrgInfoId(),"组织ID不能为空");
        BillInfoEo eo = new BillInfoEo();
        DtoHelper.dto2Eo(reqDto, eo);
        billInfoDas.insert(eo);
        // Only isDefault exactly 1 triggers the update; it follows the insert because it needs the
        // new row's generated ID.
        if(null!=reqDto.getIsDefault()&&reqDto.getIsDefault()==1){
            billInfoDas.updateStatusByOrgInfoId(eo.getOrgInfoId(),eo.getId());
        }
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBillInfo(BillInfoModifyReqDto reqDto) {
        Assert.notNull(reqDto.getOrgInfoId(),"组织ID不能为空");
        BillInfoEo eo = new BillInfoEo();
        // The entity is built straight from the request, not merged with the stored row, and goes
        // through updateSelective.
        DtoHelper.dto2Eo(reqDto, eo);
        billInfoDas.updateSelective(eo);
        // Same default rule as add, with the org and ID taken from the request.
        if(null!=reqDto.getIsDefault()&&reqDto.getIsDefault()==1){
            billInfoDas.updateStatusByOrgInfoId(eo.getOrgInfoId(),eo.getId());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBillInfo(Long id) {
        billInfoDas.deleteById(id);
    }

    @Override
    public BillInfoRespDto queryBillInfoById(Long id) {
        BillInfoEo eo = billInfoDas.selectByPrimaryKey(id);
        // Null when no row has this ID.
        if (eo == null) {
            return null;
        }
        BillInfoRespDto respDto = new BillInfoRespDto();
        DtoHelper.eo2Dto(eo, respDto);
        return respDto;
    }

    @Override
    public PageInfo<BillInfoRespDto> queryBillInfoByPage(BillInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        BillInfoEo eo = new BillInfoEo();
        // Request fields on the probe entity become the only query conditions; no extra filters or
        // ordering are added.
        DtoHelper.dto2Eo(reqDto, eo);

        PageInfo<BillInfoEo> eoPageInfo = billInfoDas.selectPage(eo, pageNum, pageSize);
        PageInfo<BillInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied without list and navigatepageNums; the list is replaced by
        // converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<BillInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BillInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addInvoiceInfo(InvoiceInfoAddReqDto reqDto) {
        Assert.notNull(reqDto.getOrgInfoId(), "orgInfoId不能为空");
        // Invoice info is kept as one record per org: an org with two stored rows ends with only
        // the new one, and the transaction restores the deleted rows if the insert fails.
        InvoiceInfoEo queryEo = new InvoiceInfoEo();
        queryEo.setOrgInfoId(reqDto.getOrgInfoId());
        // 已有记录则先删除再新增
        List<InvoiceInfoEo> invoiceInfoEos = invoiceInfoDas.select(queryEo);
        if (!CollectionUtils.isEmpty(invoiceInfoEos)) {
            // Deletes by org through a MyBatis-Plus wrapper, removing every matching row.
            invoiceInfoDas.getMapper().delete(new QueryWrapper<InvoiceInfoEo>().eq("org_info_id", reqDto.getOrgInfoId()));
        }
        InvoiceInfoEo eo = new InvoiceInfoEo();
        DtoHelper.dto2Eo(reqDto, eo);
        invoiceInfoDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyInvoiceInfo(InvoiceInfoModifyReqDto reqDto) {
        Assert.notNull(reqDto.getOrgInfoId(),"组织ID不能为空");
        InvoiceInfoEo eo = new InvoiceInfoEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // Applies the request's fields only; unlike add, there is no delete-and-replace step.
        invoiceInfoDas.updateSelective(eo);
    }

    @Override
    public InvoiceInfoRespDto queryInvoiceInfoByOrgInfoId(Long orgInfoId) {
        InvoiceInfoEo queryEo = new InvoiceInfoEo();
        queryEo.setOrgInfoId(orgInfoId);
        List<InvoiceInfoEo> invoiceInfoEos = invoiceInfoDas.select(queryEo);
        // No record yields null; with several, only the first returned is used.
        if (CollectionUtils.isEmpty(invoiceInfoEos)) {
            return null;
        }
        InvoiceInfoRespDto respDto = new InvoiceInfoRespDto();
        DtoHelper.eo2Dto(invoiceInfoEos.get(0), respDto);
        return respDto;
    }

    @Override
    public List<BillInfoRespDto> queryBillInfoListByOrgInfoId(Long orgInfoId) {
        BillInfoEo eo = new BillInfoEo();
        eo.setOrgInfoId(orgInfoId);

        // The probe sets only the org, so all bill info rows of that org come back, default or
        // not.
        List<BillInfoEo> eoList = billInfoDas.select(eo);
        List<BillInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, BillInfoRespDto.class);
        return dtoList;
    }

    @Override
    public BillInfoRespDto queryBillInfoByOrgInfoId(Integer type,Long orgInfoId) {
        // Stays null when the org has no default bill info of this account type.
        BillInfoRespDto respDto=null;
        BillInfoEo eo = new BillInfoEo();
        eo.setOrgInfoId(orgInfoId);
        eo.setAccountType(type);
        // Matches rows with the given account type and isDefault 1; if several match, the first
        // converted one is returned.
        eo.setIsDefault(1);

        List<BillInfoEo> eoList = billInfoDas.select(eo);
        List<BillInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, dtoList, BillInfoRespDto.class);
        if(CollectionUtil.isNotEmpty(dtoList)){
            respDto=dtoList.get(0);
        }
       return respDto;
    }
}
