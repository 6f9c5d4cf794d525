/*
 * Response DTO that returns one channel-subdivision record: the department it belongs to, a
 * top-level channel, and subdivided channels at levels 2 and 3, each as a code with its name. It
 * only stores values through getters and setters. No validation or link is enforced between a code
 * and its name, or between levels.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerChannelRespDto", description = "客户渠道细分Eo对象")
public class CustomerChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * The department is given by code and name, but under the organizationCode and
     * organizationName property names rather than a department prefix.
     */
    @ApiModelProperty(name = "organizationCode", value = "部门code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "部门描述")
    private String organizationName;

    @ApiModelProperty(name = "channelCode", value = "渠道code")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * Level-2 and level-3 subdivision codes and names. They follow the same numbering as
     * customerChannelCode2 and customerChannelCode3 in CustomerBusinessRespDto, but nothing in
     * this class ties the two together.
     */
    @ApiModelProperty(name = "channelCode2", value = "细分渠道code2")
    private String channelCode2;

    @ApiModelProperty(name = "channelName2", value = "细分渠道名称2")
    private String channelName2;

    @ApiModelProperty(name = "channelCode3", value = "细分渠道code3")
    private String channelCode3;

    @ApiModelProperty(name = "channelName3", value = "细分渠道名称3")
    private String channelName3;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setChannelCode2(String channelCode2) {
        this.channelCode2 = channelCode2;
    }

    public String getChannelCode2() {
        return this.channelCode2;
    }

    public void setChannelName2(String channelName2) {
        this.channelName2 = channelName2;
    }

    public String getChannelName2() {
        return this.channelName2;
    }

    public void setChannelCode3(String channelCode3) {
        this.channelCode3 = channelCode3;
    }

    public String getChannelCode3() {
        return this.channelCode3;
    }

    public void setChannelName3(String channelName3) {
        this.channelName3 = channelName3;
    }

    public String getChannelName3() {
        return this.channelName3;
    }

}
