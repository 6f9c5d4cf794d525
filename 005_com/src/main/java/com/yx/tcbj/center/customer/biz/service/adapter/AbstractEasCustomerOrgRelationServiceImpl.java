/*
 * Manages EAS customer–organization relation rows: insert, selective update, logical delete,
 * lookup by id, paged search and a bulk sync. Add, modify and page convert between request DTOs
 * and EasCustomerOrgRelationEo with DtoHelper before calling EasCustomerOrgRelationDas. The sync
 * path resolves customer codes to customer ids through the DAO and tenant codes to organization
 * ids through IOrganizationQueryApi. It writes both ids back into the incoming DTOs, then hands
 * the whole list to one add-or-update DAO call.
 */
package com.yx.tcbj.center.customer.biz.service.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.EasCustomerOrgRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCustomerOrgRelationEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.biz.service.IEasCustomerOrgRelationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * EAS客户组织租户关系 实现
 */
public abstract class AbstractEasCustomerOrgRelationServiceImpl implements IEasCustomerOrgRelationService {
    private static final Logger logger = LoggerFactory.getLogger(AbstractEasCustomerOrgRelationServiceImpl.class);

    @Resource
    private EasCustomerOrgRelationDas easCustomerOrgRelationDas;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * The returned id is read from the Eo after insert, so it is whatever value the insert wrote
     * into that object.
     */
    @Override
    public Long addEasCustomerOrgRelation(EasCustomerOrgRelationReqDto addReqDto) {
        EasCustomerOrgRelationEo easCustomerOrgRelationEo = new EasCustomerOrgRelationEo();
        DtoHelper.dto2Eo(addReqDto, easCustomerOrgRelationEo);
        easCustomerOrgRelationDas.insert(easCustomerOrgRelationEo);
        return easCustomerOrgRelationEo.getId();
    }

    @Override
    public void modifyEasCustomerOrgRelation(EasCustomerOrgRelationReqDto modifyReqDto) {
        EasCustomerOrgRelationEo easCustomerOrgRelationEo = new EasCustomerOrgRelationEo();
        DtoHelper.dto2Eo(modifyReqDto, easCustomerOrgRelationEo);
        easCustomerOrgRelationDas.updateSelective(easCustomerOrgRelationEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEasCustomerOrgRelation(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", deleted one by one; a piece that is not a
        // number, including an empty string, throws NumberFormatException, and rollbackFor =
        // Exception.class makes the transaction undo deletes already done in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            easCustomerOrgRelationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public EasCustomerOrgRelationRespDto queryById(Long id) {
        EasCustomerOrgRelationEo easCustomerOrgRelationEo = easCustomerOrgRelationDas.selectByPrimaryKey(id);
        EasCustomerOrgRelationRespDto easCustomerOrgRelationRespDto = new EasCustomerOrgRelationRespDto();
        DtoHelper.eo2Dto(easCustomerOrgRelationEo, easCustomerOrgRelationRespDto);
        return easCustomerOrgRelationRespDto;
    }

    @Override
    public PageInfo<EasCustomerOrgRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO and copied into an Eo that serves as the
        // query example for selectPage.
        EasCustomerOrgRelationReqDto easCustomerOrgRelationReqDto = JSON.parseObject(filter, EasCustomerOrgRelationReqDto.class);

        EasCustomerOrgRelationEo easCustomerOrgRelationEo = new EasCustomerOrgRelationEo();
        DtoHelper.dto2Eo(easCustomerOrgRelationReqDto, easCustomerOrgRelationEo);
        PageInfo<EasCustomerOrgRelationEo> eoPageInfo = easCustomerOrgRelationDas.selectPage(easCustomerOrgRelationEo, pageNum, pageSize);
        PageInfo<EasCustomerOrgRelationRespDto> dtoPageInfo = new PageInfo<>();
        // Page counters are copied but list and navigatepageNums are excluded, since the list
        // holds Eo rows; it is converted to response DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EasCustomerOrgRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EasCustomerOrgRelationRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void syncEasCustomerOrgRelation(List<EasCustomerOrgRelationReqDto> reqDtoList) {
        logger.info("同步EAS客户组织租户关系：{}", JSON.toJSONString(reqDtoList));
        //根据编码查询客户信息
        List<String> customerCodes = reqDtoList.stream().map(EasCustomerOrgRelationReqDto::getCustomerCode).collect(Collectors.toList());
        // Customers are looked up by the codes of all incoming rows; if none match, the method
        // returns without querying organizations or writing anything.
        List<EasCustomerOrgRelationRespDto> easCustomerOrgRelationRespDtoList = easCustomerOrgRelationDas.queryCustomerList(customerCodes);
        if (CollectionUtil.isEmpty(easCustomerOrgRelationRespDtoList)) {
            logger.info("找不到对应的客户信息");
            return;
        }
        // Duplicate customer codes keep the first id found; e.g. two rows for code C1 with ids 5
        // and 8 map C1 to 5.
        Map<String, Long> easCustomerOrgRelationRespDtoMap = easCustomerOrgRelationRespDtoList.stream().collect(Collectors.toMap(EasCustomerOrgRelationRespDto::getCustomerCode, EasCustomerOrgRelationRespDto::getCustomerId, (k1, k2) -> k1));
        //根据组织编码查询组织
        List<String> tenantCodes = reqDtoList.stream().map(EasCustomerOrgRelationReqDto::getTenantCode).collect(Collectors.toList());
        // Organizations for all tenant codes come from one call; an empty result also ends the
        // sync with nothing written, even when customers matched.
        List<OrganizationDto> organizationDtoList = RestResponseHelper.extractData(organizationQueryApi.queryListByOrgCode(1254039287584232622L, tenantCodes));
        if (CollectionUtil.isEmpty(organizationDtoList)) {
            logger.info("找不到对应的组织信息");
            return;
        }
        Map<String, Long> organizationDtoMap = organizationDtoList.stream().collect(Collectors.toMap(OrganizationDto::getCode, OrganizationDto::getId, (k1, k2) -> k1));
        // The incoming DTOs are changed in place; a row whose customer or tenant code was not
        // found gets a null customerId or orgId and still goes to the add-or-update call.
        reqDtoList.forEach(dto -> {
            dto.setCustomerId(easCustomerOrgRelationRespDtoMap.get(dto.getCustomerCode()));
            dto.setOrgId(organizationDtoMap.get(dto.getTenantCode()));
        });
        //修改并新增
        easCustomerOrgRelationDas.addAndUpdEasCustomerOrgRelation(reqDtoList);
    }
}
