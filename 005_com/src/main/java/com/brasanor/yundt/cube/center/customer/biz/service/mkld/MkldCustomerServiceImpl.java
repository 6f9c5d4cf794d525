/*
 * Customer master-record service for the mkld variant. add and update both check that the request
 * code is unique within the tenant, copy the request onto a new CustomerEo, write the customer row
 * and then write region rows keyed by the customer id. add also marks the customer as certified
 * when the user center reports a credit code for its organization. update replaces all region
 * rows, keeps the stored code and ends by calling sendMq, which adds type and status names to the
 * record and publishes it on two message topics.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.impl.CustomerServiceImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 客户主档服务实现
 * </p>
 */
@Service("mkld_IPjCustomerService")
public class MkldCustomerServiceImpl extends
        AbstractCustomerServiceImpl {

    private Logger logger = LoggerFactory.getLogger(CustomerServiceImpl.class);

    @Resource
    private CustomerDas customerDas;
    @Resource
    private CustomerTypeDas customerTypeDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private CustomerStatusDas customerStatusDas;
    @Resource
    private RCustomerRegionDas rCustomerRegionDas;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    public Long add(CustomerReqDto reqDto) {
        // Clearing the id makes validCustomerCode treat this as a new customer, so any existing
        // row in the tenant with the same code is rejected.
        reqDto.setId(null);

        this.validCustomerCode(reqDto, reqDto.getTenantId());

        CustomerEo customerEo = CustomerEo.newInstance();
        this.initCustomerEo(reqDto, customerEo);

        // Only the first returned organization is checked; a missing organization or an empty
        // credit code leaves the certification flag as the request set it.
        RestResponse<java.util.List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(reqDto.getOrgInfoId()));
        if (!CollectionUtils.isEmpty(listRestResponse.getData())) {
            OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
            if (organizationInfoDto != null && StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())) {
                customerEo.setIfCertification(1);
            }
        }

        // Region rows are written only after this insert because each one needs the customer id
        // returned here.
        Long id = customerDas.insertById(customerEo);

        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(id);
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        return id;
    }

    @Override
    public void update(CustomerReqDto reqDto) {
        // The id must be present and must match an existing row, or Assert throws before anything
        // is written.
        Assert.notNull(reqDto.getId(), CustomerExceptionCode.PK_ID_NULL.getMsg());

        CustomerEo queryEo = customerDas.selectByPrimaryKey(reqDto.getId());
        Assert.notNull(queryEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());

        this.validCustomerCode(reqDto, reqDto.getTenantId());

        // When the stored row has no certification flag, the request flag is forced to 0, so this
        // update writes 0 whatever value the caller sent.
        if (Objects.isNull(queryEo.getIfCertification())) {
            reqDto.setIfCertification(0);
        }

        CustomerEo customerEo = CustomerEo.newInstance();
        this.initCustomerEo(reqDto, customerEo);
        // The stored code replaces the request code, so an update never changes a customer's code,
        // even when the request code passed validation.
        customerEo.setCode(queryEo.getCode());
        customerDas.updateSelective(customerEo);

        // region
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        // All existing region rows are deleted before the new list is inserted, so the list
        // replaces the old set; a null or empty list leaves the customer with no regions.
        rCustomerRegionDas.delete(deleteEo);

        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }

            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        // The message is built from queryEo, the row read before the update, after the property
        // copy on this line.
        CubeBeanUtils.copyProperties(queryEo, customerEo);
        // A list of "A" and "B" joins to "A,B"; commons-lang returns null for a null list.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        this.sendMq(queryEo, regionNames, regionCodes);
    }

    private void initCustomerEo(CustomerReqDto reqDto, CustomerEo customerEo) {
        DtoHelper.dto2Eo(reqDto, customerEo);
    }

    /**
     * Rejects a code held by another customer of the same tenant. For example, if code C01 belongs
     * to id 5, an add fails, an update of id 5 passes, and an update of id 9 throws
     * CUSTOMER_CODE_EXISTS with the code appended. A blank code fails Assert.hasText first.
     */
    private void validCustomerCode(CustomerReqDto reqDto, Long tenantId) {
        if (Objects.nonNull(reqDto)) {
            Assert.hasText(reqDto.getCode(), CustomerExceptionCode.CUSTOMER_CODE_NULL.getMsg());
            CustomerEo customerEo = CustomerEo.newInstance();
            customerEo.setTenantId(tenantId);
            customerEo.setCode(reqDto.getCode());
            customerEo = customerDas.selectOne(customerEo);
            if (customerEo != null) {
                if (reqDto.getId() == null) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }

                if (reqDto.getId() != null && !customerEo.getId().equals(reqDto.getId())) {
                    throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getCode(), CustomerExceptionCode.CUSTOMER_CODE_EXISTS.getMsg() + reqDto.getCode());
                }
            }
        }
    }

    /**
     * Builds a CustomerRespDto from the entity and the joined region strings, then sends it twice:
     * once as an object on CUSTOMER_UPDATE and once as a fastjson string published asynchronously
     * on CUSTOMER_UPDATE_PUBLISH.
     */
    @Override
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");
        // Any exception from the lookups or the sends is caught and logged only at debug level, so
        // a failed message never fails the add or update that called this method.
        try {
            // The type and status names are looked up only when their ids are set; otherwise those
            // names stay unset in the message.
            if (customerEo.getCustomerTypeId() != null) {
                CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            if (customerEo.getStatusId() != null) {
                CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                customerRespDto.setStatusName(customerStatusEo.getName());
            }
            customerRespDto.setStatusId(customerEo.getStatusId());
            customerRespDto.setId(customerEo.getId());
            customerRespDto.setCode(customerEo.getCode());
            customerRespDto.setName(customerEo.getName());
            customerRespDto.setRegionId(customerEo.getRegionId());
            customerRespDto.setRegionCode(regionCodes);
            customerRespDto.setRegion(regionNames);
            customerRespDto.setCustomerTypeId(customerEo.getCustomerTypeId());
            customerRespDto.setCustomerId(customerEo.getId());
            customerRespDto.setId(customerEo.getId());
            commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

}
