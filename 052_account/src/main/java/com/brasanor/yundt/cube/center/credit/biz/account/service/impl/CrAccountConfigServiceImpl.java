/*
 * Stores and reads account configuration through CrAccountConfigDas, scoped to the current user's
 * organisation as resolved by ICreditAccountService.queryOrgIdByUserId. Add and modify both
 * require a non-negative accountDate, and both stamp the user's organisation onto the entity when
 * one resolves. The no-argument query and the paged query use that same organisation as their
 * match condition. The lookups by example return the first matching configuration, or an empty DTO
 * when nothing matches.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessException;
import com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessExceptionCode;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountConfigService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountConfigEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CrAccountConfigServiceImpl implements ICrAccountConfigService {

    @Resource
    private CrAccountConfigDas crAccountConfigDas;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IContext context;

    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    public Long addCrAccountConfig(CrAccountConfigReqDto addReqDto) {
        CrAccountConfigEo crAccountConfigEo = new CrAccountConfigEo();
        DtoHelper.dto2Eo(addReqDto, crAccountConfigEo);
        // When the user's organisation resolves, it overwrites any organisation id that came from
        // the request mapping; otherwise the mapped value stays.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (ObjectUtil.isNotEmpty(orgId)) {
            crAccountConfigEo.setOrgInfoId(orgId);
        }
        // A missing accountDate and a negative one fail with different codes, while zero is
        // accepted. Both checks run before the insert, so a failure writes no row.
        if (ObjectUtil.isEmpty(addReqDto.getAccountDate())) {
            throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_SETUP_FAIL);
        }
        if (addReqDto.getAccountDate() < 0) {
            throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_SET_FAIL);
        }
        crAccountConfigDas.insert(crAccountConfigEo);
        return crAccountConfigEo.getId();
    }

    @Override
    public void modifyCrAccountConfig(CrAccountConfigReqDto modifyReqDto) {
        CrAccountConfigEo crAccountConfigEo = new CrAccountConfigEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountConfigEo);
        // Here the validation runs before the organisation lookup, so an invalid accountDate fails
        // without calling the credit account service.
        if (ObjectUtil.isEmpty(modifyReqDto.getAccountDate())) {
            throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_SETUP_FAIL);
        }
        if (modifyReqDto.getAccountDate() < 0) {
            throw new AccountBusinessException(AccountBusinessExceptionCode.ACCOUNT_MODEL_SET_FAIL);
        }
        // As in add, the user's organisation replaces the mapped organisation id when it resolves.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (ObjectUtil.isNotEmpty(orgId)) {
            crAccountConfigEo.setOrgInfoId(orgId);
        }
        crAccountConfigDas.updateSelective(crAccountConfigEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCrAccountConfig(String ids, Long instanceId) {
        // The ids are comma-separated and soft-deleted in one transaction, so a non-numeric id
        // aborts and rolls back the whole batch.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {

            crAccountConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CrAccountConfigRespDto queryById(Long id) {
        CrAccountConfigEo crAccountConfigEo = crAccountConfigDas.selectByPrimaryKey(id);
        CrAccountConfigRespDto crAccountConfigRespDto = new CrAccountConfigRespDto();
        DtoHelper.eo2Dto(crAccountConfigEo, crAccountConfigRespDto);
        return crAccountConfigRespDto;
    }

    @Override
    public CrAccountConfigRespDto query() {
        CrAccountConfigEo crAccountConfigEo = new CrAccountConfigEo();
        // When the user has no organisation, the example entity carries no organisation condition.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (ObjectUtil.isNotEmpty(orgId)) {
            crAccountConfigEo.setOrgInfoId(orgId);
        }
        List<CrAccountConfigEo> accountConfigEos = crAccountConfigDas.select(crAccountConfigEo);
        CrAccountConfigRespDto crAccountConfigRespDto = new CrAccountConfigRespDto();
        // Only the first match is used when several configurations match. When none match, an
        // empty DTO is returned rather than null.
        if (CollectionUtil.isNotEmpty(accountConfigEos)) {
            crAccountConfigEo = accountConfigEos.get(0);
            DtoHelper.eo2Dto(crAccountConfigEo, crAccountConfigRespDto);
        }
        return crAccountConfigRespDto;
    }

    @Override
    public CrAccountConfigRespDto query(CrAccountConfigReqDto reqDto) {
        CrAccountConfigEo crAccountConfigEo = new CrAccountConfigEo();
        // The request fields become the match conditions directly, with no organisation scoping
        // added.
        DtoHelper.dto2Eo(reqDto, crAccountConfigEo);
        List<CrAccountConfigEo> accountConfigEos = crAccountConfigDas.select(crAccountConfigEo);
        CrAccountConfigRespDto crAccountConfigRespDto = new CrAccountConfigRespDto();
        if (CollectionUtil.isNotEmpty(accountConfigEos)) {
            crAccountConfigEo = accountConfigEos.get(0);
            DtoHelper.eo2Dto(crAccountConfigEo, crAccountConfigRespDto);
        }
        return crAccountConfigRespDto;
    }

    @Override
    public PageInfo<CrAccountConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CrAccountConfigReqDto crAccountConfigReqDto = JSON.parseObject(filter, CrAccountConfigReqDto.class);
        CrAccountConfigEo crAccountConfigEo = new CrAccountConfigEo();
        DtoHelper.dto2Eo(crAccountConfigReqDto, crAccountConfigEo);
        // The user's organisation, when it resolves, overrides any organisation id from the parsed
        // filter.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (ObjectUtil.isNotEmpty(orgId)) {
            crAccountConfigEo.setOrgInfoId(orgId);
        }
        PageInfo<CrAccountConfigEo> eoPageInfo = crAccountConfigDas.selectPage(crAccountConfigEo, pageNum, pageSize);
        PageInfo<CrAccountConfigRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied except for the entity list and navigatepageNums, and the list
        // is then replaced by the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<CrAccountConfigRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CrAccountConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
