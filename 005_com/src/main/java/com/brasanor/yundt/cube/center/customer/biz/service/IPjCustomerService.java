package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 客户表信息接口服务
 * </p>
 */
public interface IPjCustomerService {

    /**
     * 新增
     *
     * @param customerReqDto
     */
    Long add(CustomerReqDto customerReqDto);

    /**
     * 修改
     *
     * @param customerReqDto
     */
    void update(CustomerReqDto customerReqDto);

    /**
     * 客户表信息表查询
     *
     * @param id
     * @return
     */
    CustomerRespDto queryById(Long id);

    /**
     * 查询根据code查询
     *
     * @param code
     * @return
     */
    CustomerRespDto queryByCode(String code);

    /**
     * 分页比较查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 分页post带列表查询
     *
     * @param customerSearchReqDto
     * @param pageNum
     * @param pageSize
     */
    PageInfo<CustomerRespDto> queryByPageOnPost(CustomerSearchReqDto customerSearchReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据检索条件获取目前用户的客户信息
     * @param userId
     * @param orgId
     * @param includeOrg
     * @return
     */
    List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgId, boolean includeOrg);

    /**
     * 列表比较查询
     *
     * @param filter
     */
    List<CustomerRespDto> queryByList(String filter);

    /**
     * 移动客户归属地区
     *
     * @param customerCode
     * @param regionCode
     */
    void moveCustomerToRegion(String customerCode, String regionCode);

    /**
     * 根据客户类型id查询绑定客户数
     *
     * @param customerTypeId
     * @return
     */
    Integer countByCustomerTypeId(Long customerTypeId);

    /**
     * 契约/协议回写客户分类
     *
     * @param replySign
     * @param customerTypeId
     */
    void updateCustomerTypeId(Long replySign, Long customerTypeId);

    /**
     * 分页查询客户类型管理
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerTypeEo> queryCustomerTypeByPage(Integer pageNum, Integer pageSize);

    /**
     * 账号状态修改
     *
     * @param customerReqDto
     */
    void updateAccountStatus(CustomerReqDto customerReqDto);

    /**
     * 保存客户导出记录
     *
     * @param exportRecordReqDto
     */
    void saveCustomerExportRecord(ExportRecordReqDto exportRecordReqDto);

    /**
     * 根据客户id串查询
     * @param ids
     * @return
     */
    List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids);

    /**
     * 发送mq
     *
     * @param eo
     * @param transType
     * @param orderCode
     */
    void sendMq(CustomerEo eo, String transType, String orderCode);

    /**
     *根据当前用户登录信息的id查询下面的客户
     *
     * @param loginUserId
     */
    List<CustomerNameSimpleRespDto> queryByListParent(Long loginUserId);

    /**
     * 根据单个检索条件
     *
     * @param customerSearchBaseReqDto
     * @return
     */
    List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchBaseReqDto);

    /**
     * 获取Excel导入模板下载链接
     * @return
     */
    String queryExcelDownloadUrl();

    /**
     * 根据Excel导入Excel导入客户
     * @param file
     * @return
     */
    PageInfo<CustomerRespDto> queryByExcel(MultipartFile file);

    /**
     * Takes the same search DTO as queryByPageOnPost but has no paging arguments and returns a
     * plain List.
     */
    List<CustomerRespDto> queryPostByList(CustomerSearchReqDto reqDto);

    /**
     * Batch call: receives every customer to change in one list rather than one DTO per call.
     */
    void modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> reqDtoList);
}
