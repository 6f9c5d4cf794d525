/*
 * Stores and lists the account-period model settings for the organisation that
 * `creditAccountService.queryOrgIdByUserId()` resolves for the current user. New models are
 * stamped with that org id, and the page query is limited to it when one is found. Removing a
 * model is a logical delete per id. A model cannot be switched to stopped while any customer
 * config row still points at it.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.account.constant.ModelStatusConstant;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessException;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessExceptionCode;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountModelService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountCustomerConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountModelDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountCustomerConfigEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountModelEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账期模型配置表
 * 服务实现类
 * </p>
 *
 */
@Service
public class CrAccountModelServiceImpl implements ICrAccountModelService {

    @Resource
    private CrAccountModelDas crAccountModelDas;

    /**
     * Read only by operateCrAccountModel, to find customer config rows whose modelId matches the
     * model being stopped.
     */
    @Resource
    private CrAccountCustomerConfigDas crAccountCustomerConfigDas;

    /**
     * Supplies the current user's org id, used to stamp new rows in addCrAccountModel and to
     * filter queryByPage.
     */
    @Resource
    private ICreditAccountService creditAccountService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    /**
     * Whatever dto2Eo copies into orgInfoId is overwritten with the resolved org id. The returned
     * id is read back from the entity after the insert, so it depends on the insert filling it in.
     */
    @Override
    public Long addCrAccountModel(CrAccountModelReqDto addReqDto) {
        Long orgId = creditAccountService.queryOrgIdByUserId();

        CrAccountModelEo crAccountModelEo = new CrAccountModelEo();
        DtoHelper.dto2Eo(addReqDto, crAccountModelEo);
        crAccountModelEo.setOrgInfoId(orgId);
        crAccountModelDas.insert(crAccountModelEo);
        return crAccountModelEo.getId();
    }

    @Override
    public void modifyCrAccountModel(CrAccountModelReqDto modifyReqDto) {
        CrAccountModelEo crAccountModelEo = new CrAccountModelEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountModelEo);
        crAccountModelDas.updateSelective(crAccountModelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCrAccountModel(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            crAccountModelDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public CrAccountModelRespDto queryById(Long id) {
        CrAccountModelEo crAccountModelEo = crAccountModelDas.selectByPrimaryKey(id);
        CrAccountModelRespDto crAccountModelRespDto = new CrAccountModelRespDto();
        DtoHelper.eo2Dto(crAccountModelEo, crAccountModelRespDto);
        return crAccountModelRespDto;
    }

    @Override
    public PageInfo<CrAccountModelRespDto> queryByPage(String filter, Integer pageNum,
                                                       Integer pageSize) {

        CrAccountModelReqDto crAccountModelReqDto = JSON.parseObject(filter, CrAccountModelReqDto.class);
        CrAccountModelEo crAccountModelEo = new CrAccountModelEo();
        // Guards the case where parseObject returns null, such as a null filter, leaving an
        // unfiltered example entity.
        if (ObjectUtil.isNotEmpty(crAccountModelReqDto)) {
            if (ObjectUtil.isNotEmpty(crAccountModelReqDto.getStatus())) {
                crAccountModelEo.setStatus(crAccountModelReqDto.getStatus());
            }
            if (ObjectUtil.isNotEmpty(crAccountModelReqDto.getModelName())) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.like("model_name", crAccountModelReqDto.getModelName()));
                // The model-name LIKE is the only SqlFilter set, so the list holds exactly one
                // entry.
                crAccountModelEo.setSqlFilters(sqlFilters);
            }
            if (ObjectUtil.isNotEmpty(crAccountModelReqDto.getModelType())) {
                crAccountModelEo.setModelType(crAccountModelReqDto.getModelType());
            }
        }


        Long orgId = creditAccountService.queryOrgIdByUserId();
        // With no resolvable org id the query runs without an org restriction.
        if (ObjectUtil.isNotEmpty(orgId)) {
            crAccountModelEo.setOrgInfoId(orgId);
        }
        crAccountModelEo.setOrderByDesc("create_time");
        PageInfo<CrAccountModelEo> eoPageInfo = crAccountModelDas.selectPage(crAccountModelEo, pageNum,
                pageSize);

        PageInfo<CrAccountModelRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging totals and counters but skips list and navigatepageNums. The list holds
        // entities of the wrong type and is rebuilt as dtos on the next lines.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CrAccountModelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CrAccountModelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Integer operateCrAccountModel(String id, Integer status) {
        CrAccountModelEo crAccountModelEo = new CrAccountModelEo();
        crAccountModelEo.setId(Long.valueOf(id));
        crAccountModelEo.setStatus(status);
        if (ModelStatusConstant.STOP_USE.equals(status)) {
            CrAccountCustomerConfigEo customerConfigEo = new CrAccountCustomerConfigEo();
            customerConfigEo.setModelId(Long.valueOf(id));
            List<CrAccountCustomerConfigEo> list = crAccountCustomerConfigDas.select(customerConfigEo);
            if (!list.isEmpty()) {
                throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_STOP_FAIL);
            }
        }

        if (crAccountModelDas.updateSelective(crAccountModelEo) > 0) {
            return ModelStatusConstant.SUCCESS;
        } else {
            return ModelStatusConstant.FAIL;
        }
    }
}
