package com.brasanor.yundt.cube.center.customer.biz.customer.service;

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
 * 客户信息服务接口
 * <p/>
 *
 */
public interface ICustomerService {

    /**
     * 保存新的客户
     *
     * @param req
     * @return 返回需要用户设置的密码
     */
    Long add(CustomerReqDto req);

    /**
     * 更新已有的客户信息
     *
     * @param req
     */
    void update(CustomerReqDto req);

    /**
     * 根据ID获取关联对象数据
     *
     * @return 返回一个关联对象的数据和，主对象的数据
     */
    CustomerRespDto queryById(Long id);

    /**
     * 根据编码获取数据
     *
     * @param code
     * @return
     */

    CustomerRespDto queryByCode(String code);

    /**
     * 根据条件查询
     *
     * @param condition
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询
     *
     * @param searchReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByPageOnPost(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize);

    /**
     * 获取当前登录用户或者机构所包含的客户
     *
     * @userId 当前登录用户Id
     * @orgInfoId 当前机构Id
     * @return
     * @Param includeSub
     */
    List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgInfoId, boolean includeSub);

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
     *
     * @param customerTypeId
     * @return
     */
    Integer countByCustomerTypeId(Long customerTypeId);

    /**
     * 指定客户分配到指定类型下
     *
     * @param orgInfoIds
     * @param customerTypeId
     */
    void updateCustomerTypeId(Long customerTypeId, Long orgInfoIds);

    /**
     * 分页获取客户类型列表
     *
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
     * This is the same signature as ICustomerExtService.queryListByIds. The ids go in as one list
     * and come back as name-only CustomerNameSimpleRespDto records. A change here should be
     * matched there.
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
     * @return
     */
    List<CustomerNameSimpleRespDto> queryByListParent(Long parentId);

    /**
     * 导出时动态查id
     * @param searchBaseReqDto
     * 条件范围内的id
     * @return
     */
    List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto searchBaseReqDto);

    /**
     *  排除权限，供service层同步调用，
     * @return
     */
    String queryExcelDownloadUrl();

    /**
     * 将插入百货的数据，删除插入到mall中
     * @param fail
     * @return
     */
    PageInfo<CustomerRespDto> queryByExcel(MultipartFile fail);
    /**
     * 根据条件查询列表，以防后面需要scroll  post方式 增加将来对于客户的筛选
     *
     * @param customerSearchReqDto
     * @return
     */
    List<CustomerRespDto> queryPostByList(CustomerSearchReqDto customerSearchReqDto);

    /**
     * 通过第三方系统id批量查询客户信息并更改user_id
     * @param customerReqDtos
     */
    void modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> customerReqDtos);

    /**
     * 根据条件列表查询customerRespDto，去掉了不需要的参数，用于客户信息计算
     *
     * @param customerSearchReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerRespDto> queryByPageOnPostSimple(CustomerSearchReqDto customerSearchReqDto, Integer pageNum, Integer pageSize);
}
