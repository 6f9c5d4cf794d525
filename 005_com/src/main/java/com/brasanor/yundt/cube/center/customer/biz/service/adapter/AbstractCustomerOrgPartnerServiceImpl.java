/*
 * Stores and reads rows that map a partner id to an org id, all through one injected
 * CustomerOrgPartnerDas. Writes copy a request DTO into a fresh entity with DtoHelper, and reads
 * copy entities back into response DTOs. syncCustomerOrgPartner clears the whole table and reloads
 * it inside one transaction. updateCustomerOrgPartner is an upsert keyed by partner id: it calls
 * queryByPartnerId first and then updates or inserts depending on whether a row id came back.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerOrgPartnerService;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerOrgPartnerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerOrgPartnerEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客戶租户级渠道对应数据 接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 * </p>
 *
 */
public abstract class AbstractCustomerOrgPartnerServiceImpl implements ICustomerOrgPartnerService {
    /**
     * Used only by queryByPartnerId and updateCustomerOrgPartner to log their inputs.
     */
    private static final Logger logger = LoggerFactory.getLogger(AbstractCustomerOrgPartnerServiceImpl.class);

    @Resource
    private CustomerOrgPartnerDas customerOrgPartnerDas;

    @Override
    public Long addCustomerOrgPartner(CustomerOrgPartnerReqDto addReqDto) {
        CustomerOrgPartnerEo customerOrgPartnerEo = new CustomerOrgPartnerEo();
        DtoHelper.dto2Eo(addReqDto, customerOrgPartnerEo);
        customerOrgPartnerDas.insert(customerOrgPartnerEo);
        // The id is read from the entity after insert, so the returned value is whatever id the
        // DAS sets on it during the insert.
        return customerOrgPartnerEo.getId();
    }

    @Override
    public void modifyCustomerOrgPartner(CustomerOrgPartnerReqDto modifyReqDto) {
        CustomerOrgPartnerEo customerOrgPartnerEo = new CustomerOrgPartnerEo();
        DtoHelper.dto2Eo(modifyReqDto, customerOrgPartnerEo);
        // Here the entity comes straight from the DTO and goes to updateSelective.
        // updateCustomerOrgPartner instead looks the id up by partner id and calls update.
        customerOrgPartnerDas.updateSelective(customerOrgPartnerEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCustomerOrgPartner(String ids, Long instanceId) {
        // ids is a comma-separated list: "12,15" deletes 12 then 15. A piece such as " 15" or an
        // empty piece makes Long.valueOf throw NumberFormatException, and rollbackFor = Exception
        // undoes the deletes already done in the call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerOrgPartnerDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerOrgPartnerRespDto queryById(Long id) {
        CustomerOrgPartnerEo customerOrgPartnerEo = customerOrgPartnerDas.selectByPrimaryKey(id);
        CustomerOrgPartnerRespDto customerOrgPartnerRespDto = new CustomerOrgPartnerRespDto();
        DtoHelper.eo2Dto(customerOrgPartnerEo,customerOrgPartnerRespDto);
        // The caller gets a new response object, not null, filled from whatever selectByPrimaryKey
        // returned.
        return customerOrgPartnerRespDto;
    }

    @Override
    public PageInfo<CustomerOrgPartnerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is the JSON of a request DTO; its fields become the query example passed to
        // selectPage.
        CustomerOrgPartnerReqDto customerOrgPartnerReqDto = JSON.parseObject(filter, CustomerOrgPartnerReqDto.class);
        CustomerOrgPartnerEo customerOrgPartnerEo = new CustomerOrgPartnerEo();
        DtoHelper.dto2Eo(customerOrgPartnerReqDto, customerOrgPartnerEo);
        PageInfo<CustomerOrgPartnerEo> eoPageInfo = customerOrgPartnerDas.selectPage(customerOrgPartnerEo, pageNum, pageSize);
        PageInfo<CustomerOrgPartnerRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied, but list and navigatepageNums are excluded; list is replaced
        // just below with entities converted to response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerOrgPartnerRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerOrgPartnerRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncCustomerOrgPartner(List<CustomerOrgPartnerReqDto> reqDtoList) {
        // The table is cleared before the reload. Because both steps share the transaction, a
        // failure in insertBatch also rolls back the clear. An empty input list still clears the
        // table.
        customerOrgPartnerDas.cleanAll();
        List<CustomerOrgPartnerEo> eoList = new ArrayList<>();
        DtoHelper.dtoList2EoList(reqDtoList, eoList, CustomerOrgPartnerEo.class);
        customerOrgPartnerDas.insertBatch(eoList);
    }

    @Override
    public CustomerOrgPartnerRespDto queryByPartnerId(String partnerId) {
        logger.info("根据PartnerId查询客户租户对应信息：{}", partnerId);
        CustomerOrgPartnerEo params = new CustomerOrgPartnerEo();
        params.setPartnerId(partnerId);
        // Matches on partnerId only. A new, empty DTO is returned when nothing matches, so callers
        // test getId() rather than the object, as updateCustomerOrgPartner does.
        CustomerOrgPartnerEo customerOrgPartnerEo = customerOrgPartnerDas.selectOne(params);
        CustomerOrgPartnerRespDto respDto = new CustomerOrgPartnerRespDto();
        DtoHelper.eo2Dto(customerOrgPartnerEo, respDto);
        return respDto;
    }

    @Override
    public void updateCustomerOrgPartner(CustomerOrgPartnerReqDto reqDto) {
        logger.info("更新同步客户二级租户：{}", JSON.toJSONString(reqDto));
        // Both ids are required; null, empty or whitespace-only values fail with BizException code
        // "-1" before any lookup.
        if (StringUtils.isBlank(reqDto.getOrgId()) || StringUtils.isBlank(reqDto.getPartnerId())) {
            throw new BizException("-1", "请求参数异常，租户ID与经销商ID不能为空");
        }
        CustomerOrgPartnerRespDto customerOrgPartnerRespDto = queryByPartnerId(reqDto.getPartnerId());
        // For example, if partner "P1" already has row id 7, the request is written over row 7. If
        // no row matches, the response id is null and a new row is inserted.
        if (ObjectUtil.isNotEmpty(customerOrgPartnerRespDto) && ObjectUtil.isNotEmpty(customerOrgPartnerRespDto.getId())) {
            CustomerOrgPartnerEo eo = new CustomerOrgPartnerEo();
            DtoHelper.dto2Eo(reqDto, eo);
            eo.setId(customerOrgPartnerRespDto.getId());
            customerOrgPartnerDas.update(eo);
        } else {
            CustomerOrgPartnerEo eo = new CustomerOrgPartnerEo();
            DtoHelper.dto2Eo(reqDto, eo);
            customerOrgPartnerDas.insert(eo);
        }
    }
}
