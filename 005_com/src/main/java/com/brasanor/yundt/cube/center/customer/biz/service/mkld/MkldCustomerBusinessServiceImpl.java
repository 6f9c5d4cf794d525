/*
 * Stores and queries customer business rows for the mkld variant of the customer business service.
 * Request DTOs become CustomerBusinessEo entities through DtoHelper, and every read and write goes
 * to the injected CustomerBusinessDas. Single add and modify each convert one DTO and write it.
 * The batch add first looks up each entry by its customer and organisation codes, then splits the
 * list into updates and inserts. Reads convert entities back into response DTOs, and the paged
 * query turns name fields into LIKE patterns before paging.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerBusinessServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerBusinessDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerBusinessEo;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p/>
 * 标准默认配置的模板 <br/>
 * 你可以来观察这个实现类是什么定制化
 */
@Service("mkld_ICustomerBusinessService")
public class MkldCustomerBusinessServiceImpl extends AbstractCustomerBusinessServiceImpl {

    @Resource
    private CustomerBusinessDas customerBusinessDas;

    @Override
    public Long addCustomerBusiness(CustomerBusinessReqDto addReqDto) {
        CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
        DtoHelper.dto2Eo(addReqDto, customerBusinessEo);

        customerBusinessDas.insert(customerBusinessEo);
        // Returns whatever id the entity holds once insert has run; no id is read from the
        // request.
        return customerBusinessEo.getId();
    }

    @Override
    public void modifyCustomerBusiness(CustomerBusinessReqDto modifyReqDto) {
        CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
        DtoHelper.dto2Eo(modifyReqDto, customerBusinessEo);

        customerBusinessDas.updateSelective(customerBusinessEo);
    }

