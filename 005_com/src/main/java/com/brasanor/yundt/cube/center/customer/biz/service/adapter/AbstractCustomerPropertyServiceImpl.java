/*
 * Manages customer custom properties and their allowed values, as an abstract base that concrete
 * services extend. It uses three data-access objects: one for property rows, one for value rows
 * keyed by property id, and one for info rows that link customers to properties and values. Add
 * and modify collect every validation failure, such as a duplicate name or duplicate values, and
 * throw one combined BizException before writing anything. Deletes are refused while info rows
 * still reference the property or value. Read methods load properties, fetch their values with one
 * property_id IN query, and group the values in memory by property id.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.PropertyListRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyService;
import com.brasanor.yundt.cube.center.customer.biz.utils.Assert;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerPropertyValueDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyInfoEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyValueEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * CustomerPropertyAbstract 对应多份 adapter的时候使用，用于被具体的service继承
 *
 */

public abstract class AbstractCustomerPropertyServiceImpl implements ICustomerPropertyService {

    @Resource
    private CustomerPropertyDas customerPropertyDas;

    @Resource
    private CustomerPropertyInfoDas customerPropertyInfoDas;

    /**
     * Holds the selectable values of a property; each row carries the id of its owning property.
     */
    @Resource
    private CustomerPropertyValueDas customerPropertyValueDas;

