/*
 * Manages the property (tag) rows attached to customers through CustomerPropertyInfoDas,
 * converting between request DTOs, entities and response DTOs. addCustomerPropertyInfo replaces
 * every row of one customer: it deletes what exists, then inserts one row per selected property
 * value across all the request elements. The other methods modify, logically delete, fetch by id
 * or customer, and page in the same entity-to-DTO pattern. The add, modify and remove methods each
 * run in a transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyInfoRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyInfoService;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**

 * 标签信息接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerPropertyInfoServiceImpl implements ICustomerPropertyInfoService {

    @Resource
    private CustomerPropertyInfoDas customerPropertyInfoDas;

    @Resource
    private CustomerInfoDas customerInfoDas;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addCustomerPropertyInfo(List<CustomerPropertyInfoReqDto> customerPropertyInfoReqDtoList) {
        // The customer id comes from the first element only. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and later elements' customer ids are not used for the delete.
        Long customerId = customerPropertyInfoReqDtoList.get(0).getCustomerId();
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        customerPropertyInfoEo.setCustomerId(customerId);
        // The same customer-only entity serves as the select example and as the delete criteria,
        // so all rows of that customer are removed before the new set is built.
        List<CustomerPropertyInfoEo> select =  customerPropertyInfoDas.select(customerPropertyInfoEo);
        if(!CollectionUtils.isEmpty(select)){
            customerPropertyInfoDas.delete(customerPropertyInfoEo);
        }
        Iterator<CustomerPropertyInfoReqDto> iterator = customerPropertyInfoReqDtoList.iterator();
        List<CustomerPropertyInfoEo> customerPropertyInfoEoList = new ArrayList<>();
        while (iterator.hasNext()) {
            CustomerPropertyInfoReqDto customerPropertyInfoReqDto = iterator.next();
            List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList = customerPropertyInfoReqDto.getCustomerPropertyValueReqDtoList();
            // An element whose value list is null or empty adds no rows.
            if (CollectionUtils.isNotEmpty(customerPropertyValueReqDtoList)) {
                // One row per value: the element's fields are copied, then the value id and its property id are set.
                // Two elements with 2 and 3 values give 5 rows.
                customerPropertyValueReqDtoList.stream().forEach(c -> {
                    CustomerPropertyInfoEo customerPropertyInfo = new CustomerPropertyInfoEo();
                    // copyProperties takes the destination first, then the source, as in
                    // queryByPage below.
                    CubeBeanUtils.copyProperties(customerPropertyInfo, customerPropertyInfoReqDto);
                    customerPropertyInfo.setPropertyValueId(c.getId());
                    customerPropertyInfo.setPropertyId(c.getPropertyId());
                    customerPropertyInfoEoList.add(customerPropertyInfo);
                });
            }
        }
        // When no element carries values, insertBatch is skipped. The call then only removes the
        // customer's existing rows, and the transaction commits with none left.
        if (CollectionUtils.isNotEmpty(customerPropertyInfoEoList)) {
            customerPropertyInfoDas.insertBatch(customerPropertyInfoEoList);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyCustomerPropertyInfo(CustomerPropertyInfoReqDto modifyReqDto) {
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, customerPropertyInfoEo);
        // Unlike add, this changes one row in place from the DTO's fields and does not touch the
        // customer's other rows.
        customerPropertyInfoDas.updateSelective(customerPropertyInfoEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCustomerPropertyInfo(String ids) {
        // Comma-separated ids such as "3,8" each get a logical delete. A non-numeric piece throws
        // NumberFormatException, and the transaction undoes the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerPropertyInfoDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerPropertyInfoRespDto queryById(Long id) {
        CustomerPropertyInfoEo customerPropertyInfoEo = customerPropertyInfoDas.selectByPrimaryKey(id);
        CustomerPropertyInfoRespDto customerPropertyInfoRespDto = new CustomerPropertyInfoRespDto();
        DtoHelper.eo2Dto(customerPropertyInfoEo,customerPropertyInfoRespDto);
        // A new response object is returned even when selectByPrimaryKey finds nothing.
        return customerPropertyInfoRespDto;
    }

    @Override
    public List<CustomerPropertyInfoRespDto> queryByCustomerId(Long customerId) {
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        customerPropertyInfoEo.setCustomerId(customerId);
        // Matches every row with this customer id; the entities are converted one by one into the
        // new response list.
        List<CustomerPropertyInfoEo> customerPropertyInfoEoList = customerPropertyInfoDas.select(customerPropertyInfoEo);
        List<CustomerPropertyInfoRespDto> customerPropertyInfoRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerPropertyInfoEoList,customerPropertyInfoRespDtoList,CustomerPropertyInfoRespDto.class);
        return customerPropertyInfoRespDtoList;
    }

    @Override
    public PageInfo<CustomerPropertyInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter carries a request DTO as JSON, and its fields become the selectPage example.
        CustomerPropertyInfoReqDto customerPropertyInfoReqDto = JSON.parseObject(filter, CustomerPropertyInfoReqDto.class);
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        DtoHelper.dto2Eo(customerPropertyInfoReqDto, customerPropertyInfoEo);
        PageInfo<CustomerPropertyInfoEo> eoPageInfo = customerPropertyInfoDas.selectPage(customerPropertyInfoEo, pageNum, pageSize);
        PageInfo<CustomerPropertyInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Metadata is copied except list and navigatepageNums; the list is set below from the
        // converted entities.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerPropertyInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerPropertyInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
