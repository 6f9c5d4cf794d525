package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.PropertyListRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>客户属性和客户属性值关系服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/customerProperty")
public class CustomerPropertyRest implements ICustomerPropertyApi, ICustomerPropertyQueryApi {
    /**
     * This controller implements ICustomerPropertyApi itself, so a lookup by type would also match
     * it. The delegate is chosen by bean name instead: the ralrorix.dg.base.project value plus the
     * interface name. An explicit name gets no fallback to type, so startup fails if no such bean
     * exists.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyApi")
    private ICustomerPropertyApi customerPropertyApi;
    /**
     * Query calls go to a second bean named the same way, so both beans must exist for the
     * configured project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyQueryApi")
    private ICustomerPropertyQueryApi customerPropertyQueryApi;
    /**
     * 新增客户属性定义
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addCustomerProperty(@RequestBody CustomerPropertyReqDto addReqDto) {
        return customerPropertyApi.addCustomerProperty(addReqDto);
    }

    /**
     * 修改客户属性定义
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCustomerProperty(@RequestBody CustomerPropertyReqDto modifyReqDto) {
        return customerPropertyApi.modifyCustomerProperty(modifyReqDto);
    }

    /**
     * 删除客户属性定义和值
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerProperty(@PathVariable("ids") String id) {
        // The path variable is bound under the name "ids", and the route must carry that
        // placeholder. The string is forwarded unparsed.
        return customerPropertyApi.removeCustomerProperty(id);
    }

    /**
     * 删除客户属性定义中的某一个值
     *
     * @param valueId
     * @return
     */
    @Override
    public RestResponse<Void> deleteCustomerPropertyValue(Long valueId) {
        return customerPropertyApi.deleteCustomerPropertyValue(valueId);
    }

    /**
     * 根据ID查询属性名称
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerPropertyRespDto> queryById(@PathVariable("id") Long id) {
        return customerPropertyQueryApi.queryById(id);
    }

    /**
     * 查询属性列表
     *
     * @return
     */
    @Override
    public RestResponse<List<PropertyListRespDto>> queryByList() {
        return customerPropertyQueryApi.queryByList();
    }

    /**
     * 客户属性定义分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象列表dto集合
     */
    @Override
    public RestResponse<PageInfo<CustomerPropertyRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                       @RequestParam(name = "pageNum", required = false,
                                                                               defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                               defaultValue = "10") Integer pageSize_) {
        // An omitted or empty pageNum or pageSize takes its default, so a request with only filter
        // is forwarded as (filter, 1, 10). Without filter the request is rejected before
        // delegation.
        return customerPropertyQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }
}