    /**
     * 添加自定义属性
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerProperty(CustomerPropertyReqDto addReqDto){

        // The query sets only the name, so any existing property with the same name counts as a
        // clash, whatever its other fields.
        CustomerPropertyEo customerProperty = new CustomerPropertyEo();
        customerProperty.setName(addReqDto.getName());
        CustomerPropertyEo customerPropertySelect = customerPropertyDas.selectOne(customerProperty);
        List<String> resultList = new ArrayList<>();
        if(customerPropertySelect != null){
            resultList.add(CustomerExceptionCode.PROPERTY_NAME_REPETITION.getMsg());
        }
        //属性值唯一性校验
        CustomerPropertyEo customerPropertyEo = new CustomerPropertyEo();
        List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList = addReqDto.getCustomerPropertyValueReqDtoList();
        // Duplicates within the request are found by comparing the list size with its distinct
        // count. For example, ["a","b","a"] gives size 3 and distinct 2, which adds a repetition
        // message. The request must carry a value list here, since it is streamed directly.
        List<String> values = customerPropertyValueReqDtoList.stream().map(c -> c.getValue()).collect(Collectors.toList());
        long count = values.stream().distinct().count();
        if(values.size() != count){
            resultList.add(CustomerExceptionCode.PROPERTY_VALUE_REPETITION.getMsg());
        }
        // The messages are joined with commas, so a caller sees both a name clash and a value
        // repetition in one exception.
        if(CollectionUtils.isNotEmpty(resultList)){
            String join = String.join(",", resultList);
            throw new BizException(join);
        }
        DtoHelper.dto2Eo(addReqDto,customerPropertyEo);
        // The property row is inserted first so its id can be read from the entity and set on each
        // value row below. The batch insert shares this transaction, so if it fails the property
        // insert is rolled back too.
        customerPropertyDas.insert(customerPropertyEo);
        List<CustomerPropertyValueEo>customerPropertyValueEos = new ArrayList<>();
        // Null values are dropped before insertion, but they still took part in the duplicate
        // count above, so two nulls count as a repetition.
        List<String> collect = values.stream().filter(value -> value != null).collect(Collectors.toList());
        collect.stream().forEach(v -> {
            CustomerPropertyValueEo customerPropertyValueEo = new CustomerPropertyValueEo();
            customerPropertyValueEo.setPropertyId(customerPropertyEo.getId());
            customerPropertyValueEo.setValue(v);
            customerPropertyValueEos.add(customerPropertyValueEo);
        });
        // An empty or all-null value list skips the batch insert and leaves the property with no
        // values.
        if(CollectionUtils.isNotEmpty(customerPropertyValueEos)){
            customerPropertyValueDas.insertBatch(customerPropertyValueEos);
        }
        return customerPropertyEo.getId();
    }
    /**
     * 修改自定义属性
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCustomerProperty(CustomerPropertyReqDto modifyReqDto){
        List<String> resultList = new ArrayList<>();
        // The current row is loaded so the names can be compared. The duplicate-name query runs
        // only when the name actually changes, so saving a property under its own name does not
        // clash with itself.
        CustomerPropertyEo customerProperty = customerPropertyDas.selectByPrimaryKey(modifyReqDto.getId());
        if(!customerProperty.getName().equals(modifyReqDto.getName())){
            CustomerPropertyEo customerPropertyUpdate = new CustomerPropertyEo();
            customerPropertyUpdate.setName(modifyReqDto.getName());
            CustomerPropertyEo customerPropertySelect = customerPropertyDas.selectOne(customerPropertyUpdate);
            if(customerPropertySelect != null){
                resultList.add(CustomerExceptionCode.PROPERTY_NAME_REPETITION.getMsg());
            }
        }

        //属性值唯一性校验
        List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList = modifyReqDto.getCustomerPropertyValueReqDtoList();
        // When the request has no value list, both the value check and the value writes are
        // skipped, and only the property fields are updated.
        if(CollectionUtils.isNotEmpty(customerPropertyValueReqDtoList)){
            List<String> values = customerPropertyValueReqDtoList.stream().map(c -> c.getValue()).collect(Collectors.toList());
            CustomerPropertyValueEo storedValueQuery = new CustomerPropertyValueEo();
            storedValueQuery.setPropertyId(modifyReqDto.getId());
            List<CustomerPropertyValueEo> storedValues = customerPropertyValueDas.select(storedValueQuery);
            // Stored values whose ids are not in the request keep their current text, so they join
            // the check and the check covers the full set after the update. For example, stored
            // {1:"red", 2:"blue"} with request [{id 2, "red"}] gives ["red","red"] and a
            // repetition error. Stored values left out of the request are kept, not deleted.
            storedValues.stream().filter(s -> customerPropertyValueReqDtoList.stream().noneMatch(c -> s.getId().equals(c.getId()))).forEach(s -> values.add(s.getValue()));
            long count = values.stream().distinct().count();
            if(values.size() != count){
                resultList.add(CustomerExceptionCode.PROPERTY_VALUE_REPETITION.getMsg());
            }
        }
        if(CollectionUtils.isNotEmpty(resultList)){
            String join = String.join(",", resultList);
            throw new BizException(join);
        }

        CustomerPropertyEo customerPropertyEo = new CustomerPropertyEo();
        DtoHelper.dto2Eo(modifyReqDto,customerPropertyEo);
        // The property row is written before its values. The method is annotated to roll back on
        // any exception, so a failing value write also undoes this update.
        customerPropertyDas.updateSelective(customerPropertyEo);
        if(CollectionUtils.isNotEmpty(customerPropertyValueReqDtoList)){
            List<CustomerPropertyValueEo> customerPropertyValueEoList = new ArrayList<>();
            customerPropertyValueReqDtoList.stream().forEach(v -> {
                CustomerPropertyValueEo customerPropertyValueEo = new CustomerPropertyValueEo();
                // A value with an id is updated on its own, setting only its id and text, so its
                // property id is left as stored. A value without an id is new and is collected for
                // one batch insert under this property.
                if(v.getId() != null){
                    customerPropertyValueEo.setId(v.getId());
                    customerPropertyValueEo.setValue(v.getValue());
                    customerPropertyValueDas.updateSelective(customerPropertyValueEo);
                }else {
                    customerPropertyValueEo.setPropertyId(modifyReqDto.getId());
                    customerPropertyValueEo.setValue(v.getValue());
                    customerPropertyValueEoList.add(customerPropertyValueEo);
                }
            });
            if(CollectionUtils.isNotEmpty(customerPropertyValueEoList)){
                customerPropertyValueDas.insertBatch(customerPropertyValueEoList);
            }
        }
    }
    /**
     * 删除自定义属性
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerProperty(String ids) {
        // Ids arrive as a comma-separated string; for example, "3,7" becomes ["3","7"]. The same
        // array feeds both the reference check and the delete loop.
        String[] removeIds = ids.split(",");
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if(StringUtils.isNotBlank(ids)){
            sqlFilters.add(SqlFilter.in("property_id",removeIds));
        }
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        customerPropertyInfoEo.setSqlFilters(sqlFilters);
        List<CustomerPropertyInfoEo> customerPropertyInfoEoList = customerPropertyInfoDas.select(customerPropertyInfoEo);
        // The guard requires that no info row references any of the listed ids, so a single
        // referenced property is enough to fail it for the whole request.
        Assert.isTrue(CollectionUtils.isEmpty(customerPropertyInfoEoList), CustomerExceptionCode.PROPERTY_RELATION_CUSTOMER_CANNOT_DELETE);
        // Each id goes through Long.valueOf, so a non-numeric entry throws NumberFormatException,
        // and the transaction rolls back any deletes already made.
        for(String id : removeIds) {
            customerPropertyDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据属性值id删除自定义属性值
     */
    @Override
    public void deleteCustomerPropertyValue(Long valueId) {
        // A value may be removed only while no customer info row points at it through its property
        // value id. Unlike the other write methods, this one has no @Transactional annotation.
        CustomerPropertyInfoEo customerPropertyInfoEo = new CustomerPropertyInfoEo();
        customerPropertyInfoEo.setPropertyValueId(valueId);
        List<CustomerPropertyInfoEo> select = customerPropertyInfoDas.select(customerPropertyInfoEo);
        Assert.isTrue(CollectionUtils.isEmpty(select), CustomerExceptionCode.PROPERTY_VALUE_RELATION_CUSTOMER_CANNOT_DELETE);
        customerPropertyValueDas.deleteById(valueId);
    }

