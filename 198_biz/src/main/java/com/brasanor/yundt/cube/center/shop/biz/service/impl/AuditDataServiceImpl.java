/*
 * Persists and queries audit records through AuditDataDas and stamps the tenant, instance and
 * applicant taken from IContext. addAuditData upserts on business id, while saveAuditData always
 * inserts. Reads build a probe AuditDataEo whose set fields act as equality filters, and queryPage
 * wraps that lookup in PageHelper paging before converting the rows to response DTOs. Update and
 * delete check first that the record exists.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.api.enums.SellApplyTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;
import com.brasanor.yundt.cube.center.shop.dao.das.AuditDataDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description: 审核信息业务实现
 */
@Service
public class AuditDataServiceImpl implements IAuditDataService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    AuditDataDas auditDataDas;
    @Autowired
    IContext context;

    /**
     * Upsert keyed on business id: a matching row is updated under its existing id, otherwise a
     * new one is inserted, and the entity's id is returned.
     */
    @Override
    public Long addAuditData(Long businessId, String businessType, String data,String shopStatus) {
        QueryWrapper<AuditDataEo> wrapper = new QueryWrapper();
        wrapper.eq("business_Id", businessId);
        AuditDataEo ad = auditDataDas.getMapper().selectOne(wrapper);

        AuditDataEo auditDataEo;

        if (ad != null) {
            auditDataEo = ad;
        } else {
            auditDataEo = AuditDataEo.newInstance();
        }
        auditDataEo.setBusinessId(businessId);
        auditDataEo.setData(data);
        // Only the exact, case-sensitive string DRAFT gives a draft; null or any other value, such
        // as draft, gives PENDING.
        boolean isDraft="DRAFT".equals(shopStatus);
        auditDataEo.setStatus(isDraft? "DRAFT":"PENDING");
        auditDataEo.setBusinessType(businessType);
        auditDataEo.setTenantId(context.tenantId());
        auditDataEo.setInstanceId(context.instanceId());
        // Each call, updates included, resets the auditor text and sets the audit time to now, so
        // any earlier audit result on the row is overwritten.
        auditDataEo.setAuditPerson("尚无审核人员");
        auditDataEo.setAuditTime(new Date());
        auditDataEo.setApplyType(SellApplyTypeEnum.ADD.toCode());
        // The code is the date as yyyyMMdd followed by Math.round((r+1)*1000), with r in [0,1),
        // giving 1000 to 2000; for example, r = 0.4567 gives 1456.7, which rounds to 1457.
        String applyCode = ""+ DateUtil.getDateFormat(new Date(),"yyyyMMdd")+Math.round((Math.random()+1)*1000);
        auditDataEo.setApplyCode(applyCode);
        auditDataEo.setApplyPerson(context.userName());
        if (ad != null) {
            auditDataDas.updateSelective(auditDataEo);
        } else {
            auditDataDas.insert(auditDataEo);
        }

        return auditDataEo.getId();
    }

    @Override
    public AuditDataEo queryAuditDataByKey(Long id) {
        // A null id and an unknown id both raise the same query error; the key is read once to
        // test and once to return.
        if(id != null && auditDataDas.selectByPrimaryKey(id) != null){
            return auditDataDas.selectByPrimaryKey(id);
        }else {
            logger.info("ID为空或者不存在ID为"+id+"的审核信息");
            throw new BizException(ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_QUERY_DEFULT.getMsg());
        }
    }

    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public boolean modifyAuditData(AuditDataEo auditDataEo) {
        Long id = auditDataEo.getId();
        // queryAuditDataByKey throws for an unknown id, so the else branch below is reached only
        // for a null id; an unknown id surfaces as the query error instead.
        if(id != null && queryAuditDataByKey(id) != null){
            auditDataDas.updateSelective(auditDataEo);
            return true;
        }else {
            logger.info("更新区域信息失败：ID为空或者找不到对应ID实体");
            throw new BizException(ShopExceptionCode.AUDITDATA_UPDATE_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_UPDATE_DEFULT.getMsg());
        }
    }

    @Override
    public List<AuditDataEo> queryList(AuditQueryReqDto auditQueryReqDto) {
        // Only a non-blank status, a non-blank business type and a non-null business id are added
        // as filters on top of the extension fields.
        AuditDataEo auditDataEo = BaseEo.newInstance(AuditDataEo.class,auditQueryReqDto.getExtFields());
        if(StringUtils.isNotBlank(auditQueryReqDto.getStatus())){
            auditDataEo.setStatus(auditQueryReqDto.getStatus());
        }
        if(StringUtils.isNotBlank(auditQueryReqDto.getBusinessType())){
            auditDataEo.setBusinessType(auditQueryReqDto.getBusinessType());
        }
        if(auditQueryReqDto.getBusinessId()!=null){
            auditDataEo.setBusinessId(auditQueryReqDto.getBusinessId());
        }
        return auditDataDas.select(auditDataEo, false);
    }

    @Override
    public PageInfo<AuditDataRespDto> queryPage(AuditQueryReqDto auditQueryReqDto) {

        PageInfo<AuditDataRespDto> pageInfo = new PageInfo<>();
        // PageHelper pages the next query run on this thread, so the select inside queryList must
        // be the first query after this call.
        PageHelper.startPage(auditQueryReqDto.getPageNum(),auditQueryReqDto.getPageSize());
        List<AuditDataEo> auditDataEos = queryList(auditQueryReqDto);
        // With no rows, the empty PageInfo created above is returned with its default totals.
        if (CollectionUtils.isNotEmpty(auditDataEos)) {
            List<AuditDataRespDto> auditDataRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(auditDataEos,auditDataRespDtos,AuditDataRespDto.class);
            // Paging totals come from the entity list PageHelper returned; everything except the
            // list is copied, and then the DTOs replace it.
            PageInfo<AuditDataEo> eoPageInfo = new PageInfo<>(auditDataEos);
            BeanUtils.copyProperties(eoPageInfo, pageInfo, "list");
            pageInfo.setList(auditDataRespDtos);
        }
        return pageInfo;

    }


    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public Long saveAuditData(AuditDataEo auditDataEo) {
        // A zero insert count raises the insert error; otherwise the id held by the entity is
        // returned.
        if(auditDataDas.insert(auditDataEo)!=0){
            return auditDataEo.getId();
        }
            logger.info("新增失败");
            throw new BizException(ShopExceptionCode.AUDITDATA_INSERT_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_INSERT_DEFULT.getMsg());

    }
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public boolean removeById(Long auditDataId) {
        boolean flag = false;
        if (auditDataId == null) {
            logger.info("删除审核信息失败：ID为空");
            throw new BizException(ShopExceptionCode.AUDITDATA_DELET_DEFULT.getCode(), ShopExceptionCode.AUDITDATA_DELET_DEFULT.getMsg());
        }
        // An unknown id is not an error: nothing is deleted and false is returned.
        if (auditDataDas.selectByPrimaryKey(auditDataId) != null) {
            auditDataDas.deleteById(auditDataId);
            flag = true;
        }
        return flag;
    }

    @Override
    public AuditDataEo queryAuditData(AuditDataEo auditDataEo){

        return this.auditDataDas.selectOne(auditDataEo);
    }
}
