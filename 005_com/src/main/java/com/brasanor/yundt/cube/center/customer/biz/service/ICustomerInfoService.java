package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.ChargeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryConditionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>客户信息表服务接口</p>
 *
 */
public interface ICustomerInfoService{

    /**
     * 客户信息表批量新增
     *
     * @param customerinforeqdto 客户信息表reqDto集合
     */
    Map<String, String> addList(List<CustomerInfoReqDto> customerinforeqdto);

    /**
     * 客户信息表新增
     *
     * @param customerinforeqdto 客户信息表reqDto
     * @return 主键id
     */
    public Long addCustomerInfo(CustomerInfoReqDto customerinforeqdto);

    /**
     * 客户信息表修改
     *
     * @param customerinforeqdto 客户信息表reqDto
     */
    public void modifyCustomerInfo(CustomerInfoReqDto customerinforeqdto);

    /**
     * 客户信息表删除
     *
     * @param customerCode 客户编码
     */
    public void removeCustomerInfo(String customerCode);

    /**
     * 客户信息表根据id查询
     *
     * @param id 主键id
     * @return   客户信息表respDto
     */
    public CustomerInfoRespDto queryById(Long id);

    /**
     * 客户信息表根据userId查询
     *
     * @param userId userId
     * @return   客户信息表respDto
     */
    public CustomerInfoRespDto queryByUserId(Long userId);

    /**
     * 客户信息表根据编码查询
     *
     * @param customerCode 客户编码
     * @return   客户信息表respDto
     */
    List<CustomerInfoRespDto> queryByCodes(List<String> customerCode);

    /**
     * 客户信息表根据Id集合查询
     *
     * @param ids IDS
     * @return List<CustomerInfoRespDto>
     */
    public List<CustomerInfoRespDto> queryListByIds(List<Long> ids);

    /**
     * Takes the same id list as queryListByIds and queryByCustomerIds, but each is a separate
     * contract method, so do not swap one for another without checking its results. Paging
     * argument order also differs within this interface: queryListByType, queryByPage and
     * queryCustomerInfo take pageSize then pageNum, while queryPageByCustomerIds and
     * queryBySalesmanIdPage take pageNum then pageSize.
     */
    List<CustomerInfoRespDto> queryList(List<Long> ids);

    /**
     * 获取有效的客户信息
     */
    List<CustomerInfoRespDto> queryCustomerList(String queryCondition);

    /**
     * 客户信息表分页查询
     *
     * @param type 客户类型枚举
     * @return 客户信息表respDto分页对象
     */
    public PageInfo<CustomerInfoRespDto> queryListByType(String type, Integer pageSize, Integer pageNum);

    /**
     * 客户信息表分页查询
     *
     * @param queryCondition 传入查询对象
     * @return 客户信息表respDto分页对象
     */
    public PageInfo<CustomerInfoRespDto> queryByPage(CustomerQueryConditionReqDto queryCondition, Integer pageSize, Integer pageNum);

    /**
     * 授权更改--分页查询
     *
     * @param queryCondition
     * @return PageInfo
     */
    PageInfo<CustomerRespDto> queryCustomerInfo(ChargeCustomerReqDto queryCondition, Integer pageSize, Integer pageNum);

    /**
     * oa向电商发起招投 解除业务
     *
     * @param requestDto 客户信息
     */
    Long oaRescindSync(CustomerInfoReqDto requestDto);

    /**
     * 招投同意后向电商发起 解除业务
     *
     * @param requestDto  客户信息
     */
    Long rescindCallback(CustomerInfoReqDto requestDto);

    /**
     * 弃投审核失败后向电商发起 恢复业务
     *
     * @param requestDto 客户信息
     */
    RefundReqDto refundCallback(RefundCallbackReqDto requestDto);

    /**
     * oa审批通过后同步到电商
     * @param requestDto
     */
    void oaAuthorizationSync(CustomerInfoReqDto requestDto);

    /**
     * 批量更新授权信息
     * @param updateAuthorizationReqDto
     */
    void updateAuthorization(UpdateAuthorizationReqDto updateAuthorizationReqDto);

    /**
     * 客户成交与潜客互相转换
     * @param customerId
     * @param state
     */
    void customerStateChanges(Long customerId,Integer state);

    /**
     * 授权变更--分页
     * @param queryCondition
     * @return
     */
    PageInfo<CustomerInfoRespDto> queryPageByCustomerIds(String queryCondition, Integer pageNum, Integer pageSize);


    /**
     * 未授权微供用户查询
     * @param customerQueryReqDto
     * @return
     */
    public PageInfo<CustomerInfoRespDto> queryUnauthorizedCustomer(CustomerQueryReqDto customerQueryReqDto);

    /**
     * 根据业务员 id分页查询客户信息
     * @param salesmanId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerInfoRespDto> queryBySalesmanIdPage(String salesmanId, Integer pageNum, Integer pageSize);


    /**
     * 根据业务员的ucId查询拥有哪些客户
     */
    List<CustomerInfoRespDto> queryBySalesmanId(Long salesmanId);

    /**
     * 依据客户id列表查询客户信息
     * @param customerIds
     * @return
     */
    List<CustomerInfoRespDto> queryByCustomerIds(List<Long> customerIds);

    /**
     * 查询该用户所对应的所有可用客户信息
     * @param customerQueryReqDto
     * @return
     */
    public List<CustomerInfoRespDto> queryAllCustomerInfo(CustomerQueryReqDto customerQueryReqDto);


    /***
    * @Description: 查询授权给该用户订单核算类型为1-仓库类型，状态有效的客户信息
    * @Param: [customerQueryReqDto]
    * @return: java.util.List<com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto>
    */
    public List<CustomerInfoRespDto> queryAcountingCustomer(CustomerQueryReqDto customerQueryReqDto);

    /***
     * @Description: 查询该用户（且用户是服务商）及其授权给他的用户对应的订单核算类型为1-仓库类型，状态有效的客户信息
     * @Param: [customerQueryReqDto]
     * @return: java.util.List<com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto>
     */
    public List<CustomerInfoRespDto> queryUserAcountingCustomer(CustomerQueryReqDto customerQueryReqDto);
}
