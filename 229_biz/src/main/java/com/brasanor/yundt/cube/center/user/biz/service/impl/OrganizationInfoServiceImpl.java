/*
 * Stores and reads organization records tied to users or customers through OrganizationInfoDas,
 * using UserDas only to check that a user exists. Each write runs in a transaction rolled back on
 * any exception, and after the insert or update it pushes an "ADD" or "UPDATE" event through
 * IOrganizationEventService. In the user-bound methods an event failure propagates and undoes the
 * write; the customer methods catch and log it so the write still commits. Reads turn entities
 * into DTOs, and paged reads copy the page metadata before converting the row list.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.CustomerOrgInfoQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationInfoService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户设置归属组织信息
 */
@Service
public class OrganizationInfoServiceImpl implements IOrganizationInfoService {

    private Logger logger = LoggerFactory.getLogger(OrganizationInfoServiceImpl.class);

    /**
     * Read only by getTenantId, to supply a tenant when a customer page query names none.
     */
    @Resource
    private IContext context;

    @Resource
    private UserDas userDas;

    @Resource
    private OrganizationInfoDas organizationInfoDao;

    @Resource
    private IOrganizationEventService organizationEventService;

    /**
     * Keeps at most one record per user. Returns null when the user does not exist, throws
     * ORGANIZATIONINFO_EXIST_FAIL when the user already has a record, and otherwise returns the id
     * read from the entity after insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addOrgInfo(Long userId, OrganizationInfoDto organizationInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        if(user != null) {
            OrganizationInfoEo organizationInfoEo = organizationInfoDao.findByUserId(userId);
            if (organizationInfoEo == null) {
                organizationInfoEo = new OrganizationInfoEo();
                DtoHelper.dto2Eo(organizationInfoDto, organizationInfoEo);
                // Set after the DTO copy so the userId argument wins over any userId carried in
                // the DTO.
                organizationInfoEo.setUserId(userId);
                organizationInfoDao.insert(organizationInfoEo);
                //推送创建组织信息事件
                organizationEventService.pushEvent(null, organizationInfoEo, "ADD");
                return organizationInfoEo.getId();
            } else {
                logger.error("用户对应的所属组织信息已存在");
                throw new BizException(UserExceptionCode.ORGANIZATIONINFO_EXIST_FAIL.getCode(), UserExceptionCode.ORGANIZATIONINFO_EXIST_FAIL.getMsg());
            }
        }else {
            return null;
        }
    }

    /**
     * Requires the user to exist and the DTO to carry an id. The record is then found by that id,
     * not by userId, so the user is only checked for existence.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateOrgInfo(Long userId, OrganizationInfoDto organizationInfoDto) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(user!=null,"用户不存在");
        if(user != null) {
            AssertUtil.isTrue(organizationInfoDto.getId()!=null,"organizationInfoDto 的 id不能为空");
            OrganizationInfoEo organizationInfoEo = organizationInfoDao.selectByPrimaryKey(organizationInfoDto.getId());
            if (organizationInfoEo != null) {
                DtoHelper.dto2Eo(organizationInfoDto, organizationInfoEo,
                        "tenantId", "instanceId");
                organizationInfoDao.update(organizationInfoEo);
                //推送更新组织信息事件
                organizationEventService.pushEvent(null, organizationInfoEo, "UPDATE");
                // This is the same key the record was loaded by on the line above.
                return organizationInfoDto.getId();
            } else {
                logger.error("用户所属组织信息不存在");
                throw new BizException(UserExceptionCode.ORGANIZATIONINFO_NON_EXIST_FAIL.getCode(), UserExceptionCode.ORGANIZATIONINFO_NON_EXIST_FAIL.getMsg());
            }
        }else {
            return null;
        }
    }

    /**
     * Returns null when no row has this id. userId is set explicitly before the general eo2Dto
     * copy.
     */
    @Override
    public OrganizationInfoDto queryByOrgInfoId(Long orgInfoId) {
        OrganizationInfoEo organizationInfoEo = organizationInfoDao.selectByPrimaryKey(orgInfoId);
        OrganizationInfoDto organizationInfoDto = null;
        if(organizationInfoEo != null) {
            organizationInfoDto = new OrganizationInfoDto();
            organizationInfoDto.setUserId(organizationInfoEo.getUserId());
            DtoHelper.eo2Dto(organizationInfoEo, organizationInfoDto);
        }
        return organizationInfoDto;
    }

    /**
     * Non-null DTO fields are copied into an example entity, which is handed to selectPage as the
     * filter.
     */
    @Override
    public PageInfo<OrganizationInfoDto> queryByOrgInfoExample(OrganizationInfoDto organizationInfoDto, Integer pageNumber, Integer pageSize) {
        AssertUtil.isTrue(null != organizationInfoDto, "organizationInfoDto 不能为空！");
        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        DtoHelper.dto2Eo(organizationInfoDto,organizationInfoEo);
        PageInfo<OrganizationInfoEo> page = organizationInfoDao.selectPage(organizationInfoEo, pageNumber, pageSize);
        List<OrganizationInfoDto> list = Lists.newArrayList();
        PageInfo<OrganizationInfoDto> pageInfo = new PageInfo<>();
        // list and navigatepageNums are left out here because the list holds entities; it is
        // converted separately and set just below.
        CubeBeanUtils.copyProperties(pageInfo, page, "list", "navigatepageNums");
        DtoHelper.eoList2DtoList(page.getList(), list, OrganizationInfoDto.class);
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * Unlike addOrgInfo, this does no user check and no one-record-per-user check. If pushing the
     * event fails, the error is only logged at info level, so the insert still commits.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        DtoHelper.dto2Eo(customerOrgInfoDto, organizationInfoEo);
        organizationInfoDao.insert(organizationInfoEo);
        //推送创建组织信息事件
        try {
            organizationEventService.pushEvent(null, organizationInfoEo, "ADD");
        }catch (Exception e){
            logger.info("新增组织信息发送领域事件失败!组织编码: {},错误信息: {}", organizationInfoEo.getOrgCode(),
                    e.getMessage());
        }
        return organizationInfoEo.getId();
    }

