/*
 * Spring service for account record entries. Add, modify and remove copy the request DTO onto a
 * record entity, or split an id list, and hand the work to CrAccountRecordDas. queryByPage parses
 * a JSON filter and narrows it to the caller's organisation when one is found. It then runs one
 * paged query and stamps every returned row with the configured account date, plus the model
 * fields from the customer configuration of the bill named in the filter.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountConfigService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountCustomerConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountRecordEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CrAccountRecordServiceImpl implements ICrAccountRecordService {

    @Resource
    private CrAccountRecordDas crAccountRecordDas;
    @Resource
    private CrAccountBillDas accountBillDas;
    @Resource
    private CrAccountCustomerConfigDas accountCustomerConfigDas;
    @Resource
    private ICrAccountConfigService accountConfigService;
    @Resource
    private  ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    public Long addCrAccountRecord(CrAccountRecordReqDto addReqDto) {

        CrAccountRecordEo crAccountRecordEo = new CrAccountRecordEo();
        DtoHelper.dto2Eo(addReqDto,crAccountRecordEo);
        crAccountRecordDas.insert(crAccountRecordEo);
        // The caller gets back the id read from the same entity object that was passed to insert.
        return crAccountRecordEo.getId();
    }

    @Override
    public void  modifyCrAccountRecord(CrAccountRecordReqDto modifyReqDto) {
        CrAccountRecordEo crAccountRecordEo = new CrAccountRecordEo();
        DtoHelper.dto2Eo(modifyReqDto,crAccountRecordEo);
        // Only the fields the DTO mapping put on the fresh entity reach updateSelective; nothing
        // is read from the stored row first.
        crAccountRecordDas.updateSelective(crAccountRecordEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void  removeCrAccountRecord(String ids,Long instanceId){
        // A list such as "1,2,3" gives three logical deletes. A piece that is not a number makes
        // Long.valueOf throw, and rollbackFor = Exception.class then undoes the deletes already
        // made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            crAccountRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CrAccountRecordRespDto queryById(Long id) {
        CrAccountRecordRespDto crAccountRecordRespDto = new CrAccountRecordRespDto();
        CrAccountRecordEo crAccountRecordEo = crAccountRecordDas.selectByPrimaryKey(id);
        DtoHelper.eo2Dto(crAccountRecordEo, crAccountRecordRespDto);
       return crAccountRecordRespDto;
    }

    @Override
    public PageInfo<CrAccountRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CrAccountRecordReqDto crAccountRecordReqDto = JSON.parseObject(filter, CrAccountRecordReqDto.class);
        // The org lookup runs before startPage, so it is not the query that gets paged.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        // When no org id is found, the filter keeps whatever orgInfoId the caller sent.
        if(ObjectUtil.isNotEmpty(orgId)){
            crAccountRecordReqDto.setOrgInfoId(orgId);
        }
        // PageHelper pages the next query run on this thread. Any new query placed between this
        // line and queryAccountRecordByPage would take the paging instead.
        PageHelper.startPage(pageNum,pageSize);


        PageInfo<CrAccountRecordRespDto> dtoPageInfo = PageInfo.of(crAccountRecordDas.queryAccountRecordByPage(crAccountRecordReqDto));
        // Every row on the page gets the same account date and model fields, taken from the bill
        // named in the filter and that bill's customer configuration, when both are found.
        Integer accountDate = accountConfigService.query().getAccountDate();
        // The bill is looked up by the filter's billNo alone. Its customer code is the only link
        // to the customer configuration.
        CrAccountBillEo accountBillEo = new CrAccountBillEo();
        accountBillEo.setBillNo(crAccountRecordReqDto.getBillNo());
        CrAccountBillEo billEo = accountBillDas.selectOne(accountBillEo);
        CrAccountCustomerConfigReqDto reqDto = new CrAccountCustomerConfigReqDto();
        CrAccountCustomerConfigRespDto dto = null;
        if (billEo != null) {
            reqDto.setCustomerCode(billEo.getCustomerCode());
            dto = accountCustomerConfigDas.queryAccountByCustomerCode(reqDto);
        }
        // dto is assigned in two places, so it is not effectively final and the lambda below can't
        // use it. This final copy is what the lambda reads.
        final CrAccountCustomerConfigRespDto configDto = dto;
        dtoPageInfo.getList().stream().forEach(e->{
            // With an account date of 30, every row shows "发货日+30".
            e.setAccountDate("发货日+"+accountDate);
            if (configDto != null) {
                e.setModelName(configDto.getModelName());
                e.setModelType(configDto.getModelType());
                // A model rule of 15 is shown as "15天". Rows keep their own model fields when no
                // bill or configuration was found.
                e.setModelRule(configDto.getModelRule()+"天");
            }
        });
        return dtoPageInfo;
    }
}