    /**
     * 根据id查询自定义属性
     */
    @Override
    public CustomerPropertyRespDto queryById(Long id){
        // Only the property row itself is mapped. Unlike the list and page queries, no values are
        // attached to the result here.
        CustomerPropertyEo customerPropertyEo = customerPropertyDas.selectByPrimaryKey(id);
        CustomerPropertyRespDto customerPropertyRespDto = new CustomerPropertyRespDto();
        DtoHelper.eo2Dto(customerPropertyEo,customerPropertyRespDto);
        return customerPropertyRespDto;
    }

    @Override
    public List<PropertyListRespDto> queryByList() {
        // Returns every property with its values. When no properties exist, the result is an empty
        // list rather than null, and the value query is skipped.
        List<PropertyListRespDto> propertyListRespDtoList = Lists.newArrayList();
        List<CustomerPropertyEo> customerPropertyEoList = customerPropertyDas.selectAll();
        if(CollectionUtils.isNotEmpty(customerPropertyEoList)){
            List<Long> ids = customerPropertyEoList.stream().map(c -> c.getId()).collect(Collectors.toList());
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("property_id",ids));
            CustomerPropertyValueEo customerPropertyValueEo = new CustomerPropertyValueEo();
            customerPropertyValueEo.setSqlFilters(sqlFilterList);
            List<CustomerPropertyValueEo>  value = customerPropertyValueDas.select(customerPropertyValueEo);
            // Each property scans the full value list for rows with its id, so the cost grows with
            // the number of properties times the number of values. A property with no values still
            // gets an empty list.
            customerPropertyEoList.stream().forEach(c -> {
                PropertyListRespDto propertyListRespDto = new PropertyListRespDto();
                CubeBeanUtils.copyProperties(propertyListRespDto,c);
                List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList = new ArrayList<>();
                value.stream().forEach(v -> {
                    if(c.getId().equals(v.getPropertyId())){
                        CustomerPropertyValueReqDto customerPropertyValueReqDto = new CustomerPropertyValueReqDto();
                        CubeBeanUtils.copyProperties(customerPropertyValueReqDto,v);
                        customerPropertyValueReqDtoList.add(customerPropertyValueReqDto);
                    }
                });
                propertyListRespDto.setCustomerPropertyValueReqDtoList(customerPropertyValueReqDtoList);
                propertyListRespDtoList.add(propertyListRespDto);
            });
        }
        return propertyListRespDtoList;
    }

    /**
     * 根据条件分页查询自定义属性
     */
    @Override
    public PageInfo<CustomerPropertyRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // The filter is the JSON form of the request DTO, and only its name is used, as a
        // substring match ("abc" becomes "%abc%"). Results are ordered with the newest create_time
        // first.
        CustomerPropertyReqDto customerPropertyReqDto = JSON.parseObject(filter, CustomerPropertyReqDto.class);
        CustomerPropertyEo customerPropertyEo = new CustomerPropertyEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if(StringUtils.isNotBlank(customerPropertyReqDto.getName())){
            sqlFilters.add(SqlFilter.like("name","%"+customerPropertyReqDto.getName()+"%"));
        }
        customerPropertyEo.setSqlFilters(sqlFilters);
        customerPropertyEo.setOrderByDesc("create_time");
        PageInfo<CustomerPropertyEo> eoPageInfo = customerPropertyDas.selectPage(customerPropertyEo,pageNum,pageSize);
        PageInfo<CustomerPropertyRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page, but the list and the navigation page
        // numbers are excluded. The list is replaced with DTOs before returning.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerPropertyRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerPropertyRespDto.class);
        // Values for all properties on this page are loaded in one query and then matched in
        // memory.
        List<Long> ids = dtoList.stream().map(list -> list.getId()).collect(Collectors.toList());
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(ids)){
            sqlFilterList.add(SqlFilter.in("property_id",ids));
        }
        CustomerPropertyValueEo customerPropertyValueEo = new CustomerPropertyValueEo();
        customerPropertyValueEo.setSqlFilters(sqlFilterList);
        List<CustomerPropertyValueEo> customerPropertyValueEoList = customerPropertyValueDas.select(customerPropertyValueEo);
        dtoList.stream().forEach(d -> {
            List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList = new ArrayList<>();
            customerPropertyValueEoList.stream().forEach(v -> {
                if(d.getId().equals(v.getPropertyId())){
                    CustomerPropertyValueReqDto customerPropertyValueReqDto = new CustomerPropertyValueReqDto();
                    CubeBeanUtils.copyProperties(customerPropertyValueReqDto,v);
                    customerPropertyValueReqDtoList.add(customerPropertyValueReqDto);
                }
            });
            // The value list is set only when at least one value matched. Otherwise it stays as
            // the DTO mapping left it, whereas queryByList always sets a list.
            if(CollectionUtils.isNotEmpty(customerPropertyValueReqDtoList)){
                d.setCustomerPropertyValueReqDtoList(customerPropertyValueReqDtoList);
            }
        });
        // The page keeps the entity page's counts but now carries the DTOs with their attached
        // values.
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
