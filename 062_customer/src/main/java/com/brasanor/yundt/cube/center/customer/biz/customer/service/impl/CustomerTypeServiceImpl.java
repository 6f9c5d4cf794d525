/*
 * Spring service that maintains customer types and the brand and product-category links attached
 * to them for the current user's organization. saveCustomerType rejects a name already used by a
 * non-deleted type of the same type value, then inserts or updates the type. When brand or
 * category ids are supplied, it deletes this organization's old link rows and writes new ones.
 * Deletion is refused while customers still use the type or when the type is system-sourced, and
 * changeCustomerType moves customers from one type to another through ICustomerService. The
 * organization id comes from the first organization that IOrganizationQueryApi returns for the
 * context user, and several read and paged queries also convert entities into response DTOs.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.enums.SortOrder;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypePageReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.enmus.CustomerTypeSourceTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerBusinessRuntimeException;
import com.brasanor.yundt.cube.center.customer.api.customer.exception.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerTypeService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeBrandService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerTypeDirService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeBrandEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeDirEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service("customerType")
public class CustomerTypeServiceImpl implements ICustomerTypeService {
    private static final Logger logger = LoggerFactory.getLogger(CustomerTypeServiceImpl.class);

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Resource
    private CustomerDas customerDas;

    @Autowired
    private ICustomerService customerService;

    @Autowired
    private IRCustomerTypeBrandService irCustomerTypeBrandService;

    @Resource
    private IRCustomerTypeDirService irCustomerTypeDirService;

    /**
     * Remote organization lookup; only the first organization of the user is used, through
     * getCurrentUserOrgIdNoException.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Supplies the current user id, which decides the organization that link rows are read and
     * written under.
     */
    @Resource
    private IContext context;

    @Override
    public List<CustomerTypeEo> queryAllCustomerType(Integer type) {
        return customerTypeDas.queryAllCustomerType(type);
    }

    /**
     * The type row and its link rows are written in one transaction on
     * dataSourceTransactionManager, which rolls back on any exception.
     */
    @Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
    @Override
    public Long saveCustomerType(CustomerTypeReqDto customerTypeSaveReqDto) {
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        customerTypeEo.setCode(customerTypeSaveReqDto.getCode());
        customerTypeEo.setType(customerTypeSaveReqDto.getType());
        // The request id is copied, so a non-null id makes the save an update of that row.
        customerTypeEo.setId(customerTypeSaveReqDto.getId());
        customerTypeEo.setName(customerTypeSaveReqDto.getName());
        customerTypeEo.setTypeIntroduction(customerTypeSaveReqDto.getTypeIntroduction());
        customerTypeEo.setSort(customerTypeSaveReqDto.getSort());


        // Probe for name clashes: same type value, same name, and dr equal to 0.
        CustomerTypeEo customerTypeName = new CustomerTypeEo();
        customerTypeName.setType(customerTypeSaveReqDto.getType());
        customerTypeName.setName(customerTypeSaveReqDto.getName());
        customerTypeName.setDr(0);
        QueryWrapper queryNameWrapper = new QueryWrapper(customerTypeName);
        // On update the row itself is excluded; saving id 5 under a name that only id 5 holds
        // counts 0 and passes.
        if(Objects.nonNull(customerTypeSaveReqDto.getId())){
            queryNameWrapper.ne("id",customerTypeSaveReqDto.getId());
        }
        Integer count = customerTypeDas.getMapper().selectCount(queryNameWrapper);
        if(Objects.nonNull(count) && count > 0){
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_NAME_EXISTS_CUSTOMER);
        }

        // A null id inserts; the id the insert assigns is the one written into the link rows
        // below.
        if (null == customerTypeSaveReqDto.getId()) {
            customerTypeDas.insert(customerTypeEo);
        } else {
            CustomerTypeEo customerTypeEo1 = customerTypeDas.selectByPrimaryKey(customerTypeSaveReqDto.getId());
            if (null == customerTypeEo1) {
                throw new CustomerBusinessRuntimeException(CustomerExceptionCode.SYS_OBJ_NOT_FOUND, "客户类型");
            }
            // 系统数据保留原有排序
            if (CustomerTypeSourceTypeEnum.fromCode(customerTypeEo1.getCustomerTypeSourceType()) == (CustomerTypeSourceTypeEnum.system)) {
                customerTypeEo.setSort(customerTypeEo1.getSort());

            }
            customerTypeDas.updateSelective(customerTypeEo);
            // If the sort is still null after the selective update, the entity also goes through
            // updateInfoById.
            if (Objects.isNull(customerTypeEo.getSort())) {
                customerTypeDas.updateInfoById(customerTypeEo);
            }
        }


        List<Long> productBrandIds = customerTypeSaveReqDto.getProductBrandIds();
        List<Long> productTypeIds = customerTypeSaveReqDto.getProductTypeIds();
        // 若指定属性和分类都为空才不传入
        if (CollUtil.isEmpty(productBrandIds) && CollUtil.isEmpty(productTypeIds)) {
            return customerTypeEo.getId();
        }
        // The organization may be null when the user has no organization; the link rows then carry
        // a null org id.
        Long orgId = this.getCurrentUserOrgIdNoException(context.userId());

        //需要先删除旧值
        if(customerTypeSaveReqDto.getId() != null){
            irCustomerTypeBrandService.deleteByCustomerTypeId(customerTypeSaveReqDto.getId(),orgId);
            irCustomerTypeDirService.deleteByCustomerTypeId(customerTypeSaveReqDto.getId(),orgId);
        }

        // Copying into a HashSet drops duplicate ids, so brands [3, 3, 4] give two rows; a null
        // list gives no rows.
        Set<Long> brandSet = productBrandIds == null ? new HashSet<>() : new HashSet<>(productBrandIds);
        List<RCustomerTypeBrandEo> rcs = new ArrayList<>(brandSet.size());
        for (Long brandId : brandSet) {
            RCustomerTypeBrandEo rCustomerTypeBrandEo = new RCustomerTypeBrandEo();
            rCustomerTypeBrandEo.setCustomerTypeId(customerTypeEo.getId());
            rCustomerTypeBrandEo.setBrandId(brandId);
            rCustomerTypeBrandEo.setOrgInfoId(orgId);
            rcs.add(rCustomerTypeBrandEo);
        }

        Set<Long> dirIdSet = productTypeIds == null ? new HashSet<>() : new HashSet<>(productTypeIds);
        List<RCustomerTypeDirEo> dirEos = new ArrayList<>(dirIdSet.size());
        for (Long dirId : dirIdSet) {
            RCustomerTypeDirEo rCustomerTypeDirEo = new RCustomerTypeDirEo();
            rCustomerTypeDirEo.setCustomerTypeId(customerTypeEo.getId());
            rCustomerTypeDirEo.setDirId(dirId);
            rCustomerTypeDirEo.setOrgInfoId(orgId);
            dirEos.add(rCustomerTypeDirEo);
        }

        // Both batches are inserted even when one of them is empty.
        this.irCustomerTypeBrandService.insertBatch(rcs);
        this.irCustomerTypeDirService.insertBatch(dirEos);

        return customerTypeEo.getId();
    }

    @Transactional
    @Override
    public void deleteCustomerType(Long customerTypeId) {
        // The type cannot be deleted while any customer still refers to it.
        int i = this.customerService.countByCustomerTypeId(customerTypeId);
        if (i > 0) {
            throw new CustomerBusinessRuntimeException(CustomerExceptionCode.CUSTOMER_TYPE_EXISTS_CUSTOMER_TEMP.getCode(), CustomerExceptionCode.CUSTOMER_TYPE_EXISTS_CUSTOMER_TEMP.getMsg());
        }
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerTypeId);
        if (customerTypeEo == null) {
            // A missing type is reported as already deleted.
            throw new BizException(CustomerExceptionCode.SYSTEM_DATA_NOT_DELETE.getCode(), "该客户类型已删除");
        }
        // System-sourced types can never be deleted.
        if (CustomerTypeSourceTypeEnum.fromCode(customerTypeEo.getCustomerTypeSourceType()) == (CustomerTypeSourceTypeEnum.system)) {
            throw new BizException("系统数据不可删除");
        }
        customerTypeDas.deleteById(customerTypeId);
    }

    /**
     * Only reassigns customers from the origin type to the final type; neither customer-type row
     * is changed or deleted.
     */
    @Transactional
    @Override
    public void changeCustomerType(Long originCustomerTypeId, Long finalCustomerTypeId) {
        // 将原客户类型下的客户，移至最终客户类型
        customerService.updateCustomerTypeId(originCustomerTypeId, finalCustomerTypeId);

    }

    @Override
    public CustomerTypeEo queryById(Long id) {
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(id);
        // An unknown id raises IllegalArgumentException instead of returning null.
        Assert.notNull(customerTypeEo, CustomerExceptionCode.CUSTOMER_TYPE_NON_EXIST.getMsg());
        return customerTypeEo;
    }

    @Override
    public CustomerTypeRespDto queryByCustomerId(Long customerId) {
        // Both the customer and its customer type must exist, or IllegalArgumentException is
        // thrown.
        CustomerEo customerEo = customerDas.selectByPrimaryKey(customerId);
        Assert.notNull(customerEo, CustomerExceptionCode.CUSTOMER_NON_EXIST.getMsg());
        CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
        Assert.notNull(customerTypeEo, CustomerExceptionCode.CUSTOMER_TYPE_NON_EXIST.getMsg());
        CustomerTypeRespDto customerTypeRespDto = new CustomerTypeRespDto();
        DtoHelper.eo2Dto(customerTypeEo, customerTypeRespDto);
        // The two product fields always carry fixed labels, not values from the type.
        customerTypeRespDto.setProductType("指定分类");
        customerTypeRespDto.setProductBrand("指定品牌");

        // Linked category and brand ids are filled only when the context has a user, and they are
        // filtered by that user's organization.
        if (context.userId() != null) {
            Long orgId = this.getCurrentUserOrgIdNoException(context.userId());
            List<Long> dirIds = irCustomerTypeDirService.findByCustomerTypeId(customerTypeEo.getId(), orgId);
            List<Long> brandIds = irCustomerTypeBrandService.findByCustomerTypeId(customerTypeEo.getId(), orgId);
            customerTypeRespDto.setDirIds(dirIds);
            customerTypeRespDto.setProductBrandIds(brandIds);
        }
        return customerTypeRespDto;
    }

    @Override
    public List<CustomerNameSimpleRespDto> queryCustomerTyperNameListByIds(List<Long> ids) {
        // Logs the number of ids, or a placeholder when the list is null or empty.
        logger.info("获取指定客户类型[{}]", CollectionUtils.isEmpty(ids) ? "空对象" : ids.size());
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return this.customerTypeDas.queryCustomeTyperNameListByIds(ids);
    }

    @Override
    public Long getCurrentUserOrgIdNoException(Long userId) {
        // Asks for page 1 with size 1, so only the user's first organization is used; an empty
        // page yields null, not an exception.
        RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1,1);
        PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if(CollectionUtils.isEmpty(pageInfo.getList())){
            return null;
        }
        return pageInfo.getList().get(0).getId();
    }

    @Override
    public PageInfo<CustomerTypeRespDto> queryCustomerTypeByType(CustomerTypePageReqDto customerTypePageReqDto) {
        Integer sortType = customerTypePageReqDto.getSortType();
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        customerTypeEo.setType(customerTypePageReqDto.getType());
        if(Objects.nonNull(sortType)){
            // sortType 1 orders by "-sort" and any other non-null value by "sort", both with DESC;
            // a null sortType adds no sort ordering.
            customerTypeEo.addSqlOrderBy((Objects.equals(sortType,1) ? "-" : "")+"sort", SortOrder.DESC);
        }
        // create_time DESC is always added after any sort ordering.
        customerTypeEo.addSqlOrderBy("create_time", SortOrder.DESC);
        // The raw PageInfo is returned as is; its entity list is swapped for DTOs only when it is
        // non-empty.
        PageInfo customerTypeEoPageInfo = customerTypeDas.selectPage(customerTypeEo, customerTypePageReqDto.getPageNum(), customerTypePageReqDto.getPageSize());
        if(CollUtil.isNotEmpty(customerTypeEoPageInfo.getList())){
            // 返回结果
            List<CustomerTypeRespDto> list = new ArrayList<>(customerTypeEoPageInfo.getList().size());
            DtoHelper.eoList2DtoList(customerTypeEoPageInfo.getList(), list, CustomerTypeRespDto.class);
            customerTypeEoPageInfo.setList(list);
        }

        return customerTypeEoPageInfo;
    }

}
