package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CertificationDeadlineDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerCheckReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerCheckRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 客户信息扩展服务接口
 * <p/>
 *
 */
public interface ICustomerExtService {

    /**
     * 保存新的客户
     *
     * @param req
     * @return 返回需要用户设置的密码
     */
    CustomerAddResultDto add(CustomerReqDto req);

    /**
     * 后台管理中编辑客户 需更新客户工人门店 组织机构信息
     *
     * @param req
     */
    void update(CustomerReqDto req);

    /**
     * 根据ID获取关联对象数据
     *
     * @return 返回一个关联对象的数据和，主对象的数据
     */
    CustomerExtDetailRespDto queryById(Long id);

    /**
     * 根据编码获取数据
     *
     * @param code
     * @return
     */

    CustomerRespDto queryByCode(String code);

    /**
     * 根据客户名称 分页查询
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    /**
     * 根据客户id或者客户名称 分页查询查询
     *
     * @param customerSearchReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByNewPage(CustomerSearchReqDto customerSearchReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据客户名称所有查询
     *
     * @param name
     * @return
     */
    List<CustomerRespDto> queryByList(String name);

    /**
     * @param fromPath
     * @param toPath
     */
    void moveCustomerToRegion(String fromPath, String toPath);

    /**
     * 根据客户类型查询所有关联的客户数量
     * @param customerTypeId
     * @return
     */
    Integer countByCustomerTypeId(Long customerTypeId);

    /**
     * 指定客户分配到指定类型下
     * @param orgInfoIds
     * @param customerTypeId
     */
    void updateCustomerTypeId(Long customerTypeId, Long orgInfoIds);

    /**
     * 分页获取客户类型列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerTypeEo> queryCustomerTypeByPage(Integer pageNum, Integer pageSize);

    /**
     * 统一操作客户状态
     */
    void updateAccountStatus(CustomerReqDto customer);

    /**
     * 导出客户信息
     *
     * @param record
     */
    void saveCustomerExportRecord(ExportRecordReqDto record);

