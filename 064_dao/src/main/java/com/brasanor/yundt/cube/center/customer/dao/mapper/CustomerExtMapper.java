package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 客户表 Mapper 接口
 * </p>
 *
 */
public interface CustomerExtMapper extends BaseMapper<CustomerEo> {

    /**
     * 根据业务员名称查询所属的客户id
     */
    @Select("<script> select c.id from cs_customer_salesman s,cs_customer c where s.id=c.salesman_id and s.name like CONCAT('%%',#{salesmanName},'%%') </script>")
    List<Long> queryCustomerIdsBySalesmanName(@Param("salesmanName")String salesmanName);

    /**
     * 根据条件分页查询客户
     *
     * @param customerSearchExtThreeReqDto
     * @return
     */
    List<CustomerExtRespDto> queryPageBySearchConExtV3(CustomerSearchExtThreeReqDto customerSearchExtThreeReqDto);

    /**
     * 根据客户编码，经销商查询id
     * @param customerCodes 客户编码
     * @param belongMerchantId 经销商标识
     * @return id
     */
    List<CustomerEo> queryIdByCustomerCodes(@Param("customerCodes") List<String> customerCodes,
                                            @Param("belongMerchantId") Long belongMerchantId,
                                            @Param("merchantIds") List<Long> merchantIds);

    /**
     * 过滤失效客户
     *
     * @param idList
     * @param statusId
     * @return
     */
    List<Long> filterDisableCustomer(@Param("idList") List<Long> idList, @Param("statusId") Long statusId);

    /**
     * 查询过期的客户
     *
     * @param enableStatusId 启用状态id
     * @return
     */
    List<CustomerEo> expireCustomer(@Param("enableStatusId") Long enableStatusId);
}