    @Override
    public void batchAddCustomerBusiness(List<CustomerBusinessReqDto> customerBusinessReqDtoList) {
        // A null or empty list does nothing at all.
        if (!CollectionUtils.isEmpty(customerBusinessReqDtoList)) {
            List<CustomerBusinessEo> customerBusinessEoList = new ArrayList<>();
            List<CustomerBusinessEo> updateCustomerBusinessEoList = new ArrayList<>();
            for (CustomerBusinessReqDto customerBusinessReqDto : customerBusinessReqDtoList) {
                // This probe entity is used only for the lookup. Customer code is always set, and
                // each org or channel code is set only when non-empty. For example, customerCode
                // C1 with saleOrgCode "" probes on C1 plus any channel or department code given.
                CustomerBusinessEo customerBusinessEo1 = new CustomerBusinessEo();
                customerBusinessEo1.setCustomerCode(customerBusinessReqDto.getCustomerCode());
                if(StringUtils.isNotEmpty(customerBusinessReqDto.getSaleOrgCode())){
                    customerBusinessEo1.setSaleOrgCode(customerBusinessReqDto.getSaleOrgCode());
                }
                if(StringUtils.isNotEmpty(customerBusinessReqDto.getChannelCode())){
                    customerBusinessEo1.setChannelCode(customerBusinessReqDto.getChannelCode());
                }
                if(StringUtils.isNotEmpty(customerBusinessReqDto.getDepartmentOrgCode())){
                    customerBusinessEo1.setDepartmentOrgCode(customerBusinessReqDto.getDepartmentOrgCode());
                }
                List<CustomerBusinessEo> customerBusinessEos = customerBusinessDas.select(customerBusinessEo1);

                // An existing row lends the first match's id, so the full DTO becomes an update of
                // that row. When the probe matches several rows, only the first is updated.
                if (!CollectionUtils.isEmpty(customerBusinessEos)){
                    CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
                    DtoHelper.dto2Eo(customerBusinessReqDto, customerBusinessEo);
                    customerBusinessEo.setId(customerBusinessEos.get(0).getId());
                    updateCustomerBusinessEoList.add(customerBusinessEo);
                } else {
                    CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
                    DtoHelper.dto2Eo(customerBusinessReqDto, customerBusinessEo);
                    customerBusinessEoList.add(customerBusinessEo);
                }
            }
            // Inserts run before updates in two separate batch calls. Unlike
            // removeCustomerBusiness, this method declares no @Transactional of its own.
            if (!CollectionUtils.isEmpty(customerBusinessEoList)) {
                customerBusinessDas.insertBatch(customerBusinessEoList);
            }
            if (!CollectionUtils.isEmpty(updateCustomerBusinessEoList)) {
                customerBusinessDas.updateBatchByIds(updateCustomerBusinessEoList);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerBusiness(String ids, Long instanceId) {
        // ids is comma-separated, such as "3,7", and each part goes through Long.valueOf. A blank
        // or spaced part, as in "3, 7", throws NumberFormatException, and rollbackFor =
        // Exception.class then undoes the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerBusinessDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerBusinessRespDto queryById(Long id) {
        // The method always returns a newly created DTO object, never null.
        CustomerBusinessEo customerBusinessEo = customerBusinessDas.selectByPrimaryKey(id);
        CustomerBusinessRespDto customerBusinessRespDto = new CustomerBusinessRespDto();
        DtoHelper.eo2Dto(customerBusinessEo, customerBusinessRespDto);
        return customerBusinessRespDto;
    }

    @Override
    public PageInfo<CustomerBusinessRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON object with CustomerBusinessReqDto fields, for example
        // {"customerName":"Li"}.
        CustomerBusinessReqDto customerBusinessReqDto = JSON.parseObject(filter, CustomerBusinessReqDto.class);
        CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
        DtoHelper.dto2Eo(customerBusinessReqDto, customerBusinessEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Each name field becomes a contains match, so customerName "Li" gives customer_name LIKE
        // '%Li%'. The field is then cleared on the entity, so the name is carried only as that
        // pattern and not as its exact value.
        if (StringUtil.isNotEmpty(customerBusinessEo.getCustomerName())) {
            sqlFilters.add(SqlFilter.like("customer_name", "%"+customerBusinessEo.getCustomerName()+"%"));
            customerBusinessEo.setCustomerName(null);
        }
        if (StringUtil.isNotEmpty(customerBusinessEo.getSaleOrgName())) {
            sqlFilters.add(SqlFilter.like("sale_org_name", "%"+customerBusinessEo.getSaleOrgName()+"%"));
            customerBusinessEo.setSaleOrgName(null);
        }
        if (StringUtil.isNotEmpty(customerBusinessEo.getDepartmentOrgName())) {
            sqlFilters.add(SqlFilter.like("department_org_name", "%"+customerBusinessEo.getDepartmentOrgName()+"%"));
            customerBusinessEo.setDepartmentOrgName(null);
        }
        if (StringUtil.isNotEmpty(customerBusinessEo.getSalespersonName())) {
            sqlFilters.add(SqlFilter.like("salesperson_name", "%"+customerBusinessEo.getSalespersonName()+"%"));
            customerBusinessEo.setSalespersonName(null);
        }
        // The collected LIKE filters travel with the entity into selectPage.
        customerBusinessEo.setSqlFilters(sqlFilters);
        PageInfo<CustomerBusinessEo> eoPageInfo = customerBusinessDas.selectPage(customerBusinessEo, pageNum, pageSize);
        PageInfo<CustomerBusinessRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals are copied across, but list and navigatepageNums are excluded because the
        // entity list is converted to response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerBusinessRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerBusinessRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CustomerBusinessRespDto> queryByCustomerCode(String customerCode) {
        CustomerBusinessEo customerBusinessEo = new CustomerBusinessEo();
        customerBusinessEo.setCustomerCode(customerCode);
        // Returns all rows with this customer code, converted one to one; no match gives an empty
        // list.
        List<CustomerBusinessEo> eoPageInfo = customerBusinessDas.select(customerBusinessEo);
        List<CustomerBusinessRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo, dtoList, CustomerBusinessRespDto.class);
        return dtoList;
    }
}