    /**
     * Throws BizException when the id matches no row, and returns the update's row count. Every
     * DTO property is copied, with no fields excluded, and an event failure is logged rather than
     * rethrown.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
        OrganizationInfoEo organizationInfoEo = organizationInfoDao.selectByPrimaryKey(customerOrgInfoDto.getId());
        if (organizationInfoEo == null) {
            throw new BizException("客户组织信息不存在");
        }
        DtoHelper.dto2Eo(customerOrgInfoDto, organizationInfoEo);
        int rows = organizationInfoDao.update(organizationInfoEo);
        try {
            //推送更新组织信息事件
            organizationEventService.pushEvent(null, organizationInfoEo, "UPDATE");
        } catch (Exception e) {
            logger.info("更新组织信息发送领域事件失败!组织编码: {},错误信息: {}", organizationInfoEo.getOrgCode(),
                    e.getMessage());
        }
        return rows;
    }

    @Override
    public CustomerOrgInfoDto queryCustomerOrgInfoById(Long id) {
        OrganizationInfoEo organizationInfoEo = organizationInfoDao.selectByPrimaryKey(id);
        CustomerOrgInfoDto customerOrgInfoDto = null;
        if (organizationInfoEo != null) {
            customerOrgInfoDto = new CustomerOrgInfoDto();
            customerOrgInfoDto.setUserId(organizationInfoEo.getUserId());
            DtoHelper.eo2Dto(organizationInfoEo, customerOrgInfoDto);
        }
        return customerOrgInfoDto;
    }

    /**
     * Builds one example entity plus SqlFilter conditions. Exact-match fields from the request are
     * kept unless a fuzzy or list condition replaces them.
     */
    @Override
    public PageInfo<CustomerOrgInfoDto> queryCustomerOrgInfoPage(CustomerOrgInfoQueryReqDto customerOrgInfoQueryReqDto, Integer pageNum, Integer pageSize) {
        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        DtoHelper.dto2Eo(customerOrgInfoQueryReqDto, organizationInfoEo);
        // For example, a request tenantId of 5 is used as-is, while null falls back to
        // context.tenantId().
        Long tenantId = getTenantId(customerOrgInfoQueryReqDto.getTenantId());
        organizationInfoEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        if (StringUtils.isNotBlank(customerOrgInfoQueryReqDto.getOrgCode())) {
            // The exact orgCode is cleared so that only the LIKE filter applies. An orgCode of
            // "A1" becomes org_code LIKE "%A1%", matching "XA12" too.
            organizationInfoEo.setOrgCode(null);
            sqlFilters.add(SqlFilter.like("org_code", "%" + customerOrgInfoQueryReqDto.getOrgCode() + "%"));
        }

        if (StringUtils.isNotBlank(customerOrgInfoQueryReqDto.getOrgName())) {
            organizationInfoEo.setOrgName(null);
            sqlFilters.add(SqlFilter.like("org_name", "%" + customerOrgInfoQueryReqDto.getOrgName() + "%"));
        }
        organizationInfoEo.setSqlFilters(sqlFilters);
        // id查询
        if (CollectionUtils.isNotEmpty(customerOrgInfoQueryReqDto.getIdList())) {
            organizationInfoEo.setId(null);
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(customerOrgInfoQueryReqDto.getIdList(), ",")));
        }
        // userId查询
        if (CollectionUtils.isNotEmpty(customerOrgInfoQueryReqDto.getUserIdList())) {
            // Same as the id list: userIdList [10, 11] becomes user_id IN "10,11", and the single
            // userId is cleared.
            organizationInfoEo.setUserId(null);
            sqlFilters.add(SqlFilter.in("user_id", StringUtils.join(customerOrgInfoQueryReqDto.getUserIdList(), ",")));
        }

        PageInfo<OrganizationInfoEo> eoPageInfo = organizationInfoDao.selectPage(organizationInfoEo, pageNum, pageSize);
        PageInfo<CustomerOrgInfoDto> dtoPageInfo = new PageInfo<>();
        List<CustomerOrgInfoDto> customerOrgInfoDtos = new ArrayList<>();
        // With a null page or no rows, no metadata is copied, so the caller gets a fresh PageInfo
        // holding an empty list.
        if (eoPageInfo != null && CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            // Skips list and navigatepageNums for the same reason as in queryByOrgInfoExample; the
            // rows are converted one by one in the loop below.
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
            for (OrganizationInfoEo eo : eoPageInfo.getList()) {
                CustomerOrgInfoDto dto = new CustomerOrgInfoDto();
                DtoHelper.eo2Dto(eo, dto);
                customerOrgInfoDtos.add(dto);
            }
        }

        dtoPageInfo.setList(customerOrgInfoDtos);
        return dtoPageInfo;
    }

    /**
     * 获取租户ID
     *
     * @param tenantId
     * @return
     */
    private Long getTenantId(Long tenantId) {
        // Null means the caller gave no tenant, so the current context's tenant is used.
        return tenantId != null ? tenantId : context.tenantId();
    }

}