    /**
     * This has the same signature as ICustomerService.queryListByIds, so keep the two in step. Not
     * every shared method matches, though. add returns CustomerAddResultDto rather than Long,
     * queryById returns CustomerExtDetailRespDto, and queryByListParent here also takes type and
     * customerId. The result is the simple name DTO, not the full CustomerRespDto.
     */
    List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids);

    /**
     * 发消息
     *
     * @param customer
     * @param topic
     * @param tag
     */
    void sendMq(CustomerEo customer, String topic, String tag);

    /**
     * 根据上一级id查询分发机构（树状结构）
     *
     * @param parentId
     * @param type
     * @param customerId
     * @return
     */
    List<CustomerNameSimpleRespDto> queryByListParent(Long parentId, Integer type, Long customerId);

    /***
     * 提交客户注册申请单
     *
     * @param customerId
     */
    void submit(Long customerId);

    /**
     * 客户审核
     *
     * @param customerAuditReqDto
     * @return
     */
    AuditOperationResultDto auditCustomer(CustomerAuditReqDto customerAuditReqDto);

    /**
     * 经销商新增客户
     *
     * @param userAccountReqDto
     * @return
     */
    Long addCustomerAccount(UserAccountReqDto userAccountReqDto);

    /**
     * 经销商修改客户账号
     *
     * @param userAccountReqDto
     */
    void updateCustomerAccount(UserAccountReqDto userAccountReqDto);

    /**
     * 修改公司信息
     *
     * @param companyInfoDto
     */
    void updateCompanyInfo(CompanyInfoDto companyInfoDto);

    /**
     * 根据信用代码查询公司信息
     *
     * @param code
     * @return
     */
    CompanyInfoDto queryCompanyByCreditCode(String code);

    /**
     * 客户审核驳回
     * 更改客户、客户申请单中的客户审核中的状态为已驳回，流程状态为待发起，并且归档。发消息
     *
     * @param customerId
     */
    void updateAuditStatusByReject(Long customerId);

    /**
     * 更新客户结算状态
     */
    void updateSettleStatus(SettleStatusDto settleStatusDto);

    /**
     * 查询客户信息
     *
     * @param orgInfoId
     * @param custType
     * @param merchantId
     * @return
     */
    CompanyInfoDto queryCompanyByOrgInfoId(Long orgInfoId, Integer custType, Long merchantId);

    /**
     * 判断模式
     *
     * @return
     */
    Integer queryMallPattern();

    /**
     * Cd 通过商家编号获取客户
     *
     * @return
     */
    CompanyInfoDto queryDealerCompanyByCurrentUser();

    /**
     * 查询是否为唯一
     *
     * @param customerCheckReqDto
     * @return
     */
    CustomerCheckRespDto checkCustomer(CustomerCheckReqDto customerCheckReqDto);

    /**
     * Cd 通过customer id 集合获取user id 集合
     *
     * @return
     */
    List<Long> queryCustomerIdsByUserId(Long customerId);

    /**
     * cd 通过customerId查orgId,在queryOrgidsByCustomerId的基础上需要在uic查这些orgId对应是否存在上游orgId
     */
    List<Long> queryUpstreamOrgIdsByUserId(Long customerId);

    /**
     * cd 通过customerId查orgId,在queryOrgidsByCustomerId的基础上需要在uic查这些orgId对应是否存在上游orgId
     * 对应机构状体为false的时候，过滤不查
     */
    List<Long> queryUpstreamOrgIdsByUserIdAndEnabledStatus(Long customerId);

    /**
     * 根据客户id 查上游 OrgId 用于平台管理，触发触发试算、归档等逻辑
     *
     * @param customerId
     * @return
     */
    List<Long> queryUpstreamOrgIdsByOrgId(Long customerId);

    /**
     * CD通过userId查询当前用户机构Id(小机构，分仓机构)
     */
    Long getCurrentUserOrgId();

    /**
     * 通过userId查询出小机构id
     *
     * @param userId
     */
    Long queryOrgIdByUserId(Long userId);

    /**
     * cd 根据customerId集合查询客户
     *
     * @return
     */
    List<CustomerRespDto> queryListByCustomerIds(List<Long> orgIds);

    /**
     * 根据查询出来的 根据customerIds 批量查询下级客户
     *
     * @param userId
     * @param pageSize
     * @return
     */
    List<CustomerRespDto> queryCustomerListByUser(Long userId, Integer pageSize);

    /**
     * 根据机构id 和 平台商家id查询客户信息
     *
     * @param orgId
     * @param merchantId
     * @return
     */
    CustomerRespDto queryCustomerByOrgAndMerch(Long orgId, Long merchantId);

    /**
     * 根据orgId 集合查询 所有的 为机构的 客户信息
     *
     * @param orgIds
     * @return
     */
    List<CustomerRespDto> queryDownstreamCustomerListByOrgIds(List<Long> orgIds);

    /**
     * 根据orgId 集合查询 所有的 为机构的 客户信息 Id
     *
     * @param orgIds
     * @return
     */
    List<Long> queryDownstreamCustomerIdsByOrgIds(List<Long> orgIds);


    /**
     * 根据机构Id查询该机构关联客户
     *
     * @param orgId
     * @return
     */
    List<Long> queryCustomerIdsByOrgId(List<Long> orgId);


    /**
     * 根据orgId查询该机构的下级直接机构
     *
     * @param orgId
     * @return
     */
    List<Long> queryDownstreamOrgListByOrgId(Long orgId);

    /**
     * 根据orgId查询其中的一个customer
     *
     * @param orgId
     * @return
     */
    CustomerRespDto selectOneCustomerByOrgId(Long orgId);

    /**
     * 根据用户Id查询客户机构的分页信息
     *
     * @param userId
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrgInfoDto> queryOrgInfoPageByUserId(Long userId, String condition, Integer pageNum, Integer pageSize);

    /**
     * 根据机构Id和商家Id查询下级客户
     *
     * @param merchantIds
     * @param orgIds
     * @return
     */
    List<CustomerRespDto> queryListByOrgIdAndMerchantIds(List<Long> merchantIds, Long orgIds);

    /**
     * 根据客户ID集合和商家Id查询机构Id
     *
     * @param customerIds
     * @param merchantId
     * @return
     */
    List<CustomerRespDto> queryListByOrgIdsAndMerchantId(List<Long> customerIds, Long merchantId);

    /**
     * 批量更新证照有效期
     *
     * @param certificationDeadlineDto
     */
    void batchUpdateDeadline(CertificationDeadlineDto certificationDeadlineDto);

    /**
     * 查询证照数量统计
     *
     * @param filter
     * @return
     */
    List<CertificationCountRespDto> queryCertificationCount(String filter);

    /**
     * 查询证照数量统计（post方式）
     *
     * @param customerSearchReqDto
     * @return
     */
    List<CertificationCountRespDto> queryCertificationCountPost(CustomerSearchReqDto customerSearchReqDto);

    /**
     * 根据机构Id集合查询下级客户Id
     *
     * @param orgIds
     * @return
     */
    List<Long> querySubCustomerIdListByOrgIds(List<Long> orgIds);

    /**
     * 停用客户
     */
    void disabledCustomer();

    /**
     * 启用客户
     */
    void enableCustomer();
}
